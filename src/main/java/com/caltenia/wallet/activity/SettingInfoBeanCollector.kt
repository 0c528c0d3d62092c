/*
 * Applies the user's saved bank settings to the bank withdraw screen. It keeps the bean on the
 * activity, sets the header's right action to bind or bound for bank channels, and may prompt
 * binding. It then fills the saved bank details only when their stored channel id matches the
 * current channel, and decides whether the inputs stay editable.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.R
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.getEnableToBindBankCard
import kotlinx.coroutines.flow.FlowCollector

class SettingInfoBeanCollector(private val activity: WithDrawByBankActivity) : FlowCollector<SettingInfoBean> {
    override suspend fun emit(value: SettingInfoBean) {
        activity.settingInfoBean = value
        //未绑定且没有弹出绑定框时，回填银行信息后仍可编辑
        var editableAfterFill = false
        // No saved bank number: when binding is enabled and the channel is one of the five bank
        // channels, the bind prompt is shown and editableAfterFill stays false.
        if (value.bankNumber.isNullOrEmpty()) {
            if (getEnableToBindBankCard()
                && (activity.channelBean?.channelId==WithDrawByBankActivity.CHANNEL_BANK
                    ||activity.channelBean?.channelId==WithDrawByBankActivity.CHANNEL_BANK_ID
                    ||activity.channelBean?.channelId==WithDrawByBankActivity.CHANNEL_BANK_SA
                    ||activity.channelBean?.channelId==WithDrawByBankActivity.CHANNEL_BANK_IN
                    ||activity.channelBean?.channelId==WithDrawByBankActivity.CHANNEL_BANK_VI)) {
                //显示绑定按钮并弹出绑定框
                activity.setRightColor(R.color.base_light_blue_color)
                activity.setRightStr(R.string.base_bind)
                activity.showBindBankPop()
            } else {
                // Binding disabled or another channel: bank channels still show the bind label
                // with a search icon, while other channels hide the right control; either way
                // filled details remain editable.
                if(activity.channelBean?.channelId==WithDrawByBankActivity.CHANNEL_BANK
                    ||activity.channelBean?.channelId==WithDrawByBankActivity.CHANNEL_BANK_ID
                    ||activity.channelBean?.channelId==WithDrawByBankActivity.CHANNEL_BANK_SA
                    ||activity.channelBean?.channelId==WithDrawByBankActivity.CHANNEL_BANK_IN){
                    activity.setRightColor(R.color.base_light_blue_color)
                    activity.setRightStr(R.string.base_bind)
                    activity.viewBinding.selectBankView.setEditRightIcon(R.mipmap.icon_base_seach)
                }else if(activity.channelBean?.channelId==WithDrawByBankActivity.CHANNEL_BANK_VI){
                    activity.setRightColor(R.color.base_light_blue_color)
                    activity.setRightStr(R.string.base_bind)
                    activity.viewBinding.selectBankView.setEditRightIcon(R.mipmap.icon_base_seach)
                }else{
                    activity.viewBinding.selectBankView.hideEditRight()
                }
                editableAfterFill = true
            }
        } else {
            //已绑定
            if (activity.channelBean?.channelId==WithDrawByBankActivity.CHANNEL_BANK
                ||activity.channelBean?.channelId==WithDrawByBankActivity.CHANNEL_BANK_ID
                ||activity.channelBean?.channelId==WithDrawByBankActivity.CHANNEL_BANK_SA
                ||activity.channelBean?.channelId==WithDrawByBankActivity.CHANNEL_BANK_IN
            ) {
                activity.setRightColor(R.color.base_8F90A9)
                activity.setRightStr(R.string.base_binded)
            }else if(activity.channelBean?.channelId==WithDrawByBankActivity.CHANNEL_BANK_VI){
                activity.setRightColor(R.color.base_8F90A9)
                activity.setRightStr(R.string.base_binded)
            }else{
                activity.viewBinding.selectBankView.hideEditRight()
            }
            // Runs for every bound channel, so the right edit control is hidden after the bound
            // label is set.
            activity.viewBinding.selectBankView.hideEditRight()
        }
        //CHANNEL_BANK_IN_PAY渠道直接可编辑
        if(activity.channelBean?.channelId== WithDrawByBankActivity.CHANNEL_BANK_IN_PAY){
            activity.setEnableInputEdit(true)
            return
        }
        //如果渠道id不一样，显示编辑框
        var isEnableInputEdit = true
        // A stored channelId that parses to the current channel's id fills the form, and a
        // non-numeric one makes toInt throw; e.g. stored "12" with channel 12 locks the inputs
        // when a bank number is saved or the bind prompt was shown, while a mismatch leaves them
        // editable.
        if (!value.bankExpand?.get("channelId").isNullOrEmpty()
            && value.bankExpand?.get("channelId")?.toInt() == activity.channelBean?.channelId) {
            activity.setBankInfo(value.bankNumber, value.bankName, value.bankUsername, value.bankExpand)
            isEnableInputEdit = editableAfterFill
        }
        activity.setEnableInputEdit(isEnableInputEdit)
    }
}
