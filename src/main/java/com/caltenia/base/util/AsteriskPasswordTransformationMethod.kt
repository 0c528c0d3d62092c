package com.caltenia.base.util

import android.text.method.PasswordTransformationMethod
import android.view.View

/** Shows each character of a password as "*". */
class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence = object : CharSequence {
        override val length get() = source.length
        override fun get(index: Int) = '*'
        override fun subSequence(startIndex: Int, endIndex: Int) = "*".repeat(endIndex - startIndex)
        override fun toString() = "*".repeat(length)
    }
}
