/*
 * Sends verification-code, withdrawal and recharge requests with RxHttp and passes each parsed
 * response to the screen through shared flows. Each suspend method builds a request, parses the
 * reply with the app's response parser and emits the result into one of three flows. Withdrawal
 * results go to statusBeanFlow or channelPayBeanFlow, and recharge results go to rechargeFlow.
 * Every request ends in an empty catch, so a failed call emits nothing and the caller is not told
 * of the error.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.ChannelPayBean
import com.caltenia.base.bean.EmptyBean
import com.caltenia.base.bean.RechargePostBean
import com.caltenia.base.bean.RechargeResponseBean
import com.caltenia.base.views.DialogManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class WithDrawVerifiedViewModel(app: Application) : BaseViewModel(app) {


    /**
     * These flows have no replay or buffer. A value emitted while nothing collects is dropped, so
     * observers must subscribe before a request method is called.
     */
    val statusBeanFlow = MutableSharedFlow<ChannelPayBean>()
    /**
     * Both postCash and postWithdraw emit here, and both post to the same withdraw channel
     * endpoint.
     */
    val channelPayBeanFlow = MutableSharedFlow<ChannelPayBean>()
    val rechargeFlow = MutableSharedFlow<RechargeResponseBean>()


    /**
     * Asks the server to send a verification code for a recharge or a withdrawal. The parsed empty
     * reply is collected and thrown away.
     */
    suspend fun getCode(name: String,isCharge:Boolean) {
        // If isCharge is true, the request goes to the recharge code path. If it is false, it goes
        // to the withdraw code path.
        RxHttp.get(if (isCharge)"/forerest/code/recharge" else "/forerest/code/withdraw")
            .add("username", name)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(javaTypeOf<EmptyBean>()))
            .catch {}
            .collect { }

    }

    //添加钱包信息
    suspend fun addWallet(symbol: String, amount: String, address: String, code: String) {
        // Posts a crypto wallet withdrawal, including the verification code, as an encrypted JSON
        // body. A successful parse goes to statusBeanFlow.
        RxHttp.postEncryptJson("/forerest/withdraw/addWallet")
            .add("symbol", symbol)
            .add("amount", amount)
            .add("address", address)
            .add("code", code)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ChannelPayBean>(javaTypeOf<ChannelPayBean>()))
            .catch { }
            .collect { statusBeanFlow.emit(it) }
    }

    //添加法币
    suspend fun postCash(
        channelId: String,
        amount: String,
        vnpayCardname: String,
        vnpayCardno: String,
        vnpayBankid: String,
        vnpayProvince: String,
        vnpayCity: String,
        vnpayBranchname: String,
        code: String
    ) {
        // Sends each bank-card field under its own key. The key names must match what the server
        // reads at this endpoint.
        RxHttp.postEncryptJson("/forerest/withdraw/addChannel")
            .add("channelId", channelId)
            .add("amount", amount)
            .add("vnpayCardname", vnpayCardname)
            .add("vnpayCardno", vnpayCardno)
            .add("vnpayBankid", vnpayBankid)
            .add("vnpayProvince", vnpayProvince)
            .add("vnpayCity", vnpayCity)
            .add("vnpayBranchname", vnpayBranchname)
            .add("code", code)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ChannelPayBean>(javaTypeOf<ChannelPayBean>()))
            .catch { }
            .collect { channelPayBeanFlow.emit(it) }
    }

    //=======充值===========

    //钱包
    suspend fun addWallet(rechargePostBean: RechargePostBean, code: String) {
        // Posts a wallet recharge using the fields in rechargePostBean plus the code. A loading
        // dialog stays up while the request runs.
        RxHttp.postEncryptJson("/forerest/recharge/addWallet")
            .add("symbol", rechargePostBean.symbol)
            .add("amount", rechargePostBean.amount)
            .add("address", rechargePostBean.address)
            .add("proofUrl", rechargePostBean.proofUrl)
            .add("code", code)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<RechargeResponseBean>(javaTypeOf<RechargeResponseBean>()))
            .onStart {
                DialogManager.showLoading()
            }
            .onCompletion {
                // onCompletion sits above catch in the chain, so it also runs when the request
                // throws. This means the dialog is hidden on both success and failure.
                DialogManager.hideLoading()
            }
            .onStart {

            }
            .catch { }
            .collect { rechargeFlow.emit(it) }
    }

    //法币
    suspend fun addFiatCurrency(rechargePostBean: RechargePostBean, code: String) {
        // Same as the wallet recharge, but it sends no address and shows no loading dialog.
        RxHttp.postEncryptJson("/forerest/recharge/addFiatCurrency")
            .add("symbol", rechargePostBean.symbol)
            .add("amount", rechargePostBean.amount)
            .add("proofUrl", rechargePostBean.proofUrl)
            .add("code", code)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<RechargeResponseBean>(javaTypeOf<RechargeResponseBean>()))
            .catch {  }
            .collect { rechargeFlow.emit(it) }
    }
    //提现
    suspend fun postWithdraw(parms: HashMap<String, String>){
        // Sends the caller's map as the whole request body. Each key and value is added as given.
        RxHttp.postEncryptJson("/forerest/withdraw/addChannel")
            .addAll(parms)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ChannelPayBean>(javaTypeOf<ChannelPayBean>()))
            .onStart {
                DialogManager.showLoading()
            }
            .onCompletion {
                // This runs whether the flow completes or fails, so the loading dialog cannot stay
                // on screen after an error.
                DialogManager.hideLoading()
            }
            .catch { }
            .collect { channelPayBeanFlow.emit(it) }
    }

    //充值
    suspend fun posDeposit(parms: HashMap<String, String>){
        // Posts to the recharge channel endpoint with the caller's map. The parsed reply is
        // emitted to rechargeFlow.
        RxHttp.postEncryptJson("/forerest/recharge/addChannel")
            .addAll(parms)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<RechargeResponseBean>(javaTypeOf<RechargeResponseBean>()))
            .onStart {
                DialogManager.showLoading()
            }
            .onCompletion {
                DialogManager.hideLoading()
            }
            .catch { }
            .collect { rechargeFlow.emit(it) }
    }

}
