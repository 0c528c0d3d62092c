/*
 * Shows the staking area: a summary header with totals and earnings, a list of staking products,
 * and a popup for starting a new stake. initView requests the product list once, and requests the
 * order count and balance again each time the screen is resumed. initData collects the view
 * model's flows and redraws the header, the list, the cached balance and a success dialog as
 * values arrive. The balance field links the balance flow to the popup opened from a list item. A
 * submitted stake goes back through the view model, and its result arrives on statusBeanFlow.
 */
package com.caltenia.home.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.PledgListBean
import com.caltenia.base.enableStockSymbolAddUSDT
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.symbolShowMode
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.pwdState
import com.caltenia.base.util.setDrawableRight
import com.caltenia.base.util.spaceBehind
import com.caltenia.base.util.spaceForward
import com.caltenia.base.util.visible
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.PledgePopupView
import com.caltenia.home.databinding.HomePledgeAreaActivityBinding
import com.caltenia.home.databinding.HomePledgeItemBinding
import com.caltenia.home.viewmodel.PledgeAreaViewModel
import java.math.BigDecimal
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/home/PledgeAreaActivity")
class PledgeAreaActivity : BaseActivity<HomePledgeAreaActivityBinding, PledgeAreaViewModel>(){

    /**
     * Holds the latest balance produced by MathUtil.roundByScaleSAndGlobal at scale 2, and stays
     * "0.0" until balanceBeanFlow first emits. Each popup receives this value as it stands when
     * the popup is opened.
     */
    var balance = "0.0"

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.base_pledge_area)
        // The product list is requested only here, so it is not refreshed when the screen resumes.
        lifecycleScope.launch {
            viewModel.getPledgeList()
        }
        lifecycleScope.launch {
            // The block restarts every time the activity reaches RESUMED, for example on return
            // from PledgeRecordActivity after a stake, so the order count and balance are fetched
            // again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getPledgeCount()
                viewModel.getBalance()
            }
        }
        // The eye starts selected, and pwdState is handed the amount view and the icon on each
        // tap.
        viewBinding.ivAssetsEye.isSelected = true
        viewBinding.ivAssetsEye.setOnClickListener {
            pwdState(viewBinding.tvAmount, viewBinding.ivAssetsEye)
        }
        initRecycleView()
        viewBinding.ivHistory.onClick {
            ActivityUtils.startActivity(PledgeRecordActivity::class.java)
        }
        viewBinding.tvAssets.text = "\u200e" + getString(R.string.base_stakingtotal)
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // The collectors run until lifecycleScope is cancelled when the activity is destroyed,
            // including while it is stopped. Each emission rebuilds all five header spans.
            // SpanUtils setters style the segment appended just before them, so the bold value
            // comes first and the label that follows gets the 16pt size and gray color.
            viewModel.pledgeFlow.collect {
                viewBinding.tvAmount.text =
                    SpanUtils().append(MathUtil.strAddComma(it.amount.toString())).setBold()
                        .append(" " + getString(R.string.base_usdt))
                        .setFontSize(AdaptScreenUtils.pt2Px(16f), false)
                        .setForegroundColor(resources.getColor(R.color.text_5C678D)).setBold()
                        .create()

                // The order count and its unit sit on the first line, and the label goes on a
                // second line.
                viewBinding.tvNumber.text =
                    SpanUtils().append("\u200e" + it.orderNum + " \u200e" + getString(R.string.base_num)).setBold()
                        .append("\u200e\n" + getString(R.string.base_current_pledge_order) + "\u200e")
                        .setFontSize(AdaptScreenUtils.pt2Px(16f), false)
                        .setForegroundColor(resources.getColor(R.color.text_5C678D)).create()

                viewBinding.tvGainToday.text =
                    SpanUtils().append("\u200e\u3000" + MathUtil.strAddComma(it.todayProfit.toString()) + "\u3000\u200e").setBold()
                        .append("\u200e\n\u200e" + getString(R.string.base_profits_today) + " \u200e(" + getString(R.string.base_usdt) + ")\u200e")
                        .setFontSize(AdaptScreenUtils.pt2Px(16f), false)
                        .setForegroundColor(resources.getColor(R.color.text_5C678D)).create()

                viewBinding.tvReceivedEarn.text =
                    SpanUtils().append("\u200e\u3000" + MathUtil.strAddComma(it.profit.toString()) + "\u3000\u200e").setBold()
                        .append("\u200e\n\u200e" + getString(R.string.base_receiver_earn) + " \u200e(" + getString(R.string.base_usdt) + ")\u200e")
                        .setFontSize(AdaptScreenUtils.pt2Px(16f), false)
                        .setForegroundColor(resources.getColor(R.color.text_5C678D)).create()

                viewBinding.tvGain.text =
                    SpanUtils().append("\u200e\u3000" + MathUtil.strAddComma(it.totalProfit.toString()) + "\u3000\u200e").setBold()
                        .append("\u200e\n\u200e" + getString(R.string.base_estimated_earn) + " \u200e(" + getString(R.string.base_usdt) + ")\u200e")
                        .setFontSize(AdaptScreenUtils.pt2Px(16f), false)
                        .setForegroundColor(resources.getColor(R.color.text_5C678D)).create()
            }
        }

        lifecycleScope.launch {
            viewModel.pledgeListFlow.collect {
                // Each emission replaces the whole list of models in the adapter.
                viewBinding.rv.setModels(it)
            }
        }
        lifecycleScope.launch {
            viewModel.balanceBeanFlow.collect {
                balance = MathUtil.roundByScaleSAndGlobal(it.toDouble(), 2)
            }
        }
        lifecycleScope.launch {
            viewModel.statusBeanFlow.collect {
                // A dialog is shown for every emission, whatever its value. The activity's
                // toString() serves as the fragment tag, and the cancel action opens the staking
                // records.
                CustomDialogFragment(
                    R.drawable.icon_dialog_success,
                    getString(R.string.base_pledge_success),
                    "",
                    getString(R.string.base_leave),
                    cancelAction = {
                        ActivityUtils.startActivity(PledgeRecordActivity::class.java)
                    }
                ).show(supportFragmentManager, this.toString())
            }
        }
    }

    /**
     * Registers a single item type, PledgListBean, and binds it with the click handlers below.
     */
    private fun initRecycleView() {
        viewBinding.rv.linear().setup {
            addType<PledgListBean>(com.caltenia.home.R.layout.home_pledge_item)

            onBind{
                val binding = getBinding<HomePledgeItemBinding>()
                val model = getModel<PledgListBean>()
                GlideUtil.load(binding.ivIcon, UrlHandle.pictureUrl + model.logo)
                // Builds a two-line symbol from the base part and an optional quote part. For
                // "AAPL", with enableUsdt and symbolShowMode both true, s1 is "AAPL" and s2 is
                // "/".spaceForward()+"USDT". With enableUsdt false, s2 stays empty.
                val parts = model.symbol.split("/")

                val s1 = if (parts.isNotEmpty()) parts[0] else ""
                var s2: String = ""

                val enableUsdt = enableStockSymbolAddUSDT

                if (parts.size > 1) {
                    // 有分隔符
                    if (parts[1].isNotEmpty()) {
                        // 后面有字符
                        s2 = if (!parts[1].endsWith("USDT")) {
                            // The quote does not end in USDT, so a suffix is added only when
                            // enableUsdt is set. For example, "EUR" becomes "EURUSDT" when
                            // symbolShowMode is true and "EURUSD" when it is false.
                            if(enableUsdt){
                                if(symbolShowMode){
                                    "/".spaceForward()+parts[1]+"USDT"
                                }else{
                                    "/".spaceForward()+parts[1]+"USD"
                                }
                            }else{
                                "/".spaceForward()+parts[1]
                            }
                        } else {
                            // The quote already ends in USDT, and symbolShowMode decides whether
                            // to keep it. When the mode is false, "USDT" is shown as "USD".
                            if(symbolShowMode){
                                "/".spaceForward()+parts[1]
                            }else{
                                "/".spaceForward()+parts[1].replace("USDT", "USD")
                            }
                        }
                    } else {
                        // 后面无字符
                        if(enableUsdt){
                            s2 = if(symbolShowMode){
                                "/".spaceForward()+"USDT"
                            }else{
                                "/".spaceForward()+"USD"
                            }
                        }
                    }
                } else {
                    // 无分隔符
                    if(enableUsdt){
                        s2 = if(symbolShowMode){
                            "/".spaceForward()+"USDT"
                        }else{
                            "/".spaceForward()+"USD"
                        }
                    }
                }

                val currencyCode = s1.spaceForward()
                // The base is shown bold on the first line, and the quote is shown at 14pt in gray
                // beneath it.
                binding.tvSymbol.text = SpanUtils().append("${currencyCode}\n").setBold()
                    .append(s2)
                    .setFontSize(AdaptScreenUtils.pt2Px(14f), false)
                    .setForegroundColor(resources.getColor(R.color.text_5C678D)).create()

                binding.tvGain.text =
                    SpanUtils().append("\u200e" + MathUtil.strAddComma(model.total.toString()) + "\u200e\n\u200e")
                        .append(getString(R.string.base_total_pledge))
                        .setFontSize(AdaptScreenUtils.pt2Px(14f), false)
                        .setForegroundColor(resources.getColor(R.color.text_5C678D)).create()

                // 只有当totalLimit > 0时才显示质押进度相关控件
                if (model.totalLimit > 0) {
                    binding.groupStaking.visible()
                    // formatDouble trims trailing zeros, so a limit of 1000.0 shows as "1000".
                    binding.totalSubscriptionAmount.text = formatDouble(model.totalLimit)
                    binding.alreadyTotal.text = formatDouble(model.total)
                    binding.remainder.text = String.format(getString(R.string.pages_followorder_reamount),
                        formatDouble(model.remainTotalLimit))
                    // The bar shows an integer percent, and toInt truncates. For example, a total
                    // of 250 against a limit of 1000 gives 25, and 339/1000 gives 33.
                    binding.progressBar.progress =  ((model.total / model.totalLimit) * 100).toInt()
                } else {
                    // 当totalLimit为0时隐藏相关控件
                    binding.groupStaking.gone()
                }

                // The rates list must not be empty, because maxBy and minBy throw
                // NoSuchElementException on an empty list.
                val max = model.rates.maxBy { it.rate }
                // Lock days are joined with slashes, so days 7, 30 and 90 show as "7/30/90".
                val s = model.rates.map { it.day }.joinToString("/")
                // The minimum comes from the rate with the smallest minBuy, and a minBuy of 0 is
                // shown as "--".
                val min = model.rates.minBy { it.minBuy }
                // If any rate has maxBuy 0, the limit is shown as "--". Otherwise the largest
                // maxBuy is shown. BigDecimal(double) prints the exact binary value, so 5000.0
                // prints as "5000".
                val low = model.rates.filter { it.maxBuy == 0.toDouble() }
                val high = model.rates.maxBy { it.maxBuy }
                // 最低质押金额
                val minNumber = (if (min.minBuy == 0.toDouble()) {
                    "--"
                } else {
                    "${min.minBuy} \u200e" + getString(R.string.base_usdt) + "\u200e"
                }).spaceForward()
                // 滚动额度
                val maxNumber = (if (low.isEmpty())
                    "\u200e" + MathUtil.strAddComma(BigDecimal(high.maxBuy).toString()) + "\u200e " + getString(R.string.base_usdt)
                else
                    "--").spaceForward()
                // The header line shows the highest rate. Tapping it expands or collapses the
                // details below it.
                binding.tvMaxRate.text =
                    SpanUtils().append(KtUtils.getPercentage(max.rate)).append("\u200e\n" + getString(R.string.base_highest_rate) + "\u200e")
                        .setFontSize(AdaptScreenUtils.pt2Px(14f), false)
                        .setForegroundColor(resources.getColor(R.color.text_5C678D)).create()

                binding.tvTitle.text =
                    SpanUtils().append("\u200e"+getString(R.string.base_rate)).create()
                binding.tvValue.text =
                    SpanUtils().append("\u200e" + getString(R.string.base_highest) + " \u200e" + KtUtils.getPercentage(max.rate)).create()

                // The trailing space is appended to the joined lock days.
                binding.tvTitle1.text = getString(R.string.base_lock_days)
                binding.tvValue1.text = s + " "

                binding.tvTitle2.text =
                    SpanUtils().append("\u200e"+getString(R.string.base_min_stake_limit).spaceBehind()+"\u200e\n").append("\u200e"+getString(R.string.base_single_pledge_limit).spaceBehind()+"\u200e").create()
                // The minimum and the limit each take one line, matching the two label lines in
                // tvTitle2.
                binding.tvValue2.text =
                    SpanUtils().append("\u200e"+minNumber + "\n\u200e").append(maxNumber).create()
            }

            onClick(com.caltenia.home.R.id.tv_max_rate) {
                val binding = getBinding<HomePledgeItemBinding>()
                // The arrow is chosen after the toggle, so when the group has just been made
                // visible, isVisible is true and the up arrow is shown.
                binding.group.visibility = if (binding.group.isVisible) View.GONE else View.VISIBLE
                binding.tvMaxRate.setDrawableRight(if (binding.group.isVisible) R.drawable.icon_arrow_up_gray else R.drawable.icon_arrow_down_gray)
            }

            onClick(com.caltenia.home.R.id.tv_begin) {
                val model = getModel<PledgListBean>()
                // The popup gets the bound product and the balance cached at that moment. Its
                // callback launches pledgeAdd with the value it passes back, and the result comes
                // back on statusBeanFlow.
                val view = PledgePopupView(this@PledgeAreaActivity, model, balance) {
                    lifecycleScope.launch {
                        viewModel.pledgeAdd(it)
                    }
                }

                XPopup.Builder(this@PledgeAreaActivity)
                    .asCustom(view)
                    .show()
            }
        }
    }

    /**
     * 格式化Double值，自动去除末尾的零和不必要的小数点
     */
    fun formatDouble(value: Double): String {
        // The plain string has no exponent. When it has a fraction, the regex strips a trailing
        // ".0" or trailing zeros. For example, 12.0 becomes "12" and 0.0 becomes "0", while 2.5
        // stays "2.5".
        val valueStr = BigDecimal.valueOf(value).toPlainString()
        // 去除末尾的零，直到遇到非零数字或小数点
        return if (valueStr.contains('.')) valueStr.replace(Regex("\\.?0+$"), "") else valueStr
    }
}
