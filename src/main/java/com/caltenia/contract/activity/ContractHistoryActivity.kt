/*
 * Shows a paged history of contract orders in one of two modes, chosen by the intent extra, and
 * renders each order as two aligned multi-line spans: labels on one side, values on the other.
 * initView reads the intent, sets the mode and wires the list, symbol filter and help link.
 * initData subscribes to the view model's flows for empty results, order pages and the symbol
 * list. Every list request goes through getListData, which sends the shared page, symbol, type and
 * orderId state. Refresh, load-more and the symbol popup callback each change that state before
 * they call getListData.
 */
package com.caltenia.contract.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.EntrustData
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.myVolumeSwitch
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.complete
import com.caltenia.base.util.double_
import com.caltenia.base.util.gone
import com.caltenia.base.util.online
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setPageData
import com.caltenia.base.util.spaceBehind
import com.caltenia.base.util.spaceForward
import com.caltenia.base.util.visible
import com.caltenia.base.views.SymbolMaxPopupView
import com.caltenia.contract.databinding.ContractEntrustItemBinding
import com.caltenia.contract.databinding.ContractHistoryActivityBinding
import com.caltenia.contract.viewmodel.ContractHistoryViewModel

import kotlinx.coroutines.launch


class ContractHistoryActivity : BaseActivity<ContractHistoryActivityBinding, ContractHistoryViewModel>() {
    /**
     * Mode key read from the intent and compared with the companion constants. It decides the
     * title, the request type and which item layout onBind builds, and it must be non-null before
     * getOption because it is dereferenced with !!.
     */
    var TAG: String? = null
    /**
     * When non-empty, the symbol filter is hidden and the help link shown. It is sent with every
     * list request.
     */
    var orderId: String? = null
    /**
     * Selected symbol filter; null means all symbols. Only the popup callback sets it.
     */
    var symbol: String? = null
    /**
     * Stays null until optionBeanFlow emits, so tapping the filter does nothing before then.
     */
    var symbolPopupView: SymbolMaxPopupView? = null
    /**
     * Request type: 0 for SECOND_CONTRACT, 1 for OPTIONS_CONTRACT. Any other TAG leaves it at 0.
     */
    var type = 0
    /**
     * Page number starting at 1. Refresh and a new symbol reset it to 1 and load-more increments
     * it, and the empty-state and skeleton handling read it.
     */
    var page = 1
    /**
     * Popup entries, filled from optionBeanFlow with the "all" entry at index 0.
     */
    val symbolBeanList: MutableList<SymbolBean> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        TAG = intent.getStringExtra("string_key")
        orderId = intent.getStringExtra("string_key1")
        // A TAG matching neither constant leaves the title unset and type at 0, and onBind then
        // fills no item text.
        if (TAG == SECOND_CONTRACT) {
            setMyTitle(R.string.base_second_history)
            type = 0
        } else if (TAG == OPTIONS_CONTRACT) {
            setMyTitle(R.string.base_option_history)
            type = 1
        }
        // The U+200E left-to-right marks keep the label and colon in order under right-to-left
        // locales.
        viewBinding.tvSymbolTitle.text = "\u200e" + getString(R.string.base_contract_trading_pair) + "\u200e:"
        initRecycleView()
        // getOption is called before the first getListData inside the same coroutine.
        lifecycleScope.launch {
            viewModel.getOption(TAG!!)
            getListData()
        }
        // Refreshes the popup with the current symbol, or the "all" label when symbol is null, so
        // the matching entry can be marked.
        viewBinding.ItemFliter1.onClick {
            if (symbolPopupView != null) {
                XPopup.Builder(this).asCustom(symbolPopupView).show()
                symbolPopupView!!.refresh(symbol ?: getString(R.string.base_all))
            }
        }
        viewBinding.tvNeedHelp.onClick {
            lifecycleScope.launch {
                online()
            }
        }
        // Viewing a single order: the symbol filter is hidden because the list is already narrowed
        // by orderId.
        if (!TextUtils.isEmpty(orderId)) {
            viewBinding.ItemFliter1.gone()
            viewBinding.tvSymbolTitle.gone()
            viewBinding.tvNeedHelp.visible()
        }
        viewBinding.ItemFliter1.setSelectContent(getString(R.string.base_all))
    }

    /**
     * Sets up a linear list of EntrustData items whose binding depends on TAG, binds a skeleton to
     * it, and hooks refresh and load-more to the page counter.
     */
    private fun initRecycleView() {
        viewBinding.rv.linear().setup {
            addType<EntrustData>(com.caltenia.contract.R.layout.contract_entrust_item)
            onBind {
                val binding = getBinding<ContractEntrustItemBinding>()
                val model = getModel<EntrustData>()
                // Second-contract item: the bold symbol, then a clock image with the cycle length
                // in seconds in a smaller grey font.
                if (TAG == SECOND_CONTRACT) {
                    binding.tvSymbol.text = SpanUtils()
                        .append("\u200e" + model.symbol + "\n").setBold()
                        .appendImage(resources.getDrawable(R.drawable.time), 2)
                        .append(" \u200e" + model.cycle.toString() + "\u200e" + getString(R.string.base_second)).setFontSize(AdaptScreenUtils.pt2Px(14f), false)
                        .setForegroundColor(resources.getColor(R.color.base_8F90A9))
                        .create()
                    // Direction 0 shows the sell label in the loss color and 1 the buy label in
                    // the gain color. Any other value sets nothing here.
                    when (model.direction) {
                        0 -> {
                            binding.tvStatus.text = getSellTypeEnable(context)
                            binding.tvStatus.setTextColor(KtUtils.getVariableColor(false))
                        }

                        1 -> {
                            binding.tvStatus.text = getBuyTypeEnable(context)
                            binding.tvStatus.setTextColor(KtUtils.getVariableColor(true))
                        }
                    }
                    binding.tvOrderNumberValue.text = model.id.toString()
                    // Sign of win picks the prefix and color: a negative value gets the loss color
                    // with no prefix (its own minus sign shows), a positive one gets "+" and the
                    // gain color, and zero is grey. For example, win 12.5 gives "+" before the
                    // rounded amount.
                    var color = -1
                    var prefix = ""
                    when {
                        model.win < 0 -> {
                            prefix = ""
                            color = KtUtils.getVariableColor(false)
                        }

                        model.win != 0.toDouble() -> {
                            prefix = "+"
                            color = KtUtils.getVariableColor(true)
                        }

                        model.win == 0.toDouble() -> {
                            prefix = ""
                            color = ColorUtils.getColor(R.color.base_8F90A9)
                        }
                    }
                    // span holds the values and token the labels, one row per line. Each row must
                    // be appended to both builders in the same order or the two columns stop
                    // lining up.
                    val span = SpanUtils()
                        .append("${spaceForward(TimeUtils.millis2String(model.createTime))}\n")
                        .append("${if (model.closeTime == 0L) "--" else spaceForward(TimeUtils.millis2String(model.closeTime))}\n")
                        .append("${spaceForward(MathUtil.stripZeros(model.open.toString()))}\n")
                        .append(spaceForward(MathUtil.roundByScaleSAndGlobal(model.amount, 2).toString() + " ${getString(R.string.base_usdt)}\n"))
                        .append("${spaceForward(MathUtil.stripZeros(model.close.toString()))}\n")
                    val token = SpanUtils()
                        .append("${spaceBehind(getString(R.string.pages_order_time))}\n")
                        .append("${spaceBehind(getString(R.string.base_settlement_time))}\n")
                        .append("${spaceBehind(getString(R.string.base_price) + "(" + getString(R.string.base_usdt) + ")")}\n")
                        .append("${spaceBehind(getString(R.string.base_order_num))}\n")
                        .append("${spaceBehind(getString(R.string.base_settlement_price) + "(" + getString(R.string.base_usdt) + ")")}\n")
                    // The fee row appears only when winFee is positive, and it is added to both
                    // columns.
                    if (model.winFee > 0) {
                        span.append("${spaceForward((MathUtil.roundByScaleSAndGlobal(model.winFee, 2).toString()))} ${getString(R.string.base_usdt)}\n")
                        token.append("${spaceBehind(getString(R.string.base_fee))}\n")
                    }
                    // In SpanUtils, setForegroundColor styles the segment just appended, so only
                    // the profit/loss row takes the sign color.
                    span.append(spaceForward(prefix + MathUtil.roundByScaleSAndGlobal(model.win, 2).toString() + " ${getString(R.string.base_usdt)}\n"))
                        .setForegroundColor(color)
                    // The rate-of-return label ends without a newline. Its value follows the
                    // profit row's trailing newline in span, so the two rows stay aligned.
                    token.append(spaceBehind(getString(R.string.base_profit_loss)) + "\n")
                    token.append(spaceBehind(context.getString(R.string.rate_return)))
                    var rateOfReturn: String
                    // A non-positive win shows "0%". Otherwise win is divided by amount to 4
                    // places with half-up rounding and then formatted, so win 5 on amount 100
                    // passes 0.0500 to get2DecimalFractionWith2.
                    if (model.win <= 0.00) {
                        rateOfReturn = "0%"
                    } else {
                        rateOfReturn = MathUtil.dividebyHalfUp(model.win.toString(), model.amount.toString(), 4)
                        rateOfReturn = MathUtil.get2DecimalFractionWith2(rateOfReturn.double_())
                    }
                    // Only a computed rate gets the "≈" prefix. The second setForegroundColor
                    // replaces the first, giving the gain color when win > 0 and black otherwise.
                    span.append(if (TextUtils.equals(rateOfReturn, "0%")) rateOfReturn else ("\u2248${rateOfReturn}"))
                        .setForegroundColor(KtUtils.getVariableColor(true))
                        .setForegroundColor(if (model.win > 0) KtUtils.getVariableColor(true) else context.getColor(R.color.base_black))
                    // The valid-amount row appears only while myVolumeSwitch is on, and each
                    // builder starts it with a newline.
                    if (myVolumeSwitch) {
                        token.append("\n${spaceBehind(getString(R.string.base_valid_amount))}")
                        span.append("\n${spaceForward(MathUtil.roundByScaleSAndGlobal(model.washVolume, 2).toString() + " ${getString(R.string.base_usdt)}")}")
                    }
                    // The odds row is always last and has no trailing newline.
                    token.append("\n${spaceBehind(context.getString(R.string.pages_second_order_odd))}")
                    span.append("\n${MathUtil.get2DecimalFractionWith2(model.rate)}")
                    binding.tvValue.text = span.create()
                    binding.tvTitle.text = token.create()
                    // Only this branch hides tvTurnOver. The options branch does not touch its
                    // visibility.
                    binding.tvTurnOver.visibility = View.GONE
                } else if (TAG == OPTIONS_CONTRACT) {
                    binding.tvSymbol.text = SpanUtils().append(model.symbol.toString()).setBold().create()
                    binding.tvStatus.text = SpanUtils().append(getString(R.string.base_issue, model.issue.toString())).setBold().create()
                    binding.tvOrderNumberValue.text = model.id.toString()
                    var color = -1
                    var prefix = ""
                    when {
                        model.win < 0 -> {
                            prefix = ""
                            color = KtUtils.getVariableColor(false)
                        }

                        model.win != 0.toDouble() -> {
                            prefix = "+"
                            color = KtUtils.getVariableColor(true)
                        }

                        model.win == 0.toDouble() -> {
                            prefix = ""
                            color = ColorUtils.getColor(R.color.base_8F90A9)
                        }
                    }
                    // Result icon: follows the direction, the win status, or the opposite direction
                    val src = when (model.winStatus) {
                        1 -> {
                            KtUtils.getVariableDrawable(model.direction)
                        }

                        2 -> {
                            KtUtils.getVariableDrawable(model.winStatus)
                        }

                        else -> {
                            // If the status is neither 1 nor 2, the icon is the opposite of the
                            // direction. For example, direction 1 gives drawable 0, and direction
                            // 0 or any other value gives drawable 1.
                            if (model.direction == 1) {
                                KtUtils.getVariableDrawable(0)
                            } else {
                                KtUtils.getVariableDrawable(1)
                            }
                        }
                    }
                    // Options values use minute-precision times, and a zero openTime or closeTime
                    // shows "--". Direction and result rows are images, not text.
                    val span = SpanUtils()
                        .append("${spaceForward(TimeUtils.millis2String(model.createTime, "yyyy-MM-dd HH:mm"))}\n")
                        .append("${spaceForward(if (model.openTime == 0L) "--" else (TimeUtils.millis2String(model.openTime, "yyyy-MM-dd HH:mm")))}\n")
                        .append("${if (model.closeTime == 0L) "--" else spaceForward(TimeUtils.millis2String(model.closeTime, "yyyy-MM-dd HH:mm"))}\n")
                        .append("${spaceForward(MathUtil.roundByScaleSAndGlobal(model.amount, 2))} ${getString(R.string.base_usdt)}\n")
                        .append(spaceForward("")).appendImage(KtUtils.getVariableDrawable(model.direction), 2).append("\n")
                        .append(spaceForward("")).appendImage(src, 2).append("\n")
                        .append("${spaceForward(MathUtil.stripZeros(model.open.toString()))}\n")
                        .append("${spaceForward(MathUtil.stripZeros(model.close.toString()))}\n")
                    // Eight label rows, one for each value row built above and in the same order.
                    val token = SpanUtils()
                        .append("${spaceBehind(getString(R.string.pages_order_time))}\n")
                        .append("${spaceBehind(getString(R.string.base_open_time))}\n")
                        .append("${spaceBehind(getString(R.string.base_settlement_time))}\n")
                        .append("${spaceBehind(getString(R.string.base_number))}\n")
                        .append("${spaceBehind(getString(R.string.base_direction))}\n")
                        .append("${spaceBehind(getString(R.string.base_result))}\n")
                        .append("${spaceBehind(getString(R.string.base_begin_price))}(${getString(R.string.base_usdt)})\n")
                        .append("${spaceBehind(getString(R.string.base_settlement_price))}(${getString(R.string.base_usdt)})\n")
                    // Same fee rule as the second-contract branch: both columns get a row only
                    // when winFee is positive.
                    if (model.winFee > 0) {
                        span.append("${spaceForward((MathUtil.roundByScaleSAndGlobal(model.winFee, 2)))} ${getString(R.string.base_usdt)}\n")
                        token.append("${spaceBehind(getString(R.string.base_fee))}\n")
                    }
                    // Here only the prefix is padded and the rounded win is joined after it. The
                    // row is then colored by sign.
                    span.append(
                        spaceForward(prefix) + MathUtil.roundByScaleSAndGlobal(
                            model.win,
                            2
                        ) + " ${getString(R.string.base_usdt)}\n"
                    ).setForegroundColor(color)
                    token.append(spaceBehind(getString(R.string.base_profit_loss)) + "\n")
                    token.append(spaceBehind(context.getString(R.string.rate_return)))
                    // Same rate-of-return rule as the second-contract branch: "0%" when win is not
                    // positive, otherwise win/amount rounded half-up to 4 places and then
                    // formatted.
                    var rateOfReturn: String
                    if (model.win <= 0.00) {
                        rateOfReturn = "0%"
                    } else {
                        rateOfReturn = MathUtil.dividebyHalfUp(model.win.toString(), model.amount.toString(), 4)
                        rateOfReturn = MathUtil.get2DecimalFractionWith2(rateOfReturn.double_())
                    }
                    span.append(if (TextUtils.equals(rateOfReturn, "0%")) rateOfReturn else ("\u2248${rateOfReturn}"))
                        .setForegroundColor(KtUtils.getVariableColor(true))
                        .setForegroundColor(if (model.win > 0) KtUtils.getVariableColor(true) else context.getColor(R.color.base_black))
                    if (myVolumeSwitch) {
                        token.append("\n${spaceBehind(getString(R.string.base_valid_amount))}")
                        span.append("\n${spaceForward(MathUtil.roundByScaleSAndGlobal(model.washVolume, 2).toString() + " ${getString(R.string.base_usdt)}")}")
                    }
                    token.append("\n${spaceBehind(context.getString(R.string.pages_second_order_odd))}")
                    span.append("\n${MathUtil.get2DecimalFractionWith2(model.rate)}")
                    binding.tvValue.text = span.create()
                    binding.tvTitle.text = token.create()
                }
            }

            // Tapping the order number copies the item's id to the clipboard and shows a success
            // toast.
            onClick(com.caltenia.contract.R.id.tv_order_number_value) {
                ClipboardUtils.copyText(getModel<EntrustData>().id.toString())
                ToastUtils.showShort(R.string.base_success)
            }

        }.let { adapter ->
            skeleton = KtUtils.skeletonBind(viewBinding.rv, R.layout.wallet_transfer_item_skeleon)
                .adapter(adapter)
                .show()
        }
        // Pull-to-refresh restarts from page 1 with the current symbol.
        viewBinding.page.onRefresh {
            page = 1
            getListData()
        }
        // Load-more asks for the next page. Results come back through entrustBeanFlow or
        // emptyFlow.
        viewBinding.page.onLoadMore {
            page++
            getListData()
        }
    }

    /**
     * Subscribes to three view-model flows that answer getOption and getListData.
     */
    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // An empty first page shows the empty state. Any empty result ends the refresh or
            // load-more animation.
            viewModel.emptyFlow.collect {
                if (page == 1) {
                    viewBinding.state.showEmpty()
                }
                // Load-more is turned off because an empty result means there are no more pages.
                viewBinding.page.complete()
                viewBinding.page.setEnableLoadMore(false)
            }
        }
        lifecycleScope.launch {
            viewModel.entrustBeanFlow.collect {
                // hideSkeleton and setPageData both take the current page, so they handle a first
                // page and a later page differently.
                hideSkeleton(page)
                viewBinding.state.showContent()
                viewBinding.rv.setPageData(page, it.records)
                viewBinding.page.complete()
                // A full page of 20 records means more may follow
                viewBinding.page.setEnableLoadMore(it.records.size == 20)
            }
        }
        lifecycleScope.launch {
            viewModel.optionBeanFlow.collect {
                // Keeps only the logo and symbol of each option for the popup.
                val list = it.map { bean ->
                    SymbolBean(logo = bean.logo, symbol = bean.symbol)
                }
                // The "all" entry goes first. The callback recognizes it by its label, not by
                // position.
                symbolBeanList.add(
                    0,
                    SymbolBean(symbol = getString(R.string.base_all), logo = "", )
                )

                symbolBeanList.addAll(list)
                // The popup is created only here, so the filter click stays inert until the symbol
                // list arrives.
                symbolPopupView = SymbolMaxPopupView(this@ContractHistoryActivity,
                    getString(R.string.base_contract_trading_pair_list),
                    symbolBeanList,
                    object : SymbolMaxPopupView.PopupCallBack {
                        override fun callback(bean: SymbolBean) {
                            // Choosing the "all" label clears the filter to null. Any other choice
                            // filters by its symbol.
                            symbol = if (TextUtils.equals(bean.symbol, getString(R.string.base_all))) null else bean.symbol
                            viewBinding.ItemFliter1.setIsSelect(true)
                            viewBinding.ItemFliter1.setSelectContent(symbol ?: getString(R.string.base_all))
                            // A new filter restarts paging from 1 before reloading.
                            page = 1
                            getListData()
                        }
                    })
            }
        }
    }


    /**
     * The single request path: it shows the skeleton for the current page, then asks for records
     * filtered by symbol, page, type and orderId.
     */
    private fun getListData() {
        showSkeleton(page)
        lifecycleScope.launch {
            // The results are not returned here. They arrive through the flows collected in
            // initData.
            viewModel.getEntrusttList(symbol, page, type, orderId)
        }
    }

    companion object {
        /**
         * Intent values for the "string_key" extra that select the mode.
         */
        const val OPTIONS_CONTRACT = "options_contract"
        const val SECOND_CONTRACT = "second_contract"
    }
}
