/*
 * Shows a centred notice dialog whose text is supplied beforehand through setContent; its cancel
 * button is the way it closes. onCreateDialog builds the binding and the Dialog only when they are
 * still null and reuses them afterwards. It then copies noticeContent into the text view, so
 * setContent must run before the dialog is created.
 */
package com.caltenia.base.views

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caltenia.base.R
import com.caltenia.base.databinding.DialogAppVersionBinding
import com.caltenia.base.util.onClick2

class AppVersionDialog : DialogFragment() {

    private var binding: DialogAppVersionBinding? = null
    private var noticeContent: String = ""
    private var dialog: Dialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        if (binding == null) {
            binding = DialogAppVersionBinding.inflate(LayoutInflater.from(context))
        }
        if (dialog == null) {
            setDialogWindow()
        }
        binding?.also {
            it.tvNoticeInfo.text = noticeContent
            it.tvCancel.onClick2 { dismiss() }

        }

        // Non-null here because setDialogWindow assigns dialog whenever it was null.
        return dialog!!
    }

    fun show(manager: FragmentManager) {
        show(manager, "AppVersionDialog")
    }

    private fun setDialogWindow() {
        dialog = Dialog(requireActivity(), R.style.app_DialogDefault)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(binding!!.root)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        // The fragment flag is also set to false because DialogFragment applies its own cancelable
        // value to the dialog, which would override the two calls above.
        isCancelable = false

        val window = dialog!!.window!!
        val lp: WindowManager.LayoutParams = window.attributes
        // The window spans the full width with content height and is centred with a 50% dim behind
        // it.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setDimAmount(0.5f)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawableResource(R.color.base_translate)
        window.attributes = lp
    }

    /**
     * Returns this for chaining, as in AppVersionDialog().setContent(text).show(manager).
     */
    fun setContent(content: String): AppVersionDialog {
        this.noticeContent = content
        return this
    }

}
