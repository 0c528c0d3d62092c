/*
 * Builds the login landing screen: a welcome title using the stored app name, logo and banner
 * images, and a tab pager whose tabs are email and/or phone login fragments chosen by two
 * switches. initView registers the activity with EventBus, and onDestroy unregisters it, so a
 * MaintainEvent posted in between shows the maintenance notice. Unless the launching intent sets
 * isReturnCur to true, a FragmentSelect(0) event is posted 500 ms after setup. The language and
 * customer-service buttons appear only when their stored int flags equal 1.
 */
package com.caltenia.registerlogin.activity.newAuth3todo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.eventbusBean.FragmentSelect
import com.caltenia.base.eventbusBean.MaintainEvent
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.getMMKVByInt
import com.caltenia.base.util.getMMKVByString
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.onClick
import com.caltenia.base.util.online
import com.caltenia.base.util.showMaintainNotice
import com.caltenia.base.views.LanguagePopupView
import com.caltenia.base.enableMaintain
import com.caltenia.base.showEmailRegisterSwitch
import com.caltenia.base.showPhoneRegisterSwitch
import com.caltenia.registerlogin.activity.newAuth2version.viewmodel.LoginV2ViewModel
import com.caltenia.registerlogin.databinding.ActivityLoginMainBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//登陆主页面
class LoginMainActivity : BaseActivity<ActivityLoginMainBinding, LoginV2ViewModel>() {

    /**
     * Filled in parallel by initTabLayout, so the title at index i labels the fragment at index i,
     * with email first and phone second.
     */
    private val titleList = arrayListOf<String>()
    private val fragmentList = arrayListOf<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        // Pairs with the unregister call in onDestroy; onLoginEvent receives events only while
        // registered.
        EventBus.getDefault().register(this)
        isSowToolBar(false)
        viewBinding.tvWelcomeTitle.text=getString(R.string.pages_Welcometo)+" "+ getMMKVByString("appActingName")
        viewBinding.ivHeaderBack.onClick {
            finish()
        }
        initTabLayout()
        viewBinding.ivLoginLogo.loadImage(KtUtils.getShowImgUrl(502))
        viewBinding.ivLoginBanner.loadImage(KtUtils.getShowImgUrl(501))
        initLangButton()
        initCustomerButton()
        val isReturnCur=intent.getBooleanExtra("isReturnCur",false)
        if(!isReturnCur){
            // The coroutine runs on lifecycleScope after initTabLayout has bound the pager, and is
            // cancelled if the activity is destroyed before the delay ends.
            lifecycleScope.launch {
                delay(500)
                EventBus.getDefault().post(FragmentSelect(0))
            }
        }
        //全局维护弹窗
        if(enableMaintain){
            showMaintainNotice(supportFragmentManager){

            }
        }
    }

    private fun initTabLayout() {
        if (showEmailRegisterSwitch) {
            titleList.add(getString(R.string.wallet_email))
            fragmentList.add(EmailLoginFragment())
        }
        if (showPhoneRegisterSwitch) {
            titleList.add(getString(R.string.wallet_phone_number))
            fragmentList.add(PhoneLoginFragment())
        }

        // With both switches off, the indicator and pager are never bound and stay empty.
        if (titleList.isEmpty()) return

        viewBinding.magicIndicator.initTab(titleList)
            .setTitleSize(16f).getCommonNavigatorAdapter()
            .setViewPager(viewBinding.viewPager, supportFragmentManager)
            .setFragmentList(fragmentList)
            .bind()
    }

    private fun initCustomerButton() {
        viewBinding.ivCustomer.loadImage(KtUtils.getCustomerServiceImgUrl())
        viewBinding.ivCustomer.visibility =
            if (getMMKVByInt("appLoginDisplayOlServiceButton") == 1) View.VISIBLE else View.GONE
        viewBinding.ivCustomer.onClick {
            lifecycleScope.launch {
                online(false)
            }
        }
    }

    private fun initLangButton() {
        viewBinding.ivLanguage.visibility =
            if (getMMKVByInt("appLoginDisplayLanguageButton") == 1) View.VISIBLE else View.GONE
        viewBinding.ivLanguage.onClick {
            XPopup.Builder(this)
                .asCustom(
                    LanguagePopupView(this, getString(R.string.wallet_language_title))
                )
                .show()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }


    override fun onResume() {
        super.onResume()
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode keeps the fragment-manager work in showMaintainNotice on the UI thread
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(login: MaintainEvent) {
        // The empty callback means dismissing the notice triggers nothing further here.
        showMaintainNotice(supportFragmentManager){

        }
    }

    override fun isShowLine(): Boolean {
        return false
    }
}
