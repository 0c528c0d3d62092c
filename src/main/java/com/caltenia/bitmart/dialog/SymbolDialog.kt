/*
 * A dialog fragment that lazily inflates the contract drawer layout into a cached binding and
 * keeps its Dialog in a field across onCreateDialog calls. Once its view exists, it switches the
 * status bar to dark icons through ImmersionBar.
 */
package com.caltenia.bitmart.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.caltenia.bitmart.databinding.AppContractDrawerBinding

class SymbolDialog : DialogFragment() {
    private var dialog: Dialog? = null
    private var binding: AppContractDrawerBinding? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (binding == null) {
            binding = AppContractDrawerBinding.inflate(LayoutInflater.from(context))
        }

        if (dialog == null) {
            setDialogWindow()
        }
        return dialog!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dark status-bar font keeps the icons readable over a light background.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }
    private fun setDialogWindow() {

    }
}
