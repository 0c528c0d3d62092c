/*
 * Fetches notice pages, the top bulletin and announcement pages, and removes notices, over HTTP,
 * republishing each parsed result on its own shared flow for observers to collect. Each suspend
 * method builds the request and parses the response through the wrapping parser into the target
 * type. An empty catch drops every error, so a failed call emits nothing and the caller's
 * suspension simply ends. The flows keep no replay, so a value emitted while nobody is collecting
 * is lost.
 */
package com.caltenia.home.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.bean.NoticeListBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class NoticeMainViewModel(app: Application) : BaseViewModel(app) {

    val noticeItemFlow = MutableSharedFlow<NoticeItem>()
    val noticeListBeanFlow = MutableSharedFlow<List<NoticeItem>>()
    val statusFlow = MutableSharedFlow<String>()
    val announcementListBeanFlow = MutableSharedFlow<List<NoticeItem>>()
    /**
     * Sends a fixed page size of 20 and passes pageNo through unchanged, so paging rules rest with
     * the server.
     */
    suspend fun getMessageList(pageNo: Int) {
        RxHttp.postJson("/forerest/notice/findPage")
            .add("pageSize", 20)
            .add("pageNo", pageNo)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<NoticeListBean>(typeOf<NoticeListBean>().javaType))
            .catch { }
            .collect {
                // Only the page's records are forwarded, and the rest of the page object is
                // discarded.
                noticeListBeanFlow.emit(it.records)
            }
    }

    suspend fun getNoticeTop() {
        RxHttp.postJson("/forerest/notice/bulletin/top")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<NoticeItem>(typeOf<NoticeItem>().javaType))
            .catch { }
            .collect { noticeItemFlow.emit(it) }
    }

    /**
     * A null id list is added to the body as given.
     */
    suspend fun removeNotice(ids: List<Long>?) {
        RxHttp.postJson("/forerest/notice/remove")
            .add("nidList", ids)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch { }
            .collect { statusFlow.emit("") }
    }

    /**
     * typeId may be null and is sent as given; the results go to announcementListBeanFlow rather
     * than noticeListBeanFlow.
     */
    suspend fun getAnnouncementList(pageNo: Int, typeId: Long?) {
        RxHttp.postJson("/forerest/notice/bulletin/findPage")
            .add("pageSize", 20)
            .add("pageNo", pageNo)
            .add("typeId",typeId)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<NoticeListBean>(typeOf<NoticeListBean>().javaType))
            .catch { }
            .collect {
                announcementListBeanFlow.emit(it.records)
            }
    }


}
