/*
 * Returns the constructor's layout for every item and position, ignoring both arguments.
 */
package com.caltenia.wallet.activity

class LayoutTypeProvider1(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
