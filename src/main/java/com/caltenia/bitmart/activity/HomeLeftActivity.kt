/*
 * Shows HomeDrawerFragment full screen with dark status-bar icons, plus a header back arrow that
 * simply finishes the activity; initData does nothing.
 */
package com.caltenia.bitmart.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.caltenia.base.BaseActivity
import com.caltenia.base.util.onClick
import com.caltenia.bitmart.databinding.ActivityHomeLeftBinding
import com.caltenia.bitmart.homeDrawer.HomeDrawerFragment
import com.caltenia.home.viewmodel.HomeViewModel

class HomeLeftActivity : BaseActivity<ActivityHomeLeftBinding, HomeViewModel>() {
    override fun isShowLine(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        isSowToolBar(false)
        // Added only on first creation; after a restore the fragment manager brings back the
        // fragment it already held.
        if (savedInstanceState == null) {
            replaceFragment(HomeDrawerFragment(), viewBinding.container.id)
        }

        ImmersionBar.with(this).fullScreen(true)
            .statusBarDarkFont(true).init()
        viewBinding.ivHeaderBack.onClick {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
