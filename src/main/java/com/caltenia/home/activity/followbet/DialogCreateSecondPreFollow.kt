/*
 * Builds a bottom-sheet dialog for creating a follow order on a second-option contract, collecting
 * direction, cycle time and trade time, plus extra follow settings when the user is a super
 * trader. Callers configure it through the chained setters before calling show, because
 * onCreateDialog reads those fields while wiring the views. Cycle choices come from the host
 * activity's view model, and the confirm button is enabled once they arrive. Confirming opens a
 * DialogSecondFollowConfirm child dialog, whose own confirm callback builds a SecondFollowParams,
 * hands it to onOrderConfirm and dismisses. Switching symbol dismisses this dialog and asks the
 * host activity to start order creation again.
 */
package com.caltenia.home.activity.followbet

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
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
import com.caltenia.base.views.recycler.CenterLayoutManager
import com.caltenia.home.activity.followbet.adapter.RecyclerCreateSecondTimeAdapter
import com.caltenia.home.databinding.DialogCreateSecondPreFollowBinding

/**
 * The host activity is cast to FollowBetMainActivity or otherwise to TraderDetailsActivity, so any
 * other host makes those casts throw; vipLists is passed on only to FollowBetMainActivity.
 */
class DialogCreateSecondPreFollow(val vipLists:ArrayList<VIPLevelBean> = arrayListOf()):DialogFragment()   {


    /**
     * Kept across calls so that a repeated onCreateDialog on the same instance reuses the inflated
     * views instead of inflating new ones.
     */
    private var binding: DialogCreateSecondPreFollowBinding? = null

    private val timeAdapter = RecyclerCreateSecondTimeAdapter()
    private var centerManager: CenterLayoutManager? = null


    private var symbolBean: SecondOptionContractBean? = null
    private var isSuperTrader = false
    /**
     * Captured when the confirmation dialog opens and later copied into the params as tradeTime.
     */
    private var orderTime = 0L

    /**
     * Maps to direction 1 when true and 0 when false; it starts on up, matching neither checkbox
     * being touched yet.
     */
    private var isSelectUp = true
    private var dialog: Dialog? = null


    /**
     * Defaults to a no-op, so confirming without a registered callback only dismisses.
     */
    private var onOrderConfirm: (SecondFollowParams) -> Unit = {}


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        if (binding == null) {
            binding = DialogCreateSecondPreFollowBinding.inflate(LayoutInflater.from(context))
        }

        // setDialogWindow needs binding to be non-null, which the block above guarantees; the
        // Dialog is built only once per instance.
        if (dialog == null) {
            setDialogWindow()
        }
        binding?.run {
            centerManager = CenterLayoutManager(requireContext())
            centerManager?.orientation = RecyclerView.HORIZONTAL
            recyclerTime.layoutManager = centerManager
            recyclerTime.adapter = timeAdapter
            tvFollowSymbol.text =
                "${StringUtils.getString(R.string.base_contract)} ${symbolBean?.symbol}"
            // The adapter remembers the selected position, which getCurrentTime later reads, and
            // the layout manager scrolls that item toward the center.
            timeAdapter.setOnItemClickListener { _, _, position ->
                timeAdapter.setCurrentPosition(position)
                centerManager?.smoothScrollToPosition(recyclerTime,  RecyclerView.State(), position)
            }
            tvCheckUp.onClick2 {
                isSelectUp = true
                ivCheckUp.setImageResource(R.drawable.ic_checkbox_press)
                ivCheckDown.setImageResource(R.drawable.ic_checkbox_normal)
            }
            tvCheckDown.onClick2 {
                isSelectUp = false
                ivCheckUp.setImageResource(R.drawable.ic_checkbox_normal)
                ivCheckDown.setImageResource(R.drawable.ic_checkbox_press)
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
            // Follow settings are shown only for super traders, and their values are copied into
            // the params only in that case as well.
            followFormView.visibility = if (isSuperTrader) View.VISIBLE else View.GONE
            if (activity != null) {
                if (activity is FollowBetMainActivity) {
                    (activity as FollowBetMainActivity).apply {
                        viewModel.getCycle()
                        // Observed with this fragment as the lifecycle owner, so updates stop once
                        // the dialog's lifecycle ends; each new list replaces the adapter
                        // contents.
                        viewModel.cycleBeanFlow.observe(this@DialogCreateSecondPreFollow) {
                            timeAdapter.submitList(it)
                            tvConfirmFollow.isEnabled=true
                        }
                    }
                } else {
                    (activity as TraderDetailsActivity).apply {
                        viewModel.getCycle()
                        viewModel.cycleBeanFlow.observe(this@DialogCreateSecondPreFollow) {
                            timeAdapter.submitList(it)
                            tvConfirmFollow.isEnabled=true
                        }
                    }
                }
            }
            // Up uses the color returned for true and down the color returned for false.
            binding?.tvCheckUp?.setTextColor(KtUtils.getVariableColor(true))
            binding?.tvCheckDown?.setTextColor(KtUtils.getVariableColor(false))
        }
        // Non-null here because setDialogWindow assigned it on the first call.
        return dialog!!
    }


