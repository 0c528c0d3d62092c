/*
 * Takes each loaded page of records. In chooseFirst mode 2 it first fills every bean's display
 * pair, scale and local_rate text from its remark and from the activity's symbolBeanList. It then
 * hides the skeleton, shows content, hands the page to the list at the current page number and
 * ends the paging indicator.
 */
package com.caltenia.wallet.activity

import android.text.TextUtils
import com.caltenia.base.R
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.WithDrawDetailBean
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.complete
import com.caltenia.base.util.setPageData
import kotlinx.coroutines.flow.FlowCollector

internal class RecordListCollector(private val activity: TransactionRecordActivity) :
    FlowCollector<List<WithDrawDetailBean>> {
        override suspend fun emit(value: List<WithDrawDetailBean>) {
            activity.run {
                if (chooseFirst == 2) {
                    value.forEach { bean ->
                        // remark holds "<from> -> <to>" with an optional "（...）" suffix
                        val symbolFirst = if (bean.remark.contains("（")) {
                            bean.remark.substring(
                                bean.remark.indexOf("->") + "->".length,
                                bean.remark.indexOf("（")
                            ).trim()
                        } else {
                            bean.remark.substring(bean.remark.indexOf("->") + "->".length)
                                .trim()
                        }
                        // symbolFirst is the right side of the arrow and symbolSecond the left, so
                        // "ETH -> BTC" gives BTC and ETH.
                        val symbolSecond =
                            bean.remark.substring(0, bean.remark.indexOf("->"))
                                .trim()
                        var tempSymbol1: SymbolBean? = null
                        var tempSymbol2: SymbolBean? = null
                        // Each search stops at the first entry whose symbol name matches. A side
                        // that is not found leaves its lookup null.
                        for (i in 0 until symbolBeanList.size) {
                            val temp = symbolBeanList[i]
                            if (TextUtils.equals(temp.symbol, symbolFirst)) {
                                tempSymbol1 = temp
                                break
                            }

                        }
                        for (i in 0 until symbolBeanList.size) {
                            val temp = symbolBeanList[i]
                            if (TextUtils.equals(temp.symbol, symbolSecond)) {
                                tempSymbol2 = temp
                                break
                            }

                        }
                        // When either side equals the base_usdt string, it ends up in
                        // bean.symbolSecond. When neither does, the left side comes first, so "ETH
                        // -> BTC" becomes ETH then BTC.
                        val secondIsUsdt = TextUtils.equals(symbolSecond, getString(R.string.base_usdt))
                        bean.symbolFirst = if (secondIsUsdt) symbolFirst else symbolSecond
                        bean.symbolSecond = if (secondIsUsdt) symbolSecond else symbolFirst
                        // The scale comes from the right side's entry, unless that entry is the
                        // base_usdt one; then it comes from the left side's entry. An entry that
                        // was not found gives 2.
                        bean.scale =
                            if (TextUtils.equals(tempSymbol1?.symbol, getString(R.string.base_usdt))) tempSymbol2?.scale
                                ?: 2 else tempSymbol1?.scale ?: 2
                        bean.local_rate =
                            "1 ${bean.symbolFirst} ≈ ${
                                MathUtil.roundByScaleSAndGlobal(
                                    bean.rate,
                                    bean.scale
                                )
                            } ${bean.symbolSecond}"
                    }
                }
                val flag = page
                hideSkeleton(flag)
                viewBinding.state.showContent()
                viewBinding.rv.setPageData(page, value)
                viewBinding.page.complete()
                // Load-more stays on only when exactly 20 rows arrived. A shorter page, an empty
                // one included, ends paging.
                viewBinding.page.setEnableLoadMore(value.size == 20)
            }
        }
    }
