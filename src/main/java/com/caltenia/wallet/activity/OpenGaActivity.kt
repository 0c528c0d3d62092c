/*
 * Shows whether the account's Google Authenticator check is on and when its key was bound, and
 * lets the user toggle it. The settings come from a SettingInfoBean passed in the launching
 * intent. Each toggle is sent to the view model as an integer flag.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.wallet.databinding.ActivityOpenGaBinding
import com.caltenia.wallet.viewmodel.OpenGaViewmodel

class OpenGaActivity :
    BaseActivity<ActivityOpenGaBinding, OpenGaViewmodel>() {

    /**
     * The launching intent must carry a SettingInfoBean under "data"; it is read on first use in
     * initView.
     */
    private val data: SettingInfoBean by lazy {
        intent.getSerializableExtra("data") as SettingInfoBean
    }


    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(getString(R.string.setting_ga))
        // Only the value 1 counts as enabled; any other value leaves the box unchecked.
        viewBinding.cbOpenGa.isChecked = data.enableGoogleAuth == 1
        viewBinding.tvTime.text = getString(R.string.base_open_ga_add_time,DatetimeUtil.timeStamp2DateStr3(data.bindGoogleKeyTime))
        viewBinding.cbOpenGa.onClick {
            lifecycle.performOn {
                // The checkbox state becomes 1 when checked and 0 otherwise.
                val type = if (viewBinding.cbOpenGa.isChecked) 1 else 0
                viewModel.modifyEnableGoogleAuth(type)
            }
        }
    }
}
