/*
 * A callable that opens the transfer screen, passing the given detail activity's current symbol
 * data as a serializable extra.
 */
package com.caltenia.wallet.activity

import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils

class OpenTransferAction(private val activity: SymbolDetailActivity) : () -> Unit {
    override fun invoke() {
        val bundle: Bundle = Bundle()
        bundle.putSerializable("serializable_key", activity.symbolData)
        ActivityUtils.startActivity(bundle, TransferActivity::class.java)
    }
}
