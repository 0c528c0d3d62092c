/*
 * When invoked, clears the fragment's job by setting it to null.
 */
package com.caltenia.contract.options.fragment

class ClearTimeDownJob(private val fragment: BinaryOptionsFragment) : () -> Unit {
    override fun invoke() {
        fragment.job = null
    }
}
