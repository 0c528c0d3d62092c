/*
 * Loads two HTML-content beans from the server and posts user feedback, publishing each outcome on
 * its own shared flow. getWhitePaper and getPlatform each issue a GET, parse the reply with the
 * project's response parser and emit the bean, or null on failure. postReport sends uid and
 * content as plain JSON and emits "success" only for a parsed reply.
 */
package com.caltenia.home.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.PlatformBean
import com.caltenia.base.bean.WhitePaperBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class WhitePaperViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Nullable so that null can mark a failed load for observers.
     */
    val whitePaperBean = MutableSharedFlow<WhitePaperBean?>()
    val platformBean = MutableSharedFlow<PlatformBean?>()
    val report = MutableSharedFlow<String>()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getWhitePaper() {
        RxHttp.get("/forerest/user/whitePaperContentHtml")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<WhitePaperBean>(typeOf<WhitePaperBean>().javaType))
            .catch {
                // Emitting inside catch turns any request or parsing error into a null value
                // instead of an exception.
                whitePaperBean.emit(null)
            }
            .collect {
                whitePaperBean.emit(it)
            }
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getPlatform() {
        RxHttp.get("/forerest/user/platformBackgroundContentHtml")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<PlatformBean>(typeOf<PlatformBean>().javaType))
            .catch {
                platformBean.emit(null)
            }
            .collect {
                platformBean.emit(it)
            }
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun postReport(uid: String, content: String) {
        // Uses postJson, not the encrypted post used for the password reset.
        RxHttp.postJson("/forerest/user/addUserFeedback")
            .add("uid", uid)
            .add("content", content)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Any>(typeOf<Any>().javaType))
            .catch {
                // Failures are ignored; nothing is emitted
            }
            .collect {
                // The parsed body is discarded; only a fixed marker is emitted.
                report.emit("success")
            }
    }

}
