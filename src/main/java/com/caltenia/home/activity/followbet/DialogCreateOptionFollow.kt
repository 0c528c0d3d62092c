/*
 * Shows a bottom-sheet dialog for placing a follow order on an option contract: the user picks up
 * or down and an issue from a list, and a super trader also fills in extra follow settings.
 * Callers configure it with the chainable setters before show, because onCreateDialog reads
 * isSuperTrader and symbolBean once while it builds the view. Row clicks, period tab changes and
 * the host activity's view-model observers all write the shared selectIssue, GID, cycle and
 * issueList fields. Confirm opens DialogSecondFollowConfirm, and that dialog's confirm builds an
 * OptionFollowParams from the shared state, passes it to onOrderConfirm and dismisses.
 */
package com.caltenia.home.activity.followbet

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.R
import com.caltenia.base.binaryOptionType
import com.caltenia.base.enableQuickFollow
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.bean.BuyOptionPeriodBean
import com.caltenia.base.bean.OptionFollowParams
import com.caltenia.base.bean.OptionIssueBean
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.VIPLevelBean
import com.caltenia.base.util.DisplayMetricsUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.onClick2
import com.caltenia.home.activity.followbet.adapter.RecyclerOrderNumberAdapter
import com.caltenia.home.databinding.DialogCreateOptionFollowBinding

/**
 * vipLists is handed to followFormView, and to FollowBetMainActivity.createTraderOrder when the
 * user switches symbol.
 */
class DialogCreateOptionFollow(val vipLists: ArrayList<VIPLevelBean> = arrayListOf()) : DialogFragment() {

    /**
     * binding and dialog are only created when null, so a second onCreateDialog on the same
     * instance reuses the same view and window.
     */
    private var binding: DialogCreateOptionFollowBinding? = null
    private var dialog: Dialog? = null
    private var isSuperTrader = false
    private var symbolBean: SecondOptionContractBean? = null
    private var cycle = ""
    /**
     * The default is a no-op, so without setOnOrderConfirm a confirm only dismisses the dialog.
     */
    private var onOrderConfirm: (OptionFollowParams) -> Unit = {}

    private var selectIssue: BuyOptionPeriodBean? = null
    private var issueList: List<BuyOptionPeriodBean>? = null
    /**
     * This is the issue number that a period tab change tries to keep selected. If it is not among
     * that period's buyable issues, it is replaced.
     */
    var checkIssue = 0

    private var isSelectUp = true
    /**
     * GID comes from a clicked row (only when binaryOptionType is set), from the selected period
     * tab, or from the first issue on TraderDetailsActivity. Otherwise it stays 0.
     */
    private var GID = 0L
    private var adapter = RecyclerOrderNumberAdapter()

    var optionIssueBean: OptionIssueBean? = null
    var lastPosition: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        if (binding == null)
            binding = DialogCreateOptionFollowBinding.inflate(LayoutInflater.from(context))
        if (dialog == null)
            setDialogWindow()
        binding?.run {
            tvFollowSymbol.text = StringUtils.getString(R.string.base_options_contract) + " ${symbolBean?.symbol}"
            recyclerNumber.layoutManager = LinearLayoutManager(context)
            recyclerNumber.adapter = adapter
            // issueList and the adapter are always given the same list together, so the clicked
            // position indexes both the same way.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.setCurrentPosition(position)
                tvConfirmFollow.isEnabled = true
                selectIssue = issueList?.get(position)
                val bean = adapter.items[position] as BuyOptionPeriodBean
                if (binaryOptionType) GID = bean.gid
                // This is the cycle label shown in the confirm dialog: either an issue label or
                // the open time as "HH:mm". Until a row is clicked, confirm builds it from the
                // preselected issue.
                cycle = if (getNoShowSwitch(119)) StringUtils.getString(R.string.base_issue_unit, bean.issue) else TimeUtils.millis2String(bean.openTime, "HH:mm")
            }
            followFormView.setVIPList(vipLists)
            // isSelectUp starts true, and these two handlers only swap the flag and the checkbox
            // icons.
            tvCheckUp.onClick2 { //下单选择跟买的方向
                isSelectUp = true
                ivCheckUp.setImageResource(R.drawable.ic_checkbox_press)
                ivCheckDown.setImageResource(R.drawable.ic_checkbox_normal)
            }
            tvCheckDown.onClick2 { //下单选择跟买的方向
                isSelectUp = false
                ivCheckUp.setImageResource(R.drawable.ic_checkbox_normal)
                ivCheckDown.setImageResource(R.drawable.ic_checkbox_press)
            }
            tvCancelFollow.onClick2 { //取消
                dismiss()
            }

            tvCheckUp.setTextColor(KtUtils.getVariableColor(true))
            tvCheckDown.setTextColor(KtUtils.getVariableColor(false))

            ivSymbolSwitch.onClick2 { changeSymbol() }

