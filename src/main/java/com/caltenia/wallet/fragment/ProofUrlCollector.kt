/*
 * Stores the uploaded proof image's file value on the pending deposit, then calls setStatus so the
 * fragment can update its state.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.ImgAddressBean
import kotlinx.coroutines.flow.FlowCollector

class ProofUrlCollector(private val fragment: NewCypDepositFragment) :
	FlowCollector<ImgAddressBean> {
	override suspend fun emit(value: ImgAddressBean) {
		fragment.rechargePostBean.proofUrl = value.file
		fragment.setStatus()
	}
}
