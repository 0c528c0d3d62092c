/*
 * Shows a paged list of pledge records that can be filtered by tab. initView sets up the list and
 * its refresh and load-more handlers, asks for the first page, then builds the tabs. Every request
 * goes through getdata, which passes the shared page and status fields to the view model. Results
 * come back on two flows collected in initData, one for empty results and one for rows, and both
 * finish the paging indicator. A tab change resets page to 1 and picks a status filter; the
 * mapping from tab to filter depends on enablePledgeCheck, because that flag inserts an extra tab
 * at index 1.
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
import com.caltenia.base.R
import com.caltenia.base.enablePledgeCheck
import com.caltenia.base.bean.PledgeRecordData
import com.caltenia.base.util.complete
import com.caltenia.base.util.maxLenth
import com.caltenia.base.util.setPageData
import com.caltenia.base.util.spaceBehind
import com.caltenia.base.util.spaceForward
import com.caltenia.base.util.MathUtil
import com.caltenia.home.databinding.HomePledgeRecordActivityBinding
import com.caltenia.home.databinding.HomePledgeRecordItemBinding
import com.caltenia.home.viewmodel.PledgeRecordViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PledgeRecordActivity : BaseActivity<HomePledgeRecordActivityBinding, PledgeRecordViewModel>() {
    /**
     * Page number sent with each request. Refresh and tab changes reset it to 1, and load more
     * increments it. Both collectors read it to decide how to treat the result.
     */
    var page = 1
    /**
     * Status codes sent as the filter. Null means no filter, which is the first tab. Only a user
     * tab selection changes it.
     */
    var status: Array<String>? = null
    /**
     * Tab titles in display order. The list is mutable so inittabLayout can insert the review tab
     * at index 1, and each title's index must match the cases in the selection handler.
     */
    val titlesRecode: MutableList<String> by lazy {
        mutableListOf(
            getString(R.string.base_all),
            getString(R.string.base_pledge_progress),
            getString(R.string.base_settled),
            getString(R.string.base_revoke)
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // An empty first page shows the empty state. Any empty result also has to finish the
            // refresh/load-more indicator, or it keeps spinning.
            viewModel.emptyFlow.collect {
                // Only the first page swaps in the empty view. An empty later page leaves the rows
                // already shown.
                if (page == 1) {
                    viewBinding.state.showEmpty()
                }
                viewBinding.page.complete()
                // An empty result means there is nothing more to load, so load more is switched
                // off until a later full page turns it back on.
                viewBinding.page.setEnableLoadMore(false)
            }
        }
        lifecycleScope.launch {
            viewModel.pledgeRecordDataBeanFlow.collect {
                viewBinding.state.showContent()
                viewBinding.rv.setPageData(page, it)
                viewBinding.page.complete()
                // Load more stays on only when exactly 20 rows arrived. For example, 20 rows keep
                // it enabled, while 13 rows mark the last page.
                viewBinding.page.setEnableLoadMore(it.size == 20)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.base_pledge_record)
        initRecycleView()
        // The first request runs before the tabs exist, with page 1 and a null status, which
        // matches the first tab.
        getdata()
        inittabLayout()
    }

    private fun inittabLayout() {
        // With the flag there are five tabs: all, under review, in progress, settled and revoked.
        // Without it there are four, and the indexes below shift.
        if(enablePledgeCheck){
            titlesRecode.add(1,getString(R.string.wallet_under_review))
        }
        viewBinding.tablayout.removeAllViews()
        titlesRecode.forEach {
            val textView = TextView(this)
            textView.text = it
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(18f).toFloat())
            viewBinding.tablayout.addView(textView)
            (textView.layoutParams as DslTabLayout.LayoutParams).apply {
                rightMargin = AdaptScreenUtils.pt2Px(24f)
            }
        }
        viewBinding.tablayout.configTabLayoutConfig {
            setOnSelectIndexChange { fromIndexList, selectIndexList, reselect, fromUser ->
                if (fromUser) {
                    page = 1
                    // Worked mapping: with the flag, index 2 sends "0" (in progress); without it,
                    // index 2 sends "2" (settled). Index 4 can occur only when the flag adds the
                    // fifth tab.
                    when (selectIndexList.first()) {
                        0 -> {
                            status = null   //全部
                        }
                        1 -> {
                            if(enablePledgeCheck){
                                status = arrayOf("3")  //审核中
                            }else{
                                status = arrayOf("0")  //质押中
                            }

                        }
                        2 -> {
                            if(enablePledgeCheck){
                                status = arrayOf("0")   //质押中
                            }else{
                                status = arrayOf("2")   //已结算
                            }

                        }
                        3 -> {
                            if(enablePledgeCheck){
                                status = arrayOf("2")   //已结算
                            }else{
                                // The revoked tab asks for both codes 1 and 4. onBind shows code 4
                                // with the withdrawal-review label.
                                status = arrayOf("1","4")   //已撤销
                            }

                        }
                        4 -> {
                            status = arrayOf("1","4")   //已撤销
                        }
                    }
                    // The reload runs 200 ms later inside lifecycleScope, so it is dropped if the
                    // activity's scope ends first.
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
            addType<PledgeRecordData>(com.caltenia.home.R.layout.home_pledge_record_item)
            onBind {
                val layoutBinding = getBinding<HomePledgeRecordItemBinding>()
                val model = getModel<PledgeRecordData>()
                // The symbol goes on the first line and the day count on the second. The font size
                // and grey colour apply to the last appended span, the day line. The left-to-right
                // marks keep the number and its unit in order in right-to-left layouts.
                layoutBinding.tvSymbol.text = SpanUtils()
                    .append("${model.symbol}\n")
                    .append("\u200E${model.day}\u200E${getString(R.string.base_day)}\u200E")
                    .setFontSize(AdaptScreenUtils.pt2Px(14f), false)
                    .setForegroundColor(this@PledgeRecordActivity.resources.getColor(R.color.base_8F90A9))
                    .create()
                // Three layouts by status. 0, 3 and 4 show confirm time, start, amount and unlock
                // date. 1 shows principal, fee, net amount and cancel time. 2 adds interest and
                // total. Each tvValue line pairs with the tvTitle line at the same position, so
                // both must keep the same count and order. Any other status leaves the status,
                // title and value texts as they were.
                when (model.status) {
                    0,3,4 -> {
                        layoutBinding.tvStatus.text = when(model.status){
                            0-> {   //质押
                                layoutBinding.tvStatus.setTextColor(this@PledgeRecordActivity.resources.getColor(R.color.base_e79901))
                                getString(R.string.base_pledge_progress)
                            }
                            3 -> {  //审核
                                layoutBinding.tvStatus.setTextColor(this@PledgeRecordActivity.resources.getColor(R.color.base_e79901))
                                getString(R.string.wallet_under_review)
                            }
                            4 -> {
                                layoutBinding.tvStatus.setTextColor(this@PledgeRecordActivity.resources.getColor(R.color.base_8F90A9))
                                getString(R.string.review_withdrawal)
                            }
                            else ->{
                                ""
                            }

                        }
                        // Four value lines, matching the four labels built just below.
                        layoutBinding.tvValue.text = SpanUtils()
                            .append("${spaceForward(TimeUtils.millis2String(model.createTime))}\n")
                            .append("${spaceForward(TimeUtils.millis2String(model.startTime))}\n")
                            .append("${spaceForward(MathUtil.roundByScaleSAndGlobal(model.amount,2))} ${getString(R.string.base_usdt)}\n")
                            .append(spaceForward(TimeUtils.millis2String(model.endTime)))
                            .create()
                        layoutBinding.tvTitle.text = SpanUtils()
                            .append("${spaceBehind(getString(R.string.base_pledge_confirm_time).maxLenth())}\n")
                            .append("${spaceBehind(getString(R.string.base_starting_pledge))}\n")
                            .append("${spaceBehind(getString(R.string.base_number))}\n")
                            .append(spaceBehind(getString(R.string.base_unlock_date)))
                            .create()
                    }
                    1 -> {  //撤销
                        layoutBinding.tvStatus.text = getString(R.string.base_revoke)
                        layoutBinding.tvStatus.setTextColor(this@PledgeRecordActivity.resources.getColor(R.color.base_8F90A9))

                        // Five values: start, amount, fee, amount minus fee, and cancel time. For
                        // example, amount 100 and fee 2.5 give a net of 97.5. The difference is
                        // computed from the raw values as strings, not from the rounded figures.
                        layoutBinding.tvValue.text = SpanUtils()
                            .append("${spaceForward(TimeUtils.millis2String(model.startTime))}\n")
                            .append("${spaceForward(MathUtil.roundByScaleSAndGlobal(model.amount,2))} ${getString(R.string.base_usdt)}\n")
                            .append("${spaceForward(MathUtil.roundByScaleSAndGlobal(model.fee,2))} ${getString(R.string.base_usdt)}\n")
                            .append("${spaceForward(MathUtil.subtract(model.amount.toString(),model.fee.toString()))} ${getString(R.string.base_usdt)}\n")
                            .append(spaceForward(TimeUtils.millis2String(model.cancelTime)))
                            .create()
                        layoutBinding.tvTitle.text = SpanUtils()
                            .append("${spaceBehind(getString(R.string.base_starting_pledge))}\n")
                            .append("${spaceBehind(getString(R.string.base_principal))}\n")
                            .append("${spaceBehind(getString(R.string.symbol_tag13).maxLenth())}\n")
                            .append("${spaceBehind(getString(R.string.base_total_amount))}\n")
                            .append(spaceBehind(getString(R.string.base_pledge_back)))
                            .create()
                    }
                    2 -> {  //结算
                        layoutBinding.tvStatus.text = getString(R.string.base_settled)
                        layoutBinding.tvStatus.setTextColor(this@PledgeRecordActivity.resources.getColor(R.color.base_up))

                        // The total is amount plus profit, computed from the raw values. For
                        // example, 100 and 3.25 give 103.25.
                        layoutBinding.tvValue.text = SpanUtils()
                            .append("${spaceForward(TimeUtils.millis2String(model.createTime))}\n")
                            .append("${spaceForward(TimeUtils.millis2String(model.startTime))}\n")
                            .append("${spaceForward(MathUtil.roundByScaleSAndGlobal(model.amount,2))} ${getString(R.string.base_usdt)}\n")
                            .append("${spaceForward(MathUtil.roundByScaleSAndGlobal(model.profit,2))} ${getString(R.string.base_usdt)}\n")
                            .append("${spaceForward(MathUtil.add(model.amount.toString(),model.profit.toString()))} ${getString(R.string.base_usdt)}\n")
                            .append(spaceForward(TimeUtils.millis2String(model.endTime)))
                            .create()
                        layoutBinding.tvTitle.text = SpanUtils()
                            .append("${spaceBehind(getString(R.string.base_pledge_confirm_time).maxLenth())}\n")
                            .append("${spaceBehind(getString(R.string.base_starting_pledge))}\n")
                            .append("${spaceBehind(getString(R.string.base_number))}\n")
                            .append("${spaceBehind(getString(R.string.base_interest))}\n")
                            .append("${spaceBehind(getString(R.string.base_total_amount))}\n")
                            .append(spaceBehind(getString(R.string.base_unlock_date)))
                            .create()
                    }
                    else -> {
                    }
                }
                // Set for every status, including ones the status branch skips.
                layoutBinding.tvOrderNumberValue.text = model.id.toString()
            }
            // Tapping the order number copies the record id to the clipboard and shows a success
            // toast.
            onClick(com.caltenia.home.R.id.tv_order_number_value) {
                val model = getModel<PledgeRecordData>()
                ClipboardUtils.copyText(model.id.toString())
                ToastUtils.showShort(R.string.base_success)
            }
        }
        // Refresh keeps the current status filter and reloads from page 1.
        viewBinding.page.onRefresh {
            page = 1
            getdata()
        }
        // The page is incremented before the request, so the view model receives the next page
        // number.
        viewBinding.page.onLoadMore {
            ++page
            getdata()
        }

    }

    /**
     * Each call launches its own coroutine and reads page and status at the moment of the call.
     */
    private fun getdata() {
        lifecycleScope.launch {
            viewModel.getPledgeList(page.toString(), status)
        }
    }
}
