/*
 * Shows a modal confirmation dialog built from constructor values: a title, optional content text
 * and optional replacement labels for the confirm and cancel buttons. onCreateView stores the
 * binding, and onViewCreated reads it to fill the views and wire the buttons. Confirm runs
 * confirmAction and then dismisses, while cancel only dismisses. The window is sized twice:
 * onStart sets it to the full display width, and the later onResume sets it to 85% of the screen
 * width.
 */
package com.caltenia.base.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.caltenia.base.databinding.BaseConfirmDialogBinding

class ConFirmDialogFragment constructor(
    val title: String = "",
    val content: String = "",
    val confirmTitle: String = "",
    val cancelTitle: String = "",
    val confirmAction: (() -> Unit)? = null
) : DialogFragment() {
    var baseDialogBinding: BaseConfirmDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return BaseConfirmDialogBinding.inflate(inflater, container, false).apply {
            baseDialogBinding = this
        }.root;
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseDialogBinding?.apply {
            tvTitle.text = title
            // Empty or null content hides the content view entirely rather than showing a blank
            // line.
            tvContent.isVisible = !TextUtils.isEmpty(content)
            tvContent.text = content
            // With an empty confirmTitle or cancelTitle the label keeps the text from the layout.
            if (!TextUtils.isEmpty(confirmTitle)) {
                tvConfirm.text = confirmTitle
            }
            if (!TextUtils.isEmpty(cancelTitle)) {
                tvCancel.text = cancelTitle
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvConfirm.setOnClickListener {
                confirmAction?.invoke()
                dismiss()
            }

        }
        // With cancel and outside taps disabled, the two buttons are the only ways to close the
        // dialog.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onStart, so this width replaces the full width set there; a 1080 px
        // screen gives (1080 * 0.85).toInt() = 918 px.
        dialog?.window?.setLayout(
            (ScreenUtils.getScreenWidth() * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Keeps the window's current height attribute and changes only its width.
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        // A transparent window background leaves the layout's own background as the visible one.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
