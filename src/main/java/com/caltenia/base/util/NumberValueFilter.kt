package com.caltenia.base.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts only a plain decimal number with at most [digits] decimal places (2 unless set).
 */
class NumberValueFilter : InputFilter {
    private var digits = 2

    fun setDigits(digits: Int): NumberValueFilter {
        this.digits = digits
        return this
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        val dot = text.indexOf('.')
        val valid = text.all { it.isDigit() || it == '.' } && text.count { it == '.' } <= (if (digits > 0) 1 else 0) &&
            (dot < 0 || text.length - dot - 1 <= digits)
        return if (valid) null else ""
    }
}
