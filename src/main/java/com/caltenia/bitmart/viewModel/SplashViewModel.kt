package com.caltenia.bitmart.viewModel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.Api
import com.caltenia.base.bean.JsonBean
import com.caltenia.base.bean.LinesBean
import com.caltenia.base.bean.MenuDataBean
import com.caltenia.base.httputil.GlobalData
import com.caltenia.base.httputil.JsonUrlBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.decrypt
import com.caltenia.base.util.mmkv
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * Picks the server lines at start-up. The line-list addresses are read from the setting "jsonBean"
 * (a JSON list of JsonBean, rewritten by LinesCollector from every list fetched) and tried in
 * order; a list that fails, or whose data is not a plain "lines" JSON (encrypted or picture-embedded
 * sources are not decoded), fails over to the next address. Tag 3 marks lines from a JSON source.
 * The health answer of the chosen api line is the platform settings, stored by saveUserState.
 */
class SplashViewModel(application: Application) : BaseViewModel(application) {
    /** true once a healthy api line is set as UrlHandle.baseUrl, false when every source failed. */
    val lineReady = MutableSharedFlow<Boolean>(replay = 1)

    fun getLines(index: Int) {
        val sources = GsonManager.getInstance()
            .getList(mmkv().decodeString("jsonBean", "[]"), Array<JsonBean>::class.java)
            .filter { it.is_enable == 1 }
        onNet {
            val source = sources.getOrNull(index)
            if (source == null) {
                showLinesInitError()
                lineReady.emit(false)
                return@onNet
            }
            val data = runCatching { getLinesAesNewRequest(source.json_url) }.getOrNull()
                ?.takeIf(LinesAesNewResultFilter)?.data
            LinesCollector(this@SplashViewModel, index + 1, 3).emit(data)
        }
    }

    /** Checks apis[index] and on failure the ones after it; the first healthy one becomes baseUrl. */
    fun getUserState(apis: List<Api>, index: Int, tag: Int) {
        val api = apis.getOrNull(index)
        onNet {
            if (api == null) {
                showUserStateInitError()
                lineReady.emit(false)
                return@onNet
            }
            val state = flow { emit(checkLineHealth(api.line_url)) }
                .catch { getUserStateAesNewCatch(this, it) }
                .filter { CheckLineResultFilter(it) }
                .firstOrNull() ?: return@onNet getUserState(apis, index + 1, tag)
            decrypt<JsonObject?>(state.aes, state.data)?.let { saveUserState(it) }
            UrlHandle.baseUrl = api.line_url
            GlobalData.urlAllList = apis.drop(index).map { JsonUrlBean(it.remark, it.line_url, tag) }.toMutableList()
            lineReady.emit(true)
        }
    }

    /**
     * Stores the platform settings (the health answer, UserStatesBean fields) where they are read:
     * each field under its own mmkv key (lists and maps as JSON), the whole under "USERSTATE", the
     * addresses in UrlHandle and the nonShowLogos entries in UrlHandle.mapNewShowLog by code.
     */
    private fun saveUserState(state: JsonObject) {
        mmkv().encode("USERSTATE", state.toString())
        for ((key, value) in state.entrySet()) {
            // The switches read these two keys with a trailing space.
            val k = if (key == "enableFuncCloudMiningDisplay" || key == "enableSecondBackhandButton") "$key " else key
            when {
                value.isJsonNull -> {}
                value.isJsonPrimitive && value.asJsonPrimitive.isNumber -> mmkv().encode(k, value.asInt)
                value.isJsonPrimitive -> mmkv().encode(k, value.asString)
                else -> mmkv().encode(k, value.toString())
            }
        }
        UrlHandle.webUrl = mmkv().decodeString("h5Url", "")!!
        UrlHandle.pictureUrl = mmkv().decodeString("aliOss", "")!!
        UrlHandle.aboutUsUrl = mmkv().decodeString("aboutUsUrl", "")!!
        UrlHandle.BigLogoofloginUrl = mmkv().decodeString("BigLogoofloginpage", "")!!
        GsonManager.getInstance().getList(mmkv().decodeString("nonShowLogos", "[]"), Array<MenuDataBean>::class.java)
            .forEach { UrlHandle.mapNewShowLog[it.code] = it }
    }

    /** Takes the first enabled log line as the report address and the first enabled socket line. */
    fun addReportLine(linesBean: LinesBean) {
        linesBean.lines.log.firstOrNull { it.is_enable == 1 }?.let { UrlHandle.reportUrl = it.line_url }
        linesBean.lines.socket.firstOrNull { it.is_enable == 1 }?.let { UrlHandle.websoketUrl = it.line_url }
    }
}
