/*
 * Shows a centred confirmation dialog with the follow order's symbol, cycle, change and time, and
 * offers cancel, confirm and switch-symbol actions. The chained setters only store values in
 * fields, and onCreateDialog reads them once when it fills the views, so they must be called
 * before show. The dialog stays open on back presses and outside touches, and only its buttons
 * dismiss it. Confirm runs onConfirmClick before dismissing, while the switch icon dismisses first
 * and then runs onChangeSymbolClick.
 */
package com.caltenia.home.activity.followbet

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.StringUtils
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick2
import com.caltenia.home.databinding.DialogSecondFollowConfirmBinding

class DialogSecondFollowConfirm : DialogFragment() {
    private var binding: DialogSecondFollowConfirmBinding? = null
    private var dialog: Dialog? = null
    private var mSymbol = ""
    private var mCycle: Int=0
    private var mIsTime=true
    private var mTime = ""
    private var mOpenTime = ""
    private var mchg = ""
    private var mIsSelectUp = false
    /**
     * Both callbacks default to no-ops, so the buttons still dismiss when no callback is set.
     */
    private var onConfirmClick:(()->Unit?) ={}
    private var onChangeSymbolClick:(()->Unit?) ={}
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, com.caltenia.base.R.style.app_DialogDefault)
        // Set together with setCancelable(false) on the Dialog itself, so back and outside touches
        // are both ignored.
        isCancelable = false
        if (null == binding) {
            binding = DialogSecondFollowConfirmBinding.inflate(LayoutInflater.from(context))
        }
        // setDialogWindow needs the binding inflated above, since it uses binding!!.root.
        if (null == dialog) {
            setDialogWindow()
        }
        binding!!.apply {
            // Cancel only dismisses and runs no callback.
            tvCancel.onClick2 {
                dismiss()
            }
        }
        binding?.apply {
            tvFollowSymbol.text = mSymbol
            // For example, setOrderCycle(30) shows "30s", while setOrderCycle(5, false) hides this
            // view and moves the cycle into the time line instead.
            if (mIsTime) {
                tvFollowTime.text = "${mCycle}s"
            }else{
                tvFollowTime.gone()
            }
            tvFollowChg.text=mchg
            tvFollowChg.setTextColor(KtUtils.getVariableColor(mIsSelectUp))
            // A value from setOrderTimeNew takes priority, and otherwise mTime is shown, coming
            // from whichever of setOrderCycle(…, false) or setOrderTime ran last.
            if (mOpenTime.isNotEmpty()) {
                tvFollowBetTime.text = mOpenTime
            } else {
                tvFollowBetTime.text = mTime
            }
            tvConfirm.onClick2 {
                onConfirmClick()
                dismiss()
            }
            // Dismisses before the callback, the reverse of the order used by confirm.
            ivSymbolConfirmSwitch.onClick2 {
                dismiss()
                onChangeSymbolClick()
            }
        }

        return dialog!!
    }
    /**
     * Only with isTime false does this write mTime, as the pages_followOrder54 label plus ": " and
     * the cycle.
     */
    fun setOrderCycle(cycle: Int,isTime:Boolean=true):DialogSecondFollowConfirm{
        mCycle=cycle
        mIsTime=isTime
        if (!isTime){
            mTime=StringUtils.getString(com.caltenia.base.R.string.pages_followOrder54)+": $mCycle"
        }
        return this
    }
    fun setOrderTimeNew(cycleTime: String):DialogSecondFollowConfirm{
        // Stored separately from mTime and shown in preference to it whenever it is non-empty.
        mOpenTime=StringUtils.getString(com.caltenia.base.R.string.pages_followOrder54)+": $cycleTime"
        return this
    }
    fun setOrderTime(time: String):DialogSecondFollowConfirm{
        // Overwrites any mTime set earlier by setOrderCycle with isTime false.
        mTime=StringUtils.getString(com.caltenia.base.R.string.pages_order_time)+ ": $time"
        return this
    }
    fun show(manager: FragmentManager) {
        show(manager, "DialogSecondFollowConfirm")
    }

    private fun setDialogWindow() {
        dialog = Dialog(requireActivity(), com.caltenia.base.R.style.app_DialogDefault).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding!!.root)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window!!.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                setDimAmount(0.5f)
                setGravity(Gravity.CENTER)
                setBackgroundDrawableResource(com.caltenia.base.R.color.base_translate)
                attributes = params
            }
        }
    }

    fun setOnChangeSymbolClick(block: () -> Unit):DialogSecondFollowConfirm {
        onChangeSymbolClick=block
        return this
    }

    fun setOnConfirmClick(block: () -> Unit):DialogSecondFollowConfirm {
        onConfirmClick=block
        return this
    }

    /**
     * isSelectUp picks the text colour from KtUtils.getVariableColor, and chg is shown as given.
     */
    fun setOrderChg(chg: String,isSelectUp:Boolean):DialogSecondFollowConfirm {
        mchg=chg
        mIsSelectUp=isSelectUp
        return this
    }
    fun setOrderSymbol(symbol: String):DialogSecondFollowConfirm {
        mSymbol=symbol
        return this
    }
}
