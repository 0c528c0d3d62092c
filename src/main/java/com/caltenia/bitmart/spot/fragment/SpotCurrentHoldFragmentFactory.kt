/*
 * Returns a new SpotCurrentHoldFragment each time this function object is invoked.
 */
package com.caltenia.bitmart.spot.fragment

object SpotCurrentHoldFragmentFactory : () -> SpotCurrentHoldFragment {
    override fun invoke() = SpotCurrentHoldFragment()
}
