/*
 * Displays a web page inside the layout's constraint container, under the rule title. initView
 * reads the "string_key" extra and builds a PreAgentWeb that has not loaded anything yet. initData
 * then loads UrlHandle.pictureUrl followed by that extra and adjusts the WebView settings. If
 * preAgentWeb is still null when initData runs, the safe calls skip loading altogether.
 */
package com.caltenia.bitmart.activity

import android.os.Bundle
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWeb.PreAgentWeb
import com.caltenia.base.BaseActivity
import com.caltenia.base.BaseViewModel
import com.caltenia.base.R
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.bitmart.databinding.ActivityRuleBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app_main/RuleWebActivity")
class RuleWebActivity : BaseActivity<ActivityRuleBinding, BaseViewModel>() {
    var preAgentWeb: PreAgentWeb? = null

    var url: String? = null

    override fun initView(savedInstanceState: Bundle?) {

        // Used as a suffix, because initData puts UrlHandle.pictureUrl in front of it.
        url= intent.getStringExtra("string_key")
        setMyTitle(R.string.rule)
        // -1 is MATCH_PARENT for both dimensions, so the web view fills the container.
        preAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                viewBinding.constraint,
                ConstraintLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
    }

    override fun initData(savedInstanceState: Bundle?) {
        val webSettings = preAgentWeb?.go(UrlHandle.pictureUrl+url)
            ?.agentWebSettings?.webSettings?.apply {
                this.useWideViewPort = true
                this.loadWithOverviewMode = true
                this.setSupportZoom(true)
                this.displayZoomControls = true
                this.domStorageEnabled = true
                this.builtInZoomControls = true
                // Fetches from the network instead of using any cached copy.
                this.cacheMode = WebSettings.LOAD_NO_CACHE
                this.javaScriptEnabled = true
            }

    }

}
