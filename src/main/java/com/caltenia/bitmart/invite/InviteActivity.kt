/*
 * Shows an invite screen whose share button either applies for an invite or shares the invite
 * link. initData asks the view model for banners and the invite code, then collects its flows to
 * set the background image and the invite panel. The latest invite value is kept in inviteBean so
 * the share click can pick its action from it. Any statusFlow emission requests the invite code
 * again. Four TeamMemberFragment pages, built with indexes 0 to 3, fill the view pager, which is
 * tied to the tab layout.
 */
package com.caltenia.bitmart.invite

import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.InviteBean
import com.caltenia.base.util.ViewPager1Delegate
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.shareString
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.bitmart.databinding.ActivityInviteBinding
import com.caltenia.bitmart.invite.fragment.TeamMemberFragment
import com.alibaba.android.arouter.facade.annotation.Route

class InviteActivity : BaseActivity<ActivityInviteBinding, InviteViewModel>() {

    /**
     * Each page is built once, on first use, and is listed in the adapter in index order, so page
     * position matches the index passed in.
     */
    private val teamMemberFragment by lazy {
        TeamMemberFragment(0)
    }
    private val teamMemberFragment1 by lazy {
        TeamMemberFragment(1)
    }
    private val teamMemberFragment2 by lazy {
        TeamMemberFragment(2)
    }
    private val teamMemberFragment3 by lazy {
        TeamMemberFragment(3)
    }

    /**
     * Stays null until inviteBeanFlow emits; while it is null or its enable is 0, the share button
     * calls inviteApply instead of sharing.
     */
    var inviteBean: InviteBean? = null

    override fun isShowLine(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        isSowToolBar(false)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true)
            .init()
        viewBinding.apply {
            tvShare.onClick {
                // Without an enabled invite the button applies for one, otherwise it shares the link
                if (inviteBean == null || inviteBean?.enable == 0) {
                    // The apply request runs through lifecycle.performOn, the same way the other
                    // view model calls in this class are launched.
                    lifecycle.performOn { viewModel.inviteApply() }
                } else {
                    shareString(this@InviteActivity, tvLinkValue.text.toString())
                }
            }
            viewPager.adapter = ViewPagerFragmentAdapter(supportFragmentManager).apply {
                setFragmentList(
                    arrayListOf(
                        teamMemberFragment,
                        teamMemberFragment1,
                        teamMemberFragment2,
                        teamMemberFragment3
                    )
                )
            }

            ViewPager1Delegate.install(viewPager, tablayout)
            tvLinkValue.onClick {
                // Copies whatever tvLinkValue shows, which is the invite link only after an
                // enabled invite has been received.
                ClipboardUtils.copyText(viewBinding.tvLinkValue.text)
                ToastUtils.showShort(R.string.base_success)
            }
            tvCodeValue.onClick {
                ClipboardUtils.copyText(viewBinding.tvCodeValue.text)
                ToastUtils.showShort(R.string.base_success)
            }
            ivBack.onClick { finish() }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycle.performOn { viewModel.getBannerList() }
        lifecycle.performOn { viewModel.getInviteCode() }
        lifecycle.performOn {
            viewModel.bannerBeanFlow.collect {
                // Keeps only banners whose urlType is in this fixed set and that have a non-empty
                // image; only the first match is loaded, so with no match ivBg keeps its current
                // image.
                val list =
                    it.records.filter { arrayOf(2, 3, 6, 7, 10, 11, 14, 15).contains(it.urlType) }
                        .filter {
                            TextUtils.isEmpty(it.urlImg).not()
                        }
                if (list.isNotEmpty()) {
                    viewBinding.ivBg.loadImage(list[0].urlImg)
                }
            }
        }

        lifecycle.performOn {
            viewModel.inviteBeanFlow.collect {
                inviteBean = it
                // A null invite and an enable of 0 both hide the code panel, but only the null
                // case shows the apply label; any other enable shows the panel and fills in the
                // code and link.
                if (it == null) {
                    viewBinding.tvShare.text = getString(R.string.invite_apply)
                    viewBinding.constraintInvite.isVisible = false
                } else {
                    if (it.enable == 0) {
                        viewBinding.constraintInvite.isVisible = false
                        viewBinding.tvShare.text = getString(R.string.invite_friends)
                    } else {
                        viewBinding.constraintInvite.isVisible = true
                        viewBinding.tvShare.text = getString(R.string.invite_friends)
                        viewBinding.tvCodeValue.text = it.inviteCode
                        viewBinding.tvLinkValue.text = it.inviteLinkUrl
                    }
                }
            }
        }

        lifecycle.performOn {
            viewModel.statusFlow.collect {
                // The emitted value is ignored; each emission just repeats the invite code request
                // that initData makes at start.
                viewModel.getInviteCode()
            }
        }
    }

    override fun isInitImmersionBar(): Boolean {
        return false
    }
}
