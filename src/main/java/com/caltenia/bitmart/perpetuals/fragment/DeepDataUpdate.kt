/*
 * Fills the two depth lists for the fragment's current symbol when invoked as a function. It takes
 * the first depth entry whose s matches the symbol and keeps up to takeDeepNum rows from each of
 * bs and ss. It sums each side's amounts and runs the rows through that side's percent flow on the
 * IO dispatcher. Each side's adapter receives its kept rows on a new MainScope. A side with no
 * rows, or no matching entry at all, gets defaultDeepList instead.
 */
package com.caltenia.bitmart.perpetuals.fragment

import android.text.TextUtils
import com.caltenia.base.bean.SymbolDeepBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

/** One depth row with its share of its side's total amount. */
data class DeepQuantity(val price: String, val a: String, val share: Double)

class DeepDataUpdate(
    private val items: List<SymbolDeepBean>?,
    private val fragment: PerpetualsFragment
): () -> Unit {

    override fun invoke() {
        // A null items list or no matching symbol leaves list null or empty, so both adapters get
        // the default list.
        val list = items?.filter { TextUtils.equals(it.s, fragment.symbolBean?.symbol) }
        if(!list.isNullOrEmpty()){
            val symbolDeepBean =list[0]
            val upData = symbolDeepBean.bs
            if (!upData.isNullOrEmpty()) {
                // bs keeps its last rows while ss below keeps its first, so with takeDeepNum 5 and
                // 8 rows, rows 4 to 8 are kept here.
                val tempList = upData.takeLast(fragment.takeDeepNum)
                var deepSum = 0.0
                tempList.forEach {
                    // A non-numeric amount throws here, so neither side's adapter is updated.
                    deepSum += it.a.toDouble()
                }
                // Each row's persent is a over the side's total, in percent, so amounts 1 and 3
                // give 25 and 75 (UpDeepPercentFlow).
                UpDeepPercentFlow(tempList.asFlow(), Ref.DoubleRef().apply { element = deepSum })
                    .flowOn(Dispatchers.IO)
                    .onEach { fragment.upDeepDataAdapter.submitList(tempList) }
                    .launchIn(MainScope())
            } else {
                fragment.upDeepDataAdapter.submitList(fragment.defaultDeepList)
            }

            val downData = symbolDeepBean.ss
            if (!downData.isNullOrEmpty()) {
                // take keeps the start of ss; a takeDeepNum larger than the list keeps every row.
                val tempList = downData.take(fragment.takeDeepNum)
                var deepSum = 0.0
                tempList.forEach {
                    deepSum += it.a.toDouble()
                }
                DownDeepPercentFlow(tempList.asFlow(), Ref.DoubleRef().apply { element = deepSum })
                    .flowOn(Dispatchers.IO)
                    .onEach { fragment.downDeepDataAdapter.submitList(tempList) }
                    .launchIn(MainScope())
            } else {
                fragment.downDeepDataAdapter.submitList(fragment.defaultDeepList)
            }
        }else{
            fragment.downDeepDataAdapter.submitList(fragment.defaultDeepList)
            fragment.upDeepDataAdapter.submitList(fragment.defaultDeepList)
        }
    }
}
