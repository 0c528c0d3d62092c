/*
 * Activity that shows a web page in an AgentWeb view filling the clRoot layout, titled from the
 * "title" extra, with no title line.
 */
package com.caltenia.base

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.just.agentweb.AgentWeb
import com.caltenia.base.databinding.BaseWebActivityBinding
import com.caltenia.base.httputil.UrlHandle

class BaseWebViewActivity : BaseActivity<BaseWebActivityBinding, BaseViewModel>() {
    /**
     * Falls back to UrlHandle.webUrl when no "url" extra is given; being lazy, the intent is read
     * only on first use.
     */
    private val url by lazy { intent.getStringExtra(URL_KEY) ?: UrlHandle.webUrl }
    private var preAgentWeb: AgentWeb.PreAgentWeb? = null

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(intent.getStringExtra("title") ?: "")
        // -1 is MATCH_PARENT, so the web view fills clRoot in both width and height.
        preAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(viewBinding.clRoot, ConstraintLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()// 使用默认进度条
            .createAgentWeb()
            .ready()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If preAgentWeb is still null here, the safe call silently skips loading the page.
        preAgentWeb?.go(url)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val URL_KEY = "url"
    }

    override fun isShowLine(): Boolean = false
}
