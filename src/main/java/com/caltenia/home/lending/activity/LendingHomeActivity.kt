/*
 * Shows a lending home screen that lists lending entries in a hot-coin list, re-sorts them by rate
 * through a bottom pop-up, and opens the record, main and introduce screens. Each onResume asks
 * the view model to refetch symbols and lending dates, and the collectors started in initData
 * store the emitted lists in list and listLending. The adapter is refreshed only with lending
 * entries. Click handlers and the sort pop-up read these fields when they run, so they always use
 * the most recently collected data.
 */
package com.caltenia.home.lending.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.LendingDateBean
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.util.onClick
import com.caltenia.base.views.SelectBotPopView
import com.caltenia.home.databinding.ActivityLendingHomeBinding
import com.caltenia.home.lending.adapter.LendingHotCoinAdapter
import com.caltenia.home.lending.adapter.SelectTypeAdapter
import com.caltenia.home.lending.viewmodel.BaseLendingViewModel
import kotlinx.coroutines.launch

class LendingHomeActivity : BaseActivity<ActivityLendingHomeBinding, BaseLendingViewModel>() {

    private val lendingHotAdapter: LendingHotCoinAdapter by lazy { LendingHotCoinAdapter() }

    /**
     * Replaced by each walletSymbolBeanFlow emission and passed on to the record and main screens;
     * it stays empty until the first emission.
     */
    var list: ArrayList<SymbolBean> = arrayListOf()

    var listLending: ArrayList<LendingDateBean> = arrayListOf()

    private val selectRankList: ArrayList<SelectedTypeBean> by lazy {
        arrayListOf(
            SelectedTypeBean(
                getString(R.string.base_select_rank_high_to_low),
                1
            ),
            SelectedTypeBean(
                getString(R.string.base_select_rank_low_to_high),
                2
            )
        )
    }
    private val selectAdapter: SelectTypeAdapter by lazy { SelectTypeAdapter() }

    /**
     * Built on the first tap of tvTxt3. Before the pop-up is created, the label is set to
     * low-to-high, so that option shows as selected even though the list still keeps its collected
     * order.
     */
    private val selectRankDialog: SelectBotPopView<SelectedTypeBean, ItemSelectCoinBinding> by lazy {
        selectAdapter.mSelectContent = getString(R.string.base_select_rank_low_to_high)
        SelectBotPopView(
            this@LendingHomeActivity,
            getString(R.string.rate_rank_title),
            this@LendingHomeActivity.selectRankList,
            this@LendingHomeActivity.selectAdapter,
            {
                // A null selection clears the highlighted label, and the list is then sorted
                // ascending.
                selectAdapter.mSelectContent = it?.content ?: ""
                selectAdapter.notifyDataSetChanged()
                lendingHotAdapter.submitList(
                    when (it?.type) {
                        // Only type 1 sorts descending; any other type, including null, sorts
                        // ascending. Rates 0.05, 0.12, 0.08 become 0.12, 0.08, 0.05 for type 1.
                        1 -> listLending.sortedByDescending { it.rate }

                        else -> listLending.sortedBy { it.rate }
                    }
                )
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Forwarded unchanged to LendingMainActivity under the same key.
        val bean = intent.getSerializableExtra("serializable_key") as SettingInfoBean
        setMyTitle(getString(R.string.lending_tab))
        setHeaderRightIcon(R.drawable.icon_history)
        setHeaderRightOnclick {
            val bundle = Bundle()
            // The record screen gets both lists under key1 and key2 but not the settings bean.
            bundle.putSerializable("serializable_key1", listLending)
            bundle.putSerializable("serializable_key2", list)
            ActivityUtils.startActivity(bundle, LendingRecordActivity::class.java)
        }


        viewBinding.tvGoLending.onClick {
            val bundle = Bundle()
            bundle.putSerializable("serializable_key", bean)
            bundle.putSerializable("serializable_key1", listLending)
            bundle.putSerializable("serializable_key2", list)
            ActivityUtils.startActivity(bundle, LendingMainActivity::class.java)
        }
        viewBinding.tvTxt2.text = SpanUtils().append(getString(R.string.lending_home_introduce_title1)).setForegroundColor(
            ContextCompat.getColor(this@LendingHomeActivity,R.color.base_term_2))
            .setClickSpan(
                ContextCompat.getColor(
                    this,
                    R.color.base_term_2
                ), true
            ) {
                // runCatching discards any exception thrown while starting the introduce screen
                // from the span click.
                runCatching { ActivityUtils.startActivity(LendingIntroduceActivity::class.java) }
            }
            .setBold()
            .create()
        viewBinding.tvTxt2.onClick {
            ActivityUtils.startActivity(LendingIntroduceActivity::class.java)
        }
        viewBinding.ivNext.onClick {
            ActivityUtils.startActivity(LendingIntroduceActivity::class.java)
        }

        viewBinding.tvTxt3.onClick {
            selectRankDialog.showPop(this)
        }

        viewBinding.recycler.apply {
            adapter = lendingHotAdapter
        }

    }

    override fun onResume() {
        super.onResume()
        // Refetches every time the screen returns to the foreground. Both calls run in one
        // coroutine in this order.
        lifecycleScope.launch {
            viewModel.findWalletSymbol()
            viewModel.findLendingDate()
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Each flow is collected in its own coroutine, so a slow emission on one does not hold
        // back the other.
        lifecycleScope.launch {
            viewModel.walletSymbolBeanFlow.collect {
                list = it as ArrayList<SymbolBean>
            }
        }
        lifecycleScope.launch {
            viewModel.lendingDateBeanFlow.collect {
                listLending = it as ArrayList<LendingDateBean>
                // Submits the list in its emitted order, which drops any rate sort chosen earlier
                // until the user picks one again.
                lendingHotAdapter.submitList(it)
            }
        }

    }
}
