/*
 * The invite landing screen: a titled page with a grid of cards, a banner that opens
 * ApplyProxyActivity and a member-report link that opens InviteReportActivity. It also asks the
 * view model for apply info on start.
 */
package com.caltenia.home.activity.invite

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.util.onClick
import com.caltenia.home.activity.invite.adapter.RecyclerInviteCardAdapter
import com.caltenia.home.activity.invite.viewmodel.InviteViewModel
import com.caltenia.home.databinding.ActivityInviteMainBinding
import androidx.recyclerview.widget.GridLayoutManager

class InviteMainActivity : BaseActivity<ActivityInviteMainBinding, InviteViewModel>() {
    /**
     * Created with the activity and attached in initCardRecycler.
     */
    private val cardAdapter: RecyclerInviteCardAdapter = RecyclerInviteCardAdapter()
    override fun isShowLine(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(getString(com.caltenia.base.R.string.base_invitationfriends))
        initCardRecycler()
        viewBinding.ivTopBanner.onClick {
            ActivityUtils.startActivity(Intent(this, ApplyProxyActivity::class.java))
        }
        viewBinding.tvMemberReport.onClick {
            ActivityUtils.startActivity(Intent(this, InviteReportActivity::class.java))
        }
        // Runs after the views and click handlers are set up.
        viewModel.getApplyInfo() //查询代理信息类型
    }

    private fun initCardRecycler() {
        // Two columns, so the four items below fill two rows.
        viewBinding.recyclerCashback.layoutManager = GridLayoutManager(this, 2)
        viewBinding.recyclerCashback.adapter = cardAdapter
        // Four empty strings give four cards; the adapter gets no other data here.
        cardAdapter.submitList(arrayListOf("", "", "", ""))
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
