/*
 * Shows a two-button dialog whose title, message and cancel and confirm labels come from the
 * constructor. onCreateView inflates the binding, and onViewCreated fills in the texts and wires
 * each button to run its optional action and then dismiss. onViewCreated also turns off back-press
 * and outside-touch cancelling. onStart and onResume then size the window in lifecycle order, so
 * the 85% screen width set in onResume is the one that stays.
 */
package com.caltenia.base.views

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.caltenia.base.showBindInfoSwitch
import com.caltenia.base.databinding.BaseBindDialogBinding
import com.caltenia.base.util.getMMKVByInt

class BindDialogFragment(
    val title: String = "",
    val content: String = "",
    val cancalTitle: String = "",
    val cancalAction: (() -> Unit)? = null,
    val confirmTitle: String = "",
    val confirmAction: (() -> Unit)? = null) : DialogFragment() {
    /**
     * Assigned in onCreateView and null before that, so later uses go through safe calls.
     */
    var baseDialogBinding: BaseBindDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        baseDialogBinding = BaseBindDialogBinding.inflate(inflater, container, false)
        return baseDialogBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseDialogBinding?.tvTitle?.text = title
        baseDialogBinding?.tvContent?.text = content
        baseDialogBinding?.tvConfirm?.text = confirmTitle
        baseDialogBinding?.tvCancel?.text = cancalTitle
        baseDialogBinding?.tvCancel?.setOnClickListener {
            cancalAction?.let { it1 -> it1() }
            dismiss()
        }
        baseDialogBinding?.tvConfirm?.setOnClickListener {
            confirmAction?.let { it1 -> it1() }
            dismiss()
        }

        dialog?.let {
            // With both turned off, only the two buttons can close the dialog.
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }

        // In test mode, close right away when the bind-info switch is off
        if (!showBindInfoSwitch) {
            val getInt = getMMKVByInt("isAppTest")
            if (getInt == 1) {
                // Dismissing here closes the dialog without running either action.
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after onStart and replaces its full width: on a 1080-pixel-wide screen the width
        // becomes 918.
        dialog?.window?.setLayout((ScreenUtils.getScreenWidth() * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT); //弹框的宽、高
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val dialogWindow = dialog!!.window!!
        dialogWindow.setLayout(dm.widthPixels, dialogWindow.attributes.height)//这里两个参数就是宽度和高度
        //这里可以将弹窗的背景设置为透明，可以显示出圆角弧度
        dialogWindow.setBackgroundDrawable(ColorDrawable(0))
    }
}
