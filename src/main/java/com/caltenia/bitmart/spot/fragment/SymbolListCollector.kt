/*
 * Chooses the initial trading symbol from an emitted contract list and loads its data. It acts
 * only while the fragment has no symbolBean, so once a symbol is chosen, later emissions leave the
 * selection alone. After choosing, it sets defaultSymbol and symbolBean together, then calls
 * setBasicData before getDataBySymbol.
 */
package com.caltenia.bitmart.spot.fragment

import android.text.TextUtils
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.httputil.UrlHandle
import kotlinx.coroutines.flow.FlowCollector

class SymbolListCollector(
    private val fragment: SpotFragment
) : FlowCollector<List<SecondOptionContractBean>>{
    override suspend fun emit(value: List<SecondOptionContractBean>) {
        if (fragment.symbolBean == null) {
            if (value.isNotEmpty() && value.size > 0) {
                // With no preset symbol the first entry is used; otherwise the entry whose symbol
                // equals UrlHandle.SPOT_SYMBOL, or the first entry if none matches.
                if (TextUtils.isEmpty(UrlHandle.SPOT_SYMBOL)) {
                    fragment.defaultSymbol = value[0].symbol
                    fragment.symbolBean = value[0]
                } else {
                    val list: MutableList<SecondOptionContractBean> = ArrayList()
                    // The loop stops at the first match, so list holds at most one entry. For
                    // example, with symbols A, B, B and a preset of B, the entry at index 1 is
                    // chosen; with a preset of C, A is chosen.
                    for (i in value.indices) {
                        if (TextUtils.equals(UrlHandle.SPOT_SYMBOL, value[i].symbol)) {
                            list.add(value[i])
                            break
                        }
                    }
                    val chosen = list.firstOrNull() ?: value[0]
                    fragment.defaultSymbol = chosen.symbol
                    fragment.symbolBean = chosen
                }
                // Basic data is set from the new symbolBean before the symbol-specific data is
                // requested.
                fragment.setBasicData()
                fragment.getDataBySymbol()
            } else {
                for (i in value.indices) {
                    if (TextUtils.equals(value[i].symbol, fragment.defaultSymbol)) {
                        fragment.symbolBean = value[i]
                        fragment.setBasicData()
                        fragment.getDataBySymbol()
                    }
                }
            }
        }
    }
}
