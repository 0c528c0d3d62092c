/*
 * Shows one market's symbol list, chosen by the type in MarketListConfig, and narrows it by the
 * config status to popular rows, favourite rows or all rows. Each view-model list feed runs the
 * same steps: filter by status, choose between the list and the recommend view, submit the rows to
 * mAdapter, then join the websocket symbol channel for them a second later. onVisible re-joins the
 * channels, asks for favourites and starts a 200 ms loop that redraws the visible rows while the
 * list is idle; onInvisible leaves the channels. Sorting, searching and the restore paths all
 * rebuild their rows from the view-model feeds or the cached perpetual beans, and a row click
 * either posts EventBus selection events or opens SymbolDetailsActivity.
 */
package com.caltenia.market.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.MarketListConfig
import com.caltenia.base.bean.PerpetualsSymbolBean
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.eventbusBean.PerpetualsSymbolSymbolEvent
import com.caltenia.base.eventbusBean.SelectSymbolEvent
import com.caltenia.base.eventbusBean.SelectFollowSymbolEvent
import com.caltenia.base.eventbusBean.ShowLeftDrawerEvent
import com.caltenia.base.httputil.websocket.joinSymbolChannel
import com.caltenia.base.httputil.websocket.leaveSymbolChannel
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.gone
import com.caltenia.base.util.notifySymbol
import com.caltenia.base.util.toGson
import com.caltenia.base.util.visible
import com.caltenia.base.views.MarketSortView
import com.caltenia.market.adapter.RecyclerMarketListAdapter
import com.caltenia.market.databinding.MarketListFragmentBinding
import com.caltenia.market.ui.SymbolDetailsActivity
import com.caltenia.market.viewmodel.MarketListViewModel
import org.greenrobot.eventbus.EventBus

