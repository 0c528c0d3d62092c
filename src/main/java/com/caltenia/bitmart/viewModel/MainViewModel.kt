/*
 * Checks whether the web front end's login page answers with the expected content. On failure it
 * posts a JSON report, and it also fetches a lottery game URL and caches it in UrlHandle. Requests
 * run inside onNet, and the cached URL is written inside onMain.
 */
package com.caltenia.bitmart.viewModel

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.LotteryURLBean
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.getMMKVByInt
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class MainViewModel(application: Application) : BaseViewModel(application) {

    fun checkH5Status() {
        onNet {
            RxHttp.get(UrlHandle.webUrl + "/login")
                .toFlow<String?>()
                .catch {
                    // This catch handles any exception from the request, not only a bad status
                    // code.
                    commitReport("http code 异常")
                }
                .collect {
                    if (it.isNullOrEmpty()) {
                        commitReport("网页内容为空")
                    } else {
                        // A page that has content but lacks the marker string is still reported.
                        if (!it.contains("aaaaaaaumi")) {
                            commitReport("错误报告，测试提交")
                        }
                    }
                }
        }
    }

    /**
     * Errors and the response are both discarded, so a failed report never reaches the caller.
     */
    suspend fun commitReport(logInfo: String) {
        RxHttp.postJson(UrlHandle.reportUrl)
            .add("user_id", getMMKVByInt("uid"))
            .add("p_type", "19198")
            .add("device_type", "11")
            .add("device_region", KtUtils.getH5LanguageHeader())
            .add("app_version", AppUtils.getAppVersionName())
            .add("request_url", "checkH5")
            .add("log_info", logInfo)
            .add("report_time", TimeUtils.millis2String(System.currentTimeMillis()))
            .toFlow<String>()
            .catch {  }
            .collect {  }

    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getLotteryGameUrl() {
        // A cached non-empty URL means no request is made.
        if (!UrlHandle.getLotteryURL().isNullOrEmpty()){
            return
        }
        if (!getNoShowSwitch(20)){
            return
        }
        onNet {
            RxHttp.postJson("/forerest/lottery/launchGame")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<LotteryURLBean?>(typeOf<LotteryURLBean?>().javaType))
                .catch {  }
                .collect {
                    // A null result leaves the cache unchanged. A null gameUrl stores "", which
                    // lets a later call fetch again.
                    if (it != null) {
                        onMain {
                            UrlHandle.setLotteryURL(it.gameUrl ?: "")
                        }
                    }
                }
        }
    }
}
