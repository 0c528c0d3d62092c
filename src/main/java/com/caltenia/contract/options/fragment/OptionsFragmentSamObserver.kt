/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hashing follow the
 * wrapped function, so two wrappers of one function compare equal.
 */
package com.caltenia.contract.options.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OptionsFragmentSamObserver(
    private val function: Function1<Any, Unit>
) : Observer<Any>, FunctionAdapter {
    /**
     * Equal only to another FunctionAdapter observer whose delegate equals this one's.
     */
    override operator fun equals(other: Any?): Boolean {
        return (other is Observer<*> &&
                (other is FunctionAdapter &&
                (
                        getFunctionDelegate()
                            ==
                                other.getFunctionDelegate())))
    }

    override
    fun getFunctionDelegate(): Function<*> {
        return function
    }

    override
    fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any) {
        function.invoke(value)
    }
}
