/*
 * Hosts the app's bottom-tab shell: it builds one content fragment per tab, draws a MagicIndicator
 * title bar for them, and swaps the visible fragment in fragment_container by hiding and showing
 * fragments tagged with their tab titles. Tab taps go through TitleClickListener into
 * fragmentContainerHelper and switchPages, while TitleChangeListener recolors each title and picks
 * its icon from logoMap, logoSelectMap or the drawable lists. fragmentList,
 * bottomNavigationTextList and the two drawable lists are parallel by index, and each includes the
 * spot entry only when enableSpotsDisplayDisplay is set. EventBus events, registered in initView
 * and unregistered in onDestroy, switch tabs, open the market side drawer, open or close
 * HomeLeftActivity, recreate the activity and refetch the lottery address on login.
 */
package com.caltenia.bitmart.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.caltenia.base.BaseActivity
import com.caltenia.base.appViewModel
import com.caltenia.base.bean.getLeftMenuBundle
import com.caltenia.base.bean.getMainMenuBundle
import com.caltenia.base.enableSpotsDisplayDisplay
import com.caltenia.base.eventbusBean.FragmentSelect
import com.caltenia.base.eventbusBean.LoginEvent
import com.caltenia.base.eventbusBean.LoginOutEvent
import com.caltenia.base.eventbusBean.RecreateEvent
import com.caltenia.base.eventbusBean.ShowHomeMenu
import com.caltenia.base.eventbusBean.ShowLeftDrawerEvent
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.PermissionUtils
import com.caltenia.base.util.getMainLogo
import com.caltenia.base.util.getMainSelectLogo
import com.caltenia.base.util.onClick
import com.caltenia.base.util.preLoad
import com.caltenia.base.util.runWithTryNoRepeat
import com.caltenia.bitmart.R
import com.caltenia.bitmart.databinding.AppActivityMainBinding
import com.caltenia.bitmart.homeDrawer.HomeDrawerFragment
import com.caltenia.bitmart.invited.MyWork
import com.caltenia.bitmart.spot.fragment.SpotFragment
import com.caltenia.bitmart.viewModel.MainViewModel
import com.caltenia.market.fragment.MarketMainFragment
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app_main/MainActivity")
class MainActivity : BaseActivity<AppActivityMainBinding, MainViewModel>() {

    override fun initData(savedInstanceState: Bundle?) {
        appViewModel.getOnlineCustomer()
        // The lottery menu (code 20) opens the game address fetched here and on login.
        viewModel.getLotteryGameUrl()
    }


    override fun isShowLine(): Boolean {
        return false
    }


    /**
     * Created in initView right after the navigator is attached. TitleClickListener and the
     * ivPerpetuals click both call it, so it must be assigned before any tab can be tapped.
     */
    lateinit var fragmentContainerHelper: FragmentContainerHelper
    /**
     * One market menu fragment per symbol type, created lazily by showLeftDrawer and kept for the
     * life of the activity, so repeated drawer events reuse the same instance and its arguments.
     */
    private var leftMenuSpot: MarketMainFragment? = null
    private var leftMenuContract: MarketMainFragment? = null
    private var leftOptionMenuContract: MarketMainFragment? = null
    private var leftMenuPerpetUals: MarketMainFragment? = null
    private var homeDrawerFragment: HomeDrawerFragment? = null
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    var firsttime: Long = 0
    /**
     * Tab content in display order, filled by initFragments. Index i must match
     * bottomNavigationTextList[i], because switchPages tags each fragment with that title.
     */
    var fragmentList: MutableList<Fragment> = mutableListOf()
    lateinit var bottomNavigationTextList: List<String>

    //底部Tab标题对应的图标地址
    val logoMap  by lazy {
        // Holds remote icon addresses for each tab's unselected state, keyed by the localized tab
        // title. TitleChangeListener looks them up by bottomNavigationTextList[index], so a title
        // only gets a remote icon when its array entry equals one of these strings; otherwise the
        // drawable is used. Because the map is lazy, the titles are resolved on first access.
        hashMapOf<String,String>(
            Pair(getString(com.caltenia.base.R.string.app_home),getMainLogo(521)),
            Pair(getString(com.caltenia.base.R.string.app_market),getMainLogo(522)),
            Pair(getString(com.caltenia.base.R.string.spot_goods),getMainLogo(523)),
            Pair(getString(com.caltenia.base.R.string.base_futures),getMainLogo(524)),
            Pair(getString(com.caltenia.base.R.string.app_wallet),getMainLogo(525)),
        )
    }
    /**
     * Uses the same keys as logoMap but holds the selected-state addresses. onSelected reads it,
     * and initView passes each of its values to preLoad.
     */
    val logoSelectMap  by lazy {
        hashMapOf<String,String>(
            Pair(getString(com.caltenia.base.R.string.app_home),getMainSelectLogo(521)),
            Pair(getString(com.caltenia.base.R.string.app_market),getMainSelectLogo(522)),
            Pair(getString(com.caltenia.base.R.string.spot_goods),getMainSelectLogo(523)),
            Pair(getString(com.caltenia.base.R.string.base_futures),getMainSelectLogo(524)),
            Pair(getString(com.caltenia.base.R.string.app_wallet),getMainSelectLogo(525)),
        )
    }



