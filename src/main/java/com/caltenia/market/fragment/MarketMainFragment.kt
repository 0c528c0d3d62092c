/*
 * Hosts a market screen that fills one ViewPager with MarketListFragment pages, either as a single
 * drawer list or behind two levels of tabs. Each page gets a MarketListConfig under the "config"
 * key. initData reads the incoming config and picks the mode. In drawer mode it hides both tab
 * strips and shows one list. Otherwise the first-level tabs (hot, collect, then one per supported
 * symbol type) either show a second strip with one page per type or a single page for the chosen
 * type, and each choice replaces the pager adapter. A debounced search box sends its text to the
 * adapter's current page, and onDestroyView disposes that subscription.
 */
package com.caltenia.market.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.MarketListConfig
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.ViewPager1Delegate
import com.caltenia.base.util.gone
import com.caltenia.base.util.runWithTryCatch
import com.caltenia.base.util.visible
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.market.databinding.MarketMainFragmentBinding
import com.caltenia.market.viewmodel.MarketMainViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class MarketMainFragment : BaseFragment<MarketMainFragmentBinding, MarketMainViewModel>() {

    /**
     * Parsed from the arguments in initData. It is null when no config was passed, which selects
     * the smaller top margins below and makes getSymbolListConfig fall back to its defaults.
     */
    private var config: MarketListConfig? = null

    /**
     * Page instances are created once and reused across rebuilds; each rebuild only replaces their
     * arguments before handing them to a new adapter. The hot and collect tabs share these four
     * instances.
     */
    private val spotHotFragment = MarketListFragment()
    private val perpetualHotFragment = MarketListFragment()
    private val secondHotFragment = MarketListFragment()
    private val optionsHotFragment = MarketListFragment()

    /**
     * Used when a first-level tab for one symbol type is selected; their configs are always built
     * with status 2.
     */
    private val spotSingleFragment = MarketListFragment()
    private val perpetualSingleFragment = MarketListFragment()
    private val secondSingleFragment = MarketListFragment()
    private val optionsSingleFragment = MarketListFragment()

    private val drawerFragment = MarketListFragment()

    /**
     * Holds the search subscription so initSearch can replace it and onDestroyView can release it.
     */
    private var searchDisposable: Disposable? = null

    override fun initData(view: View, savedInstanceState: Bundle?) {
        // The as? cast makes a missing or differently typed argument give null instead of
        // throwing.
        config = arguments?.getSerializable("config") as? MarketListConfig

        if (config != null && config!!.isDrawer) {
            viewBinding.run {
                tablayoutFirst.gone()
                tablayoutSecond.gone()
            }
            //抽屉模式
            drawerFragment.arguments = Bundle().apply {
                // These setters change the config object itself before it goes into the bundle, so
                // later calls to getSymbolListConfig also read isShowCollect and isShowImage as
                // true.
                config?.isShowCollect = true
                config?.isShowImage = true
                putSerializable("config", config)
            }
            viewBinding.viewPager.adapter = ViewPagerFragmentAdapter(childFragmentManager).apply {
                setFragmentList(arrayListOf(drawerFragment))
            }
        } else {
            initFirstTablayout()
        }

        // The search box is made visible only outside drawer mode and only when the config asks
        // for the collect column. With a null config it keeps the visibility set in its layout.
        if (config != null && !config!!.isDrawer &&  config?.isShowCollect == true){ viewBinding.etSearch.visible() }
        // Search is wired in both modes, so typing always targets whatever page the adapter
        // reports as current.
        initSearch()
    }

    //一级标题
    private fun initFirstTablayout() {
        //动态类型
        val dynamicSymbolFirstTabs = mutableListOf<Pair<SymbolType, String>>().apply {
            // The fixed HOT and COLLECT tabs come first, so indexes 0 and 1 are those two and the
            // symbol types follow in the order getDynamicTitles returns them.
            add(Pair(SymbolType.HOT, getString(com.caltenia.base.R.string.hot)))
            add(Pair(SymbolType.COLLECT, getString(com.caltenia.base.R.string.base_mySelect)))
            addAll(getDynamicTitles())
        }

        //动态显示
        viewBinding.tablayoutFirst.apply {
            // Clearing first keeps repeated calls from stacking duplicate tabs.
            removeAllViews()
            dynamicSymbolFirstTabs.forEach {
                val textView = TextView(context).apply {
                    text = it.second
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(16f).toFloat())
                    gravity = Gravity.CENTER
                    setPadding(0, 0, AdaptScreenUtils.pt2Px(24f), 0)
                }
                addView(textView)
            }

            configTabLayoutConfig {
                setOnSelectIndexChange { index, selectIndexList, reselect, fromUser ->
                    val selectTab = dynamicSymbolFirstTabs[selectIndexList.first()]
                    // Clearing the box also makes the debounced search send an empty query to
                    // whichever page is current once the new adapter is set.
                    viewBinding.etSearch.setText("")
                    // Moves the pager's top margin so it sits below the visible tab strips; values
                    // are in pt and go through pt2Px. With a config, HOT and COLLECT use 136 and
                    // single types use 90; without one, they use 96 and 56.
                    val params  = viewBinding.viewPager.layoutParams as ConstraintLayout.LayoutParams
                    when (selectTab.first) {
                        //二级标题
                        SymbolType.HOT -> {
                            // Shows the second strip and resets it to index 0, then rebuilds the
                            // pages with status 0 for hot; COLLECT does the same with status 1.
                            initSecondTab( )
                            initTablayoutHot(0)
                            params.setMargins(0, AdaptScreenUtils.pt2Px(if (config != null) 136f else 96f), 0 ,0 )
                        }
                        SymbolType.COLLECT -> {
                            initSecondTab()
                            initTablayoutCollect(1)
                            params.setMargins(0, AdaptScreenUtils.pt2Px(if (config != null) 136f else 96f ), 0 ,0 )
                        }
                        else -> {
                            // Any other selection is one of the symbol types from
                            // getDynamicTitles, shown as one page with the second strip hidden.
                            initSingleType(selectTab.first)
                            viewBinding.tablayoutSecond.gone()
                            params.setMargins(0, AdaptScreenUtils.pt2Px(if (config != null) 90f else 56f ), 0 ,0 )
                        }
                    }


                }
            }
        }


    }

    //二级标题
    private fun initSecondTab( ) {
        //动态显示
        val tablayout = viewBinding.tablayoutSecond
        //获取动态类型
        val list = getDynamicTitles()
        tablayout.visible()

        // Tabs are added only while the strip is empty, so the labels from the first call are kept
        // even if the contract data changes later.
        if(tablayout.childCount == 0 ){
            list.forEach {
                val textView = TextView(tablayout.context).apply {
                    text = it.second
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(16f).toFloat())
                    gravity = Gravity.CENTER
                    setPadding(0, 0, AdaptScreenUtils.pt2Px(24f), 0)
                }
                tablayout.addView(textView)
            }
        }
       // Selecting the first tab on every entry keeps the strip in step with the new adapter,
       // which starts on page 0.
       tablayout.setCurrentItem(0)
    }

    //热搜
    private fun initTablayoutHot( status: Int) {
        LogUtils.e("还在执行")
        //三级的fragment
        val mFragmentList = arrayListOf<Fragment>()

        // Pages are added in the same order getDynamicTitles gives the second strip's labels, so
        // tab index i maps to page i.
        getDynamicTitles().forEach {
            when (it.first) {
                SymbolType.SPOT -> {
                    spotHotFragment.arguments =
                        Bundle().apply { putSerializable("config", getSymbolListConfig(SymbolType.SPOT ,status)) }
                    mFragmentList.add(spotHotFragment)
                }

                SymbolType.PERPETUAL -> {
                    perpetualHotFragment.arguments =
                        Bundle().apply { putSerializable("config", getSymbolListConfig(SymbolType.PERPETUAL,status)) }
                    mFragmentList.add(perpetualHotFragment)
                }

                SymbolType.SECOND -> {
                    secondHotFragment.arguments =
                        Bundle().apply { putSerializable("config", getSymbolListConfig(SymbolType.SECOND,status)) }
                    mFragmentList.add(secondHotFragment)
                }

                SymbolType.OPTIONS -> {
                    optionsHotFragment.arguments =
                        Bundle().apply { putSerializable("config", getSymbolListConfig(SymbolType.OPTIONS,status)) }
                    mFragmentList.add(optionsHotFragment)
                }
                else -> {}
            }
        }

        // Links the pager and the second strip again on each rebuild. Its callback clears the
        // search box whenever the page changes.
        ViewPager1Delegate.install(
            viewBinding.viewPager as ViewPager, viewBinding.tablayoutSecond, onPageSelected = {
                viewBinding.etSearch.setText("")    //切换二级标题清空搜索框
            }
        )
        // A new adapter is set each time, replacing whatever pages were shown before.
        viewBinding.viewPager.adapter = ViewPagerFragmentAdapter(childFragmentManager).apply {
            setFragmentList(mFragmentList)
        }
    }

    //自选
    private fun initTablayoutCollect( status: Int) {
        LogUtils.e("还在执行")
        val mFragmentList = arrayListOf<Fragment>()
        // Uses the same four page instances as initTablayoutHot and differs only in the status
        // passed into their configs.
        getDynamicTitles().forEach {
            when (it.first) {
                SymbolType.SPOT -> {
                    spotHotFragment.arguments =
                        Bundle().apply { putSerializable("config", getSymbolListConfig(SymbolType.SPOT ,status)) }
                    mFragmentList.add(spotHotFragment)
                }

                SymbolType.PERPETUAL -> {
                    perpetualHotFragment.arguments =
                        Bundle().apply { putSerializable("config", getSymbolListConfig(SymbolType.PERPETUAL,status)) }
                    mFragmentList.add(perpetualHotFragment)
                }

                SymbolType.SECOND -> {
                    secondHotFragment.arguments =
                        Bundle().apply { putSerializable("config", getSymbolListConfig(SymbolType.SECOND,status)) }
                    mFragmentList.add(secondHotFragment)
                }

                SymbolType.OPTIONS -> {
                    optionsHotFragment.arguments =
                        Bundle().apply { putSerializable("config", getSymbolListConfig(SymbolType.OPTIONS,status)) }
                    mFragmentList.add(optionsHotFragment)
                }
                else -> {}
            }
        }

        ViewPager1Delegate.install(
            viewBinding.viewPager as ViewPager, viewBinding.tablayoutSecond, onPageSelected = {
                viewBinding.etSearch.setText("")    //切换二级标题清空搜索框
            }
        )

        viewBinding.viewPager.adapter = ViewPagerFragmentAdapter(childFragmentManager).apply {
            setFragmentList(mFragmentList)
        }
    }

    //单个类型
    private fun initSingleType(type: SymbolType) {
        // A type not matched below leaves this list empty, and the pager gets an adapter with no
        // pages.
        val fragmentList = arrayListOf<Fragment>()
        when (type) {
            SymbolType.SPOT ->{
                spotSingleFragment.arguments =
                    Bundle().apply { putSerializable("config", getSymbolListConfig(type , 2)) }
                fragmentList.add(spotSingleFragment)

            }
            SymbolType.PERPETUAL ->{
                perpetualSingleFragment.arguments =
                    Bundle().apply { putSerializable("config", getSymbolListConfig(type , 2)) }
                fragmentList.add(perpetualSingleFragment)
            }
            SymbolType.SECOND ->{
                secondSingleFragment.arguments =
                    Bundle().apply { putSerializable("config", getSymbolListConfig(type ,2)) }
                fragmentList.add(secondSingleFragment)
            }
            SymbolType.OPTIONS ->{
                optionsSingleFragment.arguments =
                    Bundle().apply { putSerializable("config", getSymbolListConfig(type, 2)) }
                fragmentList.add(optionsSingleFragment)
            }
            else -> {}
        }
        viewBinding.viewPager.adapter = ViewPagerFragmentAdapter(childFragmentManager).apply {
            setFragmentList(fragmentList)
        }
    }

    // 获取默认配置
    private fun getSymbolListConfig(type: SymbolType,status: Int): MarketListConfig = MarketListConfig(
        config?.isShowCollect ?: false,
        config?.isItemSelect ?: false,
        config?.isShowSort ?: true,
        config?.isShowImage ?: true,
        type,
        status
    )

    /**
     * 动态类型
     */
    private fun getDynamicTitles(): MutableList<Pair<SymbolType, String>> {
        val titles = mutableListOf<Pair<SymbolType, String>>()

        // Keeps the order of KtUtils.getContractData() and maps codes 10, 9, 2 and 3 to SPOT,
        // PERPETUAL, SECOND and OPTIONS; other codes are dropped. An empty or unmatched source
        // gives an empty list, and a repeated code gives a repeated tab.
        for (bean in KtUtils.getContractData()) {
            val type = when (bean.code) {
                10 -> Pair(SymbolType.SPOT, getString(com.caltenia.base.R.string.spot_goods))
                9 -> Pair(SymbolType.PERPETUAL, getString(com.caltenia.base.R.string.base_perpetuals_title))
                2 -> Pair(SymbolType.SECOND, getString(com.caltenia.base.R.string.base_contract))
                3 -> Pair(SymbolType.OPTIONS, getString(com.caltenia.base.R.string.base_options_contract))
                else -> null // 过滤不需要处理的类型
            }

            type?.let { titles.add(it) } // 非空才添加
        }

        return titles
    }

    //搜索
    private fun initSearch( ){
        // Disposing any earlier subscription first keeps a second call from leaving two listeners
        // on the same box.
        searchDisposable?.dispose()
        // textChanges emits the current text on subscribe and on each edit. debounce waits until
        // 500 ms pass with no change, so typing three letters quickly sends one query, and
        // observeOn moves delivery to the main thread for the page call.
        searchDisposable = RxTextView.textChanges(viewBinding.etSearch)
            .debounce(500,TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val viewPagerAdapter = viewBinding.viewPager.adapter
                viewPagerAdapter?.apply {
                    // The query goes only to the adapter's current page; other pages keep their
                    // earlier filter until the text changes again while they are current.
                    runWithTryCatch {
                        (this as ViewPagerFragmentAdapter).currentFragment.run {
                            (this as MarketListFragment).searchData(it.toString())
                        }
                    }
                }
            }
    }
    override fun onDestroyView() {
        // Disposed before super.onDestroyView so a pending debounced emission cannot reach
        // viewBinding after the view is torn down.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    /**
     * No observers are registered here; the screen is driven by tab selection and the search box.
     */
    override fun initObservable() {}
}
