/*
 * Hosts registration under a routed path. It holds tabs for email and/or phone registration,
 * chosen by two global switches, plus a region-selection fragment placed in a separate container.
 * The selection fragment is shown first. The header back button reopens it when hidden and
 * otherwise finishes the activity. dismissSelectArea removes the fragment and copies its chosen
 * country name into each registration fragment's view model.
 */
package com.caltenia.registerlogin.activity.newAuth3todo

import android.os.Bundle

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route

import com.caltenia.base.BaseActivity
import com.caltenia.base.showEmailRegisterSwitch
import com.caltenia.base.showPhoneRegisterSwitch
import com.caltenia.base.util.getMMKVByString
import com.caltenia.base.util.onClick
import com.caltenia.registerlogin.activity.newAuth2version.viewmodel.RegisterV2ViewModel
import com.caltenia.registerlogin.databinding.ActivityRegisterMainBinding

import java.util.ArrayList

@Route(path = "/register_login/RegisterActivity")
class RegisterMainActivity: BaseActivity<ActivityRegisterMainBinding, RegisterV2ViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        isSowToolBar(false)
        replaceFragment(selectAreaFragment, viewBinding.container.id)
        viewBinding.ivHeaderBack.onClick {
          // Back reopens region selection before it leaves the screen.
          if(selectAreaFragment.isHidden){
              showSelectArea()
          }else{
              finish()
          }
        }
        viewBinding.tvWelcomeTitle.text = getString(com.caltenia.base.R.string.pages_Welcometo) + " " + getMMKVByString("appActingName")
        initTabLayout()
    }

    private val titleList = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Titles and fragments are added in pairs, email before phone, so equal indices match. When
     * both switches are off, nothing is bound.
     */
    private fun initTabLayout(){
        if(showEmailRegisterSwitch){
            titleList.add(getString(com.caltenia.base.R.string.wallet_email))
            fragmentList.add(EmailRegisterFragment())
        }
        if(showPhoneRegisterSwitch){
            titleList.add(getString(com.caltenia.base.R.string.wallet_phone_number))
            fragmentList.add(PhoneRegisterFragment())
        }
        if(titleList.isEmpty())return
        viewBinding.magicIndicator.initTab(titleList).setTitleSize(16f).getCommonNavigatorAdapter().setViewPager(viewBinding.viewPager, supportFragmentManager)
            .setFragmentList(fragmentList).bind()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun isShowLine(): Boolean {
        return false
    }

    /**
     * A single instance is reused for every show and dismiss, so its view model keeps the last
     * chosen country.
     */
    private val selectAreaFragment = SelectAreaCodeFragment()

    fun dismissSelectArea(){
        removeFragment(selectAreaFragment)
        // Only email and phone registration fragments receive the country. Other fragment types
        // are skipped.
        fragmentList.forEach { fragment->
            when(fragment){
                is EmailRegisterFragment -> {
                    fragment.viewModel.countryName = selectAreaFragment.viewModel.countryName
                }
                is PhoneRegisterFragment -> {
                    fragment.viewModel.countryName = selectAreaFragment.viewModel.countryName
                }
            }
        }
    }

    fun showSelectArea(){
        replaceFragment(selectAreaFragment, viewBinding.container.id)
    }

}
