/*
 * Base AndroidViewModel that launches suspend blocks in viewModelScope on the IO or Main
 * dispatcher, so they are cancelled when the ViewModel is cleared, and offers a loose Any? to
 * String? conversion.
 */
package com.caltenia.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {
    var app = app

    /**
     * 执行网络请求任务
     */
    fun onNet(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { block() }
    }

    /**
     * 执行UI操作任务
     */
    fun onMain(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { block() }
    }

    //兼容 Any? 转 String?
    fun Any?.toStringOrNull(): String? {
        // Lists and arrays give their first element as text, for example listOf(5, 6) gives "5";
        // empty ones give null.
        return when (this) {
            null -> null
            is String -> this
            is List<*> -> if (this.isEmpty()) null else "${this[0]}"
            is Array<*> -> if (this.isEmpty()) null else "${this[0]}"
            else -> this.toString()
        }
    }
}
