/*
 * Hosts the contract section as a tabbed pager whose pages and titles come from
 * KtUtils.getContractData() codes (9 perpetuals, 2 seconds, 3 options), then drops the kinds whose
 * display switches are off. titlesRecode and the fragment list are built in the same order so that
 * one pager index addresses both. Sticky SelectSymbolEvent posts store the wanted tab in
 * UrlHandle.CURRENTITEM and move the pager once initData has finished. The details icon opens
 * SymbolDetailsActivity with the current tab's type and symbol. EventBus registration in initData
 * is paired with unregistration in onDestroyView.
 */
package com.caltenia.contract.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.binaryOptionType
import com.caltenia.base.getEnableOptionsDisplaySwitch
import com.caltenia.base.enablePerpetualDisplay
import com.caltenia.base.getEnableSecondDisplaySwitch
import com.caltenia.base.eventbusBean.SelectSymbolEvent
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.optionsType
import com.caltenia.base.secondPreCount
import com.caltenia.base.secondsType
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setPagerChanged
import com.caltenia.base.util.toGson
import com.caltenia.contract.databinding.ContractMainFragmentBinding
import com.caltenia.contract.options.fragment.BinaryOptionsFragment
import com.caltenia.contract.options.fragment.OptionsFragment
import com.caltenia.contract.options.fragment.SecondsFragment
import com.caltenia.contract.options.fragment.SecondsFragment1
import com.caltenia.contract.viewmodel.ContractViewModel
import com.caltenia.contract.viewmodel.OptionViewModel
import com.caltenia.market.ui.SymbolDetailsActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 合约主要框架
 */
@Route(path = "/contract/contractMain")
class ContractMainFragment : BaseFragment<ContractMainFragmentBinding, ContractViewModel>() {


    /**
     * Until this is true, the event handler only records the tab index, and initData applies it
     * afterwards.
     */
    var isInit = false
    /**
     * Index of the perpetuals title in titlesRecode, or -1 when that tab is absent.
     */
    private var perpetualsPosition = -1

    companion object {
        var selectType = 0
    }

    /**
     * Resolved through ARouter when the fragment is constructed, and the cast requires that route
     * to produce a Fragment.
     */
    var perpetualsFragment =
        ARouter.getInstance().build("/app_main/PerpetualsFragment").withInt("int_key", 3)
            .navigation() as Fragment

    /**
     * 秒合约
     */
    private val secondFragment: BaseFragment<out ViewBinding, OptionViewModel> =
        if (secondsType) if (secondPreCount == 0) SecondsFragment() else SecondsFragment1() else ContractFragment()

    /**
     *期权合约
     */
    private val optionFragment: BaseFragment<out ViewBinding, OptionViewModel> =
        if (binaryOptionType) if (optionsType) OptionsFragment() else ContractFragment() else BinaryOptionsFragment()


    /**
     * 标题list
     */
    val titlesRecode by lazy {
        // Built lazily on first use because getString needs an attached context. For example,
        // codes [9, 2, 3] give [perpetuals, contract, options] with perpetualsPosition 0, and any
        // other code adds no title.
        arrayListOf<String>().apply {
            KtUtils.getContractData().forEach {
                if (it.code == 9) {
                    add(getString(R.string.base_perpetuals_title))
                    // size - 1 is the index of the title just added.
                    perpetualsPosition = size - 1
                } else if (it.code == 2) {
                    add(getString(R.string.base_contract))
                } else if (it.code == 3) {
                    add(getString(R.string.base_options_contract))
                }
            }
        }
    }


