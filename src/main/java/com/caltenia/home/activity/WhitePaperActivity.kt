package com.caltenia.home.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.lifecycleScope
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.util.onClick
import com.caltenia.home.databinding.ActivityWhitePaperBinding
import com.caltenia.home.viewmodel.WhitePaperViewModel
import kotlinx.coroutines.launch

/**
 * 白皮书 / 平台介绍 (/home/WhitePaperActivity): extra from = "WhitePaper" or "AboutPlatform" picks
 * which HTML page is loaded into the web view.
 */
@Route(path = "/home/WhitePaperActivity")
class WhitePaperActivity : BaseActivity<ActivityWhitePaperBinding, WhitePaperViewModel>() {

    private val isWhitePaper by lazy { intent.getStringExtra("from") != "AboutPlatform" }

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(if (isWhitePaper) R.string.pages_function_whitepaper else R.string.pages_function_aboutplatform)
        viewBinding.tvClose.onClick { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.whitePaperBean.collect { showHtml(it?.whitePaperContentHtml) }
        }
        lifecycleScope.launch {
            viewModel.platformBean.collect { showHtml(it?.platformBackgroundContentHtml) }
        }
        lifecycleScope.launch {
            if (isWhitePaper) viewModel.getWhitePaper() else viewModel.getPlatform()
        }
    }

    private fun showHtml(html: String?) {
        viewBinding.webview.loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)
    }
}
