package com.caltenia.base.util

import android.content.Context

/**
 * Input checks and the masking of personal data for display. Masked text always holds "****".
 */
object RegexUtil {
    private val EMAIL = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")
    private val DIGITS = Regex("^\\d+$")

    fun checkEmail(text: CharSequence?) = text != null && EMAIL.matches(text)

    fun checkDigit(text: CharSequence?) = text != null && DIGITS.matches(text)

    /** Keeps [start] leading and [end] trailing characters. */
    private fun mask(text: String?, start: Int, end: Int): String = when {
        text.isNullOrEmpty() -> ""
        text.length <= start + end -> text.take(1) + "****"
        else -> text.take(start) + "****" + text.takeLast(end)
    }

    fun phoneNoHide(phone: String?) = mask(phone, 3, 4)

    /** Masks the part before "@", e.g. "ab****@mail.com". */
    fun emailNoHide(context: Context, email: String?): String {
        val at = email?.indexOf('@') ?: -1
        return if (at < 0) mask(email, 2, 0) else mask(email!!.substring(0, at), 2, 0) + email.substring(at)
    }

    fun cardIdHide(cardId: String?) = mask(cardId, 4, 4)

    fun hideAddress(address: String?) = mask(address, 6, 6)

    fun hideName(name: String?) = mask(name, 1, 0)

    fun hideId(id: String?) = mask(id, 4, 4)
}
