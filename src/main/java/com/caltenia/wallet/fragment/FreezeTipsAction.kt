/*
 * Button action for the freeze tips dialog: it finishes the host activity only if the fragment is
 * still attached.
 */
package com.caltenia.wallet.fragment

class FreezeTipsAction(private val fragment: NewCypDepositFragment) : () -> Unit {
	override fun invoke() {
		fragment.activity?.finish()
	}
}
