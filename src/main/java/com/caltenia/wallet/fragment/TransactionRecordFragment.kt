/*
 * Shows a paged list of recharge, withdraw or transfer records, choosing its mode from the
 * "string_key" argument. initData attaches one of two adapters with load-more to the recycler and
 * links each filter bar slot to a popup for status, channel or transfer direction, coin and time
 * range. Each filter change writes shared fields (channelId, status, toSelectSymbol, starTime,
 * endTime), resets page to 1 and calls getData, which launches the matching view-model query.
 * initObservable collects the results: for transfers it first parses every remark into two
 * symbols, a scale and a rate label, then hands the page to the adapter, and an empty signal
 * clears the list.
 */
package com.caltenia.wallet.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.setHelperLoadMore
import com.caltenia.base.util.setPageData
import com.caltenia.base.views.SelectBotPopView
import com.caltenia.base.views.SymbolPopupView
import com.caltenia.base.views.common.TimeFlitPopView
import com.caltenia.wallet.activity.WebActivity
import com.caltenia.wallet.adapter.SelectStatusAdapter
import com.caltenia.wallet.adapter.SelectTypeAdapter
import com.caltenia.wallet.adapter.WalletDepositRecordAdapter
import com.caltenia.wallet.adapter.WalletTranformAdapter
import com.caltenia.wallet.databinding.WalletFragmentTransctionRecordBinding
import com.caltenia.wallet.viewmodel.TransActionRecordViewModel
import kotlinx.coroutines.launch

/**
 * Mutable filter fields are read by getData on every query, so a popup callback must update them
 * before it calls getData.
 */
