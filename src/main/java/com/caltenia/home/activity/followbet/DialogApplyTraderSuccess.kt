/*
 * Shows a success dialog that cannot be closed by the back key or by tapping outside, so tvCancel
 * is its only exit. The Dialog and its binding are built once and cached in fields, and
 * onCreateDialog returns that same instance. setOnDialogDismiss must be chained before show so the
 * callback is in place; it then runs on every dismissal.
 */
package com.caltenia.home.activity.followbet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caltenia.base.R
import com.caltenia.base.util.onClick2
import com.caltenia.home.databinding.DialogApplyTraderSuccessBinding

class DialogApplyTraderSuccess : DialogFragment() {
    private var binding: DialogApplyTraderSuccessBinding? = null
    private var dialog: Dialog? = null
    private var onDialogDismiss: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        if (binding == null) {
            binding = DialogApplyTraderSuccessBinding.inflate(LayoutInflater.from(this.context))
        }
        if (dialog == null)
            setDialogWindow()

        binding?.tvCancel?.onClick2 {
            // Dismissing the Dialog directly still reaches onDismiss below, because DialogFragment
            // listens for its dialog's dismissal.
            dialog?.dismiss()
        }

        // This is non-null here because setDialogWindow assigns it on the first call, and later
        // calls reuse the cached instance.
        return dialog!!
    }

    fun show(manager: FragmentManager) {
        show(manager, "DialogApplyTraderSuccess")
    }

    private fun setDialogWindow() {
        this.dialog = Dialog(requireActivity(), R.style.app_DialogDefault)

        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding!!.let {
            dialog!!.setContentView(it.root)
        }

        dialog!!.setCanceledOnTouchOutside(false) // 点击外部不关闭
        dialog!!.setCancelable(false) // 返回键不关闭
        // The fragment's own flag is set as well, because DialogFragment applies it to its dialog
        // and would otherwise override the setCancelable(false) above.
        isCancelable = false

        dialog!!.window!!.apply {
            val lp = this.attributes

            lp.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setDimAmount(0.5f)//背景不透明度
            //dialog的位置
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.color.base_translate)
            // The attributes are reassigned so the full-width, wrap-height changes made on lp take
            // effect on the window.
            attributes = lp
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the superclass cleanup; in ApplyTraderActivity this finishes
        // the activity.
        onDialogDismiss.invoke()
        super.onDismiss(dialog)
    }

    fun setOnDialogDismiss(block: () -> Unit): DialogApplyTraderSuccess {
        this.onDialogDismiss = block
        return this
    }
}
