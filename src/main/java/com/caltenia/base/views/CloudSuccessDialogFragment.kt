/*
 * Shows a one-button dialog whose title, message and confirm label come from the constructor.
 * Tapping confirm only invokes confirmAction, so the dialog stays open unless that action closes
 * it. Window sizing follows the lifecycle: onStart sets the full display width and a transparent
 * background, and onResume then narrows the width to 85% of the screen with wrapped height.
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
import com.caltenia.base.databinding.DialogCloudSuccessBinding
import com.caltenia.base.util.onClick

class CloudSuccessDialogFragment(
    val title: String = "",
    val content: String = "",
    val confirmTitle: String = "",
    val confirmAction: (() -> Unit)? = null
) : DialogFragment() {
    /**
     * Assigned in onCreateView and null before it.
     */
    var baseDialogBinding: DialogCloudSuccessBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        baseDialogBinding = DialogCloudSuccessBinding.inflate(inflater, container, false)
        return baseDialogBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseDialogBinding?.tvTitle?.text = title
        baseDialogBinding?.tvContent?.text = content
        baseDialogBinding?.tvConfirm?.text = confirmTitle
        baseDialogBinding?.tvConfirm?.onClick {
            // If confirmAction is null, the tap does nothing.
            confirmAction?.let { it1 -> it1() }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout((ScreenUtils.getScreenWidth() * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT); //弹框的宽、高
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Throws if the fragment has no dialog or window at this point.
        val dialogWindow = dialog!!.window!!
        dialogWindow.setLayout(dm.widthPixels, dialogWindow.attributes.height)//这里两个参数就是宽度和高度
        //这里可以将弹窗的背景设置为透明，可以显示出圆角弧度
        dialogWindow.setBackgroundDrawable(ColorDrawable(0))
    }
}
