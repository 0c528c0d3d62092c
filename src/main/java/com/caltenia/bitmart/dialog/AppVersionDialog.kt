/*
 * Shows a modal version notice whose text is set through setContent before show, and whose only
 * close path is the cancel control. onCreateDialog inflates the binding and builds the Dialog
 * window once, keeps both in fields and returns the same instance on later calls. It then fills
 * the notice text and wires the cancel click to dismiss. Back presses and outside touches are
 * disabled at both the Dialog and the fragment level.
 */
package com.caltenia.bitmart.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caltenia.base.R
import com.caltenia.base.util.onClick2
import com.caltenia.bitmart.databinding.DialogAppVersionBinding

class AppVersionDialog : DialogFragment() {
    private var dialog: Dialog? = null
    private var binding: DialogAppVersionBinding? = null
    /**
     * This is read only in onCreateDialog, so calling setContent after the dialog is created does
     * not change the text already shown.
     */
    private var noticeContent: String = ""
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        // Caching the binding and the dialog in fields means a second onCreateDialog call reuses
        // the same views instead of inflating new ones.
        if (binding == null) {
            binding = DialogAppVersionBinding.inflate(LayoutInflater.from(context))
        }

        if (dialog == null) {
            setDialogWindow()
        }
        binding?.run {
            tvNoticeInfo.text = noticeContent
            tvCancel.onClick2 {
                dismiss()
            }
        }
        // The !! holds because setDialogWindow assigns dialog whenever it was still null.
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
        // The fragment's own flag is set as well because DialogFragment applies isCancelable to
        // the dialog it manages, which would otherwise override the Dialog settings above.
        isCancelable = false

        // 设置 Dialog 背景透明
        val window = dialog!!.window
        // The window spans the full width, wraps its height, sits centered and dims the content
        // behind it to half.
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setDimAmount(0.5f)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawableResource(R.color.base_translate)
        window.attributes = layoutParams
    }

    /**
     * This returns the dialog so calls chain, for example
     * AppVersionDialog().setContent(text).show(fm).
     */
    fun setContent(content: String):AppVersionDialog {
        noticeContent = content
        return this
    }
}
