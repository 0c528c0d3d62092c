/*
 * Keeps the home fragment's address list in step with each emission and rebuilds the symbol-bind
 * popup from whatever list is stored.
 */
package com.caltenia.home.fragment

import android.text.TextUtils
import com.caltenia.base.R
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.util.mmkv
import com.caltenia.base.views.SymbolBindPopupView
import kotlinx.coroutines.flow.FlowCollector

class AddressCollector(private val owner: HomeFragment) : FlowCollector<List<AddressBean>> {
    override suspend fun emit(value: List<AddressBean>): Unit = with(owner) {
        addressBeans = value
        // When the stored flag equals 1, entries with a null or empty address are dropped.
        // Otherwise the full list is kept.
        if (mmkv().decodeInt("appWhenNoBindAddressHiddenAddress") == 1) {
            addressBeans = value.filter { !TextUtils.isEmpty(it.address) }
        }
        addressBeans?.let {
            symbolBindPopupView = SymbolBindPopupView(requireContext(), getString(R.string.wallet_symbol_type), it)
        }
    }
}
