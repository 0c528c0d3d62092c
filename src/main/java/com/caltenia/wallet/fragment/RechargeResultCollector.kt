/*
 * On a deposit response, shows a success dialog. Its cancelAction is a RechargeSuccessAction that
 * holds the response, so the follow-up screens get its rechargeId.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.R
import com.caltenia.base.bean.RechargeResponseBean
import com.caltenia.base.views.CustomDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RechargeResultCollector(
	private val fragment: NewCypDepositFragment,
	private val scope: CoroutineScope
) : FlowCollector<RechargeResponseBean> {
	override suspend fun emit(value: RechargeResponseBean) {
		// The scope's toString value is used as the dialog's fragment tag.
		CustomDialogFragment(
			R.drawable.icon_dialog_success,
			fragment.getString(R.string.sumbit_suc),
			fragment.getString(R.string.base_recharge_success_tips),
			fragment.getString(R.string.base_leave),
			cancelAction = RechargeSuccessAction(fragment, value),
		).show(fragment.childFragmentManager, scope.toString())
	}
}
