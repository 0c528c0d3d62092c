/*
 * Runs a side drawer of account shortcuts: it binds click handlers, then fills in user, invite and
 * version details as the view model emits them. initData wires the controls and lays out the
 * logged-in or logged-out look. initObservable collects three view-model flows and keeps the
 * latest settings and invite beans in fields that the click handlers read later. onVisible asks
 * for fresh info and invite data while logged in; the replies come back through those flows and
 * redraw the drawer through setData. Most handlers that open another screen also post
 * ShowHomeMenu(false) on EventBus so the drawer closes behind them.
 */
package com.caltenia.bitmart.homeDrawer

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.InviteBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.displayMode
import com.caltenia.base.vipView
import com.caltenia.base.appTest
import com.caltenia.base.enableUserAuditType
import com.caltenia.base.noShowSwitch
import com.caltenia.base.showUserVerifiedInfo
import com.caltenia.base.enableHiddenUidAndInviteCode
import com.caltenia.base.enableWhitePaper
import com.caltenia.base.enablePlatformBackground
import com.caltenia.base.eventbusBean.ShowHomeMenu
import com.caltenia.base.httputil.GlobalData
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.double_
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.modifyShowMode
import com.caltenia.base.util.online
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.setDrawableLeft
import com.caltenia.base.util.setDrawableRight
import com.caltenia.base.util.setNullDrawable
import com.caltenia.base.util.toMyInt
import com.caltenia.base.util.getMMKVByString
import com.caltenia.base.util.gone
import com.caltenia.base.util.invisible
import com.caltenia.base.util.setIsVisible
import com.caltenia.base.util.toGson
import com.caltenia.base.util.visible
import com.caltenia.base.views.AppVersionDialog
import com.caltenia.base.views.DialogManager
import com.caltenia.base.views.UpdateAppDialog
import com.caltenia.bitmart.BuildConfig
import com.caltenia.bitmart.databinding.FragmentHomeDrawerBinding
import com.caltenia.bitmart.dialog.TipDialog
import org.greenrobot.eventbus.EventBus

/**
 * The view binding and view model come from BaseFragment; initData and initObservable are its
 * setup hooks, and onVisible runs each time the fragment becomes visible.
 */
class HomeDrawerFragment : BaseFragment<FragmentHomeDrawerBinding, HomeDrawerViewModel>() {

    /**
     * Latest settings bean from settingInfoBeanFlow; stays null until the first emission, so
     * handlers that read it must cope with null fields.
     */
    private var infoData: SettingInfoBean? = null
    /**
     * Latest invite bean; an empty or null invite code means the invite row opens the invite
     * screen instead of copying.
     */
    private var inviteBean: InviteBean? = null

    // 连续点击头像 显示调试信息
    val COUNTS = 12 // 点击次数
    /**
     * COUNTS avatar taps must all fall inside this 3000 ms window to open the debug dialog.
     */
    val DURATION: Long = 3 * 1000 // 规定有效时间
    /**
     * Sliding window holding the uptime of the last COUNTS taps, oldest first; zero-filled slots
     * never pass the window check once the device has been up longer than DURATION.
     */
    var mHits = LongArray(COUNTS)