    override fun initView(savedInstanceState: Bundle?) {
        UrlHandle.setInsit(true)

        // The language is applied before initFragments and initMagicIndicator, which build the
        // fragments and read the tab titles from resources.
        val language = com.blankj.utilcode.util.LanguageUtils.getAppContextLanguage()
        changeAppLanguage(this, language)
        //初始化Fragment
        initFragments()
        //初始化MagicIndicator
        initMagicIndicator()
        // Each registration must be paired with the unregister in onDestroy. Events posted before
        // this point are not delivered to the @Subscribe methods.
        EventBus.getDefault().register(this)
        // The helper is built only after initMagicIndicator has set the navigator, because it
        // drives that indicator's selection.
        fragmentContainerHelper = FragmentContainerHelper(viewBinding.magicIndicator)
        //初始化第一个Tab
        fragmentContainerHelper.handlePageSelected(0, false)
        //初始化Fragment
        switchPages(0)
        isSowToolBar(false)
        // Locking the drawer closed stops the user from swiping it open. openDrawer in
        // showLeftDrawer still opens it, so the drawer appears only through ShowLeftDrawerEvent.
        viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Only the selected-state addresses are passed to preLoad; the addresses in logoMap are
        // not passed.
        logoSelectMap.keys.forEach {
            preLoad(logoSelectMap[it])
        }
        // The permission status is compared as a string, so only the exact value "GRANTED"
        // schedules the work. Each run of initView enqueues a new one-time MyWork request.
        // WorkManager starts it no earlier than 10 seconds later and only while a network
        // connection is available.
        if (PermissionUtils.getPermissionStatus(this) == "GRANTED"){
            lifecycleScope.launch {
                val workInfo =
                    OneTimeWorkRequest.Builder(MyWork::class.java).setInitialDelay(10L,
                        TimeUnit.SECONDS).setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build()
                 WorkManager.getInstance(this@MainActivity).enqueue(workInfo)
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLeftDrawer(event: ShowLeftDrawerEvent) {
        // Each symbol type has its own cached fragment and tag. The init*Drawer call first hides
        // the other left-menu fragments in one transaction. A second transaction then replaces the
        // container content with the chosen fragment.
        when (event.type) {
            com.caltenia.base.bean.SymbolType.SECOND -> {
                // Arguments are set only when the fragment is first created, so the bundle from
                // getLeftMenuBundle stays fixed for that instance.
                if (leftMenuContract == null) {
                    leftMenuContract = MarketMainFragment()
                    leftMenuContract!!.arguments = getLeftMenuBundle(com.caltenia.base.bean.SymbolType.SECOND)
                }
                initLeftDrawer()
                supportFragmentManager.beginTransaction()
                    .replace(this.viewBinding.flLeftContainer.id, leftMenuContract!!, leftContract)
                    .show(leftMenuContract!!)
                    .commit()
            }
            com.caltenia.base.bean.SymbolType.PERPETUAL -> {
                if (leftMenuPerpetUals == null) {
                    leftMenuPerpetUals = MarketMainFragment()
                    leftMenuPerpetUals!!.arguments = getLeftMenuBundle(com.caltenia.base.bean.SymbolType.PERPETUAL)
                }
                initLeftPerpetDrawer()
                supportFragmentManager.beginTransaction()
                    .replace(this.viewBinding.flLeftContainer.id, leftMenuPerpetUals!!, leftPerpetUals)
                    .show(leftMenuPerpetUals!!)
                    .commit()
            }
            com.caltenia.base.bean.SymbolType.OPTIONS -> {
                if (leftOptionMenuContract == null) {
                    leftOptionMenuContract = MarketMainFragment()
                    leftOptionMenuContract!!.arguments = getLeftMenuBundle(com.caltenia.base.bean.SymbolType.OPTIONS)
                }
                initOptionLeftDrawer()
                supportFragmentManager.beginTransaction()
                    .replace(this.viewBinding.flLeftContainer.id, leftOptionMenuContract!!, leftOptiontUals)
                    .show(leftOptionMenuContract!!)
                    .commit()
            }
            com.caltenia.base.bean.SymbolType.SPOT -> {
                if (leftMenuSpot == null) {
                    leftMenuSpot = MarketMainFragment()
                    leftMenuSpot!!.arguments = getLeftMenuBundle(com.caltenia.base.bean.SymbolType.SPOT)
                }
                initSpotDrawer()
                supportFragmentManager.beginTransaction()
                    .replace(this.viewBinding.flLeftContainer.id, leftMenuSpot!!, leftSpot)
                    .show(leftMenuSpot!!)
                    .commit()
            }
            else -> {}
        }
        // This runs for every event type, so the drawer still follows isOpen even when the else
        // branch changed no fragment.
        if (event.isOpen) {
            viewBinding.drawerLayout.openDrawer(Gravity.START)
        } else {
            viewBinding.drawerLayout.closeDrawer(Gravity.START)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showHomeMenu(event: ShowHomeMenu) {
        if (event.isOpen) {
            runWithTryNoRepeat{
                startActivity(Intent(this@MainActivity, HomeLeftActivity::class.java))
            }
        } else {
            // Closing finishes HomeLeftActivity by class through ActivityUtils rather than through
            // a result or callback.
            ActivityUtils.finishActivity(HomeLeftActivity::class.java)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeLightMode(event: RecreateEvent) {
        // recreate() tears down and rebuilds this activity. The old instance's onDestroy
        // unregisters it from EventBus.
        recreate()
    }


    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops event delivery to this instance while it is
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initObservable() {
        super.initObservable()
    }
    //首页，行情，现货(可选)，合约，钱包

    private fun initFragments() {
        // Each ARouter route must resolve to a Fragment, because the cast has no fallback. The add
        // order defines the tab indices. With enableSpotsDisplayDisplay there are 5 entries, with
        // SpotFragment at 2; without it there are 4, with the contract fragment at 2.
        val HomeFragment =
            ARouter.getInstance().build("/home/home").navigation() as Fragment

        val MarkFragment = getMainMarketFragment()
        val ContractFragment = ARouter.getInstance().build("/contract/contractMain").navigation() as Fragment
        val MyFragment =ARouter.getInstance().build("/wallet/wallet").navigation() as Fragment
        fragmentList.add(HomeFragment)
        fragmentList.add(MarkFragment)
        if (enableSpotsDisplayDisplay){
            val SpotsFragment = SpotFragment()
            fragmentList.add(SpotsFragment)
        }
        fragmentList.add(ContractFragment)
        fragmentList.add(MyFragment)
    }

    /**
     * 首页的行情
     */
    private fun getMainMarketFragment(): MarketMainFragment {
        return MarketMainFragment().apply {
            arguments = getMainMenuBundle()
        }
    }

    /**
     * Builds the title list and both icon lists with the same conditional spot entry, so index i
     * in each list refers to the same tab. The title array is chosen by the same flag, and its
     * length must equal the size of fragmentList. bottomNavigationTextList is first assigned here,
     * and switchPages depends on it.
     */
    private fun initMagicIndicator() {
        //底部Tab
        bottomNavigationTextList = if (enableSpotsDisplayDisplay) {
            this.resources.getStringArray(R.array.app_bottom_navigation_text_perpetuals).toList()
        }else{
            this.resources.getStringArray(R.array.app_bottom_navigation_text).toList()
        }



        //底部选中图片
        val bottomNavigationImgSelectedList: MutableList<Int> = ArrayList()
        bottomNavigationImgSelectedList.add(R.drawable.app_home_selected)
        bottomNavigationImgSelectedList.add(R.drawable.app_market_selected)
        if (enableSpotsDisplayDisplay) {
            bottomNavigationImgSelectedList.add(R.drawable.app_trade_selected)
        }
        bottomNavigationImgSelectedList.add(R.drawable.app_contract_selected)
        bottomNavigationImgSelectedList.add(R.drawable.app_wallect_selected)
        //底部未选中图片
        val bottomNavigationImgUnSelectedList: MutableList<Int> = ArrayList()
        bottomNavigationImgUnSelectedList.add(R.drawable.app_home_unselected)
        bottomNavigationImgUnSelectedList.add(R.drawable.app_market_unselected)
        if (enableSpotsDisplayDisplay) {
            bottomNavigationImgUnSelectedList.add(R.drawable.app_trade_unselected)
        }
        bottomNavigationImgUnSelectedList.add(R.drawable.app_contract_unselected)
        bottomNavigationImgUnSelectedList.add(R.drawable.app_wallect_unselected)

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the bar instead of letting them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return bottomNavigationTextList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.app_bottom_navigation)
                val imageView =
                    commonPagerTitleView.findViewById<ImageView>(R.id.ivNavigation)
                val textView = commonPagerTitleView.findViewById<TextView>(R.id.tvNavigation)
                textView.text = bottomNavigationTextList[index]
                // The listener reads the logo maps and the title list from the activity at
                // selection time. The drawable lists are captured here. All of them are indexed by
                // the same position.
                commonPagerTitleView.onPagerTitleChangeListener = TitleChangeListener(
                    textView,
                    this@MainActivity, imageView, bottomNavigationImgSelectedList,
                    bottomNavigationImgUnSelectedList
                )
                // Each title gets its own listener that carries its fixed index, so the tapped
                // position is known without asking the navigator.
                commonPagerTitleView.setOnClickListener(
                    TitleClickListener(index,this@MainActivity)
                )
                return commonPagerTitleView
            }

            // No indicator is drawn, so selection shows only through the title colors and icons.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        this.viewBinding.magicIndicator.navigator = commonNavigator
        // ivPerpetuals bypasses the title bar: it marks itself selected and jumps to index 2. That
        // index is SpotFragment when the spot tab is enabled and the contract fragment otherwise.
        viewBinding.ivPerpetuals.onClick {
            viewBinding.ivPerpetuals.isSelected = true
            fragmentContainerHelper.handlePageSelected(2, false)
            switchPages(2)
        }
    }




    /**
     * Shows the fragment at index and hides every other tab fragment already added, looking each
     * one up by its title tag. Fragments are added lazily on first selection. Example with 5 tabs:
     * switchPages(2) hides tags 0, 1, 3 and 4 if they are present, then shows tag 2 or adds
     * fragmentList[2] to fragment_container. The titles must be distinct, since two equal titles
     * would share one tag.
     */
    fun switchPages(index: Int) {
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        for (i in fragmentList.indices) {
            if (i != index) {
                val fragment = fragmentManager.findFragmentByTag(bottomNavigationTextList[i])
                if (fragment != null) {
                    ft.hide(fragment)
                }
            }
        }
        val fragment = fragmentManager.findFragmentByTag(bottomNavigationTextList[index])
        if (fragment != null) {
            ft.show(fragment)
        } else {
            ft.add(R.id.fragment_container, this.fragmentList[index], bottomNavigationTextList[index])
        }
        // commitAllowingStateLoss lets this commit run even after the activity state has been
        // saved. The change is then not kept if that saved state is restored.
        ft?.commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLeftDrawer(event: FragmentSelect) {
        // The page is switched first, then the indicator is updated using the helper's default
        // smooth setting, unlike the unanimated call in initView. The position must be a valid
        // index into both fragmentList and bottomNavigationTextList.
        switchPages(event.position)
        fragmentContainerHelper.handlePageSelected(event.position)
    }



    /**
     * Tags for the side-drawer fragments. Each init*Drawer method hides the fragments under the
     * other tags before showLeftDrawer replaces the container content.
     */
    val leftContract = "leftContract"
    val leftSpot = "leftSpot"
    val homeMenu = "homeMenu"
    val leftOptiontUals = "leftOptiontUals"
    val leftPerpetUals = "leftPerpetUals"
    /**
     * Runs only once leftMenuContract exists, which showLeftDrawer guarantees by creating it
     * first. This hide transaction is committed on its own and runs before the replace that is
     * committed right after it.
     */
    private fun initLeftDrawer() {
        if (leftMenuContract!=null){
            val transaction = supportFragmentManager.beginTransaction()
            val findFragmentByTag =
                supportFragmentManager.findFragmentByTag(leftContract)
            val leftPerpetUals = supportFragmentManager.findFragmentByTag(leftPerpetUals)
            if (leftPerpetUals != null) {
                transaction.hide(leftPerpetUals)
            }
            val leftOptiontUal=supportFragmentManager.findFragmentByTag(leftOptiontUals)
            if (leftOptiontUal != null) {
                transaction.hide(leftOptiontUal)
            }

            val leftSpots=supportFragmentManager.findFragmentByTag(leftSpot)
            if (leftSpots != null) {
                transaction.hide(leftSpots)
            }
            val homeD=supportFragmentManager.findFragmentByTag(homeMenu)
            if (homeD != null) {
                transaction.hide(homeD)
            }
            transaction.commit()
        }

    }
    private fun initOptionLeftDrawer() {
        if (leftOptionMenuContract!=null){
            val transaction = supportFragmentManager.beginTransaction()
            val findFragmentByTag =
                supportFragmentManager.findFragmentByTag(leftOptiontUals)
            val leftPerpetUals = supportFragmentManager.findFragmentByTag(leftPerpetUals)
            if (leftPerpetUals != null) {
                transaction.hide(leftPerpetUals)
            }
            val leftContract=supportFragmentManager.findFragmentByTag(leftContract)
            if (leftContract != null) {
                transaction.hide(leftContract)
            }

            val leftSpots=supportFragmentManager.findFragmentByTag(leftSpot)
            if (leftSpots != null) {
                transaction.hide(leftSpots)
            }
            val homeD=supportFragmentManager.findFragmentByTag(homeMenu)
            if (homeD != null) {
                transaction.hide(homeD)
            }
            transaction.commit()
        }
    }

    private fun initLeftPerpetDrawer() {
        if (leftMenuPerpetUals!=null){
            val transaction = supportFragmentManager.beginTransaction()
            val findFragmentByTag =
                supportFragmentManager.findFragmentByTag(leftPerpetUals)
            val leftContract = supportFragmentManager.findFragmentByTag(leftContract)
            if (leftContract != null) {
                transaction.hide(leftContract)
            }
            val leftOptiontUal=supportFragmentManager.findFragmentByTag(leftOptiontUals)
            if (leftOptiontUal != null) {
                transaction.hide(leftOptiontUal)
            }

            val leftSpots=supportFragmentManager.findFragmentByTag(leftSpot)
            if (leftSpots != null) {
                transaction.hide(leftSpots)
            }
            val homeD=supportFragmentManager.findFragmentByTag(homeMenu)
            if (homeD != null) {
                transaction.hide(homeD)
            }
            transaction.commit()
        }

    }

    private fun initSpotDrawer() {
        if (leftMenuSpot!=null){
            val transaction = supportFragmentManager.beginTransaction()
            val findFragmentByTag =
                supportFragmentManager.findFragmentByTag(leftSpot)
            val leftContract = supportFragmentManager.findFragmentByTag(leftContract)
            if (leftContract != null) {
                transaction.hide(leftContract)
            }
            val leftOptiontUal=supportFragmentManager.findFragmentByTag(leftOptiontUals)
            if (leftOptiontUal != null) {
                transaction.hide(leftOptiontUal)
            }

            val leftPerpetUals=supportFragmentManager.findFragmentByTag(leftPerpetUals)
            if (leftPerpetUals != null) {
                transaction.hide(leftPerpetUals)
            }
            val homeD=supportFragmentManager.findFragmentByTag(homeMenu)
            if (homeD != null) {
                transaction.hide(homeD)
            }
            transaction.commit()
        }

    }

    private fun initHomeDrawer() {
        if (homeDrawerFragment!=null){
            val transaction = supportFragmentManager.beginTransaction()
            val homeDrawerFragment = supportFragmentManager.findFragmentByTag(homeMenu)
            val leftContract = supportFragmentManager.findFragmentByTag(leftContract)
            if (leftContract != null) {
                transaction.hide(leftContract)
            }
            val leftOptiontUal=supportFragmentManager.findFragmentByTag(leftOptiontUals)
            if (leftOptiontUal != null) {
                transaction.hide(leftOptiontUal)
            }

            val leftPerpetUals=supportFragmentManager.findFragmentByTag(leftPerpetUals)
            if (leftPerpetUals != null) {
                transaction.hide(leftPerpetUals)
            }
            val leftSpots=supportFragmentManager.findFragmentByTag(leftSpot)
            if (leftSpots != null) {
                transaction.hide(leftSpots)
            }
            transaction.commit()
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: LoginOutEvent) {
        // Logout returns the content to the first tab's fragment through switchPages.
        switchPages(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginEvent) {
        viewModel.getLotteryGameUrl()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Exit needs a double press. A press more than 2000 ms after the last recorded one
            // only stores the time, shows the toast and consumes the key. Example: presses at
            // 10000 and 11500 ms differ by 1500, so the second press exits. A second press at
            // 12500 ms would instead restart the window.
            if (System.currentTimeMillis() - firsttime > 2000) {
                firsttime = System.currentTimeMillis();
                ToastUtils.showShort(com.caltenia.base.R.string.base_exit);
                return true;
            }
            // The analytics call comes before finish(), and afterwards the key still falls through
            // to super.onKeyDown.
            MobclickAgent.onKillProcess(this)
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }





    /**
     * Measured height of the tab bar, which is 0 until the bar has been laid out.
     */
    val tabHeight: Int
        get() = viewBinding.magicIndicator.height


    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {

    }

}
