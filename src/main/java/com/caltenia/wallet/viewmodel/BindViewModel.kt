/*
 * Drives the screens that change the account email or phone. Each method posts to the backend
 * through RxHttp, parses the wrapped response and swallows any failure in an empty catch. Code
 * requests signal on statusCodeBeanFlow, bind requests signal on statusBeanFlow, and the region
 * list replaces regionBeanStateFlow's value.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.RegionBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class BindViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Success event for bindEmail and bindPhone, carrying an empty string, so collectors react to
     * the event and not its content. It has no replay, so an emission made while nothing collects
     * is lost.
     */
    val statusBeanFlow = MutableSharedFlow<String>()
    /**
     * Success event for sendCode and sendPhoneCode, emitted once per parsed response.
     */
    val statusCodeBeanFlow = MutableSharedFlow<String>()
    /**
     * Starts empty and keeps its last value, so a late collector still sees the regions; it stays
     * empty if the request fails.
     */
    val regionBeanStateFlow = MutableStateFlow<List<RegionBean>>(emptyList())

//======changeEmailStart=======================================================

    suspend fun sendCode(email : String){
        // With the empty catch, a network or parse failure ends the flow without emitting, so the
        // screen gets no failure event.
        RxHttp.postJson("/forerest/code/modifyEmail")
            .add("email", email)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>())
            .catch {}
            .collect{statusCodeBeanFlow.emit("")}
    }

    suspend fun bindEmail(email : String,code : String){
        RxHttp.postJson("/forerest/user/reset/email")
            .add("email", email)
            .add("code", code)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>())
            .catch {}
            .collect{statusBeanFlow.emit("")}
    }
//======changeEmailEnd=======================================================


//======changePhoneStart=======================================================

    suspend fun getRegionList() {
        RxHttp.get("/forerest/country/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<RegionBean>>())
            .catch {  }
            .collect {
                regionBeanStateFlow.value = it
            }

    }

    suspend fun sendPhoneCode(country : String,phone : String){
        // The phone calls use postEncryptJson where the email calls use postJson; country is sent
        // here but not by bindPhone.
        RxHttp.postEncryptJson("/forerest/code/modifyPhone")
            .add("country", country)
            .add("phone", phone)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>())
            .catch {  }
            .collect{statusCodeBeanFlow.emit("")}
    }

    suspend fun bindPhone(phone: String,code : String){
        RxHttp.postEncryptJson("/forerest/user/reset/phone")
            .add("phone", phone)
            .add("code", code)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>())
            .catch {  }
            .collect{statusBeanFlow.emit("")}
    }

    //======changePhoneEnd=======================================================
}
