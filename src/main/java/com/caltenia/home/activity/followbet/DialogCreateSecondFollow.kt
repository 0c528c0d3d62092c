/*
 * A bottom-sheet dialog builds a follow order for a second-option contract from a start time, an
 * up or down direction, a cycle picked from a list and, for super traders, extra follow settings.
 * onCreateDialog reads symbolBean and isSuperTrader once while building the view, so the chained
 * setters must run before show. The cycle list is fetched through the host activity's view model
 * and observed into the adapter. Confirming opens a summary dialog, and only its confirm button
 * packs a SecondFollowParams, passes it to onOrderConfirm and dismisses. Switching symbol
 * dismisses this dialog and asks the host activity to start a new order.
 */
package com.caltenia.home.activity.followbet

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.caltenia.base.R
import com.caltenia.base.bean.SecondFollowParams
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.VIPLevelBean
import com.caltenia.base.enableQuickFollow
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.DisplayMetricsUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.onClick2
import com.caltenia.base.util.toGson
import com.caltenia.home.activity.followbet.adapter.RecyclerOrderTimeAdapter
import com.caltenia.home.activity.followbet.viewmodel.FollowBetViewModel
import com.caltenia.home.databinding.DialogCreateSecondFollowBinding

/**
 * vipLists goes to the follow form view and, when switching symbol from FollowBetMainActivity,
 * back into createTraderOrder.
 */
