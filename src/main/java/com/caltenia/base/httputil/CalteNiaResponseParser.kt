/*
 * Unwraps each RxHttp response into a CalteNiaResponse envelope and returns only its data field
 * when code is 200. Codes 1000 and 1010 clear the stored login, post a LoginOutEvent and open the
 * login screen. Code 1010 also stores enableMaintain as 1 in MMKV. Any other code shows its
 * message as a toast, except for 429 and the launchGame URL. Every non-200 code ends in a
 * ParseException, so callers take their error path instead of getting data.
 */
package com.caltenia.base.httputil

import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.bean.CalteNiaResponse
import com.caltenia.base.eventbusBean.LoginOutEvent
import com.caltenia.base.util.cleanPersonal
import com.caltenia.base.util.mmkv

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Response

import org.greenrobot.eventbus.EventBus

import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

open class CalteNiaResponseParser<T> : TypeParser<T> {
    protected constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val data: CalteNiaResponse<T> = response.convertTo(CalteNiaResponse::class, *types)
        if (data.code == 1000 || data.code == 1010) {

            //清除登录信息
            cleanPersonal()

            //通知其他接口，清除数据
            EventBus.getDefault().post(LoginOutEvent())

            //跳转到主页
            ARouter.getInstance().build("/app_main/MainActivity").navigation()
            // The main screen is opened first and the login screen goes on top of it. SINGLE_TOP
            // stops a repeated expiry from stacking a second login screen when one is already on
            // top.
            ARouter.getInstance().build("/register_login/LoginActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
            if (data.code==1010){
                mmkv().encode("enableMaintain",1)
            }
            throw ParseException(data.code.toString(), data.message ?: "", response)

        } else if (data.code != 200) {
            if (data.code != 429) {
                // The toast is posted to the main looper because onParse may run on a worker
                // thread.
                Handler(Looper.getMainLooper()).post(Runnable {
                    if (response.request.url.toString().contains("/forerest/lottery/launchGame")
                    ) {
                        return@Runnable
                    }
                    ToastUtils.showShort(data.message ?: "error")
                })
            }
            throw ParseException(data.code.toString(), data.message ?: "", response)
        }
        return data.data as T
    }
}
