/*
 * Runs the personal settings screen: it wires taps for the colour scheme, logout, the quick-close
 * toggle, about-us, white paper, feedback and platform background, and shows or hides some entries
 * from feature flags. While resumed, it asks the view model for settings and renders
 * settingInfoBeanFlow into the region label, the rise/fall icons and the checkbox. It also caches
 * the latest bean for later taps. Logout goes through a confirm dialog to viewModel.logout, and
 * each statusBeanFlow emission then clears personal data, posts LoginOutEvent, reconnects the
 * websocket, finishes this screen and opens login.
 */
package com.caltenia.wallet.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.BaseWebViewActivity
import com.caltenia.base.R
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.enableFeedback
import com.caltenia.base.enablePlatformBackground
import com.caltenia.base.enableWhitePaper
import com.caltenia.base.eventbusBean.LoginOutEvent
import com.caltenia.base.eventbusBean.ShowHomeMenu
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.cleanPersonal
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.setIsVisible
import com.caltenia.base.views.ChangeBindPopView
import com.caltenia.base.views.ConFirmDialogFragment
import com.caltenia.wallet.databinding.WalletPersonalSettingActivityBinding
import com.caltenia.wallet.viewmodel.PerSonAlSettingViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/wallet/PersonAlSettingActivity")
class PersonAlSettingActivity :
    BaseActivity<WalletPersonalSettingActivityBinding, PerSonAlSettingViewModel>() {

    /**
     * Latest bean from settingInfoBeanFlow; it stays null until the first emission, so feedback
     * then sends an empty uid and the bind popup an empty area code.
     */
    var settingInfoBean: SettingInfoBean? = null
    /**
     * Replaced by a new view on every showChangeBindPop call; reading it before the first call
     * throws.
     */
    private lateinit var changeBindPop: ChangeBindPopView

    override fun initView(savedInstanceState: Bundle?) {
        // All three views open the same colour setting screen.
        mutableListOf(viewBinding.ivDown, viewBinding.ivUp, viewBinding.tvColorValue).onClick {
            ActivityUtils.startActivity(Intent(this, SettingColorActivity::class.java))
        }

        viewBinding.tvLoginOut.setOnClickListener {
            ConFirmDialogFragment(
                getString(R.string.wallet_confirm_login_out),
                confirmTitle = getString(R.string.wallet_login_out),
                confirmAction = {
                    lifecycleScope.launch {
                        // Leaving the screen is not handled here; it runs in the statusBeanFlow
                        // collector set up in initData.
                        viewModel.logout()
                    }
                }
            ).show(supportFragmentManager, this.toString())
        }

        setMyTitle(R.string.wallet_person_setting)
        viewBinding.cbQuick.onClick {
            lifecycle.performOn {
                // The checkbox has already toggled when the click fires, so this sends the new
                // state: checked gives 1, unchecked gives 0.
                viewModel.modifyPerpetualQuickClose(if (viewBinding.cbQuick.isChecked) 1 else 0)
            }
        }

        viewBinding.tvAboutUs.onClick {
            // A null or empty URL makes the tap do nothing.
            if (!TextUtils.isEmpty(UrlHandle.aboutUsUrl)) {
                val mIntent =
                    Intent(this@PersonAlSettingActivity, BaseWebViewActivity::class.java)
                mIntent.putExtra("url", UrlHandle.aboutUsUrl)
                mIntent.putExtra("title", getString(R.string.about_us))
                ActivityUtils.startActivity(mIntent)
            }
        }
        viewBinding.tvWhitePaper.setIsVisible(enableWhitePaper)
        viewBinding.tvReport.setIsVisible(enableFeedback)
        // White paper and platform background open the same route and differ only in the "from"
        // extra.
        viewBinding.tvWhitePaper.onClick {
            //白皮书
            ARouter.getInstance().build("/home/WhitePaperActivity")
                .withString("from", "WhitePaper").navigation()
            EventBus.getDefault().post(ShowHomeMenu(false))
        }
        viewBinding.tvReport.onClick {
            val report =
                ARouter.getInstance().build("/home/FeedbackActivity")
            report.withString("uid", settingInfoBean?.uid ?: "").navigation()
            EventBus.getDefault().post(ShowHomeMenu(false))
        }
        viewBinding.tvPlatformBg.setIsVisible(enablePlatformBackground)
        viewBinding.tvPlatformBg.onClick {
            ARouter.getInstance().build("/home/WhitePaperActivity")
                .withString("from", "AboutPlatform").navigation()
            EventBus.getDefault().post(ShowHomeMenu(false))
        }
        // The colour group is hidden whenever the switch reports true.
        viewBinding.groupColor.isGone = getNoShowSwitch(112)
    }

    /**
     * 刷新获取用户配置数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // getInfo runs again on every resume, so returning from SettingColorActivity shows the
            // newly chosen colours.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getInfo()
            }
        }
        lifecycleScope.launch {
            // This collector is not tied to RESUMED, so it keeps running until the lifecycleScope
            // is cancelled. Every emission, whatever its value, runs the full logout sequence.
            viewModel.statusBeanFlow.collect {
                cleanPersonal()
                //退出通知首页重新获取
                EventBus.getDefault().post(LoginOutEvent())
                // Passes the collector's coroutine scope.
                WebSocketManager.reconnet(this@launch)
                finish()
                LogisticsCenter.completion(ARouter.getInstance().build("/app_main/MainActivity"))
                // finish() does not stop this block, so the login screen still opens after this
                // activity starts finishing.
                ARouter.getInstance().build("/register_login/LoginActivity").navigation()
            }
        }

    }

    override fun initObservable() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Collection stops on pause and starts again on resume, re-rendering the latest
                // bean.
                viewModel.settingInfoBeanFlow.collect {
                    settingInfoBean= it
                    // For example, langName "English" with areaCode "44" shows "English(+44)".
                    viewBinding.tvAreaValue.text = "${it.langName}(+${it.areaCode})"
                    // Any value other than 0 or 1 leaves the icons as they were.
                    when (it.appRiseFallColor) {
                        //0-红涨绿跌 1-绿涨红跌
                        0 -> {
                            GlideUtil.load(viewBinding.ivUp, R.drawable.ic_red_up)
                            GlideUtil.load(viewBinding.ivDown, R.drawable.ic_green_down)
                        }
                        1 -> {
                            GlideUtil.load(viewBinding.ivUp, R.drawable.ic_green_up)
                            GlideUtil.load(viewBinding.ivDown, R.drawable.ic_red_down)
                        }
                    }
                     // A null bean or any value but 1 leaves the box unchecked.
                     viewBinding.cbQuick.isChecked = settingInfoBean?.appPerpetualQuickClose==1
                }
            }
        }

    }

    override fun isShowLine(): Boolean = false

    /**
     * isEmail picks the title and message strings and blanks the area code. When the popup's
     * callback gets an input that passes RegexUtil.checkEmail, it opens BindEmailActivity;
     * otherwise it opens BindPhoneActivity with the cached bean. Both pass boolean_key1 as true.
     */
    private fun showChangeBindPop(isEmail: Boolean, content: String) {
        changeBindPop =
            ChangeBindPopView(
                this,
                if (isEmail) R.string.wallet_bind_email_title else R.string.wallet_bind_phone_title,
                if (isEmail) R.string.wallet_bind_email_msg else R.string.wallet_bind_phone_msg,
                R.string.wallet_change_bind,
                content,
                if (isEmail) "" else settingInfoBean?.areaCode ?: "", { email ->
                    //跳转绑定界面
                    if (RegexUtil.checkEmail(email)) {
                        ActivityUtils.startActivity(
                            Bundle().apply {
                                putBoolean("boolean_key1", true)
                            }, BindEmailActivity::class.java
                        )
                    } else {
                        ActivityUtils.startActivity(
                            Bundle().apply {
                                putSerializable("serializable_key", settingInfoBean)
                                putBoolean("boolean_key1", true)
                            }, BindPhoneActivity::class.java
                        )
                    }
                }
            )
        // The popup closes after its action or on a tap outside it.
        XPopup.Builder(this@PersonAlSettingActivity)
            .autoDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(changeBindPop)
            .show()
    }
}
