/*
 * Sends notice read and remove requests and reports each success through a shared flow. Both calls
 * parse the reply as a String, drop any error in an empty catch, and emit an empty string only for
 * a value that arrives, so collectors get no signal on failure.
 */
package com.caltenia.home.viewmodel

import android.app.Application

import com.caltenia.base.BaseViewModel
import com.caltenia.base.util.showLoading

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class NoticeDetailsViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Created with no replay, so only collectors active at emit time see a success.
     */
    val statusFlow = MutableSharedFlow<String>()
    val removeFlow = MutableSharedFlow<String>()

    /**
     * 标记为已读
     */
    suspend fun setRead(id: Long, isAnnouncement: Boolean) {
        val readURL = if (isAnnouncement) {
            "/forerest/notice/bulletin/read"
        } else {
            "/forerest/notice/read"
        }

        val param: HashMap<String, Any> = HashMap()
        // The same flag picks both URL and key, e.g. true posts bid to the bulletin read endpoint.
        if (isAnnouncement) {
            param["bid"] = id // 公告id
        } else {
            param["nid"] = id // 消息id
        }

        RxHttp.postJson(readURL)
            .addAll(param)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch {

            }.collect {
                statusFlow.emit("")
            }
    }

    /**
     * 删除消息
     */
    suspend fun removeNotice(ids: List<Long>) {
        RxHttp.postJson("/forerest/notice/remove")
            .add("nidList", ids)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch {

            }.showLoading {
                removeFlow.emit("")
            }
    }
}
