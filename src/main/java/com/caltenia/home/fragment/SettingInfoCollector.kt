/*
 * Applies settings info to the home fragment. It stores the info, feeds the menu view, toggles the
 * unread dot and decides whether a fund-password popup should exist, then rebuilds the menu.
 */
package com.caltenia.home.fragment

import android.view.View
import com.caltenia.base.R
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.mmkv
import com.caltenia.base.views.FundPasswordPopupView
import kotlinx.coroutines.flow.FlowCollector

class SettingInfoCollector(private val owner: HomeFragment) : FlowCollector<SettingInfoBean> {
    override suspend fun emit(it: SettingInfoBean) = with(owner) {
        infoData = it
        viewBinding.homeMenuView.setInfo(it)

        // 更新公告通知显示状态
        viewBinding.ivRead.visibility = if (it.unread == 1 ) {
           if (KtUtils.getAnnouncementImgUrl().isNullOrEmpty()) View.GONE else View.VISIBLE
        }  else {
            View.GONE
        }

        // A popup is prepared only when resetFundPwd is 1, appTest is 0 and either withdrawUsePwd
        // or rechargeUsePwd reads as 1. In every other case the field is cleared.
        if( it.resetFundPwd == 1 && (
            mmkv().decodeInt("withdrawUsePwd")==1  || mmkv().decodeInt("rechargeUsePwd")==1
            ) && it.appTest==0){
            // 弹窗已在显示时不再重复创建
            if (fundPasswordPopupView?.isShow() == true) {
                // Returning here also skips the menu rebuild below while the popup is on screen.
                return@with
            }
            fundPasswordPopupView = FundPasswordPopupView(
                requireContext(), getString(R.string.base_fund_pwd),
                getString(R.string.base_fund_pwd_tips), OpenSetFundPwdCallback(this)
            )
        } else {
            fundPasswordPopupView = null
        }
        viewBinding.homeMenuView.initHomeMenu(this, GoLendingCallback(this))
        initMenu()
    }
}