    override fun initData(view: View, savedInstanceState: Bundle?) {
        // Each page is given a different int_key (0 for seconds, 1 for options) before the pager
        // adds it.
        secondFragment.arguments = Bundle().apply {
            putInt("int_key", 0)
        }
        optionFragment.arguments = Bundle().apply {
            putInt("int_key", 1)
        }
        // Uses the same loop and code order as titlesRecode, so index i of both lists names the
        // same tab.
        val fragmentList = arrayListOf<Fragment>().apply {
            KtUtils.getContractData().forEach {
                if (it.code == 9) {
                    add(perpetualsFragment)
                } else if (it.code == 2) {
                    add(secondFragment)
                } else if (it.code == 3) {
                    add(optionFragment)
                }
            }
        }
        /**
         * perpetuals 永续合约
         * options 期权
         * second 秒合约
         */
        if (!enablePerpetualDisplay) {
            // The fragment and its title are removed together so the two lists stay aligned.
            fragmentList.remove(perpetualsFragment)
            titlesRecode.remove(getString(R.string.base_perpetuals_title))
            perpetualsPosition = -1
        }
        if (!getEnableOptionsDisplaySwitch()) {
            fragmentList.remove(optionFragment)
            titlesRecode.remove(getString(R.string.base_options_contract))
        }
        if (!getEnableSecondDisplaySwitch()) {
            fragmentList.remove(secondFragment)
            titlesRecode.remove(getString(R.string.base_contract))
        }
        // Recomputed because removals shift indexes; for example, codes [2, 9] with seconds
        // disabled move perpetuals from index 1 to 0.
        perpetualsPosition = titlesRecode.indexOf(getString(R.string.base_perpetuals_title))
        // Registering here delivers any sticky SelectSymbolEvent at once, and since isInit is
        // still false it only sets CURRENTITEM, which the pager applies a few lines below.
        EventBus.getDefault().register(this)
        // When every kind is disabled, only the empty group is shown.
        viewBinding.groupEmpty.visibility = if (fragmentList.isEmpty()) View.VISIBLE else View.GONE
        viewBinding.groupContent.visibility =
            if (fragmentList.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.viewPager2.offscreenPageLimit = 1
        viewBinding.magicIndicatorFirst.initTab(titlesRecode)
            .setTitleSize(16f)
            .getCommonNavigatorAdapter()
            .setViewPager(viewBinding.viewPager2, childFragmentManager)
            .setFragmentList(fragmentList)
            .bind()
        // Opens on the tab chosen by the last selection event, or on UrlHandle's stored default.
        viewBinding.viewPager2.currentItem = UrlHandle.CURRENTITEM
        // Keeps the indicator in step with swipes as well as tab taps.
        viewBinding.viewPager2.setPagerChanged {
            viewBinding.magicIndicatorFirst.onPageSelected(it)
        }
        // Once hidden, the icon stays gone for every tab while this view lives.
        if (perpetualsPosition == 0) {
            viewBinding.ivDetails.gone()
        }
        viewBinding.ivDetails.onClick {
            val intent = Intent(context, SymbolDetailsActivity::class.java)
            // Uses the current pager index as a position in titlesRecode, which relies on the two
            // lists being aligned.
            when (titlesRecode[viewBinding.viewPager2.currentItem]) {
                getString(R.string.base_perpetuals_title) -> {
                    intent.putExtra("string_key" , SymbolType.PERPETUAL.name)
                    // The perpetual page's symbol comes from UrlHandle rather than from the
                    // fragment.
                    intent.putExtra("PERPETUAL", UrlHandle.PERPETUALS_LOCAL_SYMBOL)
                }

                getString(R.string.base_contract) -> {
                    intent.putExtra("string_key" , SymbolType.SECOND.name)
                    // Only ContractFragment and the two seconds pages carry a symbolBean here; other
                    // pages take the empty-string branch.
                    val fragment = fragmentList[viewBinding.viewPager2.currentItem]
                    val bean = when (fragment) {
                        is ContractFragment -> fragment.symbolBean
                        is SecondsFragment -> fragment.symbolBean
                        is SecondsFragment1 -> fragment.symbolBean
                        else -> ""
                    }
                    // If symbolBean is null, the extra is stored as null.
                    intent.putExtra("symbol", bean?.toGson())
                }

                getString(R.string.base_options_contract) -> {
                    intent.putExtra("string_key" , SymbolType.OPTIONS.name)
                    val fragment = fragmentList[viewBinding.viewPager2.currentItem]
                    // Uses the same lookup as the seconds tab, but matched against the option page
                    // classes.
                    val bean = when (fragment) {
                        is ContractFragment -> fragment.symbolBean
                        is BinaryOptionsFragment -> fragment.symbolBean
                        is OptionsFragment -> fragment.symbolBean
                        else -> ""
                    }
                    intent.putExtra("symbol", bean?.toGson())
                }
            }
            // A title that matches no branch still launches the activity, just without type or
            // symbol extras.
            ActivityUtils.startActivity(intent)
        }
        isInit = true

    }

    /**
     * Because the event is sticky, the latest one is delivered on registration as well as on later
     * posts, and it is always handled on the main thread. For example, SECOND with titles
     * [perpetuals, contract] sets CURRENTITEM to 1, while a missing title gives -1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onContractSelectEvent(event: SelectSymbolEvent) {
        LogUtils.e("初始化333333 ContractMainFragment==${event.type}")
        when (event.type) {
            // 永续合约
            SymbolType.PERPETUAL -> UrlHandle.CURRENTITEM =
                titlesRecode.indexOf(getString(R.string.base_perpetuals_title))

            //秒合约
            SymbolType.SECOND -> UrlHandle.CURRENTITEM =
                titlesRecode.indexOf(getString(R.string.base_contract))

            // 期权合约
            SymbolType.OPTIONS -> UrlHandle.CURRENTITEM =
                titlesRecode.indexOf(getString(R.string.base_options_contract))

            else -> {}
        }
        // Before init, the pager does not exist yet, so only the stored index changes.
        if (isInit) viewBinding.viewPager2.setCurrentItem(UrlHandle.CURRENTITEM)
    }


    override fun initObservable() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters to match the registration in initData, so a recreated view can register
        // again.
        EventBus.getDefault().unregister(this)
    }
}
