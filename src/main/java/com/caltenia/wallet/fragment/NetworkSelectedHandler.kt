/*
 * Applies a network choice from the picker. It stores the choice on the fragment, updates the
 * label and the adapter highlight, and takes the first comma-separated address as the deposit
 * address. That address is then drawn as a 150dp QR code.
 */
package com.caltenia.wallet.fragment

import android.util.Log
import com.blankj.utilcode.util.ConvertUtils
import com.king.zxing.util.CodeUtils
import com.caltenia.base.bean.Dto

class NetworkSelectedHandler(private val fragment: NewCypDepositFragment) : (Dto?) -> Unit {
	override fun invoke(dto: Dto?) {
		fragment.selectChannelBean = dto
		fragment.viewBinding.tvNetWorkValue.text = dto?.symbol
		fragment.selectNetWorkAdapter.mSelectContent = dto?.symbol ?: ""
		// A full refresh, because the previously highlighted row must redraw as well as the new
		// one.
		fragment.selectNetWorkAdapter.notifyDataSetChanged()
		// For an address "a,b", only "a" is shown and used.
		fragment.viewBinding.tvAddressValue1.text = dto?.address?.split(",")!![0]
		// The address is read back from the view, so the posted address matches the displayed text
		// exactly.
		fragment.rechargePostBean.address = fragment.viewBinding.tvAddressValue1.text.toString()
		Log.e("TAG", "setAddress666: ${fragment.rechargePostBean.address}")
		val qrCode = CodeUtils.createQRCode(fragment.rechargePostBean.address, ConvertUtils.dp2px(150f))
		fragment.viewBinding.ivCode.setImageBitmap(qrCode)
	}
}
