/*
 * Binds one lending order row from a LendingRecordListBean. The row shows a title, the order
 * number with a copy icon, the creation time, the borrowed amount, the term, and a status label
 * with its own color and repay button. The list field holds LendingDateBean coins, searched by
 * borrow symbol to pick the amount's display scale from UrlHandle.symbolScaleHashMap. Every view
 * whose visibility varies is set in every branch, so recycled rows show nothing stale.
 */
package com.caltenia.home.lending.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.LendingDateBean
import com.caltenia.base.bean.LendingRecordListBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ItemLendingRecordBinding

class LendingRecordAdapter : BindingAdapter<LendingRecordListBean, ItemLendingRecordBinding>() {

    /**
     * Read on every bind, so replacing it changes only rows bound after the change.
     */
    var list: ArrayList<LendingDateBean> = ArrayList()

    override fun onBindView(
        binding: ItemLendingRecordBinding,
        position: Int,
        item: LendingRecordListBean
    ) {

        // An empty coinSymbol gives just the borrow symbol, e.g. "BTC"; otherwise both are joined
        // with a slash, e.g. "BTC/USDT".
        val title = if (item.coinSymbol.isEmpty()) {
            item.borrowSymbol
        } else {
            item.borrowSymbol + "/" + item.coinSymbol
        }
        binding.tvLendingCur.text = title
        binding.orderNo.setContent(item.id.toString())
        binding.orderNo.setRightIcon(R.drawable.icon_copy_gray)
        binding.orderTime.setContent(DatetimeUtil.timeStamp2DateStr3(item.createTime))

        // find returns the first coin whose symbol equals borrowSymbol, or null when none matches.
        val coinBean = list.find {
            it.symbol == item.borrowSymbol
        }

        // Scale of the borrowed coin, 2 when unknown
        binding.lendingCoin.setContent(
            MathUtil.roundByScaleSAndGlobal(
                item.borrowNum,
                UrlHandle.symbolScaleHashMap[coinBean?.symbol] ?: 2
            ) + " " + item.borrowSymbol
        )
        // A positive day count builds the term text from the number plus the localized day word,
        // e.g. 30 gives "30" followed by R.string.base_day. The term row is visible only for a
        // non-zero kind, although the text is also set for kind 0. The type text uses the
        // fixed-rate string with the same count.
        if (item.day > 0){
            if (item.kind == 0){
                binding.lendingDate.gone()
                binding.lendingDate.setContent("${item.day}${context.getString(R.string.base_day)}")
            }else{
                binding.lendingDate.visible()
                binding.lendingDate.setContent("${item.day}${context.getString(R.string.base_day)}")
            }
            binding.lendingType.setContent(context.getString(R.string.lending_rate_fixed,item.day.toString()))
        }else{
            // Zero or a negative day count hides the term row and labels the record with the
            // activity rate.
            binding.lendingDate.gone()
            binding.lendingType.setContent(context.getString(R.string.lending_activity_rate))
        }

        // Status codes follow the string names: 0 wait, 1 lenging, 2 repay, 3 fail, 4 overdue. Any
        // other code gets blank text in the fail grey. 1 (lending) and 4 (overdue) show the repay
        // button, as the server repays only a lending record; 0, 2, 3 and other codes hide it.
        when (item.stats) {
            // Failed records use the same grey as unknown codes.
            3 -> {
                binding.tvLendingStatus.text =
                    context.getText(R.string.lending_status_fail)
                binding.tvLendingStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_8F90A9
                    )
                )
                binding.tvGoRepay.gone()
            }
            4 -> {
                binding.tvGoRepay.visible()
                binding.tvLendingStatus.text =
                    context.getText(R.string.lending_status_overdue)
                binding.tvLendingStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_down
                    )
                )
            }
            0 -> {
                binding.tvGoRepay.gone()
                binding.tvLendingStatus.text =
                    context.getText(R.string.lending_status_wait)
                binding.tvLendingStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_e77d01
                    )
                )
            }
            1 -> {
                binding.tvGoRepay.visible()
                binding.tvLendingStatus.text =
                    context.getText(R.string.lending_status_lenging)
                binding.tvLendingStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_e79901
                    )
                )
            }
            2 -> {
                binding.tvLendingStatus.text =
                    context.getText(R.string.lending_status_repay)
                binding.tvLendingStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_a6a8c5
                    )
                )
                binding.tvGoRepay.gone()
            }
            else -> {
                binding.tvGoRepay.gone()
                binding.tvLendingStatus.text = ""
                binding.tvLendingStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_8F90A9
                    )
                )
            }
        }

    }

}
