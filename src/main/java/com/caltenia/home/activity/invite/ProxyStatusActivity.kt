/*
 * Status screen that SubProxyFragment opens once its apply result arrives. The screen's only
 * behaviour is closing itself.
 */
package com.caltenia.home.activity.invite

import android.os.Bundle
import com.caltenia.base.BaseActivity
import com.caltenia.base.util.onClick
import com.caltenia.home.activity.invite.viewmodel.InviteViewModel
import com.caltenia.home.databinding.ActivityProxyStatusBinding

//申请下级代理状态界面
class ProxyStatusActivity : BaseActivity<ActivityProxyStatusBinding, InviteViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        // Tapping finish closes this activity.
        viewBinding.tvFinish.onClick {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }


}
