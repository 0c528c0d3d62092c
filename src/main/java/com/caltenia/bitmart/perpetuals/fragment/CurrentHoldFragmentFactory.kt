/*
 * Creates a new CurrentHoldFragment with its no-argument constructor on each call.
 */
package com.caltenia.bitmart.perpetuals.fragment

internal object CurrentHoldFragmentFactory : () -> CurrentHoldFragment {
    override fun invoke(): CurrentHoldFragment = CurrentHoldFragment()
}
