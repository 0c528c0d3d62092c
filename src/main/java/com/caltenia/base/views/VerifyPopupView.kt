/*
 * Shows a centred popup holding a DWebView that loads a verification page and reports success to
 * the caller. onCreate builds the page's request data, wires a JsApi bridge into the web view and
 * observes its status; on 1 the popup dismisses itself and then runs callback. onDestroy detaches
 * and destroys the web view that onCreate kept in verifyWebView.
 */
package com.caltenia.base.views

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.caltenia.base.R
import com.caltenia.base.displayMode
import com.caltenia.base.bean.OriginData
import com.caltenia.base.bean.WebMoneyData
import com.caltenia.base.databinding.BaseDwebviewBinding
import com.caltenia.base.dsbridge.JsApi
import com.caltenia.base.util.h5data
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import wendu.dsbridge.DWebView

class VerifyPopupView(
    val con: Activity,
    val lifecycleOwner: LifecycleOwner,
    val callback: () -> Unit
) : CenterPopupView(
    con
) {
    val type = "verification"

    private var verifyWebView: DWebView? = null


    override fun getImplLayoutId(): Int {
        return R.layout.base_dwebview;
    }

    override fun onCreate() {
        super.onCreate()

        val binding = BaseDwebviewBinding.bind(popupImplView)

        val extData = WebMoneyData(
            "",
            "",
            type
        )

        // Built anew on each onCreate, so the timestamp is the moment the popup was created and
        // displayMode true selects the dark-mode string.
        val originData = OriginData(
            "",
            "en",
            "19198",
            "0",
            DeviceUtils.getUniqueDeviceId(),
            DeviceUtils.getManufacturer(),
            if (displayMode) "dark-mode" else "light-mode",
            System.currentTimeMillis()
        )

        val webView = DWebView(con)
        verifyWebView = webView
        val api = JsApi()
        removeSelfFromParent(webView)
        // Zero is fully transparent, so the popup background shows through the page.
        webView.setBackgroundColor(0)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptObject(api, null)
        webView.loadUrl("imageVerification/@v".h5data(originData))
        // Index 0 puts the web view first in frameRoot, so later children such as the loading
        // overlay draw above it.
        binding.frameRoot.addView(webView, 0)
        // Half the screen height, e.g. a 2400 px screen gives a 1200 px popup.
        popupInfo.popupHeight = (ScreenUtils.getScreenHeight() * 0.5).toInt()

        // Status 1 means the verification passed
        api.status.observe(lifecycleOwner, Observer {
            if (it == 1) {
                dismiss()
                callback()
            }
        })

        binding.rlLoading.visible()
        // Hides the overlay after a fixed second whatever the page's load state; the coroutine
        // uses the popup's own lifecycle scope.
        lifecycleScope.launch {
            delay(1000)
            binding.rlLoading.gone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        verifyWebView?.let {
            removeSelfFromParent(it)
            it.destroy()
        }
        // Cleared so the destroyed WebView is not held after the popup is gone.
        verifyWebView = null
    }

    /**
     * Does nothing for a null view or one whose parent is not a ViewGroup.
     */
    fun removeSelfFromParent(child: View?) {
        if (child != null) {
            val parent = child.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(child)
            }
        }
    }


}
