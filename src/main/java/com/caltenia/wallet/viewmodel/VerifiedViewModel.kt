/*
 * Sends identity-verification requests and publishes their results to flows that the UI collects.
 * Each suspend method builds one RxHttp request and runs it as a flow through asFlow. It emits
 * each parsed result into one of the shared flows, or sets the region state flow. A failed request
 * is caught and emits nothing.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.CheckIDBean
import com.caltenia.base.bean.ImgAddressBean
import com.caltenia.base.bean.RegionBean
import com.caltenia.base.bean.VerifiledBean
import java.io.File
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

// Runs the request as a flow, unwrapping the server's response envelope into T.
@OptIn(ExperimentalStdlibApi::class)
private inline fun <reified T> CallFactory.asFlow() =
    toFlow(BaseRxHttp.wrapCalteNiaResponseParser<T>(typeOf<T>().javaType))

class VerifiedViewModel(app: Application) :
    BaseViewModel(app) {
    // Holds the latest region list; it starts empty, so a collector sees an empty list until
    // getRegionList succeeds.
    var regionBeanStateFlow = MutableStateFlow<List<RegionBean>>(emptyList())
    // Shared flows here have no replay or buffer, so an emit with no active collector is dropped
    // and an emit with collectors suspends until each receives it.
    // Each upload result comes with the image slot it was sent for.
    val imgBeanFlow: MutableSharedFlow<Pair<Int, ImgAddressBean>> = MutableSharedFlow()
    val verifiledBeanFlow: MutableSharedFlow<VerifiledBean> = MutableSharedFlow()
    // Carries only an empty string, as a signal that one of the three real-name submissions
    // succeeded; the server's returned string is not passed on.
    val statusBeanFlow: MutableSharedFlow<String> = MutableSharedFlow()
    val checkIdBeanFlow: MutableSharedFlow<CheckIDBean> = MutableSharedFlow()

    // Uploads the file at the given path as a form part named "file"; slot defaults to 0 and lets
    // the caller match the returned address to the image it sent.
    suspend fun upImg(file: String, slot: Int = 0) {
        RxHttp.postForm("/forerest/file/upload")
            .addFile("file", File(file))
            .asFlow<ImgAddressBean>()
            .catch {

            }
            .collect {
                imgBeanFlow.emit(slot to it)
            }
    }

    suspend fun verified(verifiledBean: VerifiledBean) {
        // Sends all three card image URLs, whereas verifiedJunior sends only the first two and
        // verifiedSenior only the third.
        RxHttp.postEncryptJson("/forerest/user/modifyRealName").add("realId", verifiledBean.realId)
            .add("realName", verifiledBean.realName).add("cardUrl1", verifiledBean.cardUrl1)
            .add("cardUrl2", verifiledBean.cardUrl2).add("cardUrl3", verifiledBean.cardUrl3)
            .add("citizen", verifiledBean.citizen).add("cardType", verifiledBean.cardType)
            .asFlow<String>().catch {

            }.collect {
                statusBeanFlow.emit("")
            }
    }

    suspend fun findInfoRealName() {
        RxHttp.get("/forerest/user/infoRealName").asFlow<VerifiledBean>().catch {

        }.collect {
            verifiledBeanFlow.emit(it)
        }
    }

    // Uses a plain JSON body, unlike the real-name submissions, which go through postEncryptJson.
    suspend fun checkRealId(realId: String, citizen: String, cardType: Int){
        RxHttp.postJson("/forerest/user/checkRealId")
            .add("realId", realId)
            .add("citizen", citizen)
            .add("cardType", cardType)
            .asFlow<CheckIDBean>()
            .catch {

            }
            .collect {
                checkIdBeanFlow.emit(it)
            }
    }

    suspend fun getRegionList() {
        RxHttp.get("/forerest/country/findAll")
            .asFlow<List<RegionBean>>()
            .catch { }
            .collect {
                // Replaces the whole list rather than appending, so a repeat call leaves only the
                // latest response.
                regionBeanStateFlow.value = it
            }
    }

    suspend fun verifiedJunior(verifiledBean: VerifiledBean)  {
        RxHttp.postEncryptJson("/forerest/user/modifyRealNameJunior")
            .add("realId", verifiledBean.realId)
            .add("realName", verifiledBean.realName)
            .add("cardUrl1", verifiledBean.cardUrl1)
            .add("cardUrl2", verifiledBean.cardUrl2)
            .add("citizen", verifiledBean.citizen)
            .add("cardType", verifiledBean.cardType)
            .asFlow<String>()
            .catch {

            }
            .collect {
                statusBeanFlow.emit("")
            }
    }

    // Posts only cardUrl3; the bean's realId, realName and other fields are not sent here.
    suspend fun verifiedSenior(verifiledBean: VerifiledBean) {
        RxHttp.postEncryptJson("/forerest/user/modifyRealNameSenior").add("cardUrl3", verifiledBean.cardUrl3).asFlow<String>().catch {

        }.collect {
            statusBeanFlow.emit("")
        }
    }
}
