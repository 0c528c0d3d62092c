/*
 * Shows deposit, withdrawal and transfer records as three TransactionRecordFragment pages in a
 * ViewPager tied to a tab layout. initView builds the pager, then after a delay opens the page
 * named by the "string_key" extra and gives that page the SymbolBean from the intent. initData
 * asks the view model for wallet symbols and sends each emitted list, with an "all" entry in
 * front, to all three fragments.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.util.ViewPager1Delegate
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.wallet.databinding.WalletNewTransactionRecordBinding
import com.caltenia.wallet.fragment.TransactionRecordFragment
import com.caltenia.wallet.viewmodel.TransActionRecordViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 交易记录页面：充值、提现、转账
 *
 */
class TransactionRecordNewActivity :
    BaseActivity<WalletNewTransactionRecordBinding, TransActionRecordViewModel>() {
    private var symbolBean: SymbolBean? = null
    /**
     * One list instance is shared by all three fragments.
     */
    val symbolBeanList: MutableList<SymbolBean> = mutableListOf()
    override fun initView(savedInstanceState: Bundle?) {

        setMyTitle(R.string.wallet_record)
        // A missing extra gives null, which is still passed to setSelectSymbol.
        symbolBean = intent.getSerializableExtra("serializable_key") as SymbolBean?
        viewBinding.viewPagerRecord.let {
            val walletAdapter = ViewPagerFragmentAdapter(supportFragmentManager)
            // The order of this list sets the page indices 0, 1 and 2 that the when block below
            // selects.
            walletAdapter.setFragmentList(
                arrayListOf(
                    depositFragment,
                    withDrawFragment,
                    transferFragment,
                )
            )
            it.adapter = walletAdapter
        }
        ViewPager1Delegate.install(viewBinding.viewPagerRecord, viewBinding.tablayout)
        lifecycleScope.launch {
            // 延迟后切换到传入的记录类型
            delay(500)
            // A missing or unknown value falls to else and opens page 0, the same as RECHARGE; for
            // example "TRANSFER" opens page 2.
            when (intent.getStringExtra("string_key")) {
                RECHARGE -> {
                    viewBinding.tablayout.onPageSelected(0)
                    depositFragment.setSelectSymbol(symbolBean)
                    viewBinding.viewPagerRecord.currentItem = 0
                }

                WITHDRAW -> {
                    viewBinding.tablayout.onPageSelected(1)
                    withDrawFragment.setSelectSymbol(symbolBean)
                    viewBinding.viewPagerRecord.currentItem = 1
                }

                TRANSFER -> {
                    viewBinding.tablayout.onPageSelected(2)
                    transferFragment.setSelectSymbol(symbolBean)
                    viewBinding.viewPagerRecord.currentItem = 2
                }

                else -> {
                    viewBinding.tablayout.onPageSelected(0)
                    depositFragment.setSelectSymbol(symbolBean)
                    viewBinding.viewPagerRecord.currentItem = 0
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Runs in its own coroutine, so the collector below starts independently of this
            // request.
            viewModel.findWalletSymbol()
        }
        lifecycleScope.launch {
            // For each emission an "all" entry labelled with base_all is appended first, then the
            // symbols; two symbols add three entries.
            viewModel.walletSymbolBeanFlow.collect { list ->
                symbolBeanList.add(
                    SymbolBean(
                        "", 1.0, 1.0, getString(R.string.base_all), 1.0, 0.0, 1.0, "", "", 0.0,
                        0.0
                    )
                )
                symbolBeanList.addAll(list)
                depositFragment.setSymbolList(symbolBeanList)
                withDrawFragment.setSymbolList(symbolBeanList)
                transferFragment.setSymbolList(symbolBeanList)
            }
        }
    }

    /**
     * Built when the activity is constructed, so initView and initData both use these same
     * instances.
     */
    val depositFragment = TransactionRecordFragment.newInstance(RECHARGE)
    val withDrawFragment = TransactionRecordFragment.newInstance(WITHDRAW)
    val transferFragment = TransactionRecordFragment.newInstance(TRANSFER)

    companion object {
        // These values are both the fragment type arguments and the expected "string_key" extras.
        const val RECHARGE = "RECHARGE"
        const val WITHDRAW = "WITHDRAW"
        const val TRANSFER = "TRANSFER"
    }
}