class DialogCreateSecondFollow(
    val vipLists: ArrayList<VIPLevelBean> = arrayListOf(),
): DialogFragment() {
    /**
     * Created once and reused because onCreateDialog only inflates while it is null.
     */
    private var binding: DialogCreateSecondFollowBinding? = null
    /**
     * Built by setDialogWindow and returned from onCreateDialog.
     */
    private var dialog: Dialog? = null
    private var symbolBean: SecondOptionContractBean? = null
    private var isSuperTrader: Boolean = false
    private val adapter = RecyclerOrderTimeAdapter()
    /**
     * Starts as true, so the order's direction is 1 unless the user taps the down option.
     */
    private var isSelectUp = true
    private var onOrderConfirm: (SecondFollowParams) -> Unit = {}

    /**
     * Stays 0 until a date is picked; tvConfirmFollow is enabled only in that same date callback.
     */
    var orderTime = 0L

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        if (binding == null) {
            binding = DialogCreateSecondFollowBinding.inflate(LayoutInflater.from(context))
        }
        // setDialogWindow reads binding!!.root, so the binding must be inflated first.
        if (dialog == null) {
            setDialogWindow()
        }
        binding?.apply {
            recyclerTime.layoutManager = LinearLayoutManager(context)
            recyclerTime.adapter = adapter

            tvFollowSymbol.text = StringUtils.getString(R.string.base_contract) + " " + symbolBean?.symbol
            followFormView.setVIPList(vipLists)

            // The adapter keeps the selected position, and getCurrentTime later reads the cycle
            // from it.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.setCurrentPosition(position)
            }
            // Picking a date updates the label, stores the timestamp in orderTime and enables
            // confirm.
            tvStartTime.onClick2 {
                DialogDateSelect().setOnConfirmClick { date ->
                    tvStartTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_black))
                    tvStartTime.text = DatetimeUtil.timeStamp2DateStr3(date)
                    orderTime = date
                    tvConfirmFollow.isEnabled = true
                }.show(childFragmentManager)
            }
            tvCheckUp.onClick2 {
                isSelectUp = true
                ivCheckDown.setImageResource(R.drawable.ic_checkbox_normal)
                ivCheckUp.setImageResource(R.drawable.ic_checkbox_press)
            }
            tvCheckDown.onClick2 {
                isSelectUp = false
                ivCheckDown.setImageResource(R.drawable.ic_checkbox_press)
                ivCheckUp.setImageResource(R.drawable.ic_checkbox_normal)
            }
            ivSymbolSwitch.onClick2 {
                changeSymbol()
            }
            tvCancelFollow.onClick2 {
                dismiss()
            }
            tvConfirmFollow.onClick2 {
                showConfirmDialog()
            }

            // The extra follow settings are shown only for super traders and are read back only in
            // that case.
            followFormView.visibility = if (isSuperTrader) View.VISIBLE else View.GONE

            // The host must be FollowBetMainActivity or TraderDetailsActivity; any other host
            // fails the cast in the else branch.
            activity?.apply {
                when(this){
                    is FollowBetMainActivity ->{
                        viewModel.getCycle()
                        (viewModel as FollowBetViewModel).cycleBeanFlow.observe(this@DialogCreateSecondFollow){
                            adapter.submitList(it)
                        }
                    }

                    else ->{
                        val traderActivity = this as TraderDetailsActivity
                        traderActivity.viewModel.getCycle()
                        (traderActivity.viewModel as FollowBetViewModel).cycleBeanFlow.observe(this@DialogCreateSecondFollow){
                            adapter.submitList(it)
                        }
                    }
                }
            }
            tvCheckUp.setTextColor(KtUtils.getVariableColor(true))
            tvCheckDown.setTextColor(KtUtils.getVariableColor(false))
        }
        // Non-null here because setDialogWindow assigns it on the first call.
        return dialog!!

    }

    /**
     * Dismisses first, then has the host open a fresh order with 0; only FollowBetMainActivity
     * also receives vipLists.
     */
    private fun changeSymbol(){
        dismiss()
        Log.e("=======DialogCreateSecondFollow ", "changeSymbol: ${vipLists.toGson()}", )

        when(activity){
            is FollowBetMainActivity->{
                (activity as FollowBetMainActivity).createTraderOrder(
                    0,
                    vipLists
                )
            }
            else ->{
                (activity as TraderDetailsActivity).createTraderOrder(
                    0,
                )
            }
        }
    }

    private fun showConfirmDialog() {
        binding?.apply {
            // The summary shows the label text of whichever direction is selected.
            val selectStatusTxt = if (isSelectUp) tvCheckUp.text.toString() else tvCheckDown.text.toString()
            followFormView.hideQuickCreate(isSuperTrader && enableQuickFollow)
            DialogSecondFollowConfirm()
                .setOrderSymbol(tvFollowSymbol.text.toString())
                .setOrderChg(selectStatusTxt, isSelectUp)
                .setOrderCycle(adapter.getCurrentTime())
                .setOrderTime(tvStartTime.text.toString())
                .setOnConfirmClick {
                    // The parameters are built only when the summary dialog is confirmed, from the
                    // current state of this dialog.
                    val data = SecondFollowParams()

                    data.symbol = symbolBean?.symbol ?: ""
                    // Up maps to 1 and down to 0.
                    data.direction = if (isSelectUp) 1 else 0
                    data.tradeTime = orderTime
                    data.cycleTime = adapter.getCurrentTime()
                    // Non-super traders send only symbol, direction, trade time and cycle.
                    if (isSuperTrader) {
                        data.scope = followFormView.scope
                        data.canRevoke = followFormView.canRevoke
                        data.isNotify = followFormView.isNotify
                        // isQuickFollow is copied only while enableQuickFollow is on; otherwise it
                        // keeps its default.
                        if (enableQuickFollow) {
                            data.isQuickFollow = followFormView.isQuickFollow
                        }
                        data.notifyContent = followFormView.getContentText()
                        data.scopeUid = followFormView.getInviteUser()
                        data.orderAmountRatio = followFormView.getDiyRatio()
                        data.scopeVip = followFormView.getVipList()
                    }
                    onOrderConfirm(data)
                    dismiss()
                }
                .setOnChangeSymbolClick{
                    changeSymbol()
             }
                .show(childFragmentManager)
        }
    }

    /**
     * Shows with a fixed tag.
     */
    fun show(manager: FragmentManager) {
        show(manager, "DialogCreateSecondFollow")
    }

    private fun setDialogWindow() {
        with(Dialog(requireActivity(), R.style.app_DialogDefault)) {
            dialog = this
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setContentView(binding!!.root)
            this.setCanceledOnTouchOutside(true)
            this.setCancelable(true)
            dialog!!.window!!.apply {
                val lp = this.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Height is 80% of the screen height, for example 2000 px gives 1600 px; width
                // fills the screen.
                lp.height = (DisplayMetricsUtil.getScreenHeight(requireActivity()) * 0.8).toInt()
                this.setDimAmount(0.5f)
                this.setGravity(Gravity.BOTTOM)
                this.setBackgroundDrawableResource(R.color.base_translate)
                // The edited attributes are assigned back so the window applies them.
                this.attributes = lp
            }
        }
    }

    /**
     * 设置是否超级交易员
     */
    fun setIsSuperTrader(data: Boolean): DialogCreateSecondFollow {
        this.isSuperTrader = data
        return this
    }

    /**
     * Receives the filled SecondFollowParams after the summary dialog is confirmed.
     */
    fun setOnOrderConfirm(block: (SecondFollowParams) -> Unit): DialogCreateSecondFollow {
        this.onOrderConfirm = block
        return this
    }

    fun setSymbolBean(data: SecondOptionContractBean?): DialogCreateSecondFollow {
        this.symbolBean = data
        return this
    }
}
