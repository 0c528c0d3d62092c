/*
 * Confirmation dialog built from constructor arguments: an icon, a coloured title, body text and
 * up to two buttons. Each button appears only when its label is non-empty. The layout is inflated
 * into a binding in onCreateView and filled in onViewCreated. Each button runs its optional action
 * and then dismisses the dialog. Back presses and outside touches do not close it. Its window is
 * sized in onStart and again in onResume, which runs later and sets the final width.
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
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.caltenia.base.R
import com.caltenia.base.displayMode
import com.caltenia.base.databinding.BaseDialogBinding

class CustomDialogFragment(
    val icon: Int = R.drawable.icon_dialog_success,
    val title: String = "",
    val content: String = "",
    val cancelTitle: String = "",
    val confirmTitle: String = "",
    val titleColor: Int = R.color.base_up,
    val cancelAction: (() -> Unit)? = null,
    val confirmAction: (() -> Unit)? = null
) : DialogFragment() {

    /**
     * Null until onCreateView assigns it; onViewCreated reads it only through a safe call.
     */
    var baseDialogBinding: BaseDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        baseDialogBinding = BaseDialogBinding.inflate(inflater, container, false)
        return baseDialogBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseDialogBinding?.let {
            it.ivIcon.background = resources.getDrawable(icon)
            it.tvTitle.text = title
            it.tvTitle.setTextColor(resources.getColor(titleColor))
            it.tvContent.text = content
            // An empty label hides the button entirely, so passing only confirmTitle gives a
            // single-button dialog.
            if (TextUtils.isEmpty(cancelTitle)) {
                it.tvCancel.visibility = View.GONE
            } else {
                it.tvCancel.visibility = View.VISIBLE
                it.tvCancel.text = cancelTitle
            }
            if (TextUtils.isEmpty(confirmTitle)) {
                it.tvConfirm.visibility = View.GONE
            } else {
                it.tvConfirm.visibility = View.VISIBLE
                it.tvConfirm.text = confirmTitle
            }
            it.tvCancel.setOnClickListener {
                // The action runs before the dismissal, and a null action still closes the dialog.
                cancelAction?.invoke()
                this.dismiss()
            }
            it.tvConfirm.setOnClickListener {
                confirmAction?.invoke()
                this.dismiss()
            }
            // When displayMode is on and cancel is the only visible button, cancel gets the blue
            // rounded background instead of its layout default.
            if (displayMode) {
                if (!TextUtils.isEmpty(cancelTitle)){
                    if (TextUtils.isEmpty(confirmTitle)) {
                        it.tvCancel.background = resources.getDrawable(R.drawable.base_blue_round_4)
                    }
                }
            }
        }
        dialog?.apply {
            // With both settings off, only the two buttons close the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            val width = (ScreenUtils.getScreenWidth() * 0.85).toInt()
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setLayout(width, height)
        }
    }

    override fun onStart() {
        super.onStart()
        // full screen width, keeping the current height, on a transparent background
        val display = requireActivity().windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        // The height is read back from the window's current attributes, so only the width changes
        // here.
        dialog!!.window!!.setLayout(outMetrics.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
