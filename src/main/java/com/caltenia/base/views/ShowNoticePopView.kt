/*
 * Shows one or more notices in a centered popup, each rendered in a WebView. A tab strip appears
 * only when there are two or more notices, and selecting a tab swaps the WebView content, the
 * title and the floorUrl link. updateContent renders inline HTML when a notice has no contentUrl
 * and loads a remote page otherwise. dismiss tears the WebView down before closing.
 */
package com.caltenia.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import com.angcyo.tablayout.DslTabLayout
import com.caltenia.base.R
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.formatHtml
import com.caltenia.base.util.getColorAsHexString
import com.caltenia.base.util.onClick
import com.caltenia.base.util.startBrowser

/**
 * @Description: 公告弹窗
 */
@SuppressLint("ViewConstructor")
class ShowNoticePopView(context: Context, val listNotice: List<NoticeItem>) : BaseCenterPopView(context, R.layout.show_notice_pop_view) {

    /**
     * Assigned in onCreate; dismiss checks isInitialized because it can run before that.
     */
    private lateinit var webView: WebView
    /**
     * Link of the notice on screen; the divider opens it, and it is shown only when non-empty.
     */
    var floorUrl = ""

    override fun onCreate() {
        super.onCreate()

        val title: TextView = contentView.findViewById(R.id.title)
        val close: ImageView = contentView.findViewById(R.id.close)
        val dslNotice: DslTabLayout = contentView.findViewById(R.id.dslNotice)
        val divider: TextView = contentView.findViewById(R.id.divider)
        webView = contentView.findViewById(R.id.webView)

        // Settings are applied before any content loads.
        initWebView()

        if (listNotice.isNotEmpty()) {

            // With exactly one notice the tab strip stays hidden and only the first notice is
            // shown.
            if (listNotice.size <= 1) {
                dslNotice.visibility = View.GONE
            } else {

                dslNotice.visibility = View.VISIBLE
                dslNotice.removeAllViews()
                // 为每条公告添加 Tab
                listNotice.forEachIndexed { index, noticeItem ->
                    val tab = createTabView(noticeItem.title)
                    dslNotice.addView(tab)
                }

                dslNotice.configTabLayoutConfig {
                    // If no index is selected, index 0 is used, so the first notice is shown
                    // again. The title, floorUrl and divider visibility follow the selected
                    // notice.
                    onSelectIndexChange = { fromIndexList, selectIndexList, fromSelect, reselect ->
                        val index = selectIndexList.firstOrNull() ?: 0
                        updateContent(listNotice[index])
                        title.text = listNotice[index].title


                        floorUrl = listNotice[index].floorUrl
                        divider.visibility = if (floorUrl.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                }

            }
            // The first notice is shown initially whatever the tab count.
            floorUrl = listNotice[0].floorUrl
            Log.e("TAG", "floorUrl===: $floorUrl")
            if (floorUrl.isNotEmpty()) divider.visibility = View.VISIBLE else divider.visibility = View.GONE
            updateContent(listNotice[0])
            title.text = listNotice[0].title

            close.onClick {
                dismiss()
            }

            // Reads floorUrl at click time, so it opens the link of the tab that is currently
            // selected.
            divider.onClick {
                startBrowser(floorUrl)
            }
        } else {
            // An empty list closes the popup at once.
            dismiss()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {

        // JavaScript and DOM storage are on, so notice pages can run scripts. File access is off,
        // and nothing is cached, so every load fetches fresh content.
        webView.settings.apply {
            javaScriptEnabled = true                   // 启用 JS
            domStorageEnabled = true                   // 启用 DOM 存储
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE      // 不缓存
            allowFileAccess = false
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false

            // 启用缩放，隐藏缩放按钮
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false

            // 自适应屏幕
            useWideViewPort = true
            loadWithOverviewMode = true

            // 允许多窗口
            setSupportMultipleWindows(true)
        }
    }

    /**
     * Colors come from base_white and base_black as hex strings. In the inline case they go into
     * the CSS; in the URL case they are injected by script once the page finishes loading.
     */
    fun updateContent(data: NoticeItem) {

        val bgColorHex: String = getColorAsHexString(context, R.color.base_white)
        val txtColorHex: String = getColorAsHexString(context, R.color.base_black)

        // An empty or null contentUrl means the content field holds markup. It is passed through
        // formatHtml and wrapped in a centered, left-aligned page where images are scaled to the
        // width.
        if (TextUtils.isEmpty(data.contentUrl)) {
            //内容是富文本
            val htmlContent = """
    <html>
    <head>
        <meta name="viewport" content="width=device-width, initial-scale=1.0">
        <style>
            body { 
                background-color: $bgColorHex; 
                color: $txtColorHex; 
                margin: 0; 
                padding: 16px;
                text-align: center;
            }
            .content-wrapper {
                display: inline-block;
                text-align: left;
                max-width: 100%;
            }
            img { 
                max-width: 100% !important; 
                height: auto !important; 
                display: block; 
                margin: 0 auto;
            }
            p, div, span {
                text-align: left;
                max-width: 100%;
            }
        </style>
    </head>
    <body>
        <div class="content-wrapper">${data.content.formatHtml()}</div>
    </body>
    </html>
""".trimIndent()
            // A null base URL means relative links in the markup have no origin to resolve
            // against.
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)

        } else {
            // 设置 WebViewClient
            webView.webViewClient = object : WebViewClient() {
                // This client is replaced on every URL load, and the colors override whatever the
                // loaded page sets on its body.
                override fun onPageFinished(view: WebView, url: String) {
                    // 动态注入背景/字体颜色
                    view.evaluateJavascript(
                        "document.body.style.backgroundColor = '$bgColorHex'; " +
                                "document.body.style.color = '$txtColorHex';", null
                    )
                }
            }

            // contentUrl is a relative path appended to UrlHandle.pictureUrl.
            val url = UrlHandle.pictureUrl + data.contentUrl
            webView.loadUrl(url)
        }


    }

    // 创建 Tab 视图
    private fun createTabView(title: String): TextView {
        // Each tab is a plain centered 14sp TextView padded 15dp horizontally and 10dp vertically.
        return TextView(context).apply {
            text = title
            setPadding(getDp(15), getDp(10), getDp(15), getDp(10))
            textSize = 14f
            gravity = Gravity.CENTER
        }
    }

    // 将 dp 转换为 px
    private fun getDp(dp: Int): Int {
        // For example, 15 dp at density 2.0 gives 30 px; toInt drops any fraction.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Loading an empty page stops any load in progress. The view is detached from its parent
     * before destroy, and the parent dismiss runs last.
     */
    override fun dismiss() {
        if (::webView.isInitialized) {
            // 停止加载
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)

            // 清除资源
            webView.clearHistory()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        super.dismiss()
    }
}
