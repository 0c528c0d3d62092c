/*
 * Runs the copy-trading screen: a banner carousel, a tab pager of follow-bet lists and a bottom
 * button that sends non-traders to the trader application and lets traders build a follow order
 * through a chain of dialogs. The view model feeds everything through observed data. VIP levels
 * arm the button, user info sets up the button and the tabs, banner data fills the carousel, and
 * the follow count labels the last tab. Tab indexes 3 and 4 are never kept as the shown page:
 * picking one opens TraderDetailsActivity and returns to the previous tab.
 */
package com.caltenia.home.activity.followbet

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.VIPLevelBean
import com.caltenia.base.fragment.EmptyFragment
import com.caltenia.base.secondPreCount
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick2
import com.caltenia.base.util.setPagerChanged
import com.caltenia.base.util.toGson
import com.caltenia.base.util.visible
import com.caltenia.home.activity.followbet.adapter.FollowBetBannerAdapter
import com.caltenia.home.activity.followbet.viewmodel.FollowBetViewModel
import com.caltenia.home.databinding.ActivityFollowBetMainBinding
import com.youth.banner.indicator.CircleIndicator
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/home/follow/bet/main")
class FollowBetMainActivity : BaseActivity<ActivityFollowBetMainBinding, FollowBetViewModel>() {
    override fun isShowLine(): Boolean = false
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(getString(R.string.pages_copy_trading))
        // The VIP list is requested only here, and the bottom button gets its click handler only
        // once this list arrives.
        viewModel.getVIPList()
        initBanner()
    }

    override fun onResume() {
        super.onResume()
        // Each resume fetches user info again, so the bottom button is rebuilt every time, while
        // initTabLayout's guard keeps the tabs from being built twice.
        viewModel.getUserInfo()
        userSubscribeFragment.refData()
        viewModel.getUserFollowCount()
    }


    override fun initData(savedInstanceState: Bundle?) {
        viewModel.vipListData.observe(this) {
            Log.e("=======", "vipListData: ${it.toGson()}")
            // New items are added to the existing list rather than replacing it, and the same list
            // instance is later handed to the order dialogs.
            vipList.addAll(it!!)
            // The click handler is set again on every emission, and isTrader is read when the
            // button is clicked, not when the handler is set.
            viewBinding.tvNext.onClick2 {
                if (viewModel.isTrader) {
                    createTraderOrder(vipLists = vipList)
                } else {
                    startActivity(Intent(this, ApplyTraderActivity::class.java))
                }
            }
        }
        viewModel.userInfoData.observe(this) {
            initBottomButton()
            initTabLayout()
        }
        viewModel.addOrderResultData.observe(this) {
            // A successful order submission reloads the all-items list so the new order shows up.
            if (it) {
                allProjectFragment.refListData()
            }
        }
        viewModel.userTotalSize.observe(this) {
            // The count is stored so that initTabLayout can apply it if it arrives before the tabs
            // exist; index size - 1 is always the follow-order tab.
            userFollowCount = it
            modifyTabNumber(tabTitles.size - 1, it)
        }
        // Subscribes once allProjectFragment is resumed, checking again every 1500 ms until it is.
        observeFollowBetResult()
    }

    private fun observeFollowBetResult() {
        viewBinding.root.postDelayed({
            if (allProjectFragment.isResumed) {
                // The observer is tied to this activity's lifecycle and is registered once, after
                // a retry finds the fragment resumed.
                allProjectFragment.viewModel.followBetResultData.observe(this) {
                    viewModel.getUserFollowBetList()
                }
            } else {
                observeFollowBetResult()
            }
        }, 1500)
    }


    /**
     * This is the last tab actually shown; checkJump and selectTab send the pager back to it when
     * tab 3 or 4 is picked.
     */
    private var oldTabPosition = 0
    private var userFollowCount = 0
    private var followBannerAdapter = FollowBetBannerAdapter(arrayListOf())
    private val allProjectFragment = AllProjectFragment()
    private val inviteListFragment = InviteListFragment()
    private val userSubscribeFragment = UserSubscribeFragment()
    var vipList = arrayListOf<VIPLevelBean>()
    private fun initTabLayout() {
        // The trader status seen on the first user-info result decides for good whether the
        // earnings tab exists.
        if (tabTitles.size > 0) {
            return
        }

        tabTitles.clear()
        tabFragments.clear()
        tabTitles.add(getString(R.string.pages_all_items))
        tabFragments.add(allProjectFragment)

        tabTitles.add(getString(R.string.pages_invited))
        tabFragments.add(inviteListFragment)

        tabTitles.add(getString(R.string.pages_my_follow))
        tabFragments.add(userSubscribeFragment)

        // Example: a non-trader gets 4 tabs (all, invited, my follow, follow orders at index 3),
        // and a trader gets 5, with earnings at 3 and follow orders at 4.
        if (viewModel.isTrader) {
            tabTitles.add(getString(R.string.pages_my_earnings))
            tabFragments.add(EmptyFragment())
        }
        tabTitles.add(getString(R.string.pages_followOrder22))
        viewModel.getUserFollowBetList()
        tabFragments.add(EmptyFragment())

        // A limit of 5 covers every tab, so no tab fragment is destroyed while the user swipes.
        viewBinding.viewPager.offscreenPageLimit = 5
        viewBinding.magicIndicator.initTab(tabTitles).setTitleSize(16f)
            .setDoNotSelectPosition(arrayListOf(3, 4)).getCommonNavigatorAdapter()
            .setViewPager(viewBinding.viewPager, supportFragmentManager).setFragmentList(tabFragments)
            .bind()
        //绑定点击事件
        viewBinding.magicIndicator.setOnTabClick { index ->
            checkJump(index)
        }
        //绑定滑动切换事件
        viewBinding.viewPager.setPagerChanged { index ->
            if (checkJump(index)) {
                // Only pages that checkJump allows move the indicator and update oldTabPosition.
                viewBinding.magicIndicator.onPageSelected(index)
                oldTabPosition = index
            }
        }
        // This applies a follow count that arrived before the tabs were built.
        modifyTabNumber(tabTitles.size - 1, userFollowCount)
    }

    fun modifyTabNumber(index: Int, number: Int) {
        LogUtils.e("====index====   $index   ====number====   $number")
        viewBinding.magicIndicator.setTitleText(index, number)
    }

    /**
     * Returns true only for pages that may stay displayed. Index 3 opens TraderDetailsActivity
     * with no extras when there are 4 tabs, or goes through sendToTraderDetails when there are 5.
     * Index 4, which exists only for traders, also opens it with no extras.
     */
    private fun checkJump(position: Int): Boolean {
        if (position == 3) {
            if (tabTitles.size == 4) {
                startActivity(Intent(this, TraderDetailsActivity::class.java))
                selectTab(oldTabPosition)
                return false
            } else if (tabTitles.size == 5) {
                sendToTraderDetails()
                selectTab(oldTabPosition)
                return false
            }
        }
        if (position == 4) {
            startActivity(Intent(this, TraderDetailsActivity::class.java))
            selectTab(oldTabPosition)
            return false
        }
        return true
    }

    private fun selectTab(index: Int = 0) {
        // The indicator and the pager are both set back together after 200 ms.
        viewBinding.magicIndicator.postDelayed({
            viewBinding.magicIndicator.onPageSelected(index)
            viewBinding.viewPager.currentItem = index
        }, 200)
    }

    private fun sendToTraderDetails() {
        // If user info has not loaded yet, nothing opens, but the caller still returns to the
        // previous tab.
        if (viewModel.userInfoData.value != null) {
            val intent = Intent(this, TraderDetailsActivity::class.java)
                .putExtra("type", 2).putExtra("traderId", viewModel.traderId)
            startActivity(intent)
        }
    }

    private val tabTitles = ArrayList<String>()
    private val tabFragments = ArrayList<Fragment>()

    private fun initBanner() {
        viewBinding.followBanner.addBannerLifecycleObserver(this).setAdapter(followBannerAdapter)
            .setIndicator(CircleIndicator(this))
        // The banner request is made 300 ms after the adapter and indicator are attached.
        viewBinding.followBanner.postDelayed({
            viewModel.getBanner()
        }, 300)
        viewModel.bannerListData.observe(this) {
            // Non-traders get an extra customer entry added, so a non-null list always shows the
            // card for them; a null list skips the add and hides the card.
            if (!viewModel.isTrader) {
                it?.add(followBannerAdapter.getCustomerBean())
            }
            if (it.isNullOrEmpty()) {
                viewBinding.bannerCardView.gone()
            } else {
                viewBinding.bannerCardView.visible()
                followBannerAdapter.setDatas(it)
                followBannerAdapter.setSuccess(true)
            }
        }
    }

    private fun initBottomButton() {
        viewBinding.tvNext.visible()
        // isApply is checked first, so a pending application shows a disabled button even if
        // isTrader is also set.
        if (viewModel.isApply) {
            viewBinding.tvNext.text = getString(R.string.pages_followOrder23)
            viewBinding.tvNext.isEnabled = false
        } else if (viewModel.isTrader) {
            viewBinding.tvNext.text = getString(R.string.pages_add_new_follow_order)
            viewBinding.tvNext.isEnabled = true
        } else {
            viewBinding.tvNext.text = getString(R.string.pages_followOrder24)
            // For users who neither applied nor trade, the whole bottom frame is hidden;
            // showBottomButton can show it again.
            viewBinding.flBottom.gone()
        }
    }

    fun showBottomButton(flag: Boolean) {
        // This toggles the whole bottom frame, not just the button.
        viewBinding.flBottom.visibility = if (flag) View.VISIBLE else View.GONE
    }


    fun createTraderOrder(defaultPosition: Int = -1, vipLists: ArrayList<VIPLevelBean>) {
        // The options path uses the vipLists argument, while the second path uses the activity's
        // own vipList field.
        DialogSelectFollowSymbol(defaultPosition).setOnOptionsSelected { symbol ->
            createOptionDialog(symbol, vipLists)
        }.setOnSecondSelected { symbol ->
            createSecondDialog(symbol)
        }.show(supportFragmentManager)
    }

    private fun createOptionDialog(symbol: SecondOptionContractBean?, vipLists: ArrayList<VIPLevelBean>) {
        // A null symbol from the picker ends the flow without showing a dialog.
        if (symbol == null) return
        DialogCreateOptionFollow(vipLists).setSymbolBean(symbol)
            .setIsSuperTrader(viewModel.isSuperTrader).setOnOrderConfirm {
                Log.e("TAG======", "DialogCreateOptionFollow: ${it.toGson()}")
                viewModel.addOptionFollowBetOrder(it)
            }.show(supportFragmentManager)
    }

    private fun createSecondDialog(symbol: SecondOptionContractBean?) {
        if (symbol == null) return
        // The shared secondPreCount picks the dialog: 0 shows the plain second-follow dialog, and
        // any other value shows the pre-follow variant. Both submit through
        // addSecondFollowBetOrder.
        if (secondPreCount == 0) {
            DialogCreateSecondFollow(vipList).setSymbolBean(symbol)
                .setIsSuperTrader(viewModel.isSuperTrader).setOnOrderConfirm {
                    Log.e("TAG======", "DialogCreateSecondFollow: ${it.toGson()}")
                    viewModel.addSecondFollowBetOrder(it)
                }.show(supportFragmentManager)
        } else {
            DialogCreateSecondPreFollow(vipList).setSymbolBean(symbol)
                .setIsSuperTrader(viewModel.isSuperTrader).setOnOrderConfirm {
                    Log.e("TAG======", "DialogCreateSecondPreFollow: ${it.toGson()}")
                    viewModel.addSecondFollowBetOrder(it)
                }.show(supportFragmentManager)
        }

    }
}
