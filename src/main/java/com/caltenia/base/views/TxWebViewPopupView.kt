/*
 * Shows a centered popup, half the screen tall, that hosts an AgentWeb page loaded from a bundled
 * asset HTML file. The page's JavaScript reaches Kotlin through a bridge object, which closes the
 * popup. onCreate builds the web view inside the layout's constraint container, applies settings
 * and registers the bridge. onDestroy tears the web view down.
 */
package com.caltenia.base.views

import android.app.Activity
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.core.CenterPopupView
import com.caltenia.base.R
import com.caltenia.base.databinding.BaseWebviewBinding
import com.caltenia.base.displayMode

class TxWebViewPopupView(var con: Activity, val callback: ()->Unit): CenterPopupView(con) {
    override fun getImplLayoutId() = R.layout.base_webview
    var mAgentWeb: AgentWeb? = null

    inner class JsBridge{
        @JavascriptInterface
        fun getData(data: Int){
            // JavascriptInterface methods are called off the main thread, so the callback and
            // dismiss are posted to the UI thread.
            con.runOnUiThread {
                // getData(0) runs the callback and then dismisses; any other value, such as 1,
                // only dismisses.
                if (data==0){
                    callback()
                }
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = BaseWebviewBinding.bind(popupImplView)
        mAgentWeb = AgentWeb.with(con)
            .setAgentWebParent(binding.constraint, ConstraintLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()       //进度条
            .createAgentWeb()
            .ready()
            .go("file:///android_asset/tengxun_yanzheng.html")
        mAgentWeb?.let {
            //Defined Color
            if (displayMode){
                it.webCreator?.webParentLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.base_translate_00000000))
                it.webCreator?.webView?.setBackgroundColor(ContextCompat.getColor(context, R.color.base_translate_00000000))
            }
            val webSetting: WebSettings = mAgentWeb!!.agentWebSettings.webSettings
            webSetting.useWideViewPort = true
            webSetting.loadWithOverviewMode = true
            webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
            // Without JavaScript the page could not call the bridge registered below.
            webSetting.javaScriptEnabled = true
            // The page reaches the bridge by this exact name, so renaming it on either side breaks
            // the link.
            it.jsInterfaceHolder.addJavaObject("JsBridge", JsBridge())
        }
        // For example, a 2000 px tall screen gives a popup height of 1000 px.
        popupInfo.popupHeight = (ScreenUtils.getScreenHeight() * 0.5).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the web view's resources; clearing the field drops the reference once the popup
        // is gone.
        mAgentWeb?.webLifeCycle?.onDestroy()
        mAgentWeb = null
    }
}
