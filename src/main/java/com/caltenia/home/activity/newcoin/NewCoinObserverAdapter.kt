/*
 * Wraps a lambda as a LiveData Observer that forwards each value to it. Equality and hash code
 * come from the wrapped function, so two adapters around the same lambda instance compare equal
 * and hash alike.
 */
package com.caltenia.home.activity.newcoin

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData Observer 适配器。
 * 将 lambda 包装为 androidx.lifecycle.Observer 接口，
 * 相等性以被包装的函数为准。
 */
class NewCoinObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The other object must be both an Observer and a FunctionAdapter. Anything else, including a
     * bare lambda, is unequal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
