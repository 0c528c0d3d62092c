/*
 * Does nothing when invoked; passed where a refresh callback needs no action.
 */
package com.caltenia.bitmart.invited

internal object NoopAction : () -> Unit {
    override fun invoke() {}
}
