/*
 * Shows the AI hosting screen: a summary card of pledged amount, order count and profits, and a
 * list of hosting products the user can expand or subscribe to. initView starts the view-model
 * loads, and initData collects the view model's flows. Those collectors render the summary,
 * replace the list models, cache the balance and show a dialog on each status emission.
 * initRecycleView binds each AIPledgListBean into a row, deriving the quote label, subscription
 * progress and rate and limit texts from the bean's rates. The cached balance field is the state
 * shared between the balance collector and the subscribe popup opened from a row.
 */
package com.caltenia.home.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.symbolShowMode
import com.caltenia.base.bean.AIPledgListBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.pwdState
import com.caltenia.base.util.setDrawableRight
import com.caltenia.base.util.spaceBehind
import com.caltenia.base.util.spaceForward
import com.caltenia.base.util.toGson
import com.caltenia.base.util.visible
import com.caltenia.base.views.AIPledgePopupView
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.home.databinding.HomeAiHostingActivityBinding
import com.caltenia.home.databinding.HomeAiItemBinding
import com.caltenia.home.viewmodel.AIHostingViewModel
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import java.math.BigDecimal

/**
 * The ARouter path lets other modules open this screen by route string instead of by class.
 */
@Route(path = "/home/AIHostingActivity")
class AIHostingActivity : BaseActivity<HomeAiHostingActivityBinding, AIHostingViewModel>(){
    /**
     * Holds the last balance, rounded to two places by the balanceBeanFlow collector. It stays
     * "0.0" until the first emission, and the subscribe popup reads it at click time, so the popup
     * gets whatever value has arrived by then.
     */
    var balance:String="0.0"
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.pages_aicustody_title)
        // The product list is requested once per initView call, whereas count and balance below
        // are fetched again on each resume.
        lifecycleScope.launch {
            viewModel.getAIList()
        }
        lifecycleScope.launch {
            // The block starts each time the activity reaches RESUMED and is cancelled when it
            // leaves, so returning from AIRecordActivity or any other screen reloads order count
            // and balance.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getAICount()
                viewModel.getBalance()
            }
        }
        // Starts the eye in the selected state; each tap hands both the amount view and the icon
        // to pwdState.
        viewBinding.ivAssetsEye.isSelected=true
        viewBinding.ivAssetsEye.setOnClickListener {
            pwdState(viewBinding.tvAmount,viewBinding.ivAssetsEye)
        }
        initRecycleView()
        viewBinding.ivHistory.onClick {
            ActivityUtils.startActivity(AIRecordActivity::class.java)
        }
        // The left-to-right mark (U+200E) fixes the text direction so the label lays out the same
        // way in right-to-left locales; the same mark surrounds numbers and units throughout the
        // file.
        viewBinding.tvAssets.text = "\u200E${getString(R.string.pages_aicustody_total)}"
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Each emission rewrites all five summary views. The amount goes through strAddComma
            // as it is, while the three profit figures are first fixed to two decimals by
            // formatToTwoDecimalsStrict. In each span the bold number comes first, and the append
            // after it takes the 16pt grey style.
            viewModel.pledgeFlow.collect { ai ->
                      viewBinding.tvAmount.text =SpanUtils()
                          .append(MathUtil.strAddComma(ai.amount.toString()))
                          .setBold()
                          .append(" ${getString(R.string.base_usdt)}")
                          .setFontSize(AdaptScreenUtils.pt2Px(16F), false)
                          .setForegroundColor(resources.getColor(R.color.base_8F90A9))
                          .setBold()
                          .create()
                viewBinding.tvNumber.text =SpanUtils()
                    .append("\u200E${ ai.orderNum} \u200E${getString(R.string.base_num)}")
                    .setBold()
                    .append("\u200E\n${getString(R.string.pages_aicustody_currentOrders)}\u200E")
                    .setFontSize(AdaptScreenUtils.pt2Px(16F), false)
                    .setForegroundColor(resources.getColor(R.color.base_8F90A9))
                    .create()
                // Ideographic spaces (U+3000) pad the profit figure on both sides. For example, a
                // todayProfit of 3.14159 renders as "3.14" between them, with its label and unit
                // on a second line.
                viewBinding.tvGainToday.text =SpanUtils()
                    .append("\u200E\u3000${ MathUtil.strAddComma(ai.todayProfit.toString().formatToTwoDecimalsStrict())}\u3000\u200E")
                    .setBold()
                    .append("\u200E\n\u200E${getString(R.string.base_profits_today)} \u200E(${getString(R.string.base_usdt)})\u200E")
                    .setFontSize(AdaptScreenUtils.pt2Px(16F), false)
                    .setForegroundColor(resources.getColor(R.color.base_8F90A9))
                    .create()
                viewBinding.tvReceivedEarn.text =SpanUtils()
                    .append("\u200E\u3000${ MathUtil.strAddComma(ai.profit.toString().formatToTwoDecimalsStrict())}\u3000\u200E")
                    .setBold()
                    .append("\u200E\n\u200E${getString(R.string.base_receiver_earn)} \u200E(${getString(R.string.base_usdt)})\u200E")
                    .setFontSize(AdaptScreenUtils.pt2Px(16F), false)
                    .setForegroundColor(resources.getColor(R.color.base_8F90A9))
                    .create()
                viewBinding.tvGain.text =SpanUtils()
                    .append("\u200E\u3000${ MathUtil.strAddComma(ai.totalProfit.toString().formatToTwoDecimalsStrict())}\u3000\u200E")
                    .setBold()
                    .append("\u200E\n\u200E${getString(R.string.base_estimated_earn)} \u200E(${getString(R.string.base_usdt)})\u200E")
                    .setFontSize(AdaptScreenUtils.pt2Px(16F), false)
                    .setForegroundColor(resources.getColor(R.color.base_8F90A9))
                    .create()
            }
        }

        lifecycleScope.launch {
            // Each emitted list replaces the whole list, and BRV rebinds rows through the onBind
            // set up in initRecycleView.
            viewModel.pledgeListFlow.collect { ai ->
                viewBinding.rv.models = ai
            }
        }
        lifecycleScope.launch {
            viewModel.balanceBeanFlow.collect{
                // Converted to a double and rounded to two places via MathUtil before it is cached
                // for the popup.
                balance=MathUtil.roundByScaleSAndGlobal(it.toDouble(),2)
            }
        }

        lifecycleScope.launch {
            viewModel.statusBeanFlow.collect{
                // Every status emission shows a success dialog whose cancel action, labelled with
                // the leave string, opens the order records. The coroutine scope's toString serves
                // as the fragment tag.
                CustomDialogFragment(
                    R.drawable.icon_dialog_success,
                    getString(R.string.pages_aicustody_inProgress
                    ),
                    "",
                    getString(R.string.base_leave),
                    cancelAction = {
                        ActivityUtils.startActivity(AIRecordActivity::class.java)
                    },
                ).show(supportFragmentManager, this@launch.toString())
            }
        }

    }

    private fun initRecycleView() {
        // Single-type linear list: each row is home_ai_item bound to an AIPledgListBean, and both
        // onClick handlers below act on the clicked row's binding and model.
        viewBinding.rv.linear().setup {
            addType<AIPledgListBean>(com.caltenia.home.R.layout.home_ai_item)
            onBind {
                val bind = getBinding<HomeAiItemBinding>()
                val aiPledgListBean = getModel<AIPledgListBean>()
                // The icon URL is the bean's logo appended to UrlHandle.pictureUrl.
                GlideUtil.load(bind.ivIcon, UrlHandle.pictureUrl + aiPledgListBean.logo)
                // The part before "/" becomes the bold base name. The quote suffix is chosen from
                // parts[1], enableStockSymbolAddUSDT and symbolShowMode. For example, "BTC/USDT"
                // with symbolShowMode off gives USD after spaceForward("/"), while "AAPL" with no
                // slash gets USDT or USD only when enableStockSymbolAddUSDT is on and an empty
                // quote otherwise.
                val parts = aiPledgListBean.symbol.split("/")
                val baseSymbol = parts.getOrElse(0) { "" }
                val enableStockSymbolAddUSDT = com.caltenia.base.enableStockSymbolAddUSDT
                val quoteText=if (parts.size>1){
                    if (parts[1].isNotEmpty()) {
                        // A quote that does not end with USDT gets USDT or USD appended only when
                        // enableStockSymbolAddUSDT is on; otherwise it is shown as it stands.
                        if (!parts[1].endsWith("USDT")) {
                            if (enableStockSymbolAddUSDT){
                                if (symbolShowMode) {
                                spaceForward("/") +parts[1]+ "USDT"
                            } else {
                                  spaceForward("/") +parts[1]+ "USD"
                            }}else {
                                spaceForward("/") +parts[1]
                            }
                        } else {
                            // A quote already ending in USDT is kept as is in USDT mode. In the
                            // other mode every "USDT" inside it becomes "USD".
                            if (symbolShowMode) {
                                spaceForward("/") +parts[1]
                            } else {
                                spaceForward("/") +parts[1].replace("USDT", "USD")
                            } }

                    }else{
                        // An empty quote, as in "ETH/", is handled exactly like a symbol without a
                        // slash in the final else branch.
                        if (enableStockSymbolAddUSDT) {
                            if (symbolShowMode) {
                                spaceForward("/") +"USDT"
                            } else {
                                spaceForward("/") +"USD"
                            }
                        } else {
                            ""
                        }}}
                else {
                        if (enableStockSymbolAddUSDT) {
                            if (symbolShowMode) {
                                spaceForward("/") +"USDT"
                            } else {
                                spaceForward("/") +"USD"
                            }
                        } else {
                            ""
                        }}

                bind.tvSymbol.text = SpanUtils()
                    .append("${spaceForward(baseSymbol)}\n").setBold() // 添加主体文本
                    .append(
                        quoteText
                    ) // 添加第二个文本
                    .setFontSize(AdaptScreenUtils.pt2Px(14F), false)
                    .setForegroundColor(resources.getColor(R.color.base_8F90A9))
                    .create()
                // The row's total volume, comma-grouped, sits above its grey label.
                bind.tvGain.text =
                    SpanUtils().append("\u200E${MathUtil.strAddComma(aiPledgListBean.total.toString())}\u200E\n\u200E")
                        .append(getString(R.string.pages_aicustody_totalVolume)) // 添加第二个文本
                        .setFontSize(AdaptScreenUtils.pt2Px(14F), false)
                        .setForegroundColor(resources.getColor(R.color.base_8F90A9))
                        .create()
               // The staking group shows only for a positive totalLimit, which also keeps the
               // progress division off zero. For example, total 250 and totalLimit 1000 give
               // progress 25; the Int conversion truncates, so 99.9 percent shows as 99.
               if (aiPledgListBean.totalLimit>0.0){
                   bind.groupStaking.visible()
                   bind.totalSubscriptionAmount.text=formatDouble(aiPledgListBean.totalLimit)
                   bind.alreadyTotal.text=formatDouble(aiPledgListBean.total)
                   bind.remainder.text=String.format(
                       getString(R.string.pages_followorder_reamount),
                       formatDouble(aiPledgListBean.remainTotalLimit)

                   )
                   // 设置进度百分比
                   bind.progressBar.progress = (aiPledgListBean.total / aiPledgListBean.totalLimit * 100).toInt()
               }else{
                   bind.groupStaking.gone()
               }
                //年化收益
                val aiRate = aiPledgListBean.rates.maxBy { it.rate }
                // Days join in list order, so entries with days 7, 15 and 30 give "7/15/30".
                val days =aiPledgListBean.rates.map { it.day }.joinToString("/")
                val minBuy =aiPledgListBean.rates.minBy { it.minBuy }
                Log.e("TAG", "initRecycleView rates: ${aiPledgListBean.rates.toGson()}" )
                val maxBuyZero =aiPledgListBean.rates.filter { it.maxBuy==0.0 }
                val maxBuy =aiPledgListBean.rates.maxBy { it.maxBuy }
                // 大于 0 的列表
                val maxBuyGreaterThanZero = aiPledgListBean.rates.filter { it.maxBuy > 0 }
                // 查找最小的 minRate
                val maxMinRate = aiPledgListBean.rates.minBy { it.minRate }.minRate
                // 查找最大的 maxRate
                val minMaxRate = aiPledgListBean.rates.maxBy { it.maxRate }.maxRate
                // minBuy is the entry with the smallest minBuy; when that smallest value is 0.0,
                // "--" is shown instead of an amount.
                val minBuyStr=spaceForward(if (minBuy.minBuy==0.0) "--" else "${minBuy.minBuy} \u200E${getString(R.string.base_usdt)}\u200E")
                val maxBuyStr= spaceForward(if (maxBuyZero.isNotEmpty()) "--" else "\u200E${MathUtil.strAddComma(java.math.BigDecimal(maxBuy.maxBuy).toString())}\u200E ${getString(R.string.base_usdt)}")
                // The per-order maximum comes from the first rate with a positive maxBuy in list
                // order, not the largest one, and "--" is shown when none is positive.
                // BigDecimal(double).toString keeps whole values out of exponent form, so 1.0E7
                // prints as 10000000 before commas are added.
                val maxAIHost=if (maxBuyGreaterThanZero.isNotEmpty()) spaceForward("${MathUtil.strAddComma(java.math.BigDecimal(maxBuyGreaterThanZero.first().maxBuy).toString())} \u200E${getString(R.string.base_usdt)}") else "--"

                // maxMinRate is the lowest minRate and minMaxRate the highest maxRate, despite the
                // names. Equal bounds show one percentage; otherwise the text is "low-high", e.g.
                // getPercentage(0.05) + "-" + getPercentage(0.12).
                val maxRates =if (maxMinRate==minMaxRate) KtUtils.getPercentage(maxMinRate) else KtUtils.getPercentage(maxMinRate)+"-"+KtUtils.getPercentage(minMaxRate)
                bind.tvMaxRate.text =
                    SpanUtils().append("${maxRates}").append("\u200E\n${getString(R.string.pages_aicustody_returnRate)}\u200E") // 添加第二个文本
                        .setFontSize(AdaptScreenUtils.pt2Px(14F), false)
                        .setForegroundColor(resources.getColor(R.color.base_8F90A9))
                        .create()
                bind.tvTitle.text = SpanUtils()
                    .append("\u200E${getString(R.string.base_rate)}") // 添加主体文本
                    .create()
                // The same range string appears here after the "highest" label.
                bind.tvValue.text = SpanUtils()
                    .append("\u200E${getString(R.string.base_highest)} \u200E${maxRates}") // 添加主体文本
                    .create()
                bind.tvTitle1.text = "${getString(R.string.pages_aicustody_days)}"
                bind.tvValue1.text = "${days} "
                bind.tvTitle2.text = SpanUtils()
                    .append("\u200E${getString(R.string.pages_aicustody_minLimit).spaceBehind()}\u200E\n") // 添加主体文本
                    .append("\u200E${getString(R.string.pages_aicustody_maxPerOrder).spaceBehind()}\u200E") // 添加主体文本
                    .create()
                // The values line up with tvTitle2's two lines: minimum buy first, then the
                // per-order maximum.
                bind.tvValue2.text = SpanUtils()
                    .append("\u200E${minBuyStr}\n\u200E") // 添加主体文本
                    .append("${maxAIHost}") // 添加第二个文本
                    .create()
                Log.e("TAG", "initRecycleView maxAIHost: ${maxAIHost}", )
            }
            onClick(com.caltenia.home.R.id.tv_max_rate) {
                val bind = getBinding<HomeAiItemBinding>()
                // Visibility is flipped first so the two reads below see the new state. Expanded
                // rows get the bordered background and an up arrow; collapsed rows get the round
                // input background and a down arrow.
                bind.group.visibility = if (bind.group.isVisible) View.GONE else View.VISIBLE
                bind.constraintRoot.background = if (bind.group.isVisible) this@AIHostingActivity.getDrawable(R.drawable.base_f8f9fa_s_b9baca_r8) else this@AIHostingActivity.getDrawable(R.drawable.base_input_round_4)
                bind.tvMaxRate.setDrawableRight(if (bind.group.isVisible) R.drawable.icon_arrow_up_gray else R.drawable.icon_arrow_down_gray)
            }
            onClick(com.caltenia.home.R.id.tv_begin) {
                // Opens the subscription popup with this row's model and the balance cached at
                // this moment. The popup's method callback launches viewModel.aiAdd with whatever
                // value the popup passes.
                XPopup.Builder(this@AIHostingActivity).asCustom(
                    AIPledgePopupView(
                        con = this@AIHostingActivity,
                        pledgListBean=getModel<AIPledgListBean>(),
                        balance=balance,
                        method = {
                        lifecycleScope.launch {
                            viewModel.aiAdd(it)
                        }
                    }))
                    .show()

            }
        }
    }
    /**
     * Strips trailing zeros and a bare trailing dot from the plain (exponent-free) string, so
     * 1000.0 becomes "1000" and 5.0E7 "50000000". A value like 12.5 is unchanged.
     */
    fun formatDouble(value: Double): String {
        // Remove trailing zeroes
        val plain = BigDecimal.valueOf(value).toPlainString()
        // The contains check guards the regex: without a dot, "1000" would lose its significant
        // zeros and become "1". With a dot, the pattern drops trailing zeros and then the dot if
        // nothing is left after it, so "1000.0" becomes "1000" and "12.50" becomes "12.5".
        return if (plain.contains('.')) plain.replace(Regex("\\.?0+$"), "") else plain
    }


    fun String.formatToTwoDecimalsStrict(): String? {
        return try {
            String.format("%.2f", this.toDouble())
        } catch (e: NumberFormatException) {
            null // Return null if the input is invalid
        }
    }
}
