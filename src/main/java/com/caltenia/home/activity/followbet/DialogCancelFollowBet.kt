/*
 * Asks the user to confirm cancelling a follow bet. The dialog cannot be dismissed by the back key
 * or by tapping outside. Cancel simply dismisses, while confirm runs the callback set through
 * setOnConfirmClick and then dismisses. The binding and Dialog are cached in fields and built
 * once, as in DialogApplyTraderSuccess. With no callback set, confirm only dismisses because
 * onConfirmClick defaults to an empty lambda.
 */
package com.caltenia.home.activity.followbet

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caltenia.base.R
import com.caltenia.base.util.onClick2
import com.caltenia.home.databinding.DialogCancelFollowBetBinding

class DialogCancelFollowBet : DialogFragment() {
    private var binding: DialogCancelFollowBetBinding? = null
    private var dialog: Dialog? = null
    private var onConfirmClick: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        if (binding == null) {
            binding = DialogCancelFollowBetBinding.inflate(LayoutInflater.from(this.context))
        }
        if (dialog == null)
            setDialogWindow()

        // The click listeners are attached on every onCreateDialog call, replacing earlier ones on
        // the same cached views.
        binding?.let {
            it.tvCancel.onClick2 {
                dismiss()
            }

            it.tvConfirm.onClick2 {
                // The callback runs before dismiss() and is the only action that differs from
                // cancel, which never invokes it.
                onConfirmClick.invoke()
                dismiss()
            }
        }

        return dialog!!
    }

    fun show(manager: FragmentManager) {
        show(manager, "DialogCancelFollowBet")
    }

    private fun setDialogWindow() {
        this.dialog = Dialog(requireActivity(), R.style.app_DialogDefault)

        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding!!.let {
            dialog!!.setContentView(it.root)
        }

        dialog!!.setCanceledOnTouchOutside(false) // 点击外部不关闭
        dialog!!.setCancelable(false) // 返回键不关闭
        // The fragment-level flag is required too, since DialogFragment pushes its own cancelable
        // setting onto the dialog.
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
            // Writing lp back applies the MATCH_PARENT width and WRAP_CONTENT height to the
            // window.
            attributes = lp
        }
    }

    /**
     * This returns the same instance so it can be chained before show(manager).
     */
    fun setOnConfirmClick(block: () -> Unit): DialogCancelFollowBet {
        this.onConfirmClick = block
        return this
    }

}
