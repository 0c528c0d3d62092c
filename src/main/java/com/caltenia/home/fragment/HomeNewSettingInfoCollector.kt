/*
 * Stores each settings update on the home fragment, refreshes the menu info and unread dot, then
 * prepares or clears a fund password prompt before building the menu. A prompt is prepared only
 * when resetFundPwd is 1, withdrawals or recharges require a password in MMKV, and appTest is 0.
 * If a prompt is already showing, the update stops before the menu is built.
 */
package com.caltenia.home.fragment

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.R
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.mmkv
import com.caltenia.base.views.FundPasswordPopupView
import kotlinx.coroutines.flow.FlowCollector

internal class HomeNewSettingInfoCollector(private val homeFragment: HomeNewFragment) : FlowCollector<SettingInfoBean> {
    override suspend fun emit(bean: SettingInfoBean) {
        LogUtils.e("====aaaaaaa")
        homeFragment.infoData = bean
        homeFragment.viewBinding.homeMenuView.setInfo(bean)
        // The dot shows only when unread is 1 and the announcement image URL is non-empty.
        homeFragment.viewBinding.ivRead.visibility = if (bean.unread == 1 && !TextUtils.isEmpty(
                KtUtils.getAnnouncementImgUrl()
            )
        ) View.VISIBLE else View.GONE
        if (bean.resetFundPwd == 1 && (mmkv().decodeInt("withdrawUsePwd") == 1 || mmkv().decodeInt(
                "rechargeUsePwd"
            ) == 1) && bean.appTest == 0
        ) {
            // A fund password popup already showing ends this update early
            if (homeFragment.fundPasswordPopupView != null && homeFragment.fundPasswordPopupView!!.isShow) {
                return
            }
            // Replaces any earlier, hidden popup; confirming it runs FundPwdSetupAction.
            homeFragment.fundPasswordPopupView = FundPasswordPopupView(
                homeFragment.requireContext(),
                homeFragment.getString(R.string.base_fund_pwd),
                homeFragment.getString(R.string.base_fund_pwd_tips),
                FundPwdSetupAction(homeFragment)
            )
        } else {
            homeFragment.fundPasswordPopupView = null
        }
        homeFragment.viewBinding.homeMenuView.initHomeMenu(homeFragment, LendingAction(homeFragment))
        homeFragment.initMenu()
    }
}
