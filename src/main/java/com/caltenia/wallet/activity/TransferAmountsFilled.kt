package com.caltenia.wallet.activity

import android.text.TextUtils

// True when both amounts are filled in and neither is zero
object TransferAmountsFilled : (CharSequence, CharSequence) -> Boolean {
    override fun invoke(p1: CharSequence, p2: CharSequence): Boolean {
        return !TextUtils.isEmpty(p1) && !TextUtils.isEmpty(p2) && (p1.toString().toDoubleOrNull() ?: 0.0) != 0.0
                && (p2.toString().toDoubleOrNull() ?: 0.0) != 0.0
    }

}
