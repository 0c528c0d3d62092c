/*
 * Writes each symbol's scale into UrlHandle's shared symbolScaleHashMap, overwriting any earlier
 * entry for the same symbol.
 */
package com.caltenia.home.viewmodel

import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.httputil.UrlHandle

suspend fun saveSymbolScales(it: List<SymbolBean>) {
    it.forEach { s ->
        UrlHandle.symbolScaleHashMap[s.symbol] = s.scale
    }
}
