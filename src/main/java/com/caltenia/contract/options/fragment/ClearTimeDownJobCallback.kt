/*
 * Invoking this no-argument callback sets the fragment's job field to null.
 */
package com.caltenia.contract.options.fragment

class ClearTimeDownJobCallback(private val fragment: BinaryOptionsFragment) : () -> Unit {
    override fun invoke() {
        fragment.job = null
    }
}
