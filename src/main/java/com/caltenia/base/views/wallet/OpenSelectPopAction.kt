/*
 * Click action that opens the bottom selection popup matching a row's parmsKey. For bankCode and
 * vnpayBankid it builds a new SelectBotPopView from the adapter's bank data and stores it on the
 * adapter. The symbol, payCode, accountType and identifyType keys reuse popups the adapter already
 * holds. The payType key builds a popup over the uzpay pay types, and any other key does nothing.
 */
package com.caltenia.base.views.wallet

import androidx.recyclerview.widget.RecyclerView
import com.caltenia.base.bean.WalletThirdParmsBean
import com.caltenia.base.views.SelectBotPopView

class OpenSelectPopAction(
    private val data: WalletThirdParmsBean,
    private val adapter: ThirdWithdrawView.InputAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int
) : ()->Unit {
    override fun invoke() {
        if (data.parmsKey == "bankCode"){
            // channel 35 offers banks per selected pay type
            val list = if (adapter.channel?.channelId == 35){
                // The last row keyed payType wins, and with no such row the map is queried with an
                // empty key.
                var payType = ""
                adapter.list.forEach {
                    if (it.parmsKey == "payType"){
                        payType = it.inputContent
                    }
                }
                adapter.bankMap?.get(payType)
            }
            else{
                adapter.bankList
            }
            // A null list from bankMap or bankList falls back to an empty list, so the popup still
            // opens.
            adapter.selectPayTypePop = SelectBotPopView(adapter.context,"",list ?: arrayListOf(),adapter.bankAdapter, BindThirdBankCallback(adapter,holder,position))
            adapter.selectPayTypePop?.showPop(adapter.context)
        }else if (data.parmsKey == "vnpayBankid"){
            adapter.selectVNPayTypePop = SelectBotPopView(
                adapter.context,
                "",
                adapter.channel?.expand?.banks ?: arrayListOf(),
                adapter.bankVNPayAdapter,
                BindVNPayBankCallback(adapter,holder,position)
            )
            adapter.selectVNPayTypePop?.showPop(adapter.context)
        }else if (data.parmsKey == "symbol"){
            adapter.selectSymbolsTypePop.showPop(adapter.context)
        }
        else if (data.parmsKey == "payCode"){
            adapter.selectPayCodePop.showPop(adapter.context)
        }
        else if (data.parmsKey == "accountType"){
            adapter.selectAccountTypePop.showPop(adapter.context)
        }
        else if (data.parmsKey == "identifyType"){
            adapter.selectIdentifyTypePop.showPop(adapter.context)
        }
        else if (data.parmsKey == "payType"){
            // This writes to the same selectPayTypePop field as the bankCode branch and replaces
            // whatever popup was stored there.
            adapter.selectPayTypePop = SelectBotPopView(adapter.context,"",adapter.uzpayPayType ?: arrayListOf(),adapter.uzPayTypeAdapter, BindClearBankCallback(holder,adapter,position))
            adapter.selectPayTypePop?.showPop(adapter.context)
        }
    }
}
