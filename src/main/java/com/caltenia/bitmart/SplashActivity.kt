package com.caltenia.bitmart

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.BaseActivity
import com.caltenia.base.util.AppStatus
import com.caltenia.base.util.AppStatusManager
import com.caltenia.bitmart.databinding.AppActivitySplashBinding
import com.caltenia.bitmart.viewModel.SplashViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Launch screen: picks a healthy server line (SplashViewModel), then opens the main screen.
 */
class SplashActivity : BaseActivity<AppActivitySplashBinding, SplashViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // BaseActivity relaunches the app while the status is still STATUS_RECYCLE.
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        isSowToolBar(false)
        hiddenCustomer()
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // false: every line failed; the view model has shown the error toast.
            if (viewModel.lineReady.first()) {
                ARouter.getInstance().build("/app_main/MainActivity").navigation(this@SplashActivity)
                finish()
            }
        }
        viewModel.getLines(0)
    }
}