            Log.e("TAG", "onCreateDialog: isSuperTrader $isSuperTrader   getEnableQuickFollow $enableQuickFollow", )

            followFormView.hideQuickCreate(isSuperTrader && enableQuickFollow)

            tvConfirmFollow.onClick2 {
                //确认下单跟单
                val upDownTx = if (isSelectUp) tvCheckUp.text.toString() else tvCheckDown.text.toString()

                // When cycle is empty, for example after a period tab change reset it, the time
                // text is rebuilt from selectIssue. With no issue selected, the issue is 0 and the
                // time text is empty.
                DialogSecondFollowConfirm()
                        .setOrderSymbol(tvFollowSymbol.text.toString())
                        .setOrderChg(upDownTx, isSelectUp)
                        .setOrderCycle(selectIssue?.issue ?: 0, false)
                        .setOrderTimeNew(cycle.ifEmpty { selectIssue?.let { s -> if (getNoShowSwitch(119)) StringUtils.getString(R.string.base_issue_unit, s.issue) else TimeUtils.millis2String(s.openTime, "HH:mm") } ?: "" })
                        .setOnConfirmClick {
                            // direction is 1 for up and 0 for down. The follow settings below are
                            // only copied for a super trader, and isQuickFollow only when
                            // enableQuickFollow is also set.
                            onOrderConfirm.invoke(OptionFollowParams().also {
                                it.symbol = symbolBean?.symbol ?: ""
                                it.direction = if (isSelectUp) 1 else 0
                                it.gid = GID
                                it.issue = selectIssue?.issue ?: 0
                                if (isSuperTrader) {
                                    it.scope = followFormView.scope
                                    it.canRevoke = followFormView.canRevoke
                                    it.isNotify = followFormView.isNotify
                                    if (enableQuickFollow)
                                        it.isQuickFollow = followFormView.isQuickFollow
                                    it.notifyContent = followFormView.getContentText()
                                    it.scopeUid = followFormView.getInviteUser()
                                    it.orderAmountRatio = followFormView.getDiyRatio()
                                    it.scopeVip = followFormView.getVipList()
                                }
                            })
                            dismiss()
                        }
                        .setOnChangeSymbolClick {
                            changeSymbol()
                        }
                        .show(childFragmentManager)
            }
            // The follow settings form is shown only to a super trader.
            followFormView.visibility = if (isSuperTrader) View.VISIBLE else View.GONE
            if (activity != null) {
                // Period tabs appear only on FollowBetMainActivity when binaryOptionType is off.
                // Any other host, or binary mode, hides them.
                if (binaryOptionType || activity !is FollowBetMainActivity) {
                    constraintPeriod.setVisibility(View.GONE)
                } else {
                    val mActivity = activity as FollowBetMainActivity
                    constraintPeriod.setVisibility(View.VISIBLE)

                    tablayoutPeriod.configTabLayoutConfig {
                        // selectedIndex indexes lisOptionIssueBean, which the observer below fills
                        // in the same order as the tabs. Example: canBuys issues [5, 6, 7] with
                        // checkIssue 3 sets checkIssue to 5 and selects issue 5. An empty canBuys
                        // leaves checkIssue unchanged and selectIssue null.
                        onSelectIndexChange = { lastSelectIndexList, selectIndexList, lastIsSelected, isSelected ->
                            if (isSelected && selectIndexList.isNotEmpty()) {
                                val selectedIndex = selectIndexList.first()
                                optionIssueBean = lisOptionIssueBean[selectedIndex]
                                val b1 = optionIssueBean!!
                                val b2 = b1.canBuys.filter { it.issue == checkIssue }
                                // If checkIssue is not among the issues that can be bought, it
                                // falls back to the first one, if there is one.
                                if (b2.isEmpty()) checkIssue = b1.canBuys.firstOrNull()?.issue ?: checkIssue
                                GID = b1.gid.toLong()
                                selectIssue = b1.canBuys.firstOrNull { it.issue == checkIssue }
                                cycle = ""
                                issueList = b1.canBuys
                                adapter.submitList(b1.canBuys)
                            }
                        }
                    }

                    // Requests the period list. Each emission of binaryOptionIssueBeanFlow
                    // rebuilds the tabs from scratch.
                    mActivity.viewModel.getTimeGap(symbolBean?.symbol ?: "")
                    mActivity.viewModel.binaryOptionIssueBeanFlow.observe(this@DialogCreateOptionFollow) {
                        // Old tabs and beans are cleared first, so tab positions keep matching
                        // lisOptionIssueBean indexes.
                        tablayoutPeriod.removeAllViews()
                        lisOptionIssueBean.clear()
                        lisOptionIssueBean.addAll(it)
                        lastPosition = -1
                        it?.forEach { issueBean ->
                            var timeGap = issueBean.timeGap
                            timeGap = timeGap / 60
                            val textView = TextView(requireContext())
                            textView.gravity = Gravity.CENTER
                            // The label is timeGap divided by 60 with an "M" suffix.
                            textView.text = "$timeGap" + "M"
                            textView.setBackgroundResource(R.drawable.period_bg)
                            // Sizes are given in pt and converted to px through AdaptScreenUtils.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(18f).toFloat())
                            tablayoutPeriod.addView(textView)
                            // layoutParams exist only after addView, so the size has to be set
                            // after the view is added.
                            val layoutParams = textView.layoutParams
                            layoutParams.width = AdaptScreenUtils.pt2Px(90f)
                            layoutParams.height = AdaptScreenUtils.pt2Px(40f)
                        }
                        if (it?.isNotEmpty() == true) {
                            // The first tab is selected and its bean and GID are stored directly,
                            // without going through the tab handler.
                            tablayoutPeriod.setCurrentItem(0, true, true)
                            optionIssueBean = it[0]
                            GID = it[0].gid.toLong()

                        }
                    }
                }

                // On FollowBetMainActivity, this observer and the period tab handler both submit
                // lists to the adapter, so whichever runs last decides the rows shown.
                if (activity is FollowBetMainActivity) {
                    val mActivity = activity as FollowBetMainActivity
                    mActivity.viewModel.getIssueTime(symbolBean?.symbol ?: "")
                    mActivity.viewModel.issueTimeBeanFlow.observe(this@DialogCreateOptionFollow) {
                        issueList = it
                        // The first issue is preselected so confirm works without a click. On
                        // this host GID is not set from the issue.
                        selectIssue = it.firstOrNull()
                        // Confirm is enabled even when the list is empty, in which case
                        // selectIssue is null.
                        tvConfirmFollow.isEnabled = true
                        adapter.submitList(issueList)
                    }
                }

                if (activity is TraderDetailsActivity) {
                    val mActivity = activity as TraderDetailsActivity
                    mActivity.viewModel.getIssueTime(symbolBean?.symbol ?: "")
                    mActivity.viewModel.issueTimeBeanFlow.observe(this@DialogCreateOptionFollow) {
                        issueList = it
                        selectIssue = it.firstOrNull()
                        // An empty list keeps the previous GID.
                        GID = it.firstOrNull()?.gid ?: GID
                        tvConfirmFollow.isEnabled = true
                        adapter.submitList(issueList)
                    }
                }
            }
        }
        return dialog!!
    }

    /**
     * Dismisses first, then asks the host to restart order creation at step 1. Any host other than
     * FollowBetMainActivity is treated as TraderDetailsActivity.
     */
    private fun changeSymbol() {
        dismiss()
        if (activity is FollowBetMainActivity) {
            (activity as FollowBetMainActivity).createTraderOrder(1, vipLists);
        } else {
            (activity as TraderDetailsActivity).createTraderOrder(1);
        }
    }

    /**
     * Uses a fixed tag, so every instance shares the same fragment tag.
     */
    fun show(manager: FragmentManager) {
        show(manager, "DialogCreateOptionFollow")
    }

    /**
     * Builds its own Dialog around the binding's root, so the binding must already be inflated;
     * onCreateDialog calls this only after inflating.
     */
    private fun setDialogWindow() {
        dialog = Dialog(requireActivity(), R.style.app_DialogDefault)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val view = binding!!.root
        dialog?.setContentView(view)
        //点击外部可取消
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)

        // The attributes are read, edited, and assigned back at the end. Without that assignment
        // the size change is not applied.
        val window = dialog!!.window!!
        val lp = window.attributes
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT
        // The height is 80% of the screen; a 2000 px screen gives 1600 px.
        lp.height = (DisplayMetricsUtil.getScreenHeight(requireActivity()) * 0.8).toInt()
        window.setDimAmount(0.5f)  //设置背景色透明度 1.0不透明->0.0全透明
        window.setGravity(Gravity.BOTTOM)  //摆放位置
        window.setBackgroundDrawableResource(R.color.base_translate)
        window.attributes = lp
    }

    /**
     * All three setters return this for chaining and must be called before show, since their
     * values are read when the dialog is created.
     */
    fun setIsSuperTrader(data: Boolean): DialogCreateOptionFollow {
        this.isSuperTrader = data
        return this
    }

    fun setOnOrderConfirm(block: (OptionFollowParams) -> Unit): DialogCreateOptionFollow {
        onOrderConfirm = block
        return this
    }

    fun setSymbolBean(data: SecondOptionContractBean?): DialogCreateOptionFollow {
        symbolBean = data
        return this
    }


    /**
     * Holds one bean per period tab, index for index. The binaryOptionIssueBeanFlow observer
     * refills it on each emission.
     */
    val lisOptionIssueBean: MutableList<OptionIssueBean> = mutableListOf()

}
