/*
 * Drives a team screen: after fetching captain info, it shows either a member view or, for a
 * captain, a three-tab pager of team fragments. On the member side, the buttons and the view
 * model's flows share the currentStatus field as a small state machine. In it, 0 starts the join
 * flow, 1 is entering a team UID, 2 is a pending application, 3 is joined, and 4 is confirming a
 * leave. Click handlers read currentStatus to choose an action, and the collectors in
 * initObservable redraw the layout and set currentStatus from server results. The captain side
 * links DslTabLayout selection to the ViewPager and restyles the tabs whenever a page is selected.
 */
package com.caltenia.home.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.online
import com.caltenia.base.util.onClick2
import com.caltenia.base.util.toGson
import com.caltenia.base.util.visible
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.home.databinding.ActivityMpverseBinding
import com.caltenia.home.fragment.VerseFragmentMember
import com.caltenia.home.fragment.VerseFragmentMyTeam
import com.caltenia.home.fragment.VerseFragmentReward
import com.caltenia.home.viewmodel.MPVerseViewModel
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registers the activity under this ARouter path, so callers open it by this string rather than by
 * its class.
 */
@Route(path = "/home/MPVERSEActivityPath")
class MPVERSEActivity : BaseActivity<ActivityMpverseBinding, MPVerseViewModel>() {

    /**
     * Shared by every click handler and collector. Status 1 and 4 are reached only by clicks, 2
     * also from join results, and 3 also from captain info or a cancelled leave. The branches
     * below depend on these exact values.
     */
    var currentStatus = 0  //默认状态：未加入

