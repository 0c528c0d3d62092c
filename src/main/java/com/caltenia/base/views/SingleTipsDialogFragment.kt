/*
 * Shows a one-button tip dialog built from its constructor arguments. onCreateView inflates the
 * binding, and onViewCreated fills the title, the optional content and the button text, then makes
 * the dialog non-cancelable. onStart and then onResume size the window. Because onResume runs
 * after onStart, its width of 85% of the screen is the one left in effect.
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
import com.caltenia.base.databinding.BaseSingleTipsDialogfragmentBinding

class SingleTipsDialogFragment(
    val title: String = "",
    val content: String = "",
    val confirmTitle: String = "",
    val confirmAction: (() -> Unit)? = null
) : DialogFragment() {

    /**
     * Holds the inflated view binding; it is null until onCreateView runs, and onViewCreated fills
     * no views while it is null.
     */
    var baseDialogBinding: BaseSingleTipsDialogfragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        baseDialogBinding =
            BaseSingleTipsDialogfragmentBinding.inflate(inflater, container, false)
        return baseDialogBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = baseDialogBinding
        if (bind != null) {
            bind.tvTitle.text = title
            // An empty content string hides the content view with GONE, so the view takes no space
            // at all.
            bind.tvContent.visibility = if (!TextUtils.isEmpty(content)) View.VISIBLE else View.GONE
            bind.tvContent.text = content
            bind.tvOk.text = confirmTitle
            //点击确定执行回调并关闭弹框
            bind.tvOk.setOnClickListener {
                confirmAction?.invoke()
                dismiss()
            }
        }
        val dialog = dialog
        if (dialog != null) {
            // Neither back press nor an outside tap closes the dialog, so within this UI the user
            // leaves only through the confirm button.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs after onStart, so the 85% width replaces the full display width set there; a
        // 1080-pixel-wide screen gives a 918-pixel window, and the height wraps the content.
        dialog?.window?.setLayout(
            (ScreenUtils.getScreenWidth() * 0.85).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Spans the full display width and keeps the current height; the transparent drawable
        // replaces the window's background, so only the inflated layout is drawn.
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
