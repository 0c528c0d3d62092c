/*
 * Clears the owning fragment's job reference when invoked as a callback.
 */
package com.caltenia.contract.options.fragment

internal class OptionsFragmentClearTimeDownJob(
    private val `owner`: OptionsFragment
) : Function0<Unit> {
    override operator fun invoke() {
        `owner`.job = null
    }
}
