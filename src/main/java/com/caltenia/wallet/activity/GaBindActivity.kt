/*
 * Screen for binding an authenticator key: the user installs the authenticator app, scans or
 * copies the key, then enters the six-character code. On start it asks BindGaViewModel for the QR
 * code and key, and fills the image, key text and picUrl from gaResultFlow. Six characters in
 * edCode, typed or pasted, call bindGoogleKey. An emission on gabindResult then shows a success
 * dialog whose leave button finishes the activity.
 */
package com.caltenia.wallet.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setAllOnClickListener
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.ShowBigPicPop
import com.caltenia.wallet.databinding.ActivityGaBindBinding
import com.caltenia.wallet.viewmodel.BindGaViewModel
import kotlinx.coroutines.launch

class GaBindActivity : BaseActivity<ActivityGaBindBinding, BindGaViewModel>() {

    var picUrl = ""
    /**
     * Store page opened by goToInstanllGa when the authenticator app has to be installed.
     */
    private val GA_DOWN_LINK =
        "https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2"

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(getString(R.string.bind_ga_title))
        viewBinding.clStep1.onClick {
            goToInstanllGa()
        }

        viewBinding.llCopyClick.onClick {
            ClipboardUtils.copyText(viewBinding.tvKey.text)
            ToastUtils.showShort(getString(R.string.base_success))
        }

        viewBinding.llPasteClick.onClick {
            viewBinding.edCode.setText(ClipboardUtils.getText().toString())
        }
        viewBinding.ivQrCode.onClick {
            showBigPic()
        }

        viewBinding.tvTips2.onClick {
            showBigPic()
        }
        viewBinding.groupStep2.setAllOnClickListener {
            // If the app is installed, its launch intent is started in a new task; otherwise the
            // user is sent to the store page.
            if (AppUtils.isAppInstalled("com.google.android.apps.authenticator2")) {
                var intent =
                    packageManager.getLaunchIntentForPackage("com.google.android.apps.authenticator2")
                intent!!.putExtra("type", "110")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                goToInstanllGa()
            }
        }

        // Submit automatically once a full 6-digit code has been entered
        RxTextView.textChanges(viewBinding.edCode).subscribe {
            it?.run {
                // Five characters do nothing, and the sixth calls bindGa. Pasting a six-character
                // string through llPasteClick also changes the text and so submits at once.
                // Editing away from and back to six characters submits again.
                if (it.isNotEmpty() && it.length == 6) {
                    bindGa()
                }
            }
        }

    }

    private fun goToInstanllGa() {
        val uri = Uri.parse(GA_DOWN_LINK)
        val intentWeb = Intent(Intent.ACTION_VIEW, uri)
        ActivityUtils.startActivity(intentWeb)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each launch runs on its own in lifecycleScope, so the fetch and both collectors run side
        // by side and are cancelled with the activity.
        lifecycleScope.launch {
            viewModel.getGaQrCode()
        }
        lifecycleScope.launch {
            viewModel.gaResultFlow.collect {
                // The key text set here is what llCopyClick copies, and picUrl is what the
                // enlarged view shows.
                GlideUtil.load(viewBinding.ivQrCode, it.googleKeyQR)
                viewBinding.tvKey.text = it.googleKey
                picUrl = it.googleKeyQR
            }
        }
        lifecycleScope.launch {
            viewModel.gabindResult.collect {
                CustomDialogFragment(
                    R.drawable.icon_dialog_success,
                    getString(R.string.base_bind_success),
                    "",
                    cancelTitle = getString(R.string.base_leave),
                    cancelAction = {
                        finish()
                    }).show(supportFragmentManager, this@launch.toString())
            }
        }
    }

    /**
     * Reads the code from edCode at call time rather than taking the value from the text-change
     * event.
     */
    private fun bindGa() {
        lifecycleScope.launch {
            viewModel.bindGoogleKey(viewBinding.edCode.text.toString())
        }
    }

    /**
     * Built on the first tap, with picUrl as it is at that moment. A later assignment to picUrl
     * does not reach the existing popup.
     */
    private val bigPicPop by lazy {
        ShowBigPicPop(
            this, picUrl
        )
    }

    private fun showBigPic() {
        XPopup.Builder(this).asCustom(bigPicPop).show()
    }

    override fun isShowLine(): Boolean {
        return false
    }
}
