/*
 * Stores each emitted address list on the owning fragment, drops entries with an empty address
 * when the stored flag equals 1, and builds a new symbol popup from the resulting list.
 */
package com.caltenia.home.fragment

import android.text.TextUtils
import com.caltenia.base.R
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.util.mmkv
import com.caltenia.base.views.SymbolBindPopupView
import kotlinx.coroutines.flow.FlowCollector

class HomeNewAddressCollector( private val owner: HomeNewFragment)  : FlowCollector<List<AddressBean>> {
    override suspend fun emit(value: List<AddressBean>) {
        owner.addressBeans=value
        // Hide entries that have no bound address
        if(mmkv().decodeInt("appWhenNoBindAddressHiddenAddress")==1){
            val originList= value.filter { !TextUtils.isEmpty(it.address) }
            owner.addressBeans=originList
        }
        owner.addressBeans?.let {
            // Each emission replaces the previous popup, so it shows the list as filtered just
            // above.
            owner.symbolBindPopupView= SymbolBindPopupView(owner.requireContext(),owner.getString(R.string.wallet_symbol_type), it)
        }
    }
}
