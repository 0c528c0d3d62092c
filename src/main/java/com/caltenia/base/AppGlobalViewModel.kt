/*
 * Requests the online customer list from the server and stores the parsed result on this view
 * model, where other code can read it.
 */
package com.caltenia.base

import android.app.Application

import com.caltenia.base.bean.OnlineCustomerBean

import kotlinx.coroutines.flow.catch

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class AppGlobalViewModel constructor(app: Application) : BaseViewModel(app) {
    /**
     * Stays null until a response is parsed; the empty catch swallows failures, so a failed
     * request leaves the last value in place.
     */
    var onlineCustomerList: List<OnlineCustomerBean>? = null

    fun getOnlineCustomer() {
        onNet {
            RxHttp
                .get("/forerest/custSrv/list")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<OnlineCustomerBean>?>(javaTypeOf<List<OnlineCustomerBean>?>()))
                .catch { //异常捕获
                }
                .collect {
                    onMain {
                        onlineCustomerList=it
                    }
                }
        }
    }

}
