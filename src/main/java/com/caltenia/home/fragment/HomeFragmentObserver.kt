package com.caltenia.home.fragment

import androidx.lifecycle.Observer

/**
 * 描述：监听
 */
class HomeFragmentObserver(val function: (t: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is HomeFragmentObserver && function == other.function

    /**
     * Equal wrappers share the function's hash, keeping equals and hashCode consistent.
     */
    override fun hashCode(): Int = function.hashCode()
}
