/*
 * Shared singleton callback whose invocation has no effect.
 */
package com.caltenia.base.views.wallet

object ResendIdleAction : ()->Unit {
    override fun invoke() {
    }
}
