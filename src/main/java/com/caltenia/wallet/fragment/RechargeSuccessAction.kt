/*
 * Closes the deposit screen, then opens the transaction record list. After that it opens a web
 * page, passing "rechargeDetail" and the response's rechargeId.
 */
package com.caltenia.wallet.fragment

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.bean.RechargeResponseBean
import com.caltenia.wallet.activity.TransactionRecordNewActivity
import com.caltenia.wallet.activity.WebActivity

class RechargeSuccessAction(
	private val fragment: NewCypDepositFragment,
	private val bean: RechargeResponseBean
) : () -> Unit {
	override fun invoke() {
		fragment.activity?.finish()
		val bundle = Bundle()
		bundle.putString("string_key", "rechargeDetail")
		bundle.putString("string_key3", bean.rechargeId.toString())
		// Started before WebActivity, with no bundle, so the record list is launched first and the
		// detail page is launched after it.
		ActivityUtils.startActivity(TransactionRecordNewActivity::class.java)
		ActivityUtils.startActivity(bundle, WebActivity::class.java)
	}
}