class MarketListFragment :
    BaseFragment<MarketListFragmentBinding, MarketListViewModel>() {

    /**
     * Shared by the feed observers, the sort handlers, the search, the refresh loop and the
     * channel join and leave calls; whatever it holds is what those calls act on.
     */
    val mAdapter = RecyclerMarketListAdapter()
    /**
     * Keeps the full perpetual beans from the latest perpetual feed. The adapter holds only each
     * bean's coinThumb, so the click handlers match by symbol to get the full bean back for the
     * event or the intent.
     */
    private val perpetualsSymbolBeans:MutableList<PerpetualsSymbolBean> by lazy { arrayListOf() }

    private var type: SymbolType? = null
    private var isSelect = false
    /**
     * Read from the "config" argument in initData. With no config the status is null, so every row
     * shows, and getMyChoose falls back to SymbolType.SECOND.
     */
    var config: MarketListConfig? = null

    override fun initData(view: View, savedInstanceState: Bundle?) {
        // The skeleton placeholder covers rvSymbol until a feed observer or emptyStatus calls
        // hideSkeleton.
        KtUtils.skeletonBind(viewBinding.rvSymbol, com.caltenia.base.R.layout.base_skeleton_symbol)
            .adapter(mAdapter)
            .show().also {
                skeleton = it
            }
        // Must be read before the apply block, because the padding, the adapter flags and the sort
        // bar all depend on it.
        config = arguments?.getSerializable("config") as MarketListConfig?
        viewBinding.apply {
            recyclerView()
            setOnSortClick(marketSortView)
            mAdapter.setEmptyViewLayout(requireContext(), com.caltenia.base.R.layout.base_empty)
            mAdapter.isEmptyViewEnable = true
            // A drawer list gets 12 pt of side padding and any other list gets 24 pt, converted to
            // pixels by AdaptScreenUtils.
            val padding =
                AdaptScreenUtils.pt2Px(if (config?.isDrawer == true) 12f else 24f)
            mAdapter.setShowCollect(config?.isShowCollect)
            // When a flag is missing, images show and drawer mode is off; the collect flag is
            // passed on as it is, even if null.
            mAdapter.setIsShowImage(config?.isShowImage ?: true)
            mAdapter.setIsDrawer(config?.isDrawer ?: false)
            rvSymbol.setPadding(padding, 0, padding, 0)
            LogUtils.e("什么==" + config?.type ?: type)
            // The sort bar is hidden only when a config exists and turns sorting off; with no
            // config the sort bar stays.
            if (config != null && !config!!.isShowSort) {
                marketSortView.hiddenSort()
            }
            // A tap on a row whose isTrade is 0 does nothing.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                if (mAdapter.items[position].isTrade == 0) {
                    return@setOnItemClickListener
                }
                // Three paths: item-select with status other than -1 posts selection events and
                // closes the drawer; status -1 posts SelectFollowSymbolEvent and leaves the drawer
                // alone; anything else opens the detail screen.
                if (config?.isItemSelect == true && config?.status != -1) {
                    // A perpetual selection posts two events in order: first the full cached bean,
                    // then the thumb row with its type.
                    when (config?.type) {
                        SymbolType.PERPETUAL -> {
                            val filter = perpetualsSymbolBeans.filter {
                                TextUtils.equals(
                                    mAdapter.items[position].symbol,
                                    it.symbol
                                )
                            }
                            EventBus.getDefault().post(
                                PerpetualsSymbolSymbolEvent(filter[0])
                            )
                            EventBus.getDefault().post(
                                SelectSymbolEvent(
                                    mAdapter.items[position],
                                    SymbolType.PERPETUAL
                                )
                            )

                        }

                        SymbolType.SPOT -> {
                            EventBus.getDefault().post(
                                SelectSymbolEvent(
                                    mAdapter.items[position],
                                    SymbolType.SPOT
                                )
                            )
                        }

                        else -> {
                            // Any type other than perpetual or spot uses the config type, or the
                            // type field when there is no config.
                            EventBus.getDefault().post(
                                SelectSymbolEvent(
                                    mAdapter.items[position],
                                    config?.type ?: type!!
                                )
                            )

                        }
                    }
                    // Closes the drawer, tagging the event with the config type or SECOND.
                    EventBus.getDefault().post(ShowLeftDrawerEvent(false,config?.type?:SymbolType.SECOND))

                } else if (config?.isItemSelect == true && config?.status == -1) {
                    EventBus.getDefault().post(
                        SelectFollowSymbolEvent(
                            mAdapter.items[position],
                            config!!.type!!
                        )
                    )
                } else {
                    // The detail screen gets the row as JSON under "symbol", the full perpetual
                    // bean under "PERPETUAL" for perpetuals, and the type name under "string_key",
                    // which is null when there is no config.
                    val intent = Intent(requireContext(), SymbolDetailsActivity::class.java)
                    intent.putExtra("symbol", mAdapter.items[position].toGson())
                    if (config?.type == SymbolType.PERPETUAL) {
                        val filter = perpetualsSymbolBeans.filter {
                            TextUtils.equals(
                                mAdapter.items[position].symbol,
                                it.symbol
                            )
                        }
                        intent.putExtra("PERPETUAL", filter[0].toGson())

                    }
                    intent.putExtra("string_key", config?.type?.name)
                    startActivity(intent)
                }
            }
            // The star toggles the favourite: isFavorite 1 cancels it and any other value adds it.
            // Both results reach the observers in initObservable, which ask for favourites again.
            mAdapter.addOnItemChildClickListener(com.caltenia.market.R.id.ivFavorite) { adapter, view, position ->
                val list = mAdapter.items[position]
                if (list.isFavorite == 1) {
                    viewModel.cancelCollection(list, config?.type!!)
                } else {
                    viewModel.addCollection(list, config?.type!!)
                }
            }
            // The recommend view's add button first goes through checkLoginAction(true) and then
            // adds every symbol chosen in the view in one call.
            recommendView.setOnAddRecommendClick {
                checkLoginAction(true) {
                    viewModel.addCollection(recommendView.getChoiceSymbols().toMutableList(), config?.type!!)
                }

            }
        }
    }

    /**
     * Only in favourites mode (status 1) with no favourite rows is the list swapped for the
     * recommend view, which gets the first 10 popular symbols. For example, 15 popular symbols
     * give items 0 to 9, and 7 give all 7. Every other case shows the list and hides the recommend
     * view.
     */
    private fun initEmptyFavorite(
        dataList: List<SecondOptionContractBean>,
        popularList: List<SecondOptionContractBean>
    ) {
        if (dataList.isEmpty() && config?.status!= null && config?.status == 1) {
            viewBinding.recommendView.visible()
            viewBinding.rvSymbol.gone()
            if (popularList.size > 10) {
                viewBinding.recommendView.setData(popularList.subList(0, 10))
            } else {
                viewBinding.recommendView.setData(popularList)
            }
        } else {
            viewBinding.recommendView.gone()
            viewBinding.rvSymbol.visible()
        }
    }

    /**
     * The second, option and spot feeds run the same pipeline; the perpetual feed also refreshes
     * the bean cache and maps beans to thumbs first.
     */
    override fun initObservable() {
        viewModel.symbolSecondListData.observe(this) {
            val status = config?.status
            // Status 0 keeps rows with isPopular 1, status 1 keeps rows with isFavorite 1, and any
            // other value, null included, keeps every row. For example, status 1 with 3 favourites
            // among 20 rows submits 3 rows.
            val dataList = it.filter { item ->
                when (status) {
                    0 -> {
                        item.isPopular == 1
                    }

                    1 -> {//自选
                        item.isFavorite == 1
                    }

                    else -> {
                        true
                    }
                }
            }
            // The popular list comes from the whole feed, not from the filtered rows, so the
            // recommend view has entries even when there are no favourites.
            initEmptyFavorite(dataList,it.filter { itt->itt.isPopular ==1 })
            mAdapter.submitList(dataList)
            subChannel(dataList)
            hideSkeleton()
            // The observers submit rows in feed order and do not apply any sort chosen earlier.
            viewBinding.marketSortView.refresh()
        }
        // An empty result only removes the skeleton and leaves the adapter rows unchanged.
        viewModel.emptyStatus.observe(this) {
            hideSkeleton()
        }
        viewModel.symbolOptionListData.observe(this) {
            val status = config?.status
            val dataList = it.filter { item ->
                when (status) {
                    0 -> {
                        item.isPopular == 1
                    }

                    1 -> {//自选
                        item.isFavorite == 1
                    }

                    else -> {
                        true
                    }
                }
            }
            initEmptyFavorite(dataList,it.filter { itt->itt.isPopular ==1 })

            mAdapter.submitList(dataList)
            subChannel(dataList)
            hideSkeleton()
            viewBinding.marketSortView.refresh()
        }
        viewModel.symbolSpotListData.observe(this) {
            val status = config?.status
            val dataList = it.filter { item ->
                when (status) {
                    0 -> {
                        item.isPopular == 1
                    }

                    1 -> {//自选
                        item.isFavorite == 1
                    }

                    else -> {
                        true
                    }
                }
            }
            initEmptyFavorite(dataList,it.filter { itt->itt.isPopular ==1 })
            mAdapter.submitList(dataList)
            subChannel(dataList)
            hideSkeleton()
            viewBinding.marketSortView.refresh()
        }
        viewModel.PerpetualsSymbolListData.observe(this) {
            // The cache is replaced as a whole before mapping, so later clicks and restores use
            // this feed's beans.
            perpetualsSymbolBeans.clear()
            perpetualsSymbolBeans.addAll(it)
            val list = it.map { item ->
                item.coinThumb
            }
            val status = config?.status
            val dataList = list.filter { item ->
                when (status) {
                    0 -> {
                        item.isPopular == 1
                    }

                    1 -> {//自选
                        item.isFavorite == 1
                    }

                    else -> {
                        true
                    }
                }
            }
            initEmptyFavorite(dataList,list.filter { itt->itt.isPopular ==1 })
            mAdapter.submitList(dataList)
            // Like the other observers, this subscribes only the filtered rows, not every symbol
            // received.
            subChannel(dataList)
            hideSkeleton()
            viewBinding.marketSortView.refresh()
        }
        // isStopScroll is true only in state 0, the idle state. refData skips its redraw while the
        // list is being dragged or is settling.
        viewBinding.rvSymbol.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mAdapter.isStopScroll = newState == 0
            }
        })
        // After adding or cancelling a favourite, favourites for the current type, or SECOND, are
        // fetched again so the list shows the change.
        viewModel.addCollectionData.observe(this) {
            viewModel.getMyChoose(config?.type ?: SymbolType.SECOND)
        }
        viewModel.cancelCollectionData.observe(this) {
            viewModel.getMyChoose(config?.type ?: SymbolType.SECOND)
        }
    }

    /**
     * Waits 1000 ms and joins the channel only if the fragment is still visible and not hidden.
     * The list joined is the one passed in at call time, not the adapter's rows when the wait
     * ends.
     */
    private fun subChannel(dataList: List<SecondOptionContractBean>) {

        viewBinding.marketSortView.postDelayed({
            if (!isVisibleToUser || isHidden) {
                return@postDelayed
            }
            joinSymbolChannel(
                dataList,
                lifecycleScope
            )
        }, 1 * 1000)
    }


    /**
     * Fixed size, a cache of 50 views and no item animator keep the frequent price redraws from
     * remeasuring or animating rows.
     */
    private fun recyclerView() {
        viewBinding.rvSymbol.setHasFixedSize(true)
        viewBinding.rvSymbol.setItemViewCacheSize(50)
        viewBinding.rvSymbol.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvSymbol.itemAnimator = null
    }

    /**
     * The six sort handlers reorder the rows the adapter holds now, so a search result stays
     * narrowed: name by symbolName, balance by close, change by chg, each ascending or descending.
     * The normal handler rebuilds the status-filtered rows from their source and drops both the
     * sort and any search filter.
     */
    private fun setOnSortClick(marketSortView: MarketSortView) {
        marketSortView.setOnNameUpClick {
            val upList = mAdapter.items.sortedBy { it.symbolName }
            mAdapter.items.run {
                mAdapter.submitList(upList)
            }
        }.setOnNameDownClick {
            val upList =
                mAdapter.items.sortedByDescending { it.symbolName }
            mAdapter.items.run {
                mAdapter.submitList(upList)
            }
        }.setOnBalanceUpClick {
            val upList = mAdapter.items.sortedBy { it.close }
            mAdapter.items.run {
                mAdapter.submitList(upList)
            }
        }.setOnBalanceDownClick {
            val upList =
                mAdapter.items.sortedByDescending { it.close }
            mAdapter.items.run {
                mAdapter.submitList(upList)
            }
        }.setOnChgUpClick {
            val upList = mAdapter.items.sortedBy { it.chg }
            mAdapter.items.run {
                mAdapter.submitList(upList)
            }

        }.setOnChgDownClick {
            val upList =
                mAdapter.items.sortedByDescending { it.chg }
            mAdapter.items.run {
                mAdapter.submitList(upList)
            }
        }
            .setOnNormalClick {
                // Rebuilds from the LiveData's current value, so it shows whatever the last feed
                // for that type held.
                val status = config?.status
                when (config?.type) {

                    SymbolType.SECOND -> {
                        viewModel.symbolSecondListData.value?.filter { item ->
                            when (status) {
                                0 -> {
                                    item.isPopular == 1
                                }

                                1 -> {//自选
                                    item.isFavorite == 1
                                }

                                else -> {
                                    true
                                }
                            }
                        }.run {
                            mAdapter.submitList(this)
                        }
                    }

                    SymbolType.OPTIONS -> {
                        viewModel.symbolOptionListData.value?.filter { item ->
                            when (status) {
                                0 -> {
                                    item.isPopular == 1
                                }

                                1 -> {//自选
                                    item.isFavorite == 1
                                }

                                else -> {
                                    true
                                }
                            }
                        }.run {
                            mAdapter.submitList(this)
                        }
                    }

                    SymbolType.SPOT -> {
                        viewModel.symbolSpotListData.value?.filter { item ->
                            when (status) {
                                0 -> {
                                    item.isPopular == 1
                                }

                                1 -> {//自选
                                    item.isFavorite == 1
                                }

                                else -> {
                                    true
                                }
                            }
                        }.run {
                            mAdapter.submitList(this)
                        }
                    }

                    // Perpetual rows come back from the bean cache, mapped to thumbs and then
                    // filtered by status.
                    SymbolType.PERPETUAL -> {
                        val perpetualsSymbolBeans1 = perpetualsSymbolBeans.map { item ->
                            item.coinThumb
                        }
                        val filter = perpetualsSymbolBeans1.filter { item ->
                            when (status) {
                                0 -> {
                                    item.isPopular == 1
                                }

                                1 -> {//自选
                                    item.isFavorite == 1
                                }

                                else -> {
                                    true
                                }
                            }
                        }
                        mAdapter.submitList(filter)
                    }

                    else -> {

                    }
                }
            }
    }


    /**
     * Runs itself again every 200 ms until a pass finds the fragment invisible or hidden; that
     * pass returns without scheduling another. When the list is idle, only the visible positions
     * from first to last are sent to notifySymbol. While it scrolls, the redraw is skipped but the
     * loop goes on.
     */
    private fun refData() {
        viewBinding.rvSymbol.postDelayed({
            if (!isVisibleToUser || isHidden) {
                return@postDelayed
            } else if (mAdapter.isStopScroll) {
                val rv=viewBinding.rvSymbol.layoutManager as LinearLayoutManager
                val firstItem = rv.findFirstVisibleItemPosition()
                val lastItem = rv.findLastVisibleItemPosition()
                mAdapter.notifySymbol (viewModel.viewModelScope,firstItem,lastItem)
            }
            refData()
        }, 200)
    }

    /**
     * Re-joins the channels for the rows already shown, asks for favourites for the current type,
     * and starts the refresh loop.
     */
    override fun onVisible() {
        super.onVisible()
        subChannel(mAdapter.items)
        LogUtils.e("什么 ${config?.type}===${config?.status} ")
        viewModel.getMyChoose(config?.type ?: SymbolType.SECOND)
        refData()
    }
    /**
     * Empty text puts back the status-filtered rows for the config type; a type outside the four
     * cases leaves the list as it is. Other text first runs that restore and then narrows the
     * result.
     */
    fun searchData(text:String){

        if (TextUtils.isEmpty(text)){
                val status = config?.status
                when (config?.type) {
                    SymbolType.PERPETUAL -> {
                        val perpetualsSymbolBeans1 = perpetualsSymbolBeans.map { item ->
                            item.coinThumb
                        }
                        val filter = perpetualsSymbolBeans1.filter { item ->
                            when (status) {
                                0 -> {
                                    item.isPopular == 1
                                }

                                1 -> {//自选
                                    item.isFavorite == 1
                                }

                                else -> {
                                    true
                                }
                            }
                        }
                        mAdapter.submitList(filter)
                    }

                    SymbolType.SPOT -> {
                        viewModel.symbolSpotListData.value?.filter { item ->
                            when (status) {
                                0 -> {
                                    item.isPopular == 1
                                }

                                1 -> {//自选
                                    item.isFavorite == 1
                                }

                                else -> {
                                    true
                                }
                            }
                        }.run {
                            mAdapter.submitList(this)
                        }
                    }

                    SymbolType.SECOND -> {
                        viewModel.symbolSecondListData.value?.filter { item ->
                            when (status) {
                                0 -> {
                                    item.isPopular == 1
                                }

                                1 -> {//自选
                                    item.isFavorite == 1
                                }

                                else -> {
                                    true
                                }
                            }
                        }.run {
                            mAdapter.submitList(this)
                        }
                    }

                    SymbolType.OPTIONS -> {
                        viewModel.symbolOptionListData.value?.filter { item ->
                            when (status) {
                                0 -> {
                                    item.isPopular == 1
                                }

                                1 -> {//自选
                                    item.isFavorite == 1
                                }

                                else -> {
                                    true
                                }
                            }
                        }.run {
                            mAdapter.submitList(this)
                        }
                    }
                    else -> {

                    }
                }
        }else{
            // Search rebuilds the status-filtered rows from the source lists, then keeps those whose
            // symbol holds the text as a case-insensitive substring.
            searchData("")
            // For example, the text "eth" keeps a row whose symbol is "ETH/USDT", whatever its
            // case.
            val list = mAdapter.items
            list.filter { item->item.symbol.contains(text,true)  }.run {
                mAdapter.submitList(this)
            }
        }


    }

    /**
     * Leaves the channels for the rows shown when the fragment becomes invisible. This pairs with
     * the joins from subChannel, which onVisible repeats.
     */
    override fun onInvisible() {
        super.onInvisible()
        leaveSymbolChannel(
            mAdapter.items, this.lifecycleScope
        )
    }
}
