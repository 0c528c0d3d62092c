package com.caltenia.base.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Cuts the number typed into [editText] to [totalDigits] integer digits and [decimalDigits]
 * decimal places.
 */
class DecimalInputTextWatcher(
    private val editText: EditText,
    private val totalDigits: Int,
    private val decimalDigits: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        val dot = text.indexOf('.')
        val fixed = if (dot < 0) text.take(totalDigits)
        else text.substring(0, dot).take(totalDigits) +
            (if (decimalDigits > 0) "." + text.substring(dot + 1).replace(".", "").take(decimalDigits) else "")
        if (fixed != text) {
            s.replace(0, s.length, fixed)
            editText.setSelection(s.length)
        }
    }
}
