/*
 * Shows follow-bet information in one of three modes, chosen by the "type" intent extra. Mode 0
 * shows the user's own follow summary in a single fragment container. Mode 1 shows a trader's
 * details with a follow toggle and two tabs. Mode 2 shows the trader's own earnings, adds a fans
 * tab and a bottom bar. initView reads the mode and builds the screen, initData wires
 * FollowBetViewModel LiveData to the header, board and tab counts, and the cached VIP list is
 * handed to the order dialogs opened from tvNext.
 */
package com.caltenia.home.activity.followbet

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.VIPLevelBean
import com.caltenia.base.secondPreCount
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick2
import com.caltenia.base.util.toGson
import com.caltenia.base.util.visible
import com.caltenia.home.activity.followbet.viewmodel.FollowBetViewModel
import com.caltenia.home.databinding.ActivityTraderDetailsBinding

class TraderDetailsActivity : BaseActivity<ActivityTraderDetailsBinding, FollowBetViewModel>() {
    /**
     * Screen mode read from the intent: 0, 1 or 2. Any other value makes initPager set up no
     * content at all.
     */
    private var type = 0

    /**
     * Created on first access, which happens only in mode 0.
     */
    private val userFollowListFragment by lazy {
        UserFollowListFragment()
    }

    /**
     * Created only by initTabLayout, so it stays null in mode 0 and the refresh in the
     * addOrderResultData observer does nothing there.
     */
    private var traderFollowListFragment: TraderFollowListFragment? = null

    private var traderFollowHistoryFragment: TraderFollowHistoryFragment? = null

    /**
     * Created only in mode 2.
     */
    private var traderFansFragment: TraderFansFragment? = null

    /**
     * Kept parallel to tabFragments, so title i labels fragment i. modifyTabNumber uses indices 1
     * and 2 and relies on this insertion order.
     */
    private val tabTitles = ArrayList<String>()

    private val tabFragments = ArrayList<Fragment>()

    private var traderId = 0L

    /**
     * Stays empty until the first vipListData emission, then is replaced in place each time.
     */
    private var vipLists = ArrayList<VIPLevelBean>()

    override fun isInitImmersionBar(): Boolean {
        return false
    }

    override fun isShowLine(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        isSowToolBar(false)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()
        viewBinding.ivHeaderBack.onClick2 {
            finish()
        }
        viewBinding.tvNext.onClick2 {
            createTraderOrder()
        }
        // Must be read before initPager, which branches on it.
        type = intent.getIntExtra("type", 0)
        initPager()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so VIP levels and user info are refetched each
        // time.
        viewModel.getVIPList()
        viewModel.getUserInfo()
    }


    private fun initPager() {
        removeAllFragment()
        when (type) {
            0 -> {
                initUserPager()
            }

            1 -> {
                viewBinding.tvTitleLabel.text =
                    (intent.getStringExtra("title") ?: "")
                        .ifEmpty { getString(R.string.pages_followOrder19) }
                // Defaults to 0 when the extra is absent.
                traderId = intent.getLongExtra("traderId", 0)
                viewModel.getTraderDetailsInfo(traderId)
                initTraderCollect()
                initTabLayout()
            }

            2 -> {
                viewBinding.flBottom.visible()
                viewBinding.tvTitleLabel.text = getString(R.string.pages_my_earnings)
                traderId = intent.getLongExtra("traderId", 0)
                viewModel.getTraderDetailsInfo(traderId)
                viewBinding.followBetInfoVIew.hiddenCollect()
                initTabLayout()
            }
        }
    }


    private fun initUserPager() {
        viewBinding.tvTitleLabel.text = getString(R.string.pages_followOrder22)
        viewBinding.followBetInfoVIew.hiddenInfo()
        viewModel.getUserFollowBetInfo()
        viewBinding.flContainer.visible()
        viewBinding.magicFollowIndicator.gone()
        viewBinding.viewTabLine.gone()
        replaceCurrentFragment(userFollowListFragment, viewBinding.flContainer.id)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only mode 0 requests this data, through initUserPager.
        viewModel.userFollowBetInfoData.observe(this) {
            viewBinding.followBetBoardView.setUserFormData(
                it.profitLossAmount, it.profitLossRatio, it.winRatio
            )
        }
        viewModel.traderInfoData.observe(this) {
            viewBinding.followBetInfoVIew.setTraderInfo(it)
            // Mode 1 uses the trader view of the board. Mode 2, or any other mode, uses
            // setMyTraderFormData.
            if (type == 1) {
                viewBinding.followBetBoardView.setTraderFormData(it)
            } else {
                viewBinding.followBetBoardView.setMyTraderFormData(it)
            }
        }
        viewModel.addOrderResultData.observe(this) {
            // A successful order refreshes the current follow list. In mode 0 the fragment is
            // null, so nothing is refreshed.
            if (it) {
                traderFollowListFragment?.refListData()
            }
        }
        viewModel.listTotalNumberData.observe(this){
            // The count from getAllBetProjectListNumber goes to tab index 1, the past-history tab.
            // A null count is shown as 0.
            modifyTabNumber(1,it?:0)
        }
        viewModel.traderFansListNumberData.observe(this){
            // Tab index 2 exists only in mode 2, where the fans tab is added.
            modifyTabNumber(2,it?:0)
        }
        viewModel.vipListData.observe(this) {
            this.vipLists.clear()
            // Throws if the LiveData emits null.
            this.vipLists.addAll(it!!)
        }
    }

