/*
 * Shows one of two request fragments in a single container, switched by two tab buttons. Each tap
 * highlights the chosen tab through changeTab, then places that tab's fragment in the container.
 * isProxyTab records which tab is highlighted and must stay in step with the shown fragment.
 */
package com.caltenia.home.activity.invite

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.util.onClick
import com.caltenia.home.activity.invite.viewmodel.InviteViewModel
import com.caltenia.home.databinding.ActivityApplyProxyBinding

class ApplyProxyActivity : BaseActivity<ActivityApplyProxyBinding, InviteViewModel>(){

    /**
     * Created with the activity, and the same instance is reused each time the proxy tab is
     * tapped.
     */
    private val proxyFragment = ApplyProxyFragment()
    /**
     * Built only on the first tap of the sub tab.
     */
    private val subProxyFragment by lazy {SubProxyFragment()}
    /**
     * Starts true to match the proxy fragment shown at launch.
     */
    private var isProxyTab = true

    override fun initView(savedInstanceState: Bundle?) {

        viewBinding.tvRequestProxy.onClick {
            // only switch the highlight when the other tab is currently selected
            if (!isProxyTab) changeTab()
            replaceFragment(proxyFragment, viewBinding.container.id)
        }

        viewBinding.tvRequestSub.onClick {
            if (isProxyTab) changeTab()
            replaceFragment(subProxyFragment, viewBinding.container.id)
        }

        // Opens on the proxy fragment, matching isProxyTab's initial value.
        replaceFragment(proxyFragment, viewBinding.container.id)
    }

    /**
     * Flips isProxyTab on every call, so calling it on a tap of the already selected tab would
     * leave the highlight on the wrong tab.
     */
    private fun changeTab(){
        // Both tabs are reset to the plain style first, so only the tab styled below ends up
        // highlighted.
        viewBinding.tvRequestProxy.setBackgroundResource(R.drawable.bg_f9fafb_r20)
        viewBinding.tvRequestSub.setBackgroundResource(R.drawable.bg_f9fafb_r20)
        viewBinding.tvRequestProxy.setTextColor(ContextCompat.getColor(this, R.color.base_black))
        viewBinding.tvRequestSub.setTextColor(ContextCompat.getColor(this, R.color.base_black))
        if(isProxyTab){
            isProxyTab = false
            viewBinding.tvRequestSub.setBackgroundResource(R.drawable.bg_617eea_r20)
            viewBinding.tvRequestSub.setTextColor(ContextCompat.getColor(this, R.color.base_white_white))
        }else{
            isProxyTab = true
            viewBinding.tvRequestProxy.setBackgroundResource(R.drawable.bg_617eea_r20)
            viewBinding.tvRequestProxy.setTextColor(ContextCompat.getColor(this, R.color.base_white_white))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
    override fun isShowLine() = false
}
