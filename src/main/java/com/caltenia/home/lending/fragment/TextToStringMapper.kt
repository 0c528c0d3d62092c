/*
 * Function object that turns any CharSequence into its String form through toString().
 */
package com.caltenia.home.lending.fragment

object TextToStringMapper : (CharSequence) -> String {
    override fun invoke(obj: CharSequence): String = obj.toString()
}
