package com.caltenia.base.util

import java.security.SecureRandom

object EncryptionUtil {
    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    /** A random key of [length] letters and digits. */
    fun random(length: Int) = String(CharArray(length) { CHARS[random.nextInt(CHARS.length)] })
}