    private fun initTabLayout() {
        traderFollowListFragment = TraderFollowListFragment().apply {
            arguments = bundleOf("traderId" to traderId, "type" to type)
        }
        traderFollowHistoryFragment = TraderFollowHistoryFragment().apply {
            arguments = bundleOf("traderId" to traderId, "type" to type)
        }
        // Its result comes back through listTotalNumberData and labels tab 1.
        viewModel.getAllBetProjectListNumber(traderId, arrayOf(2, 3))
        tabTitles.add(getString(R.string.pages_current_follow_orders))
        tabFragments.add(traderFollowListFragment!!)
        tabTitles.add(getString(R.string.pages_past_history))
        tabFragments.add(traderFollowHistoryFragment!!)
        if (type == 2) {
            traderFansFragment = TraderFansFragment()
            viewModel.getTraderFansListNumber(traderId)
            traderFansFragment?.arguments = bundleOf("traderId" to traderId)
            tabTitles.add(getString(R.string.pages_followOrder21))
            tabFragments.add(traderFansFragment!!)
        }

        // A limit of 3 keeps up to three tabs alive without being recreated as the user swipes.
        viewBinding.viewFollowPager.offscreenPageLimit = 3
        viewBinding.viewFollowPager.visible()
        viewBinding.magicFollowIndicator.initTab(tabTitles)
            .setTitleSize(16f)
            .getCommonNavigatorAdapter().setViewPager(viewBinding.viewFollowPager, supportFragmentManager)
            .setFragmentList(tabFragments)
            .bind()
    }


    /**
     * Index is the tab position in tabTitles. Number is appended to that tab's title by the
     * indicator.
     */
    fun modifyTabNumber(index: Int, number: Int) {
        viewBinding.magicFollowIndicator.setTitleText(index, number)
    }

    private fun initTraderCollect() {
        viewBinding.followBetInfoVIew.setOnFollowClick {
            // Does nothing until traderInfoData has delivered a value.
            val data = viewModel.traderInfoData.value
            if (data != null) {
                // A null isFollowed counts as not followed, so a click sends a follow request. The
                // local flag and the button flip right away, without waiting for the request's
                // result.
                if (data.isFollowed == true) {
                    viewModel.requestUnFollowTrader(data.traderId)
                    data.isFollowed = false
                    viewBinding.followBetInfoVIew.refFollowStatus(false)
                } else {
                    viewModel.requestFollowTrader(data.traderId)
                    data.isFollowed = true
                    viewBinding.followBetInfoVIew.refFollowStatus(true)
                }
            }

        }
    }


    /**
     * Passes -1 to the selection dialog when no position is given.
     */
    fun createTraderOrder(defaultPosition: Int = -1) {
        val selected = DialogSelectFollowSymbol(defaultPosition)
            .setOnOptionsSelected(this::createOptionDialog)
            .setOnSecondSelected(this::createSecondDialog)
        selected.show(supportFragmentManager)
    }

    private fun createOptionDialog(symbol: SecondOptionContractBean?) {
        // A null symbol closes the flow without opening any dialog.
        if (symbol == null) return
        val dialog = DialogCreateOptionFollow(vipLists)
            .setSymbolBean(symbol)
            .setIsSuperTrader(viewModel.isSuperTrader)
            .setOnOrderConfirm {
                viewModel.addOptionFollowBetOrder(it)
            }
        dialog.show(supportFragmentManager)
    }


    private fun createSecondDialog(symbol: SecondOptionContractBean?) {
        if (symbol == null) return
        // Reads the shared secondPreCount. Zero opens the plain dialog; any other value opens the
        // pre variant. Both send their order to addSecondFollowBetOrder.
        if (secondPreCount == 0) {
            val dialog = DialogCreateSecondFollow(vipLists)
                .setSymbolBean(symbol)
                .setIsSuperTrader(viewModel.isSuperTrader)
                .setOnOrderConfirm {
                    // Writes the serialized order to the error-level log before it is submitted.
                    Log.e("TAG=====", "DialogCreateSecondFollow: ${it.toGson()}")
                    viewModel.addSecondFollowBetOrder(it)
                }
            dialog.show(supportFragmentManager)
        } else {
            val dialog = DialogCreateSecondPreFollow(vipLists)
                .setSymbolBean(symbol)
                .setIsSuperTrader(viewModel.isSuperTrader)
                .setOnOrderConfirm {
                    Log.e("TAG=====", "DialogCreateSecondPreFollow: ${it.toGson()}")
                    viewModel.addSecondFollowBetOrder(it)
                }
            dialog.show(supportFragmentManager)
        }
    }

}