    /**
     * Only attaches click handlers here; what each handler shows depends on currentStatus at the
     * moment of the click.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(getString(R.string.pages_mpverse_ecosystem))

        // In status 4 this button acts as cancel: it restores the joined layout with the leave
        // button visible and returns to status 3. In any other status it launches online(true).
        viewBinding.btnCustomer.onClick2 {
            if (currentStatus == 4) {
                viewBinding.tvWelcome.text = getString(R.string.pages_mpverse_my)
                viewBinding.tvNotJoined.gone()
                viewBinding.ivHead.visible()
                viewBinding.etUid.gone()
                viewBinding.invalidTv.gone()
                viewBinding.tvTips4.visible()
                viewBinding.tvTips3.gone()
                viewBinding.tvTips2.gone()
                viewBinding.tvTeamName.visible()
                viewBinding.tvTeamId.visible()
                viewBinding.btnLeave.visible()
                viewBinding.btnJoinTeam.gone()
                viewBinding.btnCustomer.visible()
                viewBinding.btnCustomer.text = getString(R.string.pages_mpverse_support)
                currentStatus = 3
            } else {
                lifecycleScope.launch {
                    online(true)
                }
            }
        }

        // Turns the joined view into a leave confirmation. btnJoinTeam is relabelled and restyled
        // as the confirm button, and btnCustomer is relabelled as cancel. Status 4 routes their
        // next clicks to leaveTeam and to restoring the joined view.
        viewBinding.btnLeave.onClick2 {
            viewBinding.tvWelcome.text = getString(R.string.pages_mpverse_leave)
            viewBinding.tvTips4.gone()
            viewBinding.tvTips3.gone()
            viewBinding.tvTips2.visible()
            viewBinding.tvTips2.text = getString(R.string.pages_mpverse_leaveconfirm)
            viewBinding.btnLeave.gone()
            currentStatus = 4
            viewBinding.btnJoinTeam.visible()
            viewBinding.btnJoinTeam.text = getString(R.string.pages_mpverse_leave)
            viewBinding.btnJoinTeam.setTextColor(getColor(R.color.text_white_55555e))
            viewBinding.btnJoinTeam.background = getDrawable(R.drawable.bg_leave_team)
            viewBinding.btnCustomer.visible()
            viewBinding.btnCustomer.text = getString(R.string.pages_mpverse_cancel)
        }

        // Branches by status: 0 opens UID entry and moves to 1, 2 closes the screen, 4 confirms
        // leaving, and every other status submits the typed UID to joinTeam.
        viewBinding.btnJoinTeam.onClick2 {
            if (currentStatus == 0) {
                viewBinding.tvWelcome.text = getString(R.string.pages_mpverse_join)
                viewBinding.tvNotJoined.gone()
                viewBinding.ivHead.gone()
                viewBinding.etUid.visible()
                viewBinding.invalidTv.gone()
                viewBinding.tvTips2.text = getString(R.string.pages_mpverse_inputuid)
                viewBinding.tvTips3.gone()
                viewBinding.tvTips4.gone()
                viewBinding.tvTeamName.gone()
                viewBinding.tvTeamId.gone()
                viewBinding.btnCustomer.gone()
                // Starts disabled so an empty UID cannot be submitted; the watcher below enables
                // it once there is text.
                viewBinding.btnJoinTeam.isEnabled = false
                // Every text change re-checks emptiness, so typing "7" enables the button and
                // deleting it disables it again.
                viewBinding.etUid.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        viewBinding.btnJoinTeam.isEnabled = s.toString().isNotEmpty()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun afterTextChanged(s: Editable?) {}
                })
                // Moves 0 to 1, so the next click falls into the final branch and sends the UID.
                currentStatus++
            } else if (currentStatus == 2) {
                // In status 2 the button is labelled back, so it just closes the activity.
                finish()
            } else if (currentStatus == 4) {
                Log.e("TAG",  "initView currentStatus===4444= " +currentStatus)
                // Only starts the request; the activity closes later, when the leaveTeam flow
                // emits true.
                lifecycleScope.launch {
                    viewModel.leaveTeam()
                }
            } else {
                Log.e("TAG", "initView currentStatus==== " +currentStatus)
                lifecycleScope.launch {
                    // The UID is read at click time. A rejected UID comes back through
                    // invalidTeamUID, whose collector shows invalidTv.
                    viewModel.joinTeam(viewBinding.etUid.text.toString())
                }
            }
        }
    }

    /**
     * Requests captain info once. The result arrives through the captainInfo flow collected in
     * initObservable, which chooses between the member and captain layouts.
     */
    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.getCaptainInfo()
        }
    }

    /**
     * Each flow gets its own coroutine in lifecycleScope, so the collectors run side by side and
     * are cancelled when the activity is destroyed.
     */
    override fun initObservable() {
        super.initObservable()
        lifecycleScope.launch {
            // A false emission leaves the screen open; only true closes it.
            viewModel.leaveTeam.collect {
                if(it){
                    finish()
                }
            }
        }
        lifecycleScope.launch{
            viewModel.invalidTeamUID.collect{
                viewBinding.invalidTv.visibility =if(it) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launch {
            // A join result shows the same layout as joinStatus 0 below. The captain UID is
            // wrapped in curly quotes, so captainUid 12345 fills the applied string with “12345”.
            // Status becomes 2, so the relabelled button now closes the screen.
            viewModel.joinTeam.collect {
                viewBinding.tvNotJoined.visible()
                viewBinding.tvNotJoined.text = String.format(getString(R.string.pages_mpverse_applied), "“" + it.captainUid + "”")
                viewBinding.ivHead.visible()
                viewBinding.ivHead.loadImage(it.avatar)
                viewBinding.etUid.gone()
                viewBinding.invalidTv.gone()
                viewBinding.tvTips4.gone()
                viewBinding.tvTips3.gone()
                viewBinding.tvTips2.visible()
                viewBinding.tvTips2.text = getString(R.string.pages_mpverse_wait)
                viewBinding.tvTeamName.visible()
                viewBinding.tvTeamName.text = "${it.name}"
                viewBinding.tvTeamId.gone()
                viewBinding.btnLeave.gone()
                viewBinding.btnJoinTeam.visible()
                viewBinding.btnJoinTeam.text = getString(R.string.pages_mpverse_back)
                viewBinding.btnCustomer.visible()
                currentStatus = 2
            }
        }

        lifecycleScope.launch {
            viewModel.captainInfo.collect { captainInfo->
                Log.e("MPVERSEActivity", "initObservable: "+captainInfo.toGson())
                // Null emissions are skipped, leaving the current layout unchanged.
                if(null == captainInfo){
                    return@collect
                }
                // Only type 0 selects the member layout; any other value takes the captain branch.
                if(captainInfo.type == 0){//0队员，1队长
                    viewBinding.layoutMember.visible()
                    viewBinding.layoutCaptain.root.gone()

                    // Status 0 shows the waiting layout with the applied captain, 1 shows the
                    // joined team with its ID, and 2 shows the welcome layout. Any other value
                    // changes nothing.
                    when(captainInfo.joinStatus){
                        0 ->{
                            viewBinding.tvNotJoined.visible()
                            viewBinding.tvNotJoined.text = String.format(getString(R.string.pages_mpverse_applied), "“" + captainInfo.captainUid + "”")
                            viewBinding.ivHead.visible()
                            viewBinding.ivHead.loadImage(captainInfo.avatar)
                            viewBinding.etUid.gone()
                            viewBinding.invalidTv.gone()
                            viewBinding.tvTips4.gone()
                            viewBinding.tvTips3.gone()
                            viewBinding.tvTips2.visible()
                            viewBinding.tvTips2.text = getString(R.string.pages_mpverse_wait)
                            viewBinding.tvTeamName.visible()
                            viewBinding.tvTeamName.text = "${captainInfo.name}"
                            viewBinding.tvTeamId.gone()
                            viewBinding.btnLeave.gone()
                            viewBinding.btnJoinTeam.visible()
                            viewBinding.btnJoinTeam.text = getString(R.string.pages_mpverse_back)
                            viewBinding.btnCustomer.visible()
                            currentStatus = 2
                        }
                        1 ->{
                            // canLeave 0 hides btnLeave and tvTips4. Any other value shows both,
                            // so only then can the leave flow through status 4 be reached. Both
                            // paths set status 3.
                            if(captainInfo.canLeave == 0){
                                viewBinding.tvWelcome.text = getString(R.string.pages_mpverse_my)
                                viewBinding.tvNotJoined.gone()
                                viewBinding.ivHead.visible()
                                viewBinding.ivHead.loadImage(captainInfo.avatar)
                                viewBinding.etUid.gone()
                                viewBinding.invalidTv.gone()
                                viewBinding.tvTips4.gone()
                                viewBinding.tvTips3.gone()
                                viewBinding.tvTips2.gone()
                                viewBinding.tvTeamName.visible()
                                viewBinding.tvTeamName.text = "${captainInfo.name}"
                                viewBinding.tvTeamId.visible()
                                viewBinding.tvTeamId.text = getString(R.string.pages_mpverse_teamid) + captainInfo.captainUid
                                viewBinding.btnLeave.gone()
                                viewBinding.btnJoinTeam.gone()
                                viewBinding.btnCustomer.visible()
                                currentStatus = 3
                            }else{
                                viewBinding.tvWelcome.text = getString(R.string.pages_mpverse_my)
                                viewBinding.tvNotJoined.gone()
                                viewBinding.ivHead.visible()
                                viewBinding.ivHead.loadImage(captainInfo.avatar)
                                viewBinding.etUid.gone()
                                viewBinding.invalidTv.gone()
                                viewBinding.tvTips4.visible()
                                viewBinding.tvTips3.gone()
                                viewBinding.tvTips2.gone()
                                viewBinding.tvTeamName.visible()
                                viewBinding.tvTeamName.text = "${captainInfo.name}"
                                viewBinding.tvTeamId.visible()
                                viewBinding.tvTeamId.text = getString(R.string.pages_mpverse_teamid) + captainInfo.captainUid
                                viewBinding.btnLeave.visible()
                                viewBinding.btnJoinTeam.gone()
                                viewBinding.btnCustomer.visible()
                                currentStatus = 3
                            }
                        }
                        // Leaves currentStatus untouched; if it is still the initial 0, the join
                        // button starts the UID entry flow.
                        2 ->{
                            viewBinding.tvWelcome.text = getString(R.string.pages_mpverse_welcome)
                            viewBinding.tvNotJoined.visible()
                            viewBinding.ivHead.gone()
                            viewBinding.etUid.gone()
                            viewBinding.invalidTv.gone()
                            viewBinding.tvTips4.gone()
                            viewBinding.tvTeamName.gone()
                            viewBinding.tvTeamId.gone()
                            viewBinding.btnLeave.gone()
                        }
                        else ->{}
                    }
                }else{
                    // Captain branch: hides the member layout and builds the tab strip, the pager
                    // and its three fragments.
                    viewBinding.layoutMember.gone()
                    viewBinding.layoutCaptain.root.visible()
                    viewBinding.layoutCaptain.tvLeader.text = String.format(getString(R.string.pages_mpverse_leader), "${captainInfo.name}")
                    //队长端tabs及viewpager
                    val tabs = arrayOf(
                        getString(R.string.pages_mpverse_myteam),
                        getString(R.string.pages_mpverse_members),
                        getString(R.string.pages_mpverse_reward)
                    )
                    val dslTab = viewBinding.layoutCaptain.dslTitle

                    // Each tab is a plain TextView added to the DslTabLayout, starting with the
                    // unselected background and a text size of 16 pt converted to pixels.
                    tabs.forEachIndexed { index, title ->
                        val textView = TextView(this@MPVERSEActivity).apply {
                            gravity = Gravity.CENTER
                            text = title
                            setBackgroundResource(R.drawable.bg_dsl_tab_unselect)
                            setTextColor(getColor(R.color.dsl_tv_color))
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(16f).toFloat())
                        }
                        dslTab.addView(textView)
                        // 全局布局监听器确保视图已经被绘制
                        dslTab.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // 确保监听器只触发一次
                                dslTab.viewTreeObserver.removeOnGlobalLayoutListener(this)

                                // 更新TextView的布局参数
                                textView.layoutParams = DslTabLayout.LayoutParams(
                                    AdaptScreenUtils.pt2Px(95f),
                                    AdaptScreenUtils.pt2Px(35f)
                                ).apply {
                                    gravity = Gravity.CENTER
                                    topMargin = AdaptScreenUtils.pt2Px(3f)
                                    bottomMargin = AdaptScreenUtils.pt2Px(3f)
                                    rightMargin = AdaptScreenUtils.pt2Px(3f)
                                    leftMargin = AdaptScreenUtils.pt2Px(3f)
                                }
                            }
                        })
                    }

                    // Selecting a tab moves the pager to the first selected index. Tab styling is
                    // left to the page listener in setupViewPagerAndTabs.
                    viewBinding.layoutCaptain.dslTitle.configTabLayoutConfig {
                        setOnSelectIndexChange { fromIndex, selectIndexList, reselect, fromUser ->
                            val toIndex = selectIndexList.first()
                            viewBinding.layoutCaptain.viewPager.setCurrentItem(toIndex)
                        }
                    }
                    //设置fragment
                    setupViewPagerAndTabs(listOf(
                        VerseFragmentMyTeam(captainInfo),
                        VerseFragmentMember(captainInfo),
                        VerseFragmentReward()))
                    // Starts on index 1, the second of the three tabs.
                    viewBinding.layoutCaptain.dslTitle.setCurrentItem(1)
                }
            }
        }
    }




    /**
     * Installs the fragment adapter on the captain pager and adds a page listener that restyles
     * the tabs.
     */
    private fun setupViewPagerAndTabs(fragmentList: List<Fragment>) {
        val mAdapter = ViewPagerFragmentAdapter(supportFragmentManager)
        mAdapter.setFragmentList(ArrayList(fragmentList))
        viewBinding.layoutCaptain.viewPager.adapter = mAdapter
        // With three pages, a limit of 3 keeps every fragment attached while another page is
        // shown.
        viewBinding.layoutCaptain.viewPager.offscreenPageLimit = 3

        viewBinding.layoutCaptain.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Restyles by child index, so the tab strip's children must be the tab TextViews in
            // page order. The as? cast skips any child that is not a TextView.
            override fun onPageSelected(position: Int) {
                Log.e("====", "onPageSelected: $position")
                // 更新tabs的UI
                for (i in 0 until viewBinding.layoutCaptain.dslTitle.childCount) {
                    val tabView = viewBinding.layoutCaptain.dslTitle.getChildAt(i) as? TextView
                    tabView?.let {
                        // The selected tab gets the selected background with dsl_tv_color text;
                        // every other tab gets the unselected background with white text.
                        if (i == position) {
                            it.setBackgroundResource(R.drawable.bg_dsl_tab_selected)
                            it.setTextColor(getColor(R.color.dsl_tv_color))
                        } else {
                            it.setBackgroundResource(R.drawable.bg_dsl_tab_unselect)
                            it.setTextColor(getColor(R.color.white))
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
}
