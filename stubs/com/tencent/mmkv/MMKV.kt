// Stand-in for MMKV (com.tencent:mmkv, whose served AAR holds only native code): a key-value store over
// SharedPreferences. Values are stored as text, so a key read back as another type gives the default
// (as MMKV gives 0/false for a key written with another type).
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val preferences: SharedPreferences) : SharedPreferences by preferences {

    fun encode(key: String, value: Boolean) = put(key, value.toString())
    fun encode(key: String, value: Int) = put(key, value.toString())
    fun encode(key: String, value: Long) = put(key, value.toString())
    fun encode(key: String, value: Float) = put(key, value.toString())
    fun encode(key: String, value: Double) = put(key, value.toString())
    fun encode(key: String, value: String?) = put(key, value)

    private fun put(key: String, value: String?): Boolean {
        preferences.edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
        return true
    }

    private fun text(key: String): String? = preferences.getString(key, null)

    @JvmOverloads fun decodeBool(key: String, defaultValue: Boolean = false) = text(key)?.toBooleanStrictOrNull() ?: defaultValue
    @JvmOverloads fun decodeInt(key: String, defaultValue: Int = 0) = text(key)?.toIntOrNull() ?: defaultValue
    @JvmOverloads fun decodeDouble(key: String, defaultValue: Double = 0.0) = text(key)?.toDoubleOrNull() ?: defaultValue
    fun decodeString(key: String): String? = text(key)
    fun decodeString(key: String, defaultValue: String?): String? = text(key) ?: defaultValue

    /** Nothing in the app encodes a Parcelable, so no key holds one: always null. */
    fun <T> decodeParcelable(key: String, tClass: Class<T>): T? = null

    companion object {
        private var context: Context? = null
        private var default: MMKV? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV = default ?: MMKV(
            checkNotNull(context) { "MMKV.initialize(context) was not called" }
                .getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)
        ).also { default = it }
    }
}
