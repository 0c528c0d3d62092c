/*
 * Lending screen that reads two serialized lists from its launching intent and builds a tabbed
 * pager from the first of them. initView sets the header and makes the right icon pass both lists
 * on to LendingRecordActivity. It then calls initIndicator, which splits the date list by kind and
 * adds one tab for each group that is not empty. Both lists are lazy, so the intent is read only
 * when a list is first used. A touch that starts outside the focused view hides the soft keyboard.
 */
package com.caltenia.home.lending.activity

import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.LendingDateBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.util.isShouldHideKeyboard
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.home.databinding.ActivityLendingMainBinding
import com.caltenia.home.lending.fragment.LendingCashFragment
import com.caltenia.home.lending.fragment.LendingDigitalCurFragment
import com.caltenia.home.lending.viewmodel.BaseLendingViewModel

class LendingMainActivity : BaseActivity<ActivityLendingMainBinding, BaseLendingViewModel>() {

    private val lendingDigitalCurFragment by lazy { LendingDigitalCurFragment() }
    private val lendingCashFragment by lazy { LendingCashFragment() }
    /**
     * The cast is to a non-null list, so the intent must carry this extra under this key.
     */
    private val list by lazy { intent?.getSerializableExtra("serializable_key1") as ArrayList<LendingDateBean> }
    private val listSymbol by lazy { intent?.getSerializableExtra("serializable_key2") as ArrayList<SymbolBean> }

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(getString(R.string.lending_tab))
        setHeaderRightIcon(R.drawable.icon_history)
        // Forwards both lists under the same keys, so the record screen reads them the way this
        // screen does.
        setHeaderRightOnclick {
            val bundle = Bundle()
            bundle.putSerializable("serializable_key1", list)
            bundle.putSerializable("serializable_key2", listSymbol)
            ActivityUtils.startActivity(bundle, LendingRecordActivity::class.java)
        }
        initIndicator()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * 初始化选项栏
     */
    private fun initIndicator() {
        // Entries with kind 1 decide the cash tab and entries with kind 0 decide the
        // digital-currency tab. Any other kind value adds no tab.
        val listSheQu = list.filter { it.kind == 1 }
        val listDigitalCur = list.filter { it.kind == 0 }
        val fragmentList = ArrayList<Fragment>()
        val indicatorList = ArrayList<String>()
        if (listSheQu.size > 0) {
            fragmentList.add(lendingCashFragment)
            indicatorList.add(getString(R.string.lending_cash))
        }
        if (listDigitalCur.size > 0) {
            // Inserting at index 0 puts the digital tab first. With both groups present the order
            // is digital, then cash. With only kind 1 entries, the cash tab stands alone.
            fragmentList.add(0, lendingDigitalCurFragment)
            indicatorList.add(0, getString(R.string.lending_digital_cur))
        }
        val layoutEmpty = viewBinding.statesLayout
        // If neither kind is present, the empty state is shown.
        if (fragmentList.size == 0) {
            layoutEmpty.showEmpty()
        } else {
            layoutEmpty.showContent()
            val mFragmentAdapter = ViewPagerFragmentAdapter(supportFragmentManager)
            mFragmentAdapter.setFragmentList(fragmentList)
            viewBinding.viewPagerLending.adapter = mFragmentAdapter
            val navigatorAdapter = viewBinding.magicIndicator
                    .initTab(indicatorList)
                    .setTitleSize(18f).getCommonNavigatorAdapter()
            // The same fragmentList feeds the pager adapter and the navigator, so tab i always
            // matches page i.
            navigatorAdapter.setViewPager(viewBinding.viewPagerLending, supportFragmentManager).setFragmentList(fragmentList).bind()
            viewBinding.viewPagerLending.currentItem = 0
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            // The check runs only at the start of a gesture. super is called on every path, so
            // normal dispatch continues.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                if (isShouldHideKeyboard(currentFocus, ev)) {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
