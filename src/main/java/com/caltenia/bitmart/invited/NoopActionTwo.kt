/*
 * Does nothing when invoked; the no-op callback for the isInValid true invite page.
 */
package com.caltenia.bitmart.invited

internal object NoopActionTwo : () -> Unit {
    override fun invoke() {}
}
