/*
 * Orders WalletThirdParmsBean items by ascending inputType via compareValues, which places nulls
 * first.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.WalletThirdParmsBean

import java.util.Comparator

class InputTypeComparator : Comparator<WalletThirdParmsBean>{
    override fun compare(o1: WalletThirdParmsBean, o2: WalletThirdParmsBean): Int {
        return compareValues(o1.inputType, o2.inputType)
    }
}