class TransactionRecordFragment :
    BaseFragment<WalletFragmentTransctionRecordBinding, TransActionRecordViewModel>() {

    private var chooseFirst: Int = 0
    /**
     * Status code as text, or null for no status filter; it is cleared whenever the channel
     * changes because each channel has its own status list.
     */
    internal var status: String? = null
    /**
     * Null means all coins; getData sends "" for recharge and withdraw but passes null for
     * transfers.
     */
    internal var toSelectSymbol: SymbolBean? = null
    /**
     * One-based page number: load-more increments it, filters reset it to 1, and a result for page
     * 1 also scrolls the list to the top.
     */
    internal var page: Int = 1
    /**
     * For recharge and withdraw this holds a channel code from depositType (-1 for all); in
     * transfer mode it holds a direction code instead and starts as null.
     */
    internal var channelId: Int? = -1

    companion object {

        /**
         * Channel codes stored in channelId; getStatusData compares them to choose a status list.
         */
        const val ALL_TYPE: Int = -1
        const val DIGHT_TYPE: Int = 0
        const val THIRD_TYPE: Int = 1

        const val FIAT: Int = 10000

        /**
         * Direction codes that the transfer direction popup stores in channelId.
         */
        const val TRANF_OUT = 0
        const val TRANF_IN = 1

        /**
         * The mode string is stored under "string_key" and is read lazily by type.
         */
        fun newInstance(type: String): TransactionRecordFragment {
            val fragment = TransactionRecordFragment()
            val args = Bundle()
            args.putString("string_key", type)
            fragment.arguments = args
            return fragment
        }
    }

    internal var symbolBeanList: List<SymbolBean> = arrayListOf()

    /**
     * Mode selector compared against "RECHARGE", "WITHDRAW" and "TRANSFER" throughout; with no
     * argument it falls back to "RECHARGE".
     */
    internal val type: String by lazy { arguments?.getString("string_key") ?: "RECHARGE" }

    private var selectType = ALL_TYPE

    /**
     * The default window begins seven days back, which matches the "7" day label set in initData.
     */
    private var starTime = DatetimeUtil.getTimeBeforeToLong(7)
    private var endTime = DatetimeUtil.getTimesnight2()

    /**
     * Built once on first open; checkedId is shown as the day count, and setStartTime recomputes
     * the end, resets the page and reloads.
     */
    private val timeFliterPop by lazy {
        TimeFlitPopView(requireContext()) { currentSelectTime, checkedId ->
            viewBinding.viewFliter.setFliterTimeContent(
                checkedId.toString() + requireContext().getString(R.string.base_day),
                true
            )
            setStartTime(currentSelectTime)
        }
    }

    /**
     * Both adapters exist, but initData attaches only one of them, depending on type.
     */
    internal val depositOrWithdrawAdapter by lazy { WalletDepositRecordAdapter() }
    internal val transAdapter by lazy { WalletTranformAdapter() }

    override fun initData(view: View, savedInstanceState: Bundle?) {

        viewBinding.recycler.layoutManager = LinearLayoutManager(context)
        depositOrWithdrawAdapter.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
        depositOrWithdrawAdapter.isEmptyViewEnable = true

        transAdapter.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
        transAdapter.isEmptyViewEnable = true


        // Tells the record adapter whether its rows are recharges or withdrawals.
        depositOrWithdrawAdapter.type = type

        when {
            type == "RECHARGE" || type == "WITHDRAW" -> {
                // Each load-more request advances page before fetching, so the next result is
                // treated as a later page.
                depositOrWithdrawAdapter.setHelperLoadMore {
                    page++
                    getData()
                }
                // The recycler gets the adapter exposed by the load-more helper rather than the
                // record adapter itself.
                viewBinding.recycler.adapter = depositOrWithdrawAdapter.helper?.adapter
                // Opens a web detail page whose key depends on the mode, with the record id passed
                // under "string_key3"; a null item sends the text "null".
                depositOrWithdrawAdapter.setOnItemClickListener { _, _, i ->
                    val data = depositOrWithdrawAdapter.getItem(i)
                    if (type == "RECHARGE") {
                        val args = Bundle()
                        args.putString("string_key", "rechargeDetail")
                        args.putString("string_key3", data?.id.toString())
                        ActivityUtils.startActivity(args, WebActivity::class.java)

                    } else {
                        val args = Bundle()
                        args.putString("string_key", "withdrawDetail")
                        args.putString("string_key3", data?.id.toString())
                        ActivityUtils.startActivity(args, WebActivity::class.java)
                    }
                }
                // The status slot stays hidden until a specific channel is chosen in
                // selectTypePopView.
                viewBinding.viewFliter.hideFliter1()
            }

            else -> {
                // Transfer mode: channelId starts null, the channel slot is hidden and slot 1
                // opens the direction popup instead.
                channelId = null
                transAdapter.setHelperLoadMore {
                    page++
                    getData()
                }
                viewBinding.recycler.adapter = transAdapter.helper?.adapter
                viewBinding.viewFliter.hideFliter3()
                // The swap button exchanges symbolFirst and symbolSecond in place and rebuilds the
                // label. If USDT is now first, the rate is inverted: rate "4" with scale 2 becomes
                // divide("1","4",2), giving "1 USDT ≈ 0.25 ABC"; otherwise the rate is only
                // rounded. Pressing twice restores the original order.
                transAdapter.addOnItemChildClickListener(com.caltenia.wallet.R.id.iv_change) { view, _, position ->
                    val item = transAdapter.getItem(position)
                    val symbolFirst = item?.symbolSecond
                    item?.symbolSecond = item?.symbolFirst ?: ""
                    item?.symbolFirst = symbolFirst ?: ""
                    if (TextUtils.equals(item?.symbolFirst, getString(R.string.base_usdt))) {
                        item?.local_rate = "1 ${item.symbolFirst} ≈ ${
                            MathUtil.divide(
                                "1",
                                item.rate.toString(),
                                item.scale
                            )
                        } ${item.symbolSecond}"
                    } else {
                        item?.local_rate =
                            "1 ${item.symbolFirst} ≈ ${
                                MathUtil.roundByScaleSAndGlobal(
                                    item.rate,
                                    item.scale
                                )
                            } ${item.symbolSecond}"
                    }
                    // Only the tapped row is redrawn.
                    transAdapter.notifyItemChanged(position)
                }
            }
        }

        // Initial labels match the default filters: all statuses, all coins, all channels and
        // seven days.
        viewBinding.viewFliter.setFliter1Content(getString(R.string.base_all), true)
        viewBinding.viewFliter.setFliter2Content(getString(R.string.base_all_coin), true)
        viewBinding.viewFliter.setFliter3Content(
            getString(R.string.trade_his_all_channel),
            true
        )
        viewBinding.viewFliter.setFliterTimeContent(
            "7" + requireContext().getString(R.string.base_day),
            true
        )
        // Slot 1 opens the status popup for recharge and withdraw, and the direction popup for any
        // other mode.
        viewBinding.viewFliter.setFliter1Block {
            when (type) {
                "RECHARGE" -> selectStatusPopView.showPop(requireContext())
                "WITHDRAW" -> selectStatusPopView.showPop(requireContext())
                else -> tranformTypePopView.showPop(requireContext())
            }

        }
        viewBinding.viewFliter.setFliter2Block {
            XPopup.Builder(requireContext()).asCustom(symbolToPopupView)
                .show()
        }
        viewBinding.viewFliter.setFliter3Block {
            selectTypePopView.showPop(requireContext())
        }
        viewBinding.viewFliter.setFliterTimeBlock {
            XPopup.Builder(requireContext()).asCustom(timeFliterPop)
                .show()
        }
        // Sets up the custom date picker; a search reuses its chosen range and restarts from page
        // 1.
        viewBinding.viewFliter.showTimePickDialog(childFragmentManager)
        viewBinding.viewFliter.onClickSearch { targetStartTime, targetEndTime ->
            starTime = targetStartTime
            endTime = targetEndTime
            page = 1
            getData()
        }
        // First load, using the default filters.
        getData()

    }

    /**
     * Options for the transfer direction popup; the chosen type goes into channelId.
     */
    private val tranformType by lazy {
        arrayListOf(
            SelectedTypeBean(
                getString(R.string.base_all), ALL_TYPE
            ),
            SelectedTypeBean(getString(R.string.base_transfer_in), TRANF_IN),
            SelectedTypeBean(getString(R.string.base_transfer_out), TRANF_OUT)
        )
    }


    /**
     * Stores the chosen direction (-1 when the selection is null), marks it in the adapter,
     * updates the slot 1 label and reloads from page 1.
     */
    private val tranformTypePopView by lazy {
        SelectBotPopView(
            requireContext(), getString(R.string.base_state),
            tranformType, selectTypeWithDrawAdapter
        ) { data ->
            channelId = data?.type ?: -1
            val arry = data?.content ?: ""
            selectTypeWithDrawAdapter.mSelectContent = arry
            selectTypeWithDrawAdapter.mSelectContent = data?.content ?: ""
            selectTypeWithDrawAdapter.notifyDataSetChanged()
            viewBinding.viewFliter.setFliter1Content(arry, true)
            page = 1
            getData()
        }
    }
    /**
     * Channel options; the third label depends on whether the mode is recharge or withdraw.
     */
    private val depositType by lazy {
        arrayListOf(
            SelectedTypeBean(
                getString(R.string.base_all), ALL_TYPE
            ),
            SelectedTypeBean(getString(R.string.base_cryptocurrency), DIGHT_TYPE),
            SelectedTypeBean(
                if (type == "RECHARGE") getString(R.string.base_third_deposit) else getString(R.string.base_third_withdraw),
                THIRD_TYPE
            ),
            SelectedTypeBean(getString(R.string.fiat_currency_stored), FIAT),
        )
    }
    /**
     * Channel selection. "All" is relabelled as all channels and hides the status slot. Any other
     * choice shows the slot and resubmits the status options, and this works because channelId was
     * already set above, which is what getStatusData reads. Status then resets to null and its
     * label to "All", since codes differ between lists.
     */
    private val selectTypePopView by lazy {
        SelectBotPopView(
            requireContext(), getString(R.string.trade_his_channel), depositType, selectTypeAdapter
        ) { data ->
            channelId = data?.type ?: -1
            val arry = if (data?.content == getString(R.string.base_all))
                getString(R.string.trade_his_all_channel) else data?.content ?: ""

            if (data?.type == ALL_TYPE) {
                viewBinding.viewFliter.hideFliter1()
            } else {
                viewBinding.viewFliter.showFliter1()
                selectStatusAdapter.submitList(getStatusData())
            }

            selectTypeAdapter.mSelectContent = arry

            // Overrides the value set two lines above, so the adapter marks the raw option text.
            selectTypeAdapter.mSelectContent = data?.content ?: ""
            selectTypeAdapter.notifyDataSetChanged()

            viewBinding.viewFliter.setFliter3Content(arry, true)

            // Reassigns channelId without the -1 fallback; getData turns null back into -1 for
            // recharge and withdraw.
            channelId = data?.type
            status = null
            viewBinding.viewFliter.setFliter1Content(getString(R.string.base_all), true)
            page = 1

            getData()
        }
    }

    /**
     * Separate adapters let the channel popup and the direction popup keep their own selected
     * mark.
     */
    internal val selectTypeAdapter by lazy {
        SelectTypeAdapter()
    }
    internal val selectTypeWithDrawAdapter by lazy {
        SelectTypeAdapter()
    }
    /**
     * The coin list is copied from symbolBeanList when the popup is first opened, so setSymbolList
     * must run before that. The "All" entry clears toSelectSymbol.
     */
    private val symbolToPopupView by lazy {
        SymbolPopupView(
            requireContext(),
            getString(R.string.lending_choose_symbol),
            symbolBeanList.toMutableList(),
            object : SymbolPopupView.PopupCallBack {
                override fun callback(bean: SymbolBean) {

                    val string = if (TextUtils.equals(bean.symbol, getString(R.string.base_all))) {
                        toSelectSymbol = null
                        getString(R.string.base_all_coin)
                    } else {
                        toSelectSymbol = bean
                        bean.symbol
                    }
                    viewBinding.viewFliter.setFliter2Content(string, true)
                    page = 1
                    getData()
                }
            },
            false
        )
    }

    /**
     * Recharge statuses for channels other than 0 and FIAT; the second number of each pair is sent
     * to the server as the status text.
     */
    private val depositStatus by lazy {
        mutableListOf<SelectedTypeBean>(
            SelectedTypeBean(getString(R.string.base_all), ALL_TYPE),
            SelectedTypeBean(getString(R.string.base_failed), 1),
            SelectedTypeBean(getString(R.string.base_pending_payment), 2),
            SelectedTypeBean(getString(R.string.base_invalid), 3),
            SelectedTypeBean(getString(R.string.base_arrived), 4)
        )
    }
    /**
     * Recharge statuses used when channelId is 0 or FIAT.
     */
    private val depositStatus2 by lazy {
        mutableListOf<SelectedTypeBean>(
            SelectedTypeBean(StringUtils.getString(R.string.base_all), ALL_TYPE),
            SelectedTypeBean(
                StringUtils.getString(R.string.base_processing),
                0
            ),
            SelectedTypeBean(StringUtils.getString(R.string.base_failed), 1),
            SelectedTypeBean(StringUtils.getString(R.string.base_arrived), 4)
        )
    }
    /**
     * Withdraw statuses used when channelId is 0 or FIAT.
     */
    val withdrawStatus by lazy {
        mutableListOf<SelectedTypeBean>(
            SelectedTypeBean(StringUtils.getString(R.string.base_all), ALL_TYPE),
            SelectedTypeBean(
                StringUtils.getString(R.string.base_processing),
                0
            ),
            SelectedTypeBean(StringUtils.getString(R.string.base_failed), 1),
            SelectedTypeBean(StringUtils.getString(R.string.base_tobe_withdraw), 2),
            SelectedTypeBean(StringUtils.getString(R.string.base_arrived), 4),
            SelectedTypeBean(StringUtils.getString(R.string.base_pending_get), 5),
        )
    }
    /**
     * Withdraw statuses for every other channel, including -1 (all).
     */
    val withdrawStatus2 by lazy {
        mutableListOf<SelectedTypeBean>(
            SelectedTypeBean(StringUtils.getString(R.string.base_all), ALL_TYPE),
            SelectedTypeBean(
                StringUtils.getString(R.string.base_processing),
                0
            ),
            SelectedTypeBean(StringUtils.getString(R.string.base_failed), 1),
            SelectedTypeBean(StringUtils.getString(R.string.base_tobe_withdraw), 2),
            SelectedTypeBean(StringUtils.getString(R.string.base_invalid), 3),
            SelectedTypeBean(StringUtils.getString(R.string.base_arrived), 4),
        )
    }
    internal val selectStatusAdapter by lazy {
        SelectStatusAdapter()
    }

    /**
     * The popup's list comes from getStatusData on first open; later channel changes replace it
     * through submitList. A null selection shows "All". ALL_TYPE clears the filter, and any other
     * type becomes its text, for example 4 becomes "4".
     */
    private val selectStatusPopView by lazy {
        SelectBotPopView(
            requireContext(), getString(R.string.base_state), getStatusData(), selectStatusAdapter
        ) { data ->
            val arry = data?.content ?: getString(R.string.base_all)
            selectStatusAdapter.mSelectContent = arry
            val string = if (data?.content == getString(R.string.base_all))
                getString(R.string.base_all) else data?.content ?: ""
            status = if (data?.type == ALL_TYPE) null else data?.type?.toString()
            selectStatusAdapter.notifyDataSetChanged()
            viewBinding.viewFliter.setFliter1Content(string, true)
            page = 1
            getData()
        }
    }

    override fun initObservable() {

        // Each collector runs in the fragment's lifecycle scope and handles every emission of its
        // flow.
        lifecycleScope.launch {
            viewModel.withDrawDetailBeanFlow.collect { it ->


                if (type == "TRANSFER") {

                    // Each remark is expected to contain "->". For "ABC -> USDT（x）", symbolSecond
                    // is the text between "->" and the full-width "（", which is "USDT", and
                    // symbolFirst is "ABC".
                    it.forEach { item ->
                        // remark has the form "<first> -> <second>" with an optional "（...）" suffix
                        var symbolSecond = ""
                        if (item.remark.contains("（")) {
                            symbolSecond =
                                item.remark.substring(
                                    item.remark.indexOf("->") + 2,
                                    item.remark.indexOf("（")
                                )
                                    .trim()
                        } else {
                            symbolSecond = item.remark.substring(item.remark.indexOf("->") + 2)
                                .trim()
                        }

                        var symbolFirst = item.remark.substring(0, item.remark.indexOf("->")).trim()

                        // Both symbols are looked up in symbolBeanList, so it should be set before
                        // results arrive; coins that are not found fall back to scale 2.
                        var scale = 2
                        val bean1 = symbolBeanList.firstOrNull {
                            TextUtils.equals(it.symbol, symbolSecond)
                        }

                        val bean2 = symbolBeanList.firstOrNull {
                            TextUtils.equals(it.symbol, symbolFirst)
                        }

                        // When the first symbol is USDT the pair is flipped so that USDT is shown
                        // second: "USDT -> ABC" gives first "ABC" and second "USDT".
                        item.symbolFirst = if (TextUtils.equals(
                                symbolFirst,
                                getString(R.string.base_usdt)
                            )
                        ) symbolSecond else symbolFirst

                        item.symbolSecond = if (TextUtils.equals(
                                symbolFirst,
                                getString(R.string.base_usdt)
                            )
                        ) symbolFirst else symbolSecond


                        // The scale is taken from the non-USDT coin. bean1 is the coin after "->";
                        // if that is USDT, the scale of the coin before "->" is used.
                        scale = if (TextUtils.equals(
                                bean1?.symbol,
                                getString(R.string.base_usdt)
                            )
                        ) bean2?.scale ?: 2 else bean1?.scale ?: 2

                        item.scale = scale
                        // The label uses the rate as received, rounded to the coin's scale; the
                        // swap button later rebuilds it.
                        item.local_rate =
                            "1 ${item.symbolFirst} ≈ ${
                                MathUtil.roundByScaleSAndGlobal(
                                    item.rate,
                                    item.scale
                                )
                            } ${item.symbolSecond}"

                    }
                }
                // Recharge and withdraw pages go to the record adapter and all other modes to the
                // transfer adapter, with page telling setPageData which page this is.
                if (type == "WITHDRAW" || type == "RECHARGE") {
                    setPageData(depositOrWithdrawAdapter, page, it)
                } else {
                    setPageData(transAdapter, page, it)
                }

                if (page == 1) {
                    viewBinding.recycler.scrollToPosition(0)
                }
            }
        }

        // An empty signal clears the active list by passing page 1 with no items.
        lifecycleScope.launch {
            viewModel.emptyFlow.collect {
                if (type == "TRANSFER") {
                    setPageData(transAdapter, 1, mutableListOf())
                } else {
                    setPageData(depositOrWithdrawAdapter, 1, mutableListOf())
                }
            }
        }

    }

    /**
     * Every call launches a new query built from the current filter fields. Recharge and withdraw
     * turn a null channel into -1 and a null coin into ""; transfers send channelId as text and
     * the coin as nullable.
     */
    internal fun getData() {
        lifecycleScope.launch {
            when (type) {
                "RECHARGE" -> viewModel.rechargeFindPage(
                    page.toString(),
                    channelId ?: -1,
                    status, toSelectSymbol?.symbol ?: "", starTime, endTime
                )

                "WITHDRAW" -> viewModel.withDrawFindPage(
                    page.toString(),
                    channelId ?: -1,
                    status, toSelectSymbol?.symbol ?: "", starTime, endTime
                )

                "TRANSFER" -> viewModel.transFindPage(
                    page.toString(),
                    channelId.toString(),
                    toSelectSymbol?.symbol,
                    starTime, endTime
                )

                else -> viewModel.rechargeFindPage(
                    page.toString(),
                    channelId ?: -1,
                    status, toSelectSymbol?.symbol, starTime, endTime
                )
            }
        }
    }

    /**
     * Chooses the status options from mode and channel: RECHARGE with channel 0 or FIAT gives
     * depositStatus2, while any other mode with channel -1 gives withdrawStatus2. The same lazy
     * list instances are returned on every call.
     */
    internal fun getStatusData(): MutableList<SelectedTypeBean> {
        return when (type) {
            "RECHARGE" -> {
                when (channelId) {
                    0, FIAT -> {
                        depositStatus2
                    }

                    else -> {
                        depositStatus
                    }
                }
            }

            else -> {
                when (channelId) {
                    0, FIAT -> {
                        withdrawStatus
                    }

                    else -> {
                        withdrawStatus2
                    }
                }
            }
        }
    }

    /**
     * The list is copied; it must be set before the coin popup is first opened for that popup to
     * show it.
     */
    fun setSymbolList(list: List<SymbolBean>) {
        symbolBeanList = list.toMutableList()
    }

    /**
     * Null is ignored. Otherwise the coin filter and label are set and the list reloads from page
     * 1, which needs the view binding to exist.
     */
    fun setSelectSymbol(data: SymbolBean?) {
        if (data != null) {
            toSelectSymbol = data
            viewBinding.viewFliter.setFliter2Content(
                toSelectSymbol?.symbol ?: getString(R.string.base_all),
                true
            )
            page = 1
            getData()
        }
    }

    /**
     * Used by the quick time popup; the end of the range is reset from
     * DatetimeUtil.getTimesnight() each time.
     */
    fun setStartTime(startTime: Long) {
        starTime = startTime
        endTime = DatetimeUtil.getTimesnight()
        page = 1
        getData()
    }

}
