/*
 * Shows a bottom sheet with a wheel picker listing the issues passed to setIssueData and reports
 * the chosen wheel position to the setOnConfirmClick callback. Callers chain both setters before
 * show, because onCreateDialog wires the adapter and the confirm button to these fields.
 * onCreateDialog inflates the binding once, builds the Dialog around it in setDialogWindow, and
 * then configures the wheel and the buttons.
 */
package com.caltenia.home.activity.followbet

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.StringUtils
import com.contrarywind.adapter.WheelAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.BuyOptionPeriodBean
import com.caltenia.base.util.onClick2
import com.caltenia.home.databinding.DialogSelectIssueBinding

class DialogIssueSelect : DialogFragment() {
    private var binding: DialogSelectIssueBinding? = null
    private var dialog: Dialog? = null
    private var mIssueList:List<BuyOptionPeriodBean>?=null
    /**
     * Defaults to a no-op, so Confirm with no callback set only dismisses.
     */
    private var onConfirm:((Int)->Unit?) ={}
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        // Inflated only once, so later onCreateDialog calls reuse the same views.
        if (null == binding) {
            binding = DialogSelectIssueBinding.inflate(LayoutInflater.from(context))
        }
        // Must run after inflation, since setDialogWindow sets binding!!.root as the content view.
        if (null == dialog) {
            setDialogWindow()
        }
        val binding=binding
        binding?.let {
            it.wheelIssueView.setItemsVisibleCount(7)
            it.wheelIssueView.setCyclic(false)
            it.wheelIssueView.setTextSize(16f)
            it.wheelIssueView.setTextColorOut(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_black
                )
            )
            it.wheelIssueView.setTextColorCenter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_black
                )
            )
            // Reads mIssueList on every call, so a null list gives zero items, and a bean whose
            // issue is null shows as 0 in the unit string.
            it.wheelIssueView.adapter = object : WheelAdapter<String> {
                override fun getItemsCount(): Int {
                    return mIssueList?.size ?: 0
                }

                override fun getItem(index: Int): String {
                    return StringUtils.getString(
                        R.string.base_issue_unit,
                        mIssueList?.get(index)?.issue ?: 0
                    )
                }

                override fun indexOf(o: String?): Int {
                    return 0
                }
            }
            it.tvCancel.onClick2 {
                dismiss()
            }
            // `it` below is the binding from let, not the clicked view
            it.tvConfirm.onClick2 { _ ->
                onConfirm(it.wheelIssueView.currentItem)
                dismiss()
            }
        }
        // Non-null here because setDialogWindow assigned it on the first call.
        return dialog!!
    }

    fun show(manager: FragmentManager) {
        show(manager, "DialogSelectIssueConfirm")
    }

    /**
     * Full width, content height, pinned to the bottom with 50% dim and a base_translate
     * background; back and outside touches close it.
     */
    private fun setDialogWindow() {
        dialog = Dialog(requireActivity(), R.style.app_DialogDefault).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding!!.root)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            window!!.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                setDimAmount(0.5f)
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawableResource(R.color.base_translate)
                attributes = params
            }
        }
    }

    /**
     * Returns this so setters chain before show.
     */
    fun setIssueData(dataList: List<BuyOptionPeriodBean>?): DialogIssueSelect {
        mIssueList=dataList
        return this
    }

    fun setOnConfirmClick(block: ((Int) -> Unit?)): DialogIssueSelect {
        onConfirm=block
        return this
    }
}
