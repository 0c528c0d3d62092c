/*
 * Builds the withdraw screen as a pager of withdraw fragments with a tab strip. The strip is
 * hidden when there is one fragment, and an empty state is shown instead when there are none.
 * initView sets two header icons before calling initWithdraw: one opens the bound-address list and
 * one opens the transaction record screen with "WITHDRAW". initWithdraw maps the entries from
 * KtUtils.getWithdrawData() to two lazily created fragments. The crypto tab's title is chosen by
 * getWithdrawCopyType().
 */
package com.caltenia.wallet.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.getAppDisplayFiatEnable
import com.caltenia.base.getEnableCryptoRechargeWithdraw
import com.caltenia.base.getWithdrawCopyType
import com.caltenia.base.util.ViewPager1Delegate
import com.caltenia.base.util.gone
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.wallet.databinding.WalletNewWithdrawActivityBinding
import com.caltenia.wallet.fragment.NewWithdrawCypFragment
import com.caltenia.wallet.fragment.NewWithdrawThirdFragment
import com.caltenia.wallet.viewmodel.WithDrawChannelViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/wallet/withDrawNewActivity")
class NewWithdrawActivity : BaseActivity<WalletNewWithdrawActivityBinding, WithDrawChannelViewModel>() {

    /**
     * Single lazy instances, so each fragment is built only when its code appears in the withdraw
     * data.
     */
    private val newWithdrawCypFragment by lazy { NewWithdrawCypFragment() }
    private val newWithdrawThirdFragment by lazy { NewWithdrawThirdFragment() }

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.base_withdraw)
        setHeaderRightIcon(R.drawable.icon_go_address)
        // The first right icon goes to the address list; the history icon uses the separate
        // setHeaderRightIcon1 and setHeaderRightOnclick1 slot.
        setHeaderRightOnclick { ActivityUtils.startActivity(BindAddressListActivity::class.java) }
        //右侧图标
        setHeaderRightIcon1(R.drawable.icon_recharge_withdraw_histroy)
        setHeaderRightOnclick1 {
            ActivityUtils.startActivity(
                Intent(
                    this,
                    TransactionRecordNewActivity::class.java
                ).apply {
                    // Same key the deposit screen fills with "RECHARGE"; here the value is
                    // "WITHDRAW".
                    putExtra("string_key", "WITHDRAW")
                }
            )
        }
        initWithdraw()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    private fun initWithdraw(){
        val displayThirdWithdraw = getAppDisplayFiatEnable(true)
        val displayCryptoWithdraw = getEnableCryptoRechargeWithdraw(true)
        // Fragments and titles are added in pairs, so index i of each list describes the same tab
        // and page.
        val fragmentList: ArrayList<Fragment> = ArrayList()
        val titleList: ArrayList<String> = ArrayList()
        // Entries keep their returned order. Codes other than 105 and 103 are skipped, and a
        // repeated code adds the same fragment instance again.
        for (bean in com.caltenia.base.util.KtUtils.getWithdrawData()){
            if (bean.code == 105){
                fragmentList.add(newWithdrawThirdFragment)
                titleList.add(getString(R.string.base_third_withdraw))
            }else if (bean.code == 103){
                // Comparing with == true makes a null result fall back to the address title.
                titleList.add(
                    if (getWithdrawCopyType() == true){
                        getString(R.string.wallet_usd_withdraw)
                    }else{
                        getString(R.string.wallet_symbol_address)
                    }
                )
                fragmentList.add(newWithdrawCypFragment)
            }
        }
        // With no fragment, the state layout shows its empty view and the pager gets no adapter.
        if (fragmentList.size == 0){
            viewBinding.stateLayout.showEmpty()
        }else if (fragmentList.size == 1){
            viewBinding.stateLayout.showContent()
            viewBinding.tabWallet.gone()
            val viewPager = viewBinding.viewPager
            val adapter: ViewPagerFragmentAdapter = ViewPagerFragmentAdapter(this.supportFragmentManager)
            adapter.setFragmentList(fragmentList)
            viewPager.adapter = adapter
            ViewPager1Delegate.install(viewPager, viewBinding.tabWallet)
        }else{
            viewBinding.stateLayout.showContent()
            // Removes any existing tabs, so the strip holds exactly one TextView per title, in the
            // fragment order.
            viewBinding.tabWallet.removeAllViews()
            for (title in titleList){
                val textView = TextView(this)
                textView.text = title
                // pt2Px returns pixels, so the unit is COMPLEX_UNIT_PX to avoid scaling twice.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(18f).toFloat())
                viewBinding.tabWallet.addView(textView)
                // The cast expects addView to have assigned DslTabLayout.LayoutParams; the 24pt
                // right margin sets the gap between tabs.
                val layoutParams = textView.layoutParams as DslTabLayout.LayoutParams
                layoutParams.rightMargin = AdaptScreenUtils.pt2Px(24f)
            }
            val viewPager = viewBinding.viewPager
            val adapter: ViewPagerFragmentAdapter = ViewPagerFragmentAdapter(this.supportFragmentManager)
            adapter.setFragmentList(fragmentList)
            viewPager.adapter = adapter
            ViewPager1Delegate.install(viewPager, viewBinding.tabWallet)
        }

    }
}