    /**
     * Wires every control once; setData and the flows later change only the content, not the
     * layout choice made here.
     */
    override fun initData(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // The head image falls back to the default avatar if the URL from getShowImgUrl cannot
            // be loaded.
            ivLeftIcon.loadImage(KtUtils.getShowImgUrl(503), R.mipmap.icon_default_head)

            ivLeftIcon.setOnClickListener {
                continuousClick()
            }
            // 语言
            tvLanguageValue.text = mmkv().decodeString("LANGUAGE_LOCAL", UrlHandle.LANGUAGE_DEFAULT)
            // The language label is read from MMKV with the default language as a fallback;
            // tapping it opens the language screen and closes the drawer.
            tvLanguageValue.onClick {
                ARouter.getInstance().build("/wallet/LangueSettingActivity").navigation()
                EventBus.getDefault().post(ShowHomeMenu(false))// 关闭 菜单
            }
            // 检查版本

            tvCheckVersion.onClick {
                // The version request runs inside a lifecycle-bound coroutine; its result is
                // handled by the versionBeanFlow collector in initObservable, not here.
                lifecycle.performOn {
                    viewModel.getVersion()
                }
            }
            // The version value label triggers the same check as its title, so both parts of the
            // row respond to a tap.
            tvCheckVersionValue.onClick {
                lifecycle.performOn {
                    viewModel.getVersion()
                }
            }

            //复制 UID
            tvUidValue.onClick {
                // Copies the uid from the last settings bean; before any bean has arrived this
                // passes null.
                ClipboardUtils.copyText(infoData?.uid)
                ToastUtils.make().show(R.string.base_success)
            }//在线客服
            // Opens online support through the shared online helper, then closes the drawer
            // without waiting for that coroutine.
            tvOnline.onClick {
                lifecycle.performOn {
                    online(true)
                }
                EventBus.getDefault().post(ShowHomeMenu(false))// 关闭 菜单
            } //设置
            // checkLoginAction runs the block only under its login check; the drawer closes only
            // when the settings screen is actually opened.
            tvSetting.onClick {
                checkLoginAction(true) {
                    ARouter.getInstance().build("/wallet/PersonAlSettingActivity").navigation()
                    EventBus.getDefault().post(ShowHomeMenu(false))// 关闭 菜单
                }
            }
            //邀请
            mutableListOf(tvInvite, tvInviteValue).onClick {
                // The tap reads inviteBean at click time, so the behaviour follows whatever the
                // invite flow last emitted.
                if (TextUtils.isEmpty(inviteBean?.inviteCode)) {
                    ARouter.getInstance().build("/app_main/InviteActivity").navigation()
                    EventBus.getDefault().post(ShowHomeMenu(false))// 关闭 菜单
                } else {
                    ClipboardUtils.copyText(inviteBean?.inviteCode)
                    ToastUtils.showShort(R.string.base_success)
                }

            }
            //切换显示模式（夜间&白天）
            cbDisplay.isChecked = displayMode
            // The label and checkbox both reflect the stored displayMode at setup time.
            tvMode.text = getString(if (displayMode) R.string.dark_mode else R.string.light_mode)
            // Switching the theme rebuilds the whole app: show a loading dialog, store the flipped
            // flag, refresh the mode, apply it, then close every activity and reopen the main
            // screen.
            cbDisplay.setOnClickListener {
                DialogManager.showLoading()
                // Stores 1 for dark and 0 for light, the inverse of the current displayMode, so a
                // tap while in light mode writes 1.
                mmkv().encode("DISPLAY_MODE", if (!displayMode) 1 else 0)
                modifyShowMode()
                // This reads displayMode after modifyShowMode, so the night mode applied is
                // whatever value modifyShowMode leaves in that flag.
                AppCompatDelegate.setDefaultNightMode(if (displayMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
                // All activities are finished first so none keep the old theme; MainActivity is
                // then opened fresh.
                ActivityUtils.finishAllActivities()
                ARouter.getInstance().build("/app_main/MainActivity").navigation()
            }
            // VIP Level
            constraintLevel.isVisible = vipView
            // 试用
            groupTrial.isVisible = appTest
            // 注册
            tvSignUp.onClick {
                ARouter.getInstance().build("/register_login/RegisterActivity").navigation()
            }
            // Both layout calls run in order: the logged-in handlers are always bound, and the
            // logged-out call then hides the account rows when there is no login.
            initViewByLogin()
            initViewUnLogin()
        }

    }

    /**
     * Opens a debug dialog once COUNTS taps land inside DURATION. Each tap shifts the window left
     * and writes the current uptime into the last slot.
     */
    private fun continuousClick() {
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)//实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于DURATION，即连续COUNTS次点击
        mHits[mHits.size - 1] = SystemClock.uptimeMillis();
        // Passes when the oldest of the 12 stored taps is within 3000 ms of now; for example, taps
        // from 10000 ms to 12500 ms give 10000 ≥ 12500 - 3000 = 9500, so the dialog opens.
        if (mHits[0] >= SystemClock.uptimeMillis() - DURATION) {
            // The window is cleared so the next dialog needs another full run of 12 fresh taps.
            mHits = LongArray(COUNTS) //重新初始化数组
            // Finds the entry in the global URL list whose enabled URL matches the current base
            // URL; if none matches, urlMap is null and the label below is empty.
            val urlMap = GlobalData.urlAllList.find {
                // 取 当前域名
                it.enable_url == UrlHandle.baseUrl
            }
            val i = urlMap?.from
            // The entry's from value picks the label shown before the URL; from values other than
            // 1, 2 or 3, or a missing entry, give an empty string.
            val urlStr = when (i) {
                1 -> "DNS TXT ${urlMap?.enable_url}"
                2 -> "PIC DECRYPT ${urlMap?.enable_url}"
                3 -> "JSON ${urlMap?.enable_url}"
                else -> ""
            }
            //打开自定义的Dialog
            val dialog = TipDialog(requireContext(),
                """
                        Base_URL :${urlStr}   
                        versionName :2.9   
                        versionCode : 29
                        app：${resources.getString(com.caltenia.bitmart.R.string.app_name)}  
                        isDebug : ${BuildConfig.isdebug}
                        application_id : com.caltenia.bitmart19198
                        flavor : merchant_19198
                        ${getString(R.string.base_time)} : 2026/06/09 09:41:22
                        """.trimIndent()
            )

            // The popup closes on back press but not on outside touches.
            XPopup.Builder(requireContext()
            ).dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog).show()
        }
    }


    /**
     * Starts three lifecycle-bound collectors; each one updates the views for its own flow.
     */
    override fun initObservable() {

        //获取更新接口 监听
        lifecycle.performOn {
            viewModel.versionBeanFlow.collect {
                // A null bean or null version counts as 0, which falls into neither dialog unless
                // the installed version also parses to 0.
                val newVersion = it?.version?.toMyInt() ?: 0
                val currentVersion = AppUtils.getAppVersionName().toMyInt()
                // The update dialog needs a newer version and enable equal to 1; force equal to 1
                // makes the update mandatory.
                if (newVersion > currentVersion && it != null && it.enable == 1) {
                    //展示dialog 提示需要更新
                    UpdateAppDialog()
                        .setDownloadUrl(it.downloadUrl ?: "")
                        .setNewVersionName(it.version ?: "")
                        .setUpdateContent(it.content ?: "")
                        .setIsForceUpdate(it.force == 1)
                        .show(childFragmentManager)
                } else if (newVersion == currentVersion || it?.enable == 0) {
                    //若版本号与服务器一致 或 enable 为 0
                    AppVersionDialog()
                        .setContent("${getString(R.string.pages_leftsetting09)} : V${AppUtils.getAppVersionName()} ${getString(R.string.pages_leftsetting04)}。")
                        .show(childFragmentManager)
                    // The no-update dialog appears when the versions match or the server reports
                    // enable 0. A newer version with any other enable value, or an older one with
                    // enable 1, shows nothing.
                    viewBinding.tvCheckVersionValue.text = getString(R.string.pages_leftsetting04)
                    viewBinding.tvCheckVersionValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_8F90A9))
                }
            }
        }
        lifecycle.performOn {
            // Each settings emission replaces infoData and redraws the account rows through
            // setData.
            viewModel.settingInfoBeanFlow.collect {
                Log.e("TAG", "initObservable: ${infoData.toGson()}")
                infoData = it
                setData()
            }
        }

        lifecycle.performOn {
            // The invite bean is stored before the views change, so the invite click handler sees
            // the same value the row displays.
            viewModel.inviteBeanFlow.collect {
                inviteBean = it
                // With no code the row keeps its current text and gets a navigation arrow; with a
                // code it shows the code and a copy icon that matches the copy-on-tap behaviour.
                if (TextUtils.isEmpty(inviteBean?.inviteCode)) {
                    viewBinding.tvInviteValue.setDrawableRight(R.drawable.icon_arrow)
                } else {
                    viewBinding.tvInviteValue.text = inviteBean?.inviteCode
                    viewBinding.tvInviteValue.setDrawableRight(R.drawable.icon_copy_gray)

                }
            }
        }

    }


    // 展示用户信息
    fun setData() {
        // Does nothing while infoData is null, except re-binding the logged-in handlers at the
        // end.
        with(viewBinding) {
            infoData?.run {
                // An empty phone falls back to the email for the greeting; each goes through its
                // RegexUtil formatter.
                val newName = if (TextUtils.isEmpty(phone)) {
                    RegexUtil.emailNoHide(requireContext(), email)
                } else {
                    RegexUtil.phoneNoHide(phone)
                }
                tvName.text = SpanUtils()
                    .append(getString(R.string.hi))
                    .setFontSize(AdaptScreenUtils.pt2Px(20f))
                    .append(" ${newName}")
                    .create()
                tvIntegral.text = MathUtil.stripZeros(creditScore)
                // An empty or zero credit score hides the score and coin icon; nothing in this
                // code shows them again once hidden.
                if (TextUtils.isEmpty(creditScore) || creditScore.double_() == 0.0) {
                    tvIntegral.isVisible = false
                    ivCoin.isVisible = false
                }
                // The VIP logo loads only when the logo is present and vipView is on; otherwise
                // the panel keeps its earlier image.
                if (!TextUtils.isEmpty(vipLogo) && vipView) {
                    ivLevelPanel.loadImage(vipLogo)
                }
                // The panel's visibility uses the noShowSwitch flag for 108, while the VIP label's
                // visibility and the enabled state of both use the one for 125.
                ivLevelPanel.setIsVisible(108.noShowSwitch)
                tvMyVip.setIsVisible(125.noShowSwitch)
                ivLevelPanel.setEnabled(125.noShowSwitch)
                tvMyVip.setEnabled(125.noShowSwitch)
                // The uid and invite rows are hidden together under the same condition so they
                // never show partly.
                tvUidValue.text = uid.toString()
                tvUidValue.isVisible = !(appTest == 1 && enableHiddenUidAndInviteCode)
                tvUid.isVisible = !(appTest == 1 && enableHiddenUidAndInviteCode)
                tvInvite.isVisible = !(appTest == 1 && enableHiddenUidAndInviteCode)
                tvInviteValue.isVisible = !(appTest == 1 && enableHiddenUidAndInviteCode)
                // rnAudit picks the verification label, colour and icons; values other than 0 to 3
                // leave the label as it was.
                when (rnAudit) {
                    0 ->  {
                        tvVerifiedValue.text = getString(R.string.wallet_not_verified)// 未验证
                        tvVerifiedValue.setTextColor(resources.getColor(R.color.base_8F90A9))
                        tvVerifiedValue.setDrawableRight(R.drawable.icon_arrow)
                    }

                    // Under review keeps the arrow only when the audit type feature is on, since
                    // only that path has a screen to open from this state.
                    1 ->  {
                        tvVerifiedValue.text = getString(R.string.wallet_under_review)// 审核中
                        tvVerifiedValue.setTextColor(resources.getColor(R.color.base_e79901))
                        if (enableUserAuditType) {
                            tvVerifiedValue.setDrawableRight(R.drawable.icon_arrow)
                        } else {
                            tvVerifiedValue.setNullDrawable()
                        }
                    }

                    // With the audit type feature on, approval is shown only when rnAuditSenior is
                    // also 2; otherwise the label prompts for the higher check.
                    2 ->  {
                        if (enableUserAuditType) {
                            if (infoData?.rnAuditSenior == 2) {
                                tvVerifiedValue.text = getString(R.string.wallet_approved)// 已通过
                                tvVerifiedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.verified, 0, R.drawable.icon_arrow, 0)
                                tvVerifiedValue.setTextColor(resources.getColor(R.color.base_2ebd85))
                                if (showUserVerifiedInfo()) {
                                    tvVerifiedValue.setDrawableRight(R.drawable.icon_arrow)
                                }
                            } else {
                                tvVerifiedValue.text = getString(R.string.wallet_verifiedSenior2)// 点击验证
                                tvVerifiedValue.setTextColor(resources.getColor(R.color.base_e79901))
                                tvVerifiedValue.setDrawableRight(R.drawable.icon_arrow)
                            }

                        } else {

                            tvVerifiedValue.text = getString(R.string.wallet_approved)// 已通过
                            tvVerifiedValue.setDrawableLeft(R.drawable.verified)
                            tvVerifiedValue.setTextColor(resources.getColor(R.color.base_2ebd85))
                            if (showUserVerifiedInfo()) {
                                tvVerifiedValue.setDrawableRight(R.drawable.icon_arrow)
                            }
                        }


                    }
                    // A failed review shows the down colour and an arrow, matching the click
                    // handler that reopens the form for rnAudit 3.
                    3 ->  {
                        tvVerifiedValue.text = getString(R.string.wallet_failure_pass_review)// 未通过(再次提交)
                        tvVerifiedValue.setTextColor(resources.getColor(R.color.base_down))
                        tvVerifiedValue.setDrawableRight(R.drawable.icon_arrow)
                    }

                }

            }
            // Re-binds the logged-in handlers after each redraw; they read infoData when tapped,
            // so they always act on the newest bean.
            initViewByLogin()
        }
    }


    // 已登录的情况下 的展示
    private fun initViewByLogin() {
        with(viewBinding) {
            // Routes the verification tap by audit state. With the audit type feature on, the form
            // opens unless either level is 2; after approval the info screen opens when allowed,
            // otherwise the form opens again.
            tvVerifiedValue.onClick {
                Log.e("TAG", "initViewByLogintvVerifiedValue: 88888   ${infoData?.toGson()}")
                if (enableUserAuditType) {
                    if (infoData?.rnAuditSenior != 2 && infoData?.rnAudit != 2) {
                            ARouter.getInstance().build("/wallet/NewVerifiedActivity")
                                .withInt("int_key", infoData?.rnAudit ?: 0).navigation()
                            EventBus.getDefault().post(ShowHomeMenu(false))// 关闭 菜单
                        } else if (showUserVerifiedInfo()) {
                        ARouter.getInstance().build("/wallet/VerifiedInfoActivity").navigation()
                        EventBus.getDefault().post(ShowHomeMenu(false))// 关闭 菜单
                    } else {
                        ARouter.getInstance().build("/wallet/NewVerifiedActivity")
                            .withInt("int_key", infoData?.rnAudit ?: 0).navigation()
                        EventBus.getDefault().post(ShowHomeMenu(false))// 关闭 菜单
                    }


                } else {
                    // Without the audit type feature, only states 0 and 3 open the form, and state
                    // 2 opens the info screen when allowed; state 1 or a null state does nothing.
                    if (listOf(0, 3).contains(infoData?.rnAudit)) {
                        ARouter.getInstance().build("/wallet/VerifiedActivity")
                            .withInt("int_key", infoData?.rnAudit ?: 0).navigation()
                        EventBus.getDefault().post(ShowHomeMenu(false))// 关闭 菜单
                    } else if (infoData?.rnAudit == 2 && showUserVerifiedInfo()) {
                        ARouter.getInstance().build("/wallet/VerifiedInfoActivity").navigation()
                        EventBus.getDefault().post(ShowHomeMenu(false))// 关闭 菜单
                    }
                }


            }
            //安全中心
            tvSafeCenter.onClick {
                checkLoginAction(true) {
                    ARouter.getInstance().build("/wallet/safeCenterPath").navigation()
                    EventBus.getDefault().post(ShowHomeMenu(false))// 关闭 菜单
                }
            }
            // The white paper and about-platform rows share one screen and differ only in the from
            // extra.
            tvWhiteBook.setIsVisible(enableWhitePaper)
            //白皮书
            tvWhiteBook.onClick {
                ARouter.getInstance().build("/home/WhitePaperActivity")
                    .withString("from", "WhitePaper").navigation()
                EventBus.getDefault().post(ShowHomeMenu(false))// 关闭 菜单

            }
            tvAboutPlatform.setIsVisible(enablePlatformBackground)
            //关于平台
            tvAboutPlatform.onClick {
                ARouter.getInstance().build("/home/WhitePaperActivity")
                    .withString("from", "AboutPlatform").navigation()
                EventBus.getDefault().post(ShowHomeMenu(false))// 关闭 菜单

            }
            //vip会员
            ivLevelPanel.onClick {
                // Both VIP controls open the same web screen after the login check, without
                // closing the drawer.
                checkLoginAction(true) {
                    ARouter.getInstance().build("/wallet/WebActivity")
                        .withString("string_key", "myVip")
                        .navigation()
                }
            }
            tvMyVip.onClick {
                checkLoginAction(true) {
                    ARouter.getInstance().build("/wallet/WebActivity")
                        .withString("string_key", "myVip")
                        .navigation()
                }
            }
        }
    }

    // 未登录  的展示
    private fun initViewUnLogin() {
        // Exits when logged in, so the account rows set up by setData stay visible.
        if (isLogin())
            return
        with(viewBinding) {
            tvWelcome.text = "${getString(R.string.pages_Welcometo)} ${getMMKVByString("appActingName")}"
            tvWelcome.visible()
            tvRegister.visible()
            tvLogin.visible()
            // Clears the score and hides every account row, leaving only the welcome text and the
            // register and login actions.
            tvIntegral.text = ""
            ivCoin.gone()
            line.invisible()
            tvVerified.gone()
            tvVerifiedValue.gone()
            tvUid.gone()
            tvUidValue.gone()
            tvInvite.gone()
            tvInviteValue.gone()
            tvMyVip.gone()
            //注册
            tvRegister.onClick {
                ARouter.getInstance().build("/register_login/RegisterActivity").navigation()
                EventBus.getDefault().post(ShowHomeMenu(false))// 关闭 菜单
            }
            //登录
            tvLogin.onClick {
                ARouter.getInstance().build("/register_login/LoginActivity").navigation()
                EventBus.getDefault().post(ShowHomeMenu(false))// 关闭 菜单

            }
        }

    }

    /**
     * 每次可见都获取 账户信息 和 邀请码
     */
    override fun onVisible() {

        // Refreshes account info and the invite code on each visible event; the results redraw the
        // drawer through the flows collected in initObservable.
        if (isLogin()) {
            lifecycle.performOn {
                viewModel.getInfo()
                viewModel.getInviteCode()
            }

        }
    }


}
