/*
 * Reacts to each emitted list of third-party bank entries for the withdraw fragment. The list is
 * first shown as pay-code options. What follows depends on the channel id of the selected channel.
 * For channel 35, each entry without an account gets its own coroutine that asks the view model to
 * sync it and reports failures by log and toast. For a fixed set of other channels, the first
 * entry's name is shown, the arrow is revealed, and the entries are copied as symbols onto every
 * matching channel in the fragment's deposit data.
 */
package com.caltenia.wallet.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.caltenia.base.R
import com.caltenia.base.bean.ThirdBankInfoBean
import com.caltenia.base.bean.UdunWithDrawBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ThirdBankListCollector(private val fragment: NewWithdrawThirdFragment) :
    FlowCollector<List<ThirdBankInfoBean>> {
    override suspend fun emit(thirdBankInfoBeans: List<ThirdBankInfoBean>) {
        fragment.viewBinding.thirdWithdrawView.setPayCodeList(thirdBankInfoBeans)
        // When selectBean is null, neither branch runs and only the pay-code list is set.
        if (fragment.selectChannelAdapter.selectBean?.channelId == 35) {
            thirdBankInfoBeans.forEach {
                // Each entry gets its own launch tied to the fragment's lifecycle, so the syncs
                // run concurrently; entries that already have an account do nothing.
                fragment.lifecycleScope.launch {
                    if (it.bankAccount.isNullOrBlank()) {
                        //没有收款帐号, 调用同步收款帐号接口
                        KLog.e(11 == it.type, "type: ${it.type}")
                        // The third argument is true only when the entry type is 11.
                        val req = ThirdBankSyncReq(it.bankCode, it.bankAccount, 11 == it.type,
                            isfee = true,
                            isMobile = false,
                            isBank = true,
                            isMobileAll = true)

                        when (val either = fragment.viewModel.syncThirdBank(req)) {
                            is Either.Error   -> {
                                KLog.e("syncThirdBank error: ${either.errorReason.detailMessage}")
                                "syncThirdBank error: ${either.errorReason.detailMessage}".toToast()
                            }
                            is Either.Success -> {
                                KLog.d("syncThirdBank success: ${either.data}")
                            }
                        }
                    }
                }
            }
        } else if (fragment.selectChannelAdapter.selectBean?.channelId == 55
            || fragment.selectChannelAdapter.selectBean?.channelId == 121
            || fragment.selectChannelAdapter.selectBean?.channelId == 132
            || fragment.selectChannelAdapter.selectBean?.channelId == 133
            || fragment.selectChannelAdapter.selectBean?.channelId == 134
            || fragment.selectChannelAdapter.selectBean?.channelId == 135
            || fragment.selectChannelAdapter.selectBean?.channelId == 136
            || fragment.selectChannelAdapter.selectBean?.channelId == 137
        ) {
            // With an empty list, the coin label is set to null.
            fragment.viewBinding.thirdWithdrawView.findViewById<TextView>(R.id.tvCoin).text =
                thirdBankInfoBeans.firstOrNull()?.bankName
            fragment.viewBinding.thirdWithdrawView.findViewById<View>(R.id.ivRight).visibility =
                View.VISIBLE
            // Every entry becomes a symbol tagged 55 with an empty second field, whichever listed
            // channel is selected; null names and codes become empty strings.
            val udunWithDrawBeans = thirdBankInfoBeans.map {
                UdunWithDrawBean(55,
                    "",
                    it.bankName ?: "",
                    it.bankCode ?: "")
            }
            fragment.newDeposit.forEach { parent ->
                parent.dtos?.forEach { child ->
                    if (child.channelId == 55
                        || child.channelId == 121
                        ||child.channelId == 132
                        ||child.channelId == 133
                        ||child.channelId == 134
                        ||child.channelId == 135
                        ||child.channelId == 136
                        ||child.channelId == 137) {
                        child.symbols = udunWithDrawBeans
                    }
                }
            }
        }
    }
}
