package com.caltenia.base.util

import android.content.Context
import android.widget.Toast

/** Short toasts with the application context given to init. */
object CalteNiaToastUtil {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
