/*
 * Picks the initial symbol from a non-empty list and passes it to initSelectSymbol. Type 0 prefers
 * UrlHandle.SECOND_SYMBOL and type 1 prefers UrlHandle.OPTION_SYMBOL, and each falls back to the
 * first item.
 */
package com.caltenia.contract.fragment

import android.text.TextUtils
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.httputil.UrlHandle
import kotlinx.coroutines.flow.FlowCollector

class SymbolListCollector(
    private val fragment: ContractFragment
): FlowCollector<List<SecondOptionContractBean>> {

    override suspend fun emit(value: List<SecondOptionContractBean>) {
        // An empty list leaves the current selection untouched and does not call initSelectSymbol.
        if (value.isNotEmpty()){
            val symbolBean = when(fragment.type){
                0 -> {
                    if (TextUtils.isEmpty(UrlHandle.SECOND_SYMBOL)){
                        value[0]
                    }else{
                        // When SECOND_SYMBOL is set, the matching symbol is used, else the first item.
                        value.firstOrNull { TextUtils.equals(it.symbol, UrlHandle.SECOND_SYMBOL) } ?: value[0]
                    }
                }

                1 -> {
                    if (TextUtils.isEmpty(UrlHandle.OPTION_SYMBOL)){
                        value[0]
                    }else{
                        // Follows the same rule as type 0, but matches on OPTION_SYMBOL, so an
                        // unmatched value falls back to value[0].
                        value.firstOrNull { TextUtils.equals(it.symbol, UrlHandle.OPTION_SYMBOL) } ?: value[0]
                    }
                }

                else -> null

            }
            // Any type other than 0 or 1 passes null here.
            fragment.initSelectSymbol(symbolBean)
        }
    }

}
