/*
 * Shows a financial menu whose items act on setting info that the view model loads and emits
 * through settingInfoBeanFlow. Each emission is cached in infoData and pushed to the menu view. A
 * menu click is ignored until that first value arrives; after that it runs behind checkLoginAction
 * and branches on rnAudit. A VerifiedSuc event from EventBus triggers a fresh load, which flows
 * through the same collector. Registration in initView is paired with unregistration in onDestroy.
 */
package com.caltenia.home.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.VerifiedSuc
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.verifiedPath
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.ShowMsgCenterPopView
import com.caltenia.home.databinding.ActivityFinancialMenuBinding
import com.caltenia.home.lending.activity.LendingHomeActivity
import com.caltenia.home.viewmodel.FinancialManagementViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FinancialManagementActivity :
    BaseActivity<ActivityFinancialMenuBinding, FinancialManagementViewModel>() {

    /**
     * Holds the latest emitted bean and stays null until the flow first emits, so early clicks
     * return without doing anything.
     */
    private var infoData:SettingInfoBean? = null

    /**
     * This popup is created once and reused for every click whose rnAudit is neither 1 nor 2. Its
     * confirm block reads infoData when tapped, so it forwards the current rnAudit, or 0 if the
     * value is null.
     */
    private val showMsgPop:ShowMsgCenterPopView by lazy {
        ShowMsgCenterPopView(this,
            getString(R.string.lending_need_verfity),
            getString(R.string.base_confirm), isShowLeft = true,
            block = {
                ARouter.getInstance().build(verifiedPath)
                    .withInt("int_key", infoData?.rnAudit ?: 0)
                    .navigation()
                dismiss()
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        setMyTitle(R.string.financial_title)
        viewBinding.homeMenuView.initFinanciaMenu()
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.getInfo()
        }

        viewBinding.homeMenuView.initOnMenuClick {
            infoData ?: return@initOnMenuClick
            checkLoginAction(true) {
                // Branches on rnAudit: 2 opens LendingHomeActivity, and 1 shows a dialog whose
                // cancel action finishes this screen. Null or any other value, for example 0,
                // shows showMsgPop.
                when(infoData?.rnAudit) {
                    2 -> {
                        val bundle = Bundle()
                        // The whole bean is handed to LendingHomeActivity under
                        // "serializable_key".
                        bundle.putSerializable("serializable_key",infoData)
                        ActivityUtils.startActivity(bundle,LendingHomeActivity::class.java)
                    }
                    1 -> {
                        CustomDialogFragment(
                            R.drawable.icon_dialog_success,
                            getString(R.string.wallet_verified_success),
                            getString(R.string.wallet_verified_success_tips),
                            getString(R.string.base_leave),
                            cancelAction = {
                                finish()
                            }).show(supportFragmentManager, this.toString())
                    }
                    else -> {
                        XPopup.Builder(this)
                            .asCustom(showMsgPop)
                            .show()
                    }
                }
            }

        }

        // Collection is tied to lifecycleScope and ends when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.settingInfoBeanFlow.collect {
                infoData = it
                viewBinding.homeMenuView.setInfo(it)
            }
        }
    }


    /**
     * Runs on the main thread and reloads the info, so infoData and the menu pick up the state
     * after the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun verifiedSuc(bean: VerifiedSuc) {
        lifecycleScope.launch {
            viewModel.getInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
