/*
 * Shows a bottom-anchored dialog with a text field whose content goes to the setOnConfirmClick
 * callback when confirm is tapped, while a label shows the count given through setData, or "0".
 * setData and setOnConfirmClick must run before the dialog is created, since onCreateDialog reads
 * invitedNum once and wires the confirm button at that point. The confirm tap does not dismiss the
 * dialog.
 */
package com.caltenia.home.activity.followbet

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caltenia.base.R
import com.caltenia.base.util.onClick
import com.caltenia.home.databinding.DialogInviteFollowBetBinding

/**
 * 邀请跟单 将代办用户加入跟单对象
 */
class DialogInviteFollowBet :DialogFragment() {
    private var binding: DialogInviteFollowBetBinding? = null
    private var dialog: Dialog? = null

    private var onConfirm: (String) -> Unit = {}
    /**
     * Set by setData; while null, the label shows "0".
     */
    private var invitedNum:String? = null



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        if (binding == null) binding = DialogInviteFollowBetBinding.inflate(LayoutInflater.from(context))
        if (dialog == null) setDialogWindow()

        binding?.run {
            etAddUser.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Confirm is enabled only while the field holds at least one character;
                    // whitespace counts.
                    tvConfirm.isEnabled = etAddUser.text.toString().isNotEmpty()
                }
                override fun afterTextChanged(s: Editable?) {

                }
            })
            // Read once here, so a later setData call does not update the shown count.
            tvInviteNumber.text = invitedNum?:"0"
            tvConfirm.onClick {
                onConfirm.invoke(etAddUser.text.toString())
            }

        }

        return dialog!!

    }





    fun show(manager: FragmentManager) {
        show(manager, "DialogInviteFollowBet")
    }

    private fun setDialogWindow() {
        dialog = Dialog(requireActivity(), R.style.app_DialogDefault).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding!!.root)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            // Returning true for the back key consumes it, so the back key does not close the
            // dialog; tapping outside still cancels it.
            setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
            window!!.apply {
                val params = attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setDimAmount(0.5f)
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawableResource(R.color.base_translate)
                attributes = params
            }
        }
    }

    /**
     * A null argument is ignored, keeping any earlier value.
     */
    fun setData(data: String?): DialogInviteFollowBet {
        data?.let {
            invitedNum = it
        }
        return this
    }


    fun setOnConfirmClick(block: ((String)->Unit)): DialogInviteFollowBet{
        onConfirm = block
        return this
    }


}
