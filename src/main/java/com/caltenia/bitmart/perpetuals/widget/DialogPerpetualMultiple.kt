/*
 * Bottom-sheet DialogFragment that lets the user pick one leverage multiple with a seek bar and
 * minus/plus buttons. Callers chain the setters before show. setMultiple's range is read when
 * onCreateDialog configures the seek bar, and later changes don't reach an already built seek bar.
 * onCreateDialog inflates the binding and builds the Dialog only once, labels the buy and sell
 * sides, and sets up the seek bar. Every seek bar change goes through setUpProgress, the only
 * place that moves currentUpProgress and its label after creation. Confirm passes that single
 * value as both up and down, and the dismiss callback runs before the fragment's own dismissal.
 */
package com.caltenia.bitmart.perpetuals.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caltenia.base.R
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.bean.PerpetualsSymbolBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.init2
import com.caltenia.base.util.onClick
import com.caltenia.bitmart.databinding.DialogPerpetualMultipleBinding
import kotlin.math.ceil

/**
 * Positive and negative magnification
 */
@SuppressLint("SetTextI18n")
class DialogPerpetualMultiple() : DialogFragment() {

    /**
     * Kept across onCreateDialog calls; the elvis assignment inflates only when no binding exists
     * yet.
     */
    private var binding: DialogPerpetualMultipleBinding? = null
    /**
     * Built once in setDialogWindow and returned from every onCreateDialog call.
     */
    private var customDialog: Dialog? = null

    /**
     * Bounds for the seek bar, its tick labels and the range check in setUpProgress; the 1–100
     * defaults hold until setMultiple replaces them.
     */
    private var maxProgress = 100
    private var minProgress = 1

    //current progress
    private var currentUpProgress = 1

    /**
     * No-op defaults, so invoke works even when no setter was called.
     */
    private var onConfirmClick: ((up: Int, down: Int) -> Unit) = { _: Int, _: Int -> }
    private var onDismiss: () -> Unit = {}


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        binding = binding ?: DialogPerpetualMultipleBinding.inflate(LayoutInflater.from(context))
        // setDialogWindow reads binding!!.root, so it has to run after the binding line above.
        customDialog ?: setDialogWindow()
        binding?.let {
            //Buy and sell colors
            it.tvUpLabel.setTextColor(KtUtils.getVariableColor(true))
            it.tvDownLabel.setTextColor(KtUtils.getVariableColor(false))
            //Buy and sell positions
            it.tvUpLabel.text = requireContext().getBuyTypeEnable()
            it.tvDownLabel.text = requireContext().getSellTypeEnable()
            //Initialize the slide bar
            initSeekBar()
            it.tvUpMultiple?.text = "${currentUpProgress}X"
            it.indicatorSeekBar?.let { seekBar ->
                seekBar.postDelayed({
                    binding?.indicatorSeekBar?.setProgress(currentUpProgress)
                }, 200)
            }
            //Initialize decrement
            initMinusAndPlus()
            //Confirm buttons
            it.tvConfirm.onClick {
                // Both parameters receive currentUpProgress, so up and down are always equal from
                // this dialog.
                onConfirmClick.invoke(currentUpProgress, currentUpProgress)
                dismiss()
            }
        }
        return customDialog!!
    }

    /**
     * Initialize the addition and subtraction
     */
    private fun initMinusAndPlus() {
        binding?.let {
            // The buttons only move the seek bar and never write currentUpProgress; the label and
            // field follow only through setUpProgress.
            it.ivUpMinus.onClick(100) {
                if (currentUpProgress < minProgress) return@onClick
                binding?.indicatorSeekBar?.setProgress(currentUpProgress - 1)
            }
            it.ivUpPlus.onClick(100) {
                if (currentUpProgress > maxProgress) return@onClick
                binding?.indicatorSeekBar?.setProgress(currentUpProgress + 1)
            }
        }
    }

    /**
     * Out-of-range values are dropped entirely: with range 1–100, both 0 and 101 leave the label,
     * the field and the seek bar unchanged.
     */
    private fun setUpProgress(progress: Int) {
        if (progress < minProgress) return
        if (progress > maxProgress) return
        binding?.tvUpMultiple?.text = "${progress}X"
        currentUpProgress = progress
        binding?.indicatorSeekBar?.setProgress(progress)
    }

    /**
     * Initialize slider
     */
    private fun initSeekBar() {
        binding?.let {
            it.indicatorSeekBar.max = maxProgress
            it.indicatorSeekBar.min = minProgress
            // Ticks are quarter points of maxProgress, not of the min–max span; with max 125 they
            // read 1x, 32x, 63x, 94x and 125x, because ceil rounds 31.25, 62.5 and 93.75 up.
            it.indicatorSeekBar.customTickTexts(
                arrayOf(
                    "${minProgress}x",
                    "${ceil(maxProgress * 0.25).toInt()}x",
                    "${ceil(maxProgress * 0.5).toInt()}x",
                    "${ceil(maxProgress * 0.75).toInt()}x",
                    "${maxProgress}x"
                )
            )
            it.indicatorSeekBar.init2 { seek ->
                setUpProgress(seek.progress)
            }
        }
    }

    /**
     * Sets the multiple range from the symbol, 0 when the symbol is null
     */
    fun setMultiple(symbolBean:PerpetualsSymbolBean?): DialogPerpetualMultiple {
        maxProgress = symbolBean?.maxMultiple?:0
        minProgress = symbolBean?.minMultiple?:0
        return this
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * onDismiss runs when the dialog is dismissed.
     */
    override fun onPause() {
        super.onPause()
    }

    /**
     * The caller's block runs before the fragment's own dismissal handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismiss.invoke()
        super.onDismiss(dialog)
    }

    fun show(manager: FragmentManager) {
        // The fixed tag means every instance is added under the same name.
        show(manager, "DialogPerpetualMultiple")
    }

    private fun setDialogWindow() {
        customDialog = Dialog(requireActivity(), R.style.app_DialogDefault).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding!!.root)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            window!!.apply {
                attributes.run {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                setDimAmount(0.5f)//背景不模糊
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawableResource(R.color.base_translate)
                // Reassigning attributes makes the window apply the width and height changed in
                // place above.
                attributes = attributes
            }
        }
    }

    /**
     * Sets the current multiple, same as setCurrentUpMultiple
     */
    fun setCurrentDownMultiple(multiple: Int): DialogPerpetualMultiple {
        currentUpProgress = multiple
        return this
    }

    fun setCurrentUpMultiple(multiple: Int):DialogPerpetualMultiple {
        currentUpProgress = multiple
        return this
    }

    //region
    fun setOnConfirmClick(block: (up: Int, down: Int) -> Unit): DialogPerpetualMultiple {
        // The block is read only when confirm is tapped, so it can be set at any point before
        // then.
        onConfirmClick = block
        return this
    }
    fun setOnDismissClick(block: (() -> Unit)): DialogPerpetualMultiple {
        onDismiss = block
        return this
    }
    //endregion

}
