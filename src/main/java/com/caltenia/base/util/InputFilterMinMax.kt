package com.caltenia.base.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an edit whose resulting number lies outside [min]..[max].
 */
class InputFilterMinMax(private val min: Float, private val max: Float) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val value = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString().toFloatOrNull()
        return if (value == null || value in min..max) null else ""
    }
}
