/*
 * Shows a lottery result, the amount and its unit, in a centered dialog that back and outside
 * touches cannot close. It uses one of two visual themes. onCreateDialog inflates the binding once
 * and builds the window once through setDialogWindow. It then fills the texts and chooses images
 * and text colours by isNineLottery. Only the cancel text closes it, running cancelAction and then
 * dismissing.
 */
package com.caltenia.home.activity.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caltenia.base.R
import com.caltenia.base.bean.LotteryResultData
import com.caltenia.base.util.onClick
import com.caltenia.home.databinding.AppLotteryResultDialogBinding

class LotteryResultDialog(
    val data: LotteryResultData = LotteryResultData(index = 0, symbol = ""),
    private val isNineLottery: Boolean = false,
    val cancelAction: (() -> Unit) = {}
) : DialogFragment() {
    private var dialog: Dialog? = null
    private var binding: AppLotteryResultDialogBinding? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        if (binding == null) {
            // The binding is kept across calls, so repeated onCreateDialog reuses the same views.
            binding = AppLotteryResultDialogBinding.inflate(LayoutInflater.from(context))
        }
        if (dialog == null) {
            // setDialogWindow reads binding!!.root, so it must follow the inflate above.
            setDialogWindow()
        }
        binding?.apply {
            // The amount is shown as its toString text, so 0 displays as "0".
            tvAmount.text = data.amount.toString()
            tvUnit.text = data.symbol
            // Here cancelAction runs before dismiss, the reverse of the close order in
            // LotteryPanDialog.
            tvCancel.onClick {
                cancelAction?.invoke()
                dialog?.dismiss()
            }
            // Only a zero amount replaces the title with base_thank; otherwise the layout's own
            // title text stays.
            if (data.amount == 0) {
                tvTitle.text = getString(R.string.base_thank)
            }
            // The nine-lottery theme sets its own background, icon and button images, colours
            // title and cancel with base_852aee and amount and unit with base_cf01d5. The other
            // branch uses base_575b9a for all four texts.
            if (isNineLottery) {
                ivBg.setImageResource(R.mipmap.bg_nine_lottery)
                ivIcon.setImageResource(R.mipmap.image)
                ivButton.setImageResource(R.mipmap.bg_nine_lottery_button)

                tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_852aee))
                tvCancel.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_852aee))
                tvUnit.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_cf01d5))
                tvAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_cf01d5))
            } else {
                ivBg.setImageResource(R.mipmap.bg_ciclr_lottery)
                ivIcon.setImageResource(R.mipmap.ic_cicle_lottery_result)
                ivButton.setImageResource(R.drawable.bg_sircle_lottery_button)
                tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_575b9a))
                tvCancel.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_575b9a))
                tvUnit.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_575b9a))
                tvAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_575b9a))
            }
        }
        // Non-null here because setDialogWindow assigned the dialog above.
        return dialog!!
    }

    fun show(manager: FragmentManager) {
        show(manager, "LotteryResultDialog")
    }

    private fun setDialogWindow() {
        dialog = Dialog(requireActivity(), R.style.app_DialogDefault)
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding!!.root)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // The back key is consumed, so with setCancelable(false) the dialog stays until the
            // cancel text or calling code dismisses it.
            setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    true
                } else {
                    false
                }
            }
            val window = window!!
            val attributes = window.attributes
            // The window wraps its content, is centered and dims what lies behind by half.
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setDimAmount(0.5f)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(R.color.base_translate)
            // Reassigning the attributes is what applies the size changes made above.
            window.attributes = attributes
        }
    }
}
