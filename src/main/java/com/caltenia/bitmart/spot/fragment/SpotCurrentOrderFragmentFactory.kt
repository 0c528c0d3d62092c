/*
 * Builds a fresh SpotCurrentOrderFragment through newInstance(true) on every invocation.
 */
package com.caltenia.bitmart.spot.fragment

object SpotCurrentOrderFragmentFactory : () -> SpotCurrentOrderFragment {
    override fun invoke() = SpotCurrentOrderFragment.newInstance(true)
}
