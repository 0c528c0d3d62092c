/*
 * Shows a paged list of AI custody records that can be filtered by status tabs, with
 * pull-to-refresh and load-more. Two fields, page and status, hold the list state. Tab selection,
 * refresh and load-more change them, and then getdata sends them to the view model. Results come
 * back on two flows collected in initData. One flow carries data pages, which are bound into the
 * list. The other carries empty results, which show the empty state and stop the spinners. The tab
 * order changes with enableAICheck, so the mapping from tab index to status codes changes with it.
 */
package com.caltenia.home.activity

import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.caltenia.base.BaseActivity
import com.caltenia.base.bean.AIRecordData
import com.caltenia.base.enableAICheck
import com.caltenia.base.util.complete
import com.caltenia.base.util.maxLenth
import com.caltenia.base.util.setPageData
import com.caltenia.base.util.spaceBehind
import com.caltenia.base.util.spaceForward
import com.caltenia.base.util.MathUtil
import com.caltenia.home.databinding.HomeAiRecordActivityBinding
import com.caltenia.home.databinding.HomeAiRecordItemBinding
import com.caltenia.home.viewmodel.AIRecordViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AIRecordActivity : BaseActivity<HomeAiRecordActivityBinding, AIRecordViewModel>() {

    /**
     * Status codes for the current filter, sent to getAIList. Null means no filter, which is what
     * the first tab sets.
     */
    var status: Array<String>? = null

    /**
     * One-based page number. Tab changes and refresh reset it to 1, and load-more adds one. Both
     * flow collectors check it against 1 to decide between a first page and a later one.
     */
    var page = 1

    /**
     * Mutable and lazy so inittabLayout can insert the extra review tab at index 1. The list holds
     * four titles, or five when enableAICheck is on.
     */
    val titlesRecode by lazy {
        mutableListOf(
            getString(com.caltenia.base.R.string.base_all),
            getString(com.caltenia.base.R.string.pages_aicustody_inProgress),
            getString(com.caltenia.base.R.string.base_settled),
            getString(com.caltenia.base.R.string.base_revoke)
        )
    }

    /**
     * The first getdata call here uses page 1 with a null status, which matches the first tab
     * being selected.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(com.caltenia.base.R.string.pages_aicustody_records)
        initRecycleView()
        getdata()
        inittabLayout()
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // An empty first page shows the empty state. Any empty result also ends the refresh or
            // load-more spinner, which would otherwise keep spinning.
            viewModel.emptyFlow.collect {
                if (page == 1) {
                    viewBinding.state.showEmpty()
                }
                viewBinding.page.complete()
                // Turning load-more off after an empty result stops further page requests until a
                // refresh or tab change turns it back on.
                viewBinding.page.setEnableLoadMore(false)
            }
        }
        lifecycleScope.launch {
            viewModel.aiRecordDataBeanFlow.collect {
                viewBinding.state.showContent()
                // The current page number goes to setPageData together with the received list.
                viewBinding.rv.setPageData(page, it)
                viewBinding.page.complete()
                // Load-more stays on only when a full page of 20 arrives. For example, 20 records
                // keep it on, while 13 records turn it off.
                viewBinding.page.setEnableLoadMore(it.size == 20)
            }
        }
    }


    private fun inittabLayout() {
        if (enableAICheck) {
            // Inserting at index 1 moves every later tab one place right. The when block below has
            // to make up for that shift.
            titlesRecode.add(1, getString(com.caltenia.base.R.string.wallet_under_review))
        }
        // Old tab views are cleared before the titles are added as TextViews.
        viewBinding.tablayout.removeAllViews()
        titlesRecode.forEach {
            val textView = TextView(this)
            textView.text = it
            // The size is given in pixels, converted from 18pt by AdaptScreenUtils.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(18f).toFloat())
            viewBinding.tablayout.addView(textView)
            // The layout params are read after addView, once the view has its params inside the
            // tab layout.
            val layoutParams = textView.layoutParams as DslTabLayout.LayoutParams
            layoutParams.rightMargin = AdaptScreenUtils.pt2Px(24f)
        }

        viewBinding.tablayout.configTabLayoutConfig {
            // Only selections made by the user reload the list. Selections made in code are
            // ignored.
            setOnSelectIndexChange { fromIndex, toIndexList, reselect, fromUser ->
                if (fromUser) {
                    //回调
                    val lastIndex = toIndexList.first()
                    page = 1
                    // With enableAICheck the tabs map as: all → null, 1 → "3", 2 → "0", 3 → "2", 4
                    // → "1","4". Without it: 1 → "0", 2 → "2", 3 → "1","4". Index 4 is reached
                    // only when the fifth tab exists. For example, index 3 gives "2" with the
                    // check on and "1","4" with it off.
                    when (lastIndex) {
                        0 -> {
                            status = null
                        }
                        1 -> {
                            status = if (enableAICheck) {
                                arrayOf("3")
                            } else {
                                arrayOf("0")
                            }
                        }
                        2 -> {
                            status = if (enableAICheck) {
                                arrayOf("0")
                            } else {
                                arrayOf("2")
                            }
                        }
                        3 -> {
                            status = if (enableAICheck) {
                                arrayOf("2")
                            } else {
                                arrayOf("1", "4")
                            }
                        }
                        4 -> {
                            status = arrayOf("1", "4")
                        }
                    }
                    // After a 200 ms wait, page 1 is requested with the new status.
                    lifecycleScope.launch {
                        delay(200)
                        getdata()
                    }

                }

            }
        }
    }

    private fun initRecycleView() {
        viewBinding.rv.linear().setup {
            addType<AIRecordData>(com.caltenia.home.R.layout.home_ai_record_item)
            onBind {
                val binding = getBinding<HomeAiRecordItemBinding>()
                val item = getModel<AIRecordData>()
                binding.tvSymbol.text =
                    SpanUtils()
                        .append(item.symbol + "\n")
                        .append("\u200e" + item.day + "\u200e" + getString(com.caltenia.base.R.string.base_day)+ "\u200e")
                        .setFontSize(AdaptScreenUtils.pt2Px(14f), false)
                        .setForegroundColor(resources.getColor(com.caltenia.base.R.color.base_8F90A9))
                        .create()
                // Each status fills two columns. tvTitle holds the labels and tvValue the values.
                // The lines in each must match one to one so that every label lines up with its
                // value.
                when (item.status) {
                    // Statuses 0 and 3 share four rows: confirm time, start date, amount and
                    // withdraw date. Only the status text differs between them.
                    0, 3 -> {

                        binding.tvStatus.text = if (item.status == 0) {
                            binding.tvStatus.setTextColor(resources.getColor(com.caltenia.base.R.color.base_e79901))
                            getString(com.caltenia.base.R.string.pages_aicustody_inProgress)
                        } else {
                            binding.tvStatus.setTextColor(resources.getColor(com.caltenia.base.R.color.base_e79901))
                            getString(com.caltenia.base.R.string.wallet_under_review)
                        }
                        binding.tvValue.text = SpanUtils().append(spaceForward(TimeUtils.millis2String(item.createTime)) + "\n")
                            .append(spaceForward(TimeUtils.millis2String(item.startTime)) + "\n")
                            .append(spaceForward(MathUtil.roundByScaleSAndGlobal(item.amount, 2)) + " ${getString(com.caltenia.base.R.string.base_usdt)}" + "\n")
                            .append(spaceForward(TimeUtils.millis2String(item.endTime))).create()
                        binding.tvTitle.text = SpanUtils()
                            .append(spaceBehind(getString(com.caltenia.base.R.string.pages_aicustody_confirmTime).maxLenth()) + "\n")
                            .append(spaceBehind(getString(com.caltenia.base.R.string.pages_aicustody_startDate)) + "\n")
                            .append(spaceBehind(getString(com.caltenia.base.R.string.base_number)) + "\n")
                            .append(spaceBehind(getString(com.caltenia.base.R.string.pages_aicustody_withdrawDate))).create()
                        binding.tvOrderNumberValue.text = item.id.toString()
                    }
                    // Revoked records show start date, principal, fee, net amount and cancel time.
                    1 -> {
                        binding.tvStatus.text = getString(com.caltenia.base.R.string.base_revoke)
                        binding.tvStatus.setTextColor(resources.getColor(com.caltenia.base.R.color.base_8F90A9))
                        // The net amount is amount minus fee, worked out by MathUtil.subtract on
                        // the string forms. For example, 100 and 2.5 give 97.5. This row, unlike
                        // the amount and fee rows, does not go through roundByScaleSAndGlobal.
                        binding.tvValue.text = SpanUtils().append(spaceForward(TimeUtils.millis2String(item.startTime)) + "\n")
                            .append(spaceForward(MathUtil.roundByScaleSAndGlobal(item.amount, 2)) + " ${getString(com.caltenia.base.R.string.base_usdt)}" + "\n")
                            .append(spaceForward(MathUtil.roundByScaleSAndGlobal(item.fee, 2)) + " ${getString(com.caltenia.base.R.string.base_usdt)}" + "\n")
                            .append(spaceForward(MathUtil.subtract(item.amount.toString(), item.fee.toString())) + " ${getString(com.caltenia.base.R.string.base_usdt)}" + "\n")
                            .append(spaceForward(TimeUtils.millis2String(item.cancelTime))).create()
                        binding.tvTitle.text = SpanUtils()
                            .append(spaceBehind(getString(com.caltenia.base.R.string.pages_aicustody_startDate)) + "\n")
                            .append(spaceBehind(getString(com.caltenia.base.R.string.base_principal)) + "\n")
                            .append(spaceBehind(getString(com.caltenia.base.R.string.symbol_tag13).maxLenth()) + "\n")
                            .append(spaceBehind(getString(com.caltenia.base.R.string.base_total_amount)) + "\n")
                            .append(spaceBehind(getString(com.caltenia.base.R.string.pages_aicustody_withdrawDate))).create()
                        binding.tvOrderNumberValue.text = item.id.toString()
                    }
                    // Settled records have six rows. The total is amount plus profit from
                    // MathUtil.add on the string forms, so 100 and 3.2 give 103.2.
                    2 -> {
                        binding.tvStatus.text = getString(com.caltenia.base.R.string.base_settled)
                        binding.tvStatus.setTextColor(resources.getColor(com.caltenia.base.R.color.base_up))
                        binding.tvValue.text = SpanUtils().append(spaceForward(TimeUtils.millis2String(item.createTime)) + "\n")
                            .append(spaceForward(TimeUtils.millis2String(item.startTime)) + "\n")
                            .append(spaceForward(MathUtil.roundByScaleSAndGlobal(item.amount, 2)) + " ${getString(com.caltenia.base.R.string.base_usdt)}" + "\n")
                            .append(spaceForward(MathUtil.roundByScaleSAndGlobal(item.profit, 2)) + " ${getString(com.caltenia.base.R.string.base_usdt)}" + "\n")
                            .append(spaceForward(MathUtil.add(item.amount.toString(), item.profit.toString())) + " ${getString(com.caltenia.base.R.string.base_usdt)}" + "\n")
                            .append(spaceForward(TimeUtils.millis2String(item.endTime))).create()
                        binding.tvTitle.text = SpanUtils()
                            .append(spaceBehind(getString(com.caltenia.base.R.string.pages_aicustody_confirmTime).maxLenth()) + "\n")
                            .append(spaceBehind(getString(com.caltenia.base.R.string.pages_aicustody_startDate)) + "\n")
                            .append(spaceBehind(getString(com.caltenia.base.R.string.base_number)) + "\n")
                            .append(spaceBehind(getString(com.caltenia.base.R.string.base_interest)) + "\n")
                            .append(spaceBehind(getString(com.caltenia.base.R.string.base_total_amount)) + "\n")
                            .append(spaceBehind(getString(com.caltenia.base.R.string.base_unlock_date))).create()
                        binding.tvOrderNumberValue.text = item.id.toString()
                    }
                    // Status 4 uses the same four rows as 0 and 3, with the withdrawal-review
                    // label in grey.
                    4 -> {
                        binding.tvStatus.text = getString(com.caltenia.base.R.string.review_withdrawal)
                        binding.tvStatus.setTextColor(resources.getColor(com.caltenia.base.R.color.base_8F90A9))
                        binding.tvValue.text = SpanUtils().append(spaceForward(TimeUtils.millis2String(item.createTime)) + "\n")
                            .append(spaceForward(TimeUtils.millis2String(item.startTime)) + "\n")
                            .append(spaceForward(MathUtil.roundByScaleSAndGlobal(item.amount, 2)) + " ${getString(com.caltenia.base.R.string.base_usdt)}" + "\n")
                            .append(spaceForward(TimeUtils.millis2String(item.endTime))).create()
                        binding.tvTitle.text = SpanUtils()
                            .append(spaceBehind(getString(com.caltenia.base.R.string.pages_aicustody_confirmTime).maxLenth()) + "\n")
                            .append(spaceBehind(getString(com.caltenia.base.R.string.pages_aicustody_startDate)) + "\n")
                            .append(spaceBehind(getString(com.caltenia.base.R.string.base_number)) + "\n")
                            .append(spaceBehind(getString(com.caltenia.base.R.string.pages_aicustody_withdrawDate))).create()
                        binding.tvOrderNumberValue.text = item.id.toString()

                    }
                    else -> {
                        binding.tvOrderNumberValue.text = item.id.toString()
                    }
                }
            }
            // Tapping the order number copies the record id to the clipboard and shows a short
            // success toast.
            onClick(com.caltenia.home.R.id.tv_order_number_value) {
                val item = getModel<AIRecordData>()
                ClipboardUtils.copyText(item.id.toString())
                ToastUtils.showShort(com.caltenia.base.R.string.base_success)
            }
        }
        viewBinding.page.run {
            // Refresh goes back to page 1 but keeps the current status filter.
            onRefresh {
                page = 1
                getdata()
            }
            onLoadMore {
                // The page number goes up before the request, so the next page is asked for with
                // the same status.
                page++
                getdata()
            }
        }
    }

    /**
     * Nothing is returned here. The request runs in a lifecycle coroutine, and its result arrives
     * through the view model flows collected in initData.
     */
    fun getdata() {
        lifecycleScope.launch {
            viewModel.getAIList(page.toString(), status)
        }
    }
}
