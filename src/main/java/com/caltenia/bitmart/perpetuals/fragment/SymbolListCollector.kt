/*
 * Applies each emitted perpetual symbol list to the fragment. A non-empty list picks the symbol,
 * raises both multiples to its minimum when that minimum exceeds 5, and saves the choice as JSON.
 * It then runs setBasicData, getDataBySymbol and setDefaultData in that order. Every emission,
 * empty or not, records each symbol's coinThumb scale in the shared scale map.
 */
package com.caltenia.bitmart.perpetuals.fragment

import android.text.TextUtils
import com.caltenia.base.bean.PerpetualsSymbolBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.toGson
import kotlinx.coroutines.flow.FlowCollector

class SymbolListCollector(
    private val fragment: PerpetualsFragment
) : FlowCollector<List<PerpetualsSymbolBean>> {

    override suspend fun emit(value: List<PerpetualsSymbolBean>) {

        if (value.isNotEmpty()) {
            // With no stored symbol, or one the list lacks, the first entry is used.
            if (TextUtils.isEmpty(UrlHandle.PERPETUALS_SYMBOL)) {
                fragment.symbolBean = value[0]
            } else {
                fragment.symbolBean= value.firstOrNull {
                    it.symbol==UrlHandle.PERPETUALS_SYMBOL
                } ?: value[0]
            }
            fragment.symbolBean?.let {
                // A minMultiple of 5 or less leaves both multiples unchanged; a minimum of 10 sets
                // both to 10.
                if(it.minMultiple > 5){
                    fragment.viewModel.upMultiple = it.minMultiple
                    fragment.viewModel.downMultiple = it.minMultiple
                }
                fragment.choiceMultiple()
            }

            fragment.symbolBean?.coinThumb?.formatData()
            UrlHandle.PERPETUALS_LOCAL_SYMBOL=fragment.symbolBean!!.toGson()

            fragment.setBasicData()
            fragment.getDataBySymbol()
            fragment.setDefaultData()
        }
        // A symbol that appears twice keeps the scale of its last entry.
        value.forEach {
            UrlHandle.symbolPerpetualsScaleHashMap[it.symbol] = it.coinThumb.scale
        }
    }

}
