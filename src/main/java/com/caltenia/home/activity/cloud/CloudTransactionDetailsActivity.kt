/*
 * Shows the details of one cloud mining order. The order id comes from the launching intent.
 * initData asks the view model to load that order and collects its detail flow, rebuilding every
 * text view on each emission. Each block on screen pairs a label view with a value view, and both
 * hold lines joined with "\n", so the two must keep the same line count and order. The order state
 * picks the icon, the status colour and word, and which extra rows appear.
 */
package com.caltenia.home.activity.cloud

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.online
import com.caltenia.base.util.onClick
import com.caltenia.base.util.spaceBehind
import com.caltenia.base.util.spaceForward
import com.caltenia.home.databinding.ActivityCloudTransactionDetailsBinding
import com.caltenia.home.viewmodel.CloudMiningViewModel
import kotlinx.coroutines.launch

/**
 * BaseActivity is given the binding and view model types, and it supplies the viewBinding and
 * viewModel used below.
 */
class CloudTransactionDetailsActivity :
    BaseActivity<ActivityCloudTransactionDetailsBinding, CloudMiningViewModel>() {
    /**
     * initData reads this, so initView must assign it first; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.transcion_detail)
        // The !! makes the screen fail with a NullPointerException when the intent has no
        // "string_key" extra.
        id = intent.getStringExtra("string_key")!!

        // The help line is the two strings joined with no separator, and tapping it runs online()
        // in a coroutine tied to this activity.
        viewBinding.tvHelp.text = getString(R.string.base_need_help) + getString(R.string.base_contract_service)
        viewBinding.tvHelp.onClick {
            lifecycleScope.launch {
                online()
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The request and the collection run in separate coroutines, so the request is not queued
        // behind collect, which stays suspended while the flow can still emit.
        lifecycleScope.launchWhenCreated {
            viewModel.cloudminingDetaile(id)
        }
        lifecycleScope.launchWhenCreated {
            viewModel.cloudDetailsBeanFlow.collect {
                // These defaults stay in place when the state is not 1, 2 or 3. The when has no
                // else branch, so the price label and value views then keep whatever text they
                // had.
                var code: String = getString(R.string.symbol_tag12)
                var color: Int = ColorUtils.getColor(R.color.base_e79901)
                // The state sets how many price rows are shown: 3 for state 1, 4 for state 2 and 7
                // for state 3.
                when (it.state) {
                    //待处理
                    1 -> {
                        viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_waiting))
                        color = ColorUtils.getColor(R.color.base_e79901)
                        code = getString(R.string.symbol_tag12)


                        viewBinding.tvPrice.text =
                            getString(R.string.estimated_working_days).spaceBehind() + "\n" +
                                    getString(R.string.earned_crypto).spaceBehind() + "\n" +
                                    getString(R.string.estimated_mining_earnings).spaceBehind()
                        // Coin amounts are rounded to the scale stored for the symbol in
                        // UrlHandle.symbolScaleHashMap. A symbol with no entry falls back to 8
                        // decimals.
                        viewBinding.tvPriceValue.text =
                            "${it.days.toString().spaceForward()} ${getString(R.string.base_day)}" + "\n" +
                                    "${it.symbol.spaceForward()}" + "\n" +
                                    "${MathUtil.roundByScaleSAndGlobal(it.futureIncome,UrlHandle.symbolScaleHashMap[it.symbol] ?: 8).toString().spaceForward()} ${it.symbol}"
                    }
                    //已完成
                    2 -> {
                        viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_dialog_success))
                        color = ColorUtils.getColor(R.color.base_green_color)
                        code = getString(R.string.base_settled)

                        viewBinding.tvPrice.text =
                            getString(R.string.estimated_working_days).spaceBehind() + "\n" +
                                    getString(R.string.earned_crypto).spaceBehind() + "\n" +
                                    getString(R.string.estimated_mining_earnings).spaceBehind() + "\n" +
                                    getString(R.string.actual_output)

                        // Same as state 1, with one extra line for the actual income, rounded the
                        // same way as futureIncome.
                        viewBinding.tvPriceValue.text =
                            "${it.days.toString().spaceForward()} ${getString(R.string.base_day)}" + "\n" +
                                    "${it.symbol.spaceForward()}" + "\n" +
                                    "${MathUtil.roundByScaleSAndGlobal(it.futureIncome,UrlHandle.symbolScaleHashMap[it.symbol] ?: 8).toString().spaceForward()} ${it.symbol}" + "\n" +
                                    "${MathUtil.roundByScaleSAndGlobal(it.income,UrlHandle.symbolScaleHashMap[it.symbol] ?: 8).toString().spaceForward()} ${it.symbol}"
                    }
                    //已取消
                    3 -> {
                        viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_cancel))
                        color = ColorUtils.getColor(R.color.base_8F90A9)
                        code = getString(R.string.base_cancel)


                        viewBinding.tvPrice.text =
                            getString(R.string.estimated_working_days).spaceBehind() + "\n" +
                                    getString(R.string.earned_crypto).spaceBehind() + "\n" +
                                    getString(R.string.estimated_mining_earnings).spaceBehind() + "\n" +
                                    getString(R.string.cancellation_date).spaceBehind() + "\n" +
                                    getString(R.string.actual_output).spaceBehind() + "\n" +
                                    getString(R.string.total_refunded).spaceBehind() + "\n" +
                                    getString(R.string.base_remark).spaceBehind()

                        // Fiat amounts such as returnFee use a fixed 2 decimals plus the USDT
                        // label. delTime is formatted with the default pattern of
                        // TimeUtils.millis2String.
                        viewBinding.tvPriceValue.text =
                            "${it.days.toString().spaceForward()} ${getString(R.string.base_day)}" + "\n" +
                                    "${it.symbol.spaceForward()}" + "\n" +
                                    "${MathUtil.roundByScaleSAndGlobal(it.futureIncome,UrlHandle.symbolScaleHashMap[it.symbol] ?: 8).toString().spaceForward()} ${it.symbol}" + "\n" +
                                    "${TimeUtils.millis2String(it.delTime).spaceForward()}" + "\n" +
                                    "${MathUtil.roundByScaleSAndGlobal(it.income,UrlHandle.symbolScaleHashMap[it.symbol] ?: 8).toString().spaceForward()} ${it.symbol}" + "\n" +
                                    "${MathUtil.roundByScaleSAndGlobal(it.returnFee,2).toString().spaceForward()} ${getString(R.string.base_usdt)}" + "\n" +
                                    "${it.remark.spaceForward()}"
                    }
                }

                // Builds a two-line status. The first line is the status word in the state colour,
                // with its size converted from 16 points to pixels. The second line reads "symbol
                // - days", followed by the days label, in the default style.
                viewBinding.tvStatus.text = SpanUtils().append("$code\n").setForegroundColor(color)
                    .setFontSize(AdaptScreenUtils.pt2Px(16F), false)
                    .append("${it.symbol} - ${it.days} ${getString(R.string.base_days)}").create()
                viewBinding.tvOrderNumberValue.text = it.orderID.toString()
                // A tap copies the order number to the clipboard and shows a short success toast.
                viewBinding.tvOrderNumberValue.onClick {
                    ClipboardUtils.copyText(it.orderID.toString())
                    ToastUtils.showShort(R.string.base_success)
                }
                viewBinding.tvBasic.text =
                    getString(R.string.order_status).spaceBehind() + "\n" +
                            getString(R.string.purchase_time).spaceBehind() + "\n"+
                            getString(R.string.base_number).spaceBehind()
                // Matches the three tvBasic labels: the same status word as the header, the
                // purchase time, then the count with its unit.
                viewBinding.tvBasicValue.text =
                    code.spaceForward() + "\n" +TimeUtils.millis2String(it.createTime).spaceForward() + "\n"+it.count.toString().spaceForward()+" "+getString(R.string.cloud_unit)

                viewBinding.tvFee.text =
                    getString(R.string.hash_rate).spaceBehind() + "\n" +
                            getString(R.string.electricity_fee).spaceBehind() + "\n" +
                            getString(R.string.management_fee).spaceBehind()
                // Each fee is rounded to 2 decimals and labelled USDT, one line per fee label in
                // tvFee.
                viewBinding.tvFeeValue.text =
                    "${MathUtil.roundByScaleSAndGlobal(it.computingPowerPrice,2).toString().spaceForward()} ${getString(R.string.base_usdt)}" + "\n" +
                    "${MathUtil.roundByScaleSAndGlobal(it.chargeFee,2).toString().spaceForward()} ${getString(R.string.base_usdt)}" + "\n" +
                    "${MathUtil.roundByScaleSAndGlobal(it.managementFee,2).toString().spaceForward()} ${getString(R.string.base_usdt)}"
                // The order total is also rounded to 2 decimals in USDT.
                viewBinding.tvTotalValue.text = "${MathUtil.roundByScaleSAndGlobal(it.amount,2).toString().spaceForward()} ${getString(R.string.base_usdt)}"
                // Both dates use the "yyyy-MM-dd" pattern: the start date on the first line and "~
                // end" on the second.
                viewBinding.tvTimeValue.text =
                    "${TimeUtils.millis2String(it.startTime, "yyyy-MM-dd").spaceForward()}" + "\n" +
                            "~ ${TimeUtils.millis2String(it.endTime, "yyyy-MM-dd")}"
            }
        }
    }

}
