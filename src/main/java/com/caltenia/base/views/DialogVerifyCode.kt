/*
 * Presents a bottom-anchored dialog where typed input in editCode is mirrored character by
 * character into six text views. onCreateDialog inflates the binding and builds the dialog once
 * per fragment instance, caching both in fields, then attaches the mirroring watcher and, after a
 * short delay, focuses the field and asks for the soft keyboard. show(manager) adds the fragment
 * under a fixed tag.
 */
package com.caltenia.base.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caltenia.base.R
import com.caltenia.base.databinding.DialogVerifyCodeBinding

class DialogVerifyCode: DialogFragment() {
    private var binding: DialogVerifyCodeBinding? = null
    /**
     * Returned by onCreateDialog; setDialogWindow reads binding!!.root, so the binding must exist
     * before this is built.
     */
    private var dialog: Dialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        if (binding == null) {
            binding = DialogVerifyCodeBinding.inflate(LayoutInflater.from(context))
        }
        if (dialog == null) {
            setDialogWindow()
        }
        binding?.run {
            // List order fixes the positions: tv1 shows the first character, tv6 the sixth.
            val inputs = arrayListOf<TextView>(tv1, tv2, tv3, tv4, tv5, tv6)
            editCode.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Example: text "123" puts 1, 2, 3 into tv1 to tv3 and clears tv4 to tv6; text
                    // longer than six characters shows only the first six.
                    val cs = editCode.text.toString().toCharArray()
                    if (cs.isNotEmpty()) {
                        inputs.forEachIndexed { index, textView ->
                            if (index > cs.size - 1) {
                                textView.text = ""
                            } else {
                                textView.text = cs[index].toString()
                            }

                        }
                    } else {
                        // Empty text clears all six boxes.
                        inputs.forEach { it.text = "" }
                    }
                }
            })
            editCode.isFocusable = true
            editCode.isFocusableInTouchMode = true
            // Deferred by 200 ms because the dialog is not shown yet while onCreateDialog runs, so
            // focus and showSoftInput would act on a view not yet visible.
            editCode.postDelayed(Runnable {
                editCode.requestFocusFromTouch()
                editCode.requestFocus()
                val imm = editCode.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editCode, 0)
            }, 200)
        }
        return dialog!!
    }

    fun show(manager: FragmentManager) {
        // The fixed tag lets callers find this fragment with findFragmentByTag.
        show(manager, "DialogVerifyCode")
    }

    private fun setDialogWindow() {
        // requireActivity throws if the fragment is not attached.
        dialog = Dialog(requireActivity(), R.style.app_DialogDefault)
        dialog?.run {
            // Window features must be requested before content is set, hence this comes before
            // setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding!!.root)
            // 点击外面消失
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            window!!.run {
                var params = attributes
                // Full width and wrapping height, combined with bottom gravity and 50% dim below.
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                setDimAmount(0.5f)
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawableResource(R.color.base_translate)
                // Reassigning attributes applies the changed width and height to the window.
                attributes = params
            }
        }
    }
}
