/*
 * Sets up process-wide state when the Android app starts: the global app reference, shared view
 * model, routing, key-value storage, HTTP defaults, theme, language, crash handling, analytics and
 * toast style. onCreate runs these steps in a fixed order, and MMKV must be initialized before any
 * mmkv() call in the theme and language branches or in the request headers. initRxHttp installs a
 * hook that adds headers to each request assembled through RxHttp. intercept rebuilds a request
 * with a lang header, and on a timeout or connection failure it drops the matching host entry from
 * GlobalData.urlAllList and moves UrlHandle.baseUrl to the next entry before rethrowing.
 */
package com.caltenia.base

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.statelayout.StateConfig
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.caltenia.base.httputil.GlobalData
import com.caltenia.base.httputil.JsonUrlBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.CrashHandler
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.LogUtil
import com.caltenia.base.util.formatSystemFont
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.CalteNiaToastUtil
import com.caltenia.base.views.DialogManager
import com.caltenia.base.views.FloatingScreenManager

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Locale

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

import okhttp3.Interceptor
import okhttp3.Response

import rxhttp.RxHttpPlugins
import rxhttp.wrapper.ssl.HttpsUtils

/**
 * Assigned in onCreate, so it is null until the application object has been created.
 */
var app: CalteNiaApplication? = null

/**
 * lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
 */
lateinit var appViewModel: AppGlobalViewModel
class CalteNiaApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // during onCreate.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

            WebView(this).destroy()
            app = this
            appViewModel = AppGlobalViewModel(this)
            ARouter.init(this)
            // Must come before every mmkv() call below, including the token read in the header
            // hook.
            MMKV.initialize(this)
            initRxHttp()
            CalteNiaToastUtil.init(this)
            LogUtil.setDebug(false)
            LogUtils.getConfig().isLogSwitch = false
            formatSystemFont()
            // On first launch this forces night mode and stores firstOpenApp false and
            // DISPLAY_MODE 1, so later launches take the else branch. There, displayMode true
            // selects night mode and anything else selects day mode.
            if (firstOpenApp){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                mmkv().encode("firstOpenApp", false)
                mmkv().encode("DISPLAY_MODE", 1)
            }else{
                when (displayMode) {
                    true -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }




            // Both creators ignore the context they are given and build views from the
            // Application. Every SmartRefreshLayout therefore defaults to a MaterialHeader and a
            // ClassicsFooter.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                MaterialHeader(this)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                //指定为经典Footer
                ClassicsFooter(this)
            }
            /**
             * StateLayout空位类
             */
            StateConfig.setEmptyLayout(R.layout.base_empty)
            /**
             * StateLayout加载失败类
             */
            StateConfig.setErrorLayout(R.layout.base_empty)
            // The empty, error and loading states all share the same base_empty layout.
            StateConfig.setLoadingLayout(R.layout.base_empty)

            KtUtils.initKLineColor()
            // When no language has been applied yet, the app defaults to English and records
            // "English" under LANGUAGE_LOCAL.
            if (!LanguageUtils.isAppliedLanguage()) {
                LanguageUtils.applyLanguage(Locale.ENGLISH)
                mmkv().encode("LANGUAGE_LOCAL", "English")

            }
            CrashHandler.getInstance().init(this)


            DialogManager.initLifeCycle(this) // 在 onCreate 中初始化

            FloatingScreenManager.initLifeCycle(this) // 在 onCreate 中初始化

            UMConfigure.preInit(this, "UMENG_APP_KEY_PLACEHOLDER", "android")
            UMConfigure.init(this, "UMENG_APP_KEY_PLACEHOLDER","android",UMConfigure.DEVICE_TYPE_PHONE, "")

            // The background follows displayMode: base_1f2630 when it is true, otherwise
            // base_11183c_1f2630. The text colour is fixed, and toasts are shown at the top.
            ToastUtils.getDefaultMaker().setBgColor(resources.getColor(if (displayMode) R.color.base_1f2630 else R.color.base_11183c_1f2630))
            ToastUtils.getDefaultMaker().setTextColor(getColor(R.color.base_fff_fff))
            ToastUtils.getDefaultMaker().setGravity(Gravity.TOP, 0, 0)



    }

   private fun initRxHttp(){
        HttpsUtils.getSslSocketFactory()
        val plugins =  RxHttpPlugins.init(null)
            .setDebug(false,false,2)
        // The hook runs for each request, so the tk header reads the token from MMKV at that
        // moment and falls back to an empty string when none is stored.
        plugins.setOnParamAssembly { param ->
                param.addHeader("app_version", AppUtils.getAppVersionName())
                param.addHeader("mid","19198")
                param.addHeader("lang", KtUtils.languageHeader)
                param.addHeader("cif",DeviceUtils.getManufacturer())
                param.addHeader("tag", DeviceUtils.getUniqueDeviceId())
                param.addHeader("fr","0")
                param.addHeader("tk", mmkv().decodeString("token",""))
        }
    }

    /**
     * 请求超时或连接失败时，移除当前域名并切换到下一个可用域名
     */
    private fun intercept(chain: Interceptor.Chain): Response {
        // On SocketTimeoutException or ConnectException, it takes the first urlAllList entry whose
        // enable_url contains the failed host as a substring and removes it. If entries remain,
        // baseUrl becomes the new first entry. The exception is always rethrown. Example: for
        // entries [A, B] where A times out, the list becomes [B] and baseUrl becomes B.
        val request = chain.request()
        // The URL is copied unchanged; only the lang header is added.
        val url = request.url.newBuilder().build()
        val builder = request.newBuilder()
        builder.addHeader("lang",KtUtils.languageHeader)
        val build = builder.url(url)
            .build()
        try {
            val response = chain.proceed(build)
            return response
        }catch (e: SocketTimeoutException){
            val host = build.url.host
            var jsonUrlBean : JsonUrlBean? = null
            if (GlobalData.urlAllList.size > 0){
                for (i in GlobalData.urlAllList){
                    if (i.enable_url.contains(host)){
                        jsonUrlBean = i
                        break
                    }
                }
                GlobalData.urlAllList.remove(jsonUrlBean)
                if (GlobalData.urlAllList.size > 0){
                    UrlHandle.baseUrl = GlobalData.urlAllList[0].enable_url
                }
            }
            throw e
        }catch (e: ConnectException){
            val host = build.url.host
            var jsonUrlBean : JsonUrlBean? = null
            if (GlobalData.urlAllList.size > 0){
                for (i in GlobalData.urlAllList){
                    if (i.enable_url.contains(host)){
                        jsonUrlBean = i
                        break
                    }
                }
                GlobalData.urlAllList.remove(jsonUrlBean)
                if (GlobalData.urlAllList.size > 0){
                    UrlHandle.baseUrl = GlobalData.urlAllList[0].enable_url
                }
            }
            throw e
        }
    }
}

/**
 * 使用默认方式验证主机名
 */
private fun verifyHostname(s: String, sslSession: SSLSession): Boolean {
    // Delegates to the platform's default hostname verifier and returns true only when it accepts
    // the host for this session.
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession)
}
