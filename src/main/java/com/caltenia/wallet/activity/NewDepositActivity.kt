/*
 * Builds the deposit screen as a pager of deposit fragments with a matching tab strip. initView
 * sets the title and a header icon that opens the transaction record screen, then calls
 * initDeposit. initDeposit turns the entries from KtUtils.getStoredData() into paired fragment and
 * title lists and drops the entries switched off by two app flags. It then picks one of three
 * layouts by how many fragments remain. Each fragment is a single lazy instance held by the
 * activity, so the object that is added is the same one later removed.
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
import com.caltenia.base.util.ViewPager1Delegate
import com.caltenia.base.util.gone
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.wallet.databinding.WalletNewDepositActivityBinding
import com.caltenia.wallet.fragment.FiatCurrencyRechargeFragment
import com.caltenia.wallet.fragment.NewCypDepositFragment
import com.caltenia.wallet.fragment.NewThirdDepositFragment
import com.caltenia.wallet.viewmodel.WithDrawChannelViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/wallet/newDepositPath")
class NewDepositActivity : BaseActivity<WalletNewDepositActivityBinding, WithDrawChannelViewModel>() {

    /**
     * Lazy, so a fragment is built only when its code appears in the stored data; remove() below
     * matches this one instance by identity.
     */
    private val depositCypFragment by lazy { NewCypDepositFragment() }
    private val depositThirdFragment by lazy { NewThirdDepositFragment() }
    private val fiatCurrencyRechargeFragment by lazy { FiatCurrencyRechargeFragment() }

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.base_save)
        initDeposit()
        setHeaderRightIcon(com.caltenia.base.R.drawable.icon_recharge_withdraw_histroy)
        setHeaderRightOnclick {
            ActivityUtils.startActivity(
                Intent(
                    this,
                    TransactionRecordNewActivity::class.java
                ).apply {
                    // NewWithdrawActivity sends "WITHDRAW" under this same key, so the value is
                    // what separates the two history views.
                    putExtra("string_key", "RECHARGE")
                }
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    private fun initDeposit(){
        // Both flags are read with false here, while the withdraw screen calls the same getters
        // with true.
        val displayThirdDeposit = getAppDisplayFiatEnable(false)
        val displayCryptoDeposit = getEnableCryptoRechargeWithdraw(false)
        // Titles and fragments are added in pairs, so index i of one list matches index i of the
        // other, and that is the order of the tabs and pages.
        val fragmentList: ArrayList<Fragment> = ArrayList()
        val titleList: ArrayList<String> = ArrayList()
        // Entries keep their stored order. Codes other than 104, 102 and 117 are ignored, and a
        // repeated code adds the same fragment instance again.
        for (bean in com.caltenia.base.util.KtUtils.getStoredData()){
            if (bean.code == 104){
                titleList.add(getString(R.string.base_third_deposit))
                //第三方充值
                fragmentList.add(depositThirdFragment)
            }else if (bean.code == 102){
                titleList.add(getString(R.string.wallet_symbol_address))
                //加密货币充值
                fragmentList.add(depositCypFragment)
            }else if (bean.code == 117){
                //法币充值
                titleList.add(getString(R.string.fiat_currency_stored))
                fragmentList.add(fiatCurrencyRechargeFragment)
            }
        }
        // Comparing with != true makes a null flag count as off. This filtering runs after the
        // loop and only touches the third and crypto entries, so the 117 fragment is never
        // removed. Removing the fragment by identity and the title by its text keeps both lists
        // aligned, e.g. [third, crypto, fiat] becomes [crypto, fiat].
        if (displayThirdDeposit != true){
            fragmentList.remove(depositThirdFragment)
            titleList.remove(getString(R.string.base_third_deposit))
        }
        if (displayCryptoDeposit != true){
            fragmentList.remove(depositCypFragment)
            titleList.remove(getString(R.string.wallet_symbol_address))
        }
        // With no fragment left, the state layout shows its empty view and the pager gets no
        // adapter.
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
            // Clears any tabs already in the layout, so only the titles added below appear, one
            // per fragment and in the same order.
            viewBinding.tabWallet.removeAllViews()
            for (title in titleList){
                val textView = TextView(this)
                textView.text = title
                // pt2Px already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(18f).toFloat())
                viewBinding.tabWallet.addView(textView)
                // The cast expects addView to have given the child DslTabLayout.LayoutParams; the
                // 24pt right margin spaces the tabs apart.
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
