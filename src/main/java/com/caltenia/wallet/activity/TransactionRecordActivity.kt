/*
 * Shows a paged list of wallet records in three tabs: deposits (0), withdrawals (1) and transfers
 * (2). Each page is loaded through the view model. The intent may carry a SymbolBean under
 * "serializable_key" and a tab key under "string_key", and initView uses them to pick the starting
 * tab. setSelect rebuilds the list adapter and clicks the tab's default sub-filter, whose handler
 * resets page, status and symbol and calls getdata. Because chooseFirst, channelId, status, page
 * and toSelectSymbol together form the query that getdata sends, every handler sets them before
 * calling it, and results arrive later through view-model flows collected in initData.
 */
package com.caltenia.wallet.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.WithDrawDetailBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.onClick
import com.caltenia.base.views.RechargeFilterPopupView
import com.caltenia.base.views.SymbolPopupView
import com.caltenia.base.views.WithDrawFilterPopupView
import com.caltenia.wallet.R
import com.caltenia.wallet.databinding.WalletTransactionRecordBinding
import com.caltenia.wallet.viewmodel.TransActionRecordViewModel
import kotlinx.coroutines.launch

@Deprecated("新钱包记录 -> TransactionRecordNewActivity")
class TransactionRecordActivity : BaseActivity<WalletTransactionRecordBinding, TransActionRecordViewModel>() {

    /**
     * Values accepted in the "string_key" extra to choose the starting tab; any other or missing
     * value opens the deposit tab.
     */
    companion object {
        //充币
        const val RECHARGE = "RECHARGE"

        //体现
        const val WITHDRAW = "WITHDRAW"

        //转账
        const val TRANSFER = "TRANSFER"

    }

    //初始选择哪个
    var chooseFirst = 0
    /**
     * Symbol passed in the intent; most sub-filter clicks copy it back into toSelectSymbol, so the
     * symbol filter starts over when the filter changes.
     */
    var symbolData: SymbolBean? = null
    /**
     * Symbol sent with deposit and transfer queries; withdrawal queries ignore it and pass null.
     */
    var toSelectSymbol: SymbolBean? = null
    /**
     * Meaning depends on the tab: on tabs 0 and 1, 0 is crypto and 1 is fiat; on tab 2, null is
     * all, 1 is in and 0 is out. Deposit and withdrawal queries send null as -1.
     */
    var channelId: Int? = 0
    /**
     * Status filter for deposit and withdrawal queries; null means unfiltered, and each crypto or
     * fiat click resets it to null.
     */
    var status: String? = null
    /**
     * 1-based page index; refresh and filter changes set it to 1, load-more increments it, and
     * getdata sends it as text.
     */
    var page = 1

    /**
     * Lazy so getString runs only once the activity has a usable Context, not during construction.
     */
    val titlesRecode: List<String> by lazy {
        mutableListOf(
            getString(com.caltenia.base.R.string.wallet_stored_value),
            getString(com.caltenia.base.R.string.wallet_cash),
            getString(com.caltenia.base.R.string.wallet_flash_transfer)
        )
    }
    /**
     * Replaced wholesale by the walletSymbolBeanFlow collector in initData.
     */
    val symbolBeanList: MutableList<SymbolBean> = ArrayList()
    /**
     * Filter pop-ups are built on the first filter tap and reused afterwards, one per tab and
     * channel: rechargePopView for crypto deposits, view 1 for fiat deposits, view 2 for crypto
     * withdrawals and view 3 for fiat withdrawals.
     */
    var rechargePopView: RechargeFilterPopupView? = null
    var withdrawFilterPopupView1: WithDrawFilterPopupView? = null
    var withdrawFilterPopupView2: WithDrawFilterPopupView? = null
    var withdrawFilterPopupView3: WithDrawFilterPopupView? = null

