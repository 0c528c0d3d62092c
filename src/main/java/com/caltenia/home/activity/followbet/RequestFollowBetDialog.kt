/*
 * Shows a full-width dialog anchored to the bottom of the screen, built from
 * DialogRequestFollowBetBinding, with the background dimmed by half. onCreateDialog inflates the
 * binding and builds the Dialog only the first time, then returns the same instance on later
 * calls. Touching outside closes it, while the key listener swallows the back key so back never
 * dismisses it.
 */
package com.caltenia.home.activity.followbet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caltenia.base.R
import com.caltenia.home.databinding.DialogRequestFollowBetBinding

class RequestFollowBetDialog : DialogFragment() {
    private var dialog: Dialog? = null
    private var binding: DialogRequestFollowBetBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        // The binding must exist before setDialogWindow runs, because that method sets its root as
        // the dialog's content.
        if (binding == null) binding = DialogRequestFollowBetBinding.inflate(LayoutInflater.from(context))

        if (dialog == null) setDialogWindow()

        return dialog!!
    }

    fun show(manager: FragmentManager) {
        show(manager, "RequestFollowBetDialog")
    }

    private fun setDialogWindow() {
        // 1、 构建Dialog
        dialog = Dialog(requireActivity(), R.style.app_DialogDefault)
        // 2、 设置属性
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE) // 隐藏弹窗标题栏
        dialog!!.setContentView(binding!!.getRoot()) // 设置弹出框加载的布局
        dialog!!.setCanceledOnTouchOutside(true) // 设置点击外部区域关闭弹窗

        // 3、 设置弹窗大小、参数
        dialog!!.setCancelable(true) // 设置可取消
        // 拦截返回键
        dialog!!.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) return@OnKeyListener true
            // Any key other than back returns false and is handled normally; back returns true
            // above and is consumed.
            false
        })
        val window = dialog!!.window
        // Width and height are changed on the window's attributes and only take effect when
        // setAttributes writes them back below.
        val param = window!!.attributes
        param.width = ViewGroup.LayoutParams.MATCH_PARENT
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setDimAmount(0.5f) // 设置背景变暗程度
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawableResource(R.color.base_translate)
        window.setAttributes(param)
    }
}
