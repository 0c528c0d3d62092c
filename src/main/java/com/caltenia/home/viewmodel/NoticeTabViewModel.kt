/*
 * Loads the announcement types, and then pages of announcements for a chosen type, publishing each
 * result on a shared flow. findAllType fetches the type list with a GET. getAnnouncementList posts
 * the page number, a fixed page size of 20 and the type id. Errors are swallowed, so a failed
 * request emits nothing.
 */
package com.caltenia.home.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.AnnouncementBean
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
class NoticeTabViewModel(app: Application) : BaseViewModel(app) {


    val announcementTYpeListBeanFlow = MutableSharedFlow<List<AnnouncementBean>>()
    val announcementListBeanFlow = MutableSharedFlow<List<NoticeItem>>()
    /**
     * Parses the response straight into a list of types and emits it whole.
     */
    suspend fun findAllType() {
        RxHttp.get("/forerest/notice/bulletin/findAllType")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<AnnouncementBean>>(typeOf<List<AnnouncementBean>>().javaType))
            .catch { }
            .collect {
                announcementTYpeListBeanFlow.emit(it)
            }
    }

    /**
     * Sends the same request as NoticeMainViewModel.getAnnouncementList, but it emits on this
     * class's own flow.
     */
    suspend fun getAnnouncementList(pageNo: Int, typeId: Long?) {
        RxHttp.postJson("/forerest/notice/bulletin/findPage")
            .add("pageSize", 20)
            .add("pageNo", pageNo)
            .add("typeId", typeId)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<NoticeListBean>(typeOf<NoticeListBean>().javaType))
            .catch { }
            .collect {
                announcementListBeanFlow.emit(it.records)
            }
    }


}
