/*
 * Sends the agent-application requests and image uploads for the invite screens and hands the
 * results to the UI through LiveData. Each method runs one RxHttp POST inside onNet, turns the
 * response into a Flow through the shared response parser, and collects it with showLoading, whose
 * block receives the parsed body on success. Failures in the submit and upload calls appear as a
 * long toast on the main thread, while the query calls drop them. The two record queries call the
 * same endpoint and differ only in which LiveData they fill.
 */
package com.caltenia.home.activity.invite.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.ApplyProxyRecordBean
import com.caltenia.base.bean.ImgAddressBean
import com.caltenia.base.util.showLoading
import java.io.File
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class InviteViewModel(app: Application) : BaseViewModel(app) {
    //申请代理商返回
    var applyProxyUserData = MutableLiveData<Boolean>()
    //申请下级代理商返回
    var applySubProxyUserData = MutableLiveData<Boolean>()
    //申请记录
    var applyProxyRecordData = MutableLiveData<ApplyProxyRecordBean>()
    //申请下级代理商记录
    var proxyListRecordData = MutableLiveData<ApplyProxyRecordBean>()
    //图片上传返回
    var imageUploadData = MutableLiveData<ImgAddressBean?>()
    /**
     * Address of the last uploaded image, taken from the upload result and reset to an empty
     * string when the result or its file is null.
     */
    var imagePath = ""

    //获取申请详情
    fun getApplyInfo() {
        // Both the parsed body and any error are discarded here, so this call only sends the
        // request and shows its loading indicator.
        onNet {
            RxHttp.postJson("/forerest/proxyUser/getProxyUserInfo")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String?>(javaTypeOf<String?>()))
                .catch { }
                .showLoading { s->

                }
        }
    }

    //申请代理商
    fun requestApplyProxy(contact: String?, remark: String?, imageList: Array<String>) {
        onNet {
            RxHttp.postJson("/forerest/proxyUser/apply")
                .add("contact", contact)
                .add("remark", remark)
                .add("attachments", imageList)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String?>(javaTypeOf<String?>()))
                .catch { e ->
                    onMain {
                        ToastUtils.showLong(e.message.toString())
                    }
                }.showLoading {
                    // Only success reaches this line, and it always posts true; a failed
                    // submission leaves the LiveData unchanged and only shows the toast.
                    applyProxyUserData.postValue(true)
                }
        }
    }

    //申请下级代理商
    fun requestApplySubProxy(inviteCode: String?) {
        onNet {
            RxHttp.postJson("/forerest/proxyUser/applyChild")
                .add("parentInviteCode", inviteCode)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String?>(javaTypeOf<String?>()))
                .catch { e ->
                    onMain {
                        ToastUtils.showLong(e.message.toString())
                    }
                }.showLoading {
                    applySubProxyUserData.postValue(true)
                }
        }
    }

    //获取申请记录
    fun getApplyRecord() {
        onNet {
            RxHttp.postJson("/forerest/proxyUser/getApplyRecord")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ApplyProxyRecordBean?>(javaTypeOf<ApplyProxyRecordBean?>()))
                .catch {}
                .showLoading {
                    // A null body is skipped, so observers keep the previous record instead of
                    // receiving null.
                    it?.let { value->
                        applyProxyRecordData.postValue(value)
                    }
                }
        }
    }

    //获取申请下级代理商记录
    fun getProxyRecordList() {
        onNet {
            RxHttp.postJson("/forerest/proxyUser/getApplyRecord")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ApplyProxyRecordBean?>(javaTypeOf<ApplyProxyRecordBean?>()))
                .catch {}
                .showLoading {
                    it?.let { value->
                        proxyListRecordData.postValue(value)
                    }
                }
        }
    }

    //上传图片
    fun uploadImage(file: String?) {
        // A null or empty path returns at once, with no request and no LiveData update.
        if (!file.isNullOrEmpty()) {
            onNet {
                RxHttp.postForm("/forerest/file/upload")
                    .addFile("file", File(file))
                    .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ImgAddressBean?>(javaTypeOf<ImgAddressBean?>()))
                    .catch { e ->
                        onMain {
                            ToastUtils.showLong(e.message.toString())
                        }
                    }.showLoading {
                        imagePath = it?.file ?: ""
                        // Unlike the record queries, a null body is posted as it is, so observers
                        // must handle null.
                        imageUploadData.postValue(it)
                    }
            }
        }
    }
}
