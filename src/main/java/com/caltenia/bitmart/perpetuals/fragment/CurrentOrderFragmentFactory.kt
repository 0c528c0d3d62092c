/*
 * Returns the CurrentOrderFragment given by CurrentOrderFragment.newInsatance on each call.
 */
package com.caltenia.bitmart.perpetuals.fragment

internal object CurrentOrderFragmentFactory : () -> CurrentOrderFragment {
    override fun invoke(): CurrentOrderFragment = CurrentOrderFragment.newInsatance()
}
