/*
 * Sends the user's Google Authenticator on/off choice to the server as a JSON POST and, when the
 * request succeeds, saves that same choice in local MMKV storage.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.showLoading
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class OpenGaViewmodel(app: Application) : BaseViewModel(app) {
    /**
     * The Int goes out unchanged as the enableGoogleAuth JSON field, and the reply is parsed as a
     * String through the wrapping response parser.
     */
    suspend fun modifyEnableGoogleAuth(enableGoogleAuth: Int) {
        // Request errors are swallowed; the new value is stored only on success
        RxHttp.postJson("/forerest/user/modifyEnableGoogleAuth")
            .add("enableGoogleAuth",enableGoogleAuth)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(javaTypeOf<String>())).catch { }.showLoading {
            // The stored value is the Int that was passed in, not anything read from the response.
            mmkv().encode( "enableGoogleAuth ", enableGoogleAuth)
        }

    }

}
