/*
 * Lets the user pick one of two rise/fall colour schemes with two mutually exclusive checkboxes.
 * Each choice is stored under the MMKV key "CHANGE_COLOR", sent to the view model, applied through
 * KtUtils.initKLineColor and announced with a RefreshColorEvent. The screen closes when the view
 * model's status flow emits.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.tencent.mmkv.MMKV
import com.caltenia.base.BaseActivity
import com.caltenia.base.eventbusBean.RefreshColorEvent
import com.caltenia.base.util.KtUtils
import com.caltenia.wallet.databinding.WalletSettingColorActivityBinding
import com.caltenia.wallet.viewmodel.ChangeColorViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SettingColorActivity : BaseActivity<WalletSettingColorActivityBinding, ChangeColorViewModel>(){

    override fun isShowLine(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(com.caltenia.base.R.string.wallet_resing_falling_color)
        // Restores the saved choice before any listener is attached, so this does not save it
        // again; decodeInt gives 0 when the key is absent, so the first box starts checked.
        when (MMKV.defaultMMKV().decodeInt("CHANGE_COLOR")) {
            0 -> {
                viewBinding.cbGreenRed.isChecked = true
            }
            1 -> {
                viewBinding.cbRedGreen.isChecked = true
            }
        }
        viewBinding.cbGreenRed.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                // The value sent to the view model is the opposite of the stored one: this box
                // sends 1 but stores 0.
                lifecycleScope.launch { viewModel.changeColor(1)  }
                MMKV.defaultMMKV().encode("CHANGE_COLOR", 0)
                // Keeps exactly one box checked; listeners ignore unchecks, so this does not loop.
                viewBinding.cbRedGreen.isChecked = false
                KtUtils.initKLineColor()
                EventBus.getDefault().post(RefreshColorEvent())
            }
        }
        viewBinding.cbRedGreen.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                lifecycleScope.launch { viewModel.changeColor(0)  }
                MMKV.defaultMMKV().encode("CHANGE_COLOR", 1)
                viewBinding.cbGreenRed.isChecked = false
                KtUtils.initKLineColor()
                EventBus.getDefault().post(RefreshColorEvent())
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Close the screen whenever the view model reports a status
        lifecycleScope.launch {
            viewModel.statusBeanFlow.collect {
                // Any emission closes the screen, whatever it carries.
                finish()
            }
        }
    }
}
