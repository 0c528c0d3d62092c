/*
 * A full-screen report page with its own back header and two tabs that swap fragments in one
 * container. The proxy report fragment is shown first. Each tab click sets isProxyTab, resets both
 * tab colours to black, highlights the tapped tab and puts its fragment into the container.
 */
package com.caltenia.home.activity.invite

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.caltenia.base.BaseActivity
import com.caltenia.base.util.onClick
import com.caltenia.home.activity.invite.viewmodel.InviteViewModel
import com.caltenia.home.databinding.ActivityInviteReportBinding

class InviteReportActivity : BaseActivity<ActivityInviteReportBinding, InviteViewModel>() {

    /**
     * Both fragments are created once with the activity, so switching tabs reuses the same
     * instances instead of building new ones.
     */
    private val reportFragment = InviteReportFragment()
    private val reportSubFragment = InviteSubReportFragment()

    override fun isShowLine(): Boolean {
        return false
    }

    private var isProxyTab = true
    override fun initView(savedInstanceState: Bundle?) {
        // The base toolbar is hidden; the layout's own header with ivHeaderBack takes its place,
        // drawn under a full-screen status bar with dark icons.
        isSowToolBar(false)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()
        viewBinding.ivHeaderBack.onClick {
            finish()
        }
        // Shows the proxy report when the page opens, before any tab is tapped.
        replaceFragment(reportFragment, viewBinding.reportContainer.id)
        changeFragment()
    }

    // 页面切换
    private fun changeFragment() {
        viewBinding.tvProxyReport.onClick {
            isProxyTab = true
            // Resetting both tabs first means only the tapped one stays in the highlight colour.
            clearColor()
            viewBinding.tvProxyReport.setTextColor(
                ContextCompat.getColor(
                    this@InviteReportActivity,
                    com.caltenia.base.R.color.base_term_2
                )
            )
            replaceFragment(
                reportFragment,
                viewBinding.reportContainer.id
            )
        }
        viewBinding.tvSubReport.onClick {
            isProxyTab = false
            clearColor()
            viewBinding.tvSubReport.setTextColor(
                ContextCompat.getColor(
                    this@InviteReportActivity,
                    com.caltenia.base.R.color.base_term_2
                )
            )
            replaceFragment(
                reportSubFragment,
                viewBinding.reportContainer.id
            )
        }
    }

    /**
     * Sets both tab labels back to base_black; each tab handler calls it before highlighting its
     * own label.
     */
    private fun clearColor() {
        viewBinding.tvProxyReport.setTextColor(
            ContextCompat.getColor(
                this@InviteReportActivity,
                com.caltenia.base.R.color.base_black
            )
        )
        viewBinding.tvSubReport.setTextColor(
            ContextCompat.getColor(
                this@InviteReportActivity,
                com.caltenia.base.R.color.base_black
            )
        )
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