    /**
     * Dismisses first, then asks the host to reopen order creation with 0 as its first argument.
     */
    private fun changeSymbol() {
        dismiss()
        if((activity is FollowBetMainActivity)) (activity as FollowBetMainActivity).createTraderOrder(0,vipLists)
        else (activity as TraderDetailsActivity).createTraderOrder(0)
    }

    private fun showConfirmDialog() {
        binding?.run {
            // The label text is used only for display in the confirmation; the numeric direction
            // is set separately below.
            val direct = if (isSelectUp) tvCheckUp.text.toString() else tvCheckDown.text.toString()
            followFormView.hideQuickCreate(isSuperTrader && enableQuickFollow)
            // Read once here; the confirmation text formats the same view's time through
            // DatetimeUtil.
            orderTime = tradeTimeView.getTime()
            val dialogSecondFollowConfirm =
                DialogSecondFollowConfirm().setOrderSymbol(tvFollowSymbol.text.toString()).setOrderChg(direct,isSelectUp)
                    .setOrderCycle(timeAdapter.getCurrentTime())
                    .setOrderTime(DatetimeUtil.timeStamp2DateStr3(tradeTimeView.getTime()))
                    .setOnConfirmClick {
                        SecondFollowParams().let {
                            it.symbol = symbolBean?.symbol ?: ""
                            it.direction = if (isSelectUp) 1 else 0
                            it.tradeTime = orderTime
                            it.cycleTime = timeAdapter.getCurrentTime()
                            if (isSuperTrader) {
                                it.scope = followFormView.scope
                                it.canRevoke = followFormView.canRevoke
                                it.isNotify = followFormView.isNotify
                                // When quick follow is disabled, isQuickFollow keeps whatever
                                // default SecondFollowParams gives it.
                                if (enableQuickFollow) it.isQuickFollow =
                                    followFormView.isQuickFollow
                                it.notifyContent = followFormView.getContentText()
                                it.scopeUid = followFormView.getInviteUser()
                                it.orderAmountRatio = followFormView.getDiyRatio()
                            }
                            onOrderConfirm.invoke(it)
                        }
                        // Runs after the callback, so the caller receives the params before this
                        // dialog closes.
                        dismiss()
                    }.setOnChangeSymbolClick {
                        changeSymbol()
                    }
            // Shown through childFragmentManager, which makes the confirmation a child of this
            // dialog.
            dialogSecondFollowConfirm.show(childFragmentManager)
        }

    }

    fun show(manager: FragmentManager) {
        // Uses a fixed tag, so every instance is added to the FragmentManager under the same tag.
        show(manager, "DialogCreateSecondPreFollow")
    }


    private fun setDialogWindow() {
        dialog = Dialog(requireActivity(), R.style.app_DialogDefault)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(binding!!.root)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        val window: Window? = dialog?.window
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is 80 percent of the screen, so a 2000 px screen gives 1600 px.
        lp.height =
            (DisplayMetricsUtil.getScreenHeight(requireActivity()) * 0.8).toInt()
        window.setDimAmount(0.5f)
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawableResource(R.color.base_translate)
        window.attributes = lp
    }

    /**
     * Must be called before the dialog is created, because the form visibility is decided in
     * onCreateDialog.
     */
    fun setIsSuperTrader(data: Boolean): DialogCreateSecondPreFollow {
        this.isSuperTrader = data
        return this
    }

    /**
     * Replaces any previously set callback and returns this dialog for chaining.
     */
    fun setOnOrderConfirm(block: (SecondFollowParams) -> Unit): DialogCreateSecondPreFollow {
        this.onOrderConfirm = block
        return this
    }

    /**
     * The symbol is read for the title label and again at confirm time, where a null bean yields
     * an empty symbol.
     */
    fun setSymbolBean(data: SecondOptionContractBean?): DialogCreateSecondPreFollow {
        symbolBean = data
        return this
    }

}