    /**
     * 币种选择
     */
    var symbolToPopupView: SymbolPopupView? = null
    var transferPopupView: SymbolPopupView? = null

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(com.caltenia.base.R.string.wallet_record)
        // getSerializableExtra(String) is deprecated on newer Android versions.
        @Suppress("DEPRECATION")
        intent.getSerializableExtra("serializable_key")?.let {
            // Any Serializable other than a SymbolBean makes this cast throw ClassCastException.
            symbolData = it as SymbolBean; toSelectSymbol = symbolData
        }
        inittabLayout()
        // Each branch moves the tab strip and calls setSelect, which runs a first query itself
        // through performClick. Example: "WITHDRAW" selects index 1, so setSelect(1) clicks the
        // crypto-withdrawal button, giving channelId 0 and page 1.
        when (intent.getStringExtra("string_key")) {
            RECHARGE -> {
                viewBinding.tablayout.onPageSelected(0)
                setSelect(0)
            }

            WITHDRAW -> {
                viewBinding.tablayout.onPageSelected(1)
                setSelect(1)
            }
            TRANSFER -> {
                channelId = null
                viewBinding.tablayout.onPageSelected(2)
                setSelect(2)
            }
            else -> {
                setSelect(0)
            }
        }
        initClick()
        // The symbol list comes back through walletSymbolBeanFlow, not as a return value.
        lifecycleScope.launch {
            viewModel.findWalletSymbol()
        }
        // Runs another query for the state that setSelect has just set up.
        getdata()
    }

    private fun initClick() {
        // Deposit tab sub-filters: crypto sets channelId 0 and fiat sets 1; both start again from
        // page 1 with no status filter and the intent's symbol.
        viewBinding.tvCryptocurrency.setOnClickListener {
            viewBinding.tvCryptocurrency.isSelected = true
            viewBinding.tvFait.isSelected = false
            channelId = 0
            page = 1
            status = null
            toSelectSymbol = symbolData
            getdata()
        }
        viewBinding.tvFait.onClick {
            viewBinding.tvFait.isSelected = true
            viewBinding.tvCryptocurrency.isSelected = false
            channelId = 1
            page = 1
            status = null
            toSelectSymbol = symbolData
            getdata()
        }

        // Withdrawal sub-filters mirror the deposit ones but leave toSelectSymbol alone, since
        // withdrawal queries send no symbol.
        viewBinding.tvCryptocurrencyWithdraw.setOnClickListener {
            viewBinding.tvCryptocurrencyWithdraw.isSelected = true
            viewBinding.tvFaitWithdraw.isSelected = false
            channelId = 0
            page = 1
            status = null
            getdata()
        }
        viewBinding.tvFaitWithdraw.onClick {
            viewBinding.tvFaitWithdraw.isSelected = true
            viewBinding.tvCryptocurrencyWithdraw.isSelected = false
            channelId = 1
            page = 1
            status = null
            getdata()
        }

        // Transfer direction buttons: all clears channelId, in sets 1 and out sets 0; status is
        // not reset because transfer queries do not send it.
        viewBinding.tvAll.setOnClickListener {
            viewBinding.tvAll.isSelected = true
            viewBinding.tvIn.isSelected = false
            viewBinding.tvOut.isSelected = false
            channelId = null
            toSelectSymbol = symbolData
            page = 1
            getdata()
        }
        viewBinding.tvIn.onClick {
            viewBinding.tvAll.isSelected = false
            viewBinding.tvIn.isSelected = true
            viewBinding.tvOut.isSelected = false
            channelId = 1
            toSelectSymbol = symbolData
            page = 1
            getdata()
        }
        viewBinding.tvOut.onClick {
            viewBinding.tvAll.isSelected = false
            viewBinding.tvIn.isSelected = false
            viewBinding.tvOut.isSelected = true
            channelId = 0
            toSelectSymbol = symbolData
            page = 1
            getdata()
        }

        // Picks the pop-up from the current tab and channelId; on tabs 0 and 1, any channelId
        // other than 0 or 1 shows nothing.
        viewBinding.ivFilter.onClick {
            when (chooseFirst) {
                0 -> {
                    if (channelId == 0) {
                        if (rechargePopView == null) {
                            rechargePopView = RechargeFilterPopupView(
                                this,
                                {
                                    // This first callback clears the status filter and reloads
                                    // from page 1.
                                    status = null
                                    page = 1
                                    getdata()
                                },
                                RechargeFilterCallback(this)
                            )
                        }
                        XPopup.Builder(this)
                            .asCustom(rechargePopView).show()
                    } else if (channelId == 1) {
                        if (withdrawFilterPopupView1 == null) {
                            withdrawFilterPopupView1 = WithDrawFilterPopupView(
                                this, 0,
                                FiatDepositFilterCallback(this))
                        }
                        XPopup.Builder(this)
                            .asCustom(withdrawFilterPopupView1).show()
                    }
                }

                1 -> {
                    if (channelId == 0) {
                        if (withdrawFilterPopupView2 == null) {
                            withdrawFilterPopupView2 = WithDrawFilterPopupView(
                                this, 1,
                                CryptoWithdrawFilterCallback(this))
                        }
                        XPopup.Builder(this)
                            .asCustom(withdrawFilterPopupView2).show()
                    } else if (channelId == 1) {
                        if (withdrawFilterPopupView3 == null) {
                            withdrawFilterPopupView3 = WithDrawFilterPopupView(
                                this, 2,
                                FiatWithdrawFilterCallback(this))
                        }
                        XPopup.Builder(this)
                            .asCustom(withdrawFilterPopupView3).show()
                    }
                }

                2 -> {
                    // The transfer pop-up is shown only when it has already been assigned; this
                    // branch never creates it.
                    if (transferPopupView != null) {
                        XPopup.Builder(this)
                            .asCustom(transferPopupView).show()
                    }
                }
            }
        }
    }

    private fun inittabLayout() {
        // selectIndexList.first() throws if the strip reports an empty selection.
        viewBinding.tablayout.configTabLayoutConfig {
            //监听切换
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                setSelect(selectIndexList.first())
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        lifecycleScope.launch {
            viewModel.walletSymbolBeanFlow.collect {
                // Each emission replaces the cached symbol list rather than appending to it.
                symbolBeanList.clear()
                symbolBeanList.addAll(it)
            }
        }
        lifecycleScope.launch {
            viewModel.withDrawDetailBeanFlow.collect(RecordListCollector(this@TransactionRecordActivity))
        }

        lifecycleScope.launch {
            viewModel.emptyFlow.collect(RecordErrorCollector(this@TransactionRecordActivity))
        }
    }

    /**
     * chooseFirst is set first because initRecycleView and the click-triggered getdata both read
     * it to pick the layout and the query.
     */
    internal fun setSelect(tag: Int) {
        chooseFirst = tag
        initRecycleView()
        when (tag) {
            0 -> {
                viewBinding.groupRecharge.visibility = View.VISIBLE
                viewBinding.groupWithdraw.visibility = View.INVISIBLE
                viewBinding.groupTransfer.visibility = View.INVISIBLE
                viewBinding.tvCryptocurrency.isSelected = true
                viewBinding.tvFait.isSelected = false
                // performClick runs the crypto handler, which resets the query and fetches page 1.
                viewBinding.tvCryptocurrency.performClick()
                viewBinding.rv.setBackgroundColor(resources.getColor(com.caltenia.base.R.color.base_white))
                viewBinding.ivFilter.visibility = View.VISIBLE
            }

            1 -> {
                viewBinding.groupRecharge.visibility = View.INVISIBLE
                viewBinding.groupWithdraw.visibility = View.VISIBLE
                viewBinding.groupTransfer.visibility = View.INVISIBLE
                viewBinding.tvCryptocurrencyWithdraw.isSelected = true
                viewBinding.tvFaitWithdraw.isSelected = false
                viewBinding.tvCryptocurrencyWithdraw.performClick()
                viewBinding.rv.setBackgroundColor(resources.getColor(com.caltenia.base.R.color.base_white))
                viewBinding.ivFilter.visibility = View.VISIBLE
            }

            2 -> {
                viewBinding.groupRecharge.visibility = View.INVISIBLE
                viewBinding.groupWithdraw.visibility = View.INVISIBLE
                viewBinding.groupTransfer.visibility = View.VISIBLE
                viewBinding.tvAll.isSelected = true
                viewBinding.tvIn.isSelected = false
                viewBinding.tvOut.isSelected = false
                viewBinding.tvAll.performClick()
                viewBinding.rv.setBackgroundColor(resources.getColor(com.caltenia.base.R.color.base_input_bg))
                // With a symbol from the intent the filter icon is hidden; otherwise it keeps the
                // visibility the earlier tab left.
                if (symbolData != null) viewBinding.ivFilter.visibility = View.GONE
            }
        }
    }

    /**
     * Launches one coroutine per call and returns at once; the page comes back through the
     * view-model flows collected in initData. Example: on tab 0 with page 2, channelId null and
     * status null, rechargeFindPage gets "2", -1, null and the symbol text.
     */
    internal fun getdata() {
        when (chooseFirst) {
            0 -> {
                lifecycleScope.launch {
                    viewModel.rechargeFindPage(
                        page.toString(),
                        channelId ?: -1,
                        status,
                        toSelectSymbol?.symbol
                    )
                }
            }

            1 -> {
                //提币
                lifecycleScope.launch {
                    viewModel.withDrawFindPage(
                        page.toString(),
                        channelId ?: -1,
                        status,
                        null
                    )
                }
            }

            2 -> {
                //闪兑
                lifecycleScope.launch {
                    // channelId goes out as text, so the in button sends "1" and the out button
                    // sends "0".
                    viewModel.transFindPage(
                        page.toString(),
                        channelId.toString(),
                        toSelectSymbol?.symbol
                    )
                }
            }
        }
    }

    private fun initRecycleView() {
        // Default placeholder layout; the setup block overwrites it for the transfer tab before
        // skeletonBind reads it.
        var skeletonView = R.layout.wallet_money_item_skeleon
        val rvAdapter = viewBinding.rv.linear().setup {
            // Qualified because inside setup the receiver is the adapter, not the activity.
            when (this@TransactionRecordActivity.chooseFirst) {
                0, 1 -> {//充币 提币
                    skeletonView = R.layout.wallet_money_item_skeleon
                    addType<WithDrawDetailBean>(R.layout.wallet_money_item)
                    onBind {
                        // Stores the current tab index on each row view when it is bound.
                        itemView.tag = chooseFirst
                    }
                    onClick(R.id.item) {
                        RecordItemClickListener(this@TransactionRecordActivity)(this, it)
                    }
                }

                2 -> {//转账
                    skeletonView = com.caltenia.base.R.layout.wallet_transfer_item_skeleon
                    addType<WithDrawDetailBean>(R.layout.wallet_transfer_item)
                    onBind {
                        itemView.tag = chooseFirst
                    }
                    onClick(R.id.tv_order_value) {
                        // 复制订单号
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(
                            ClipData.newPlainText(null, findView<TextView>(R.id.tv_order_value).text)
                        )
                    }
                    onClick(R.id.iv_change) {
                        // Rebinds just this row so its bound views are drawn again.
                        notifyItemChanged(modelPosition)
                    }
                }
            }
        }
        // Shows placeholder rows over the list until the adapter receives data.
        skeleton = (KtUtils.skeletonBind(viewBinding.rv, skeletonView).adapter(rvAdapter).show())
        viewBinding.page.onRefresh {
            // Pull-to-refresh starts over at page 1 with the current filters.
            page = 1
            getdata()
        }
        viewBinding.page.onLoadMore {
            // Increments before fetching, so the next page is requested; after page 1, load-more
            // asks for page 2.
            page++
            getdata()
        }
    }

}
