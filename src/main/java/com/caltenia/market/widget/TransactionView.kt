/*
 * Shows a two-sided depth panel for one symbol: entries from `ss` go to `rvUp`, and entries from
 * `bs` go to `rvDown`. Three icons switch between showing only `rvUp`, only `rvDown`, or both, and
 * the title labels change with the mode. `initData` stores the symbol and reads the cached
 * WebSocket list. That list can also be pushed in later through `getDeepData`. `getDeepData`
 * filters the list by `s`, gives each entry a `persent` share of its side's amount total, then
 * submits the lists to the adapters, using six "--" rows when a side is empty.
 */
package com.caltenia.market.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltenia.base.R
import com.caltenia.base.bean.Deep
import com.caltenia.base.bean.SymbolDeepBean
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.runWithTryCatch
import com.caltenia.base.util.visible
import com.caltenia.market.adapter.RecyclerDeepDownAdapter
import com.caltenia.market.adapter.RecyclerDeepUpAdapter
import com.caltenia.market.databinding.ViewTransactionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * desc   : 买卖盘口的view
 */
class TransactionView(
    context: Context,
    attributes: AttributeSet
) : ConstraintLayout(context, attributes) {

    /**
     * Assigned once in init, before any click handler can run.
     */
    private val binding: ViewTransactionBinding

    //当前选中的交易对
    private var symbolName: String = ""

    //买盘数据的adapter
    private val upDeepDataAdapter = RecyclerDeepUpAdapter(true)

    //卖盘的adapter
    private val downDeepDataAdapter = RecyclerDeepDownAdapter(false)

    //盘口左右的显示的卖盘
    private val upDeepRightDataAdapter = RecyclerDeepUpAdapter(false)

    //空的列表填充
    val defaultDeepList = listOf(
        Deep("--", "--"),
        Deep("--", "--"),
        Deep("--", "--"),
        Deep("--", "--"),
        Deep("--", "--"),
        Deep("--", "--"),
    )

    init {
        // Passing true attaches the inflated layout to this view, so the binding's children live
        // inside this ConstraintLayout.
        binding = ViewTransactionBinding.inflate(LayoutInflater.from(context), this, true)
        binding.rvUp.layoutManager = LinearLayoutManager(context)
        binding.rvUp.adapter = upDeepDataAdapter
        binding.rvDown.layoutManager = LinearLayoutManager(context)
        binding.rvDown.adapter = downDeepDataAdapter

        //只看买盘的
        binding.ivUp.onClick {
            binding.rvUp.visible()
            binding.rvDown.gone()
            changeDeepType(1)
        }

        //只看卖盘的
        binding.ivDown.onClick {
            binding.rvDown.visible()
            binding.rvUp.gone()
            // In this mode `rvDown` swaps to `upDeepRightDataAdapter`, which receives the same
            // `bs` list as `downDeepDataAdapter`. The both-sides handler swaps it back.
            binding.rvDown.adapter = upDeepRightDataAdapter
            changeDeepType(2)
        }


        //买卖盘都看
        binding.ivAll.onClick {
            binding.rvUp.visible()
            binding.rvDown.visible()
            binding.rvDown.adapter = downDeepDataAdapter
            changeDeepType(3)
        }
        // The view starts in mode 3, with both lists visible and the combined icon pressed.
        changeDeepType(3)
    }


    /**
     * 更改买卖盘的显示则左右右左
     */
    private fun changeDeepType(position: Int) {
        // All three icons are reset to unpressed first, so only the selected one shows pressed. A
        // position other than 1–3 leaves all three unpressed and the labels unchanged.
        binding.ivUp.setImageResource(KtUtils.getTransactionIcon(true))
        binding.ivDown.setImageResource(KtUtils.getTransactionIcon(false))
        binding.ivAll.setImageResource(KtUtils.getTransactionAllIcon(false))
        when (position) {
            1 -> {
                //单独的左右都是买入的
                binding.ivUp.setImageResource(KtUtils.getPressTransactionIcon(true))
                // Single-side modes use the two-label layout, with the middle label empty.
                setTitleLabel(true)
            }
            2 -> {
                //左右都是卖出的
                binding.ivDown.setImageResource(KtUtils.getPressTransactionIcon(false))
                setTitleLabel(true)
            }
            3 -> {
                //即买入又要卖出
                binding.ivAll.setImageResource(KtUtils.getTransactionAllIcon(true))
                setTitleLabel(false)
            }
        }
    }

    /**
     * 设置titel的label
     */
    fun setTitleLabel(isSimple: Boolean) {
        if (isSimple) {
            // The quantity unit is the symbol with "/USDT" removed, for example "BTC/USDT" becomes
            // "BTC".
            binding.tvTitleLabel1.text =
                context.getString(R.string.base_number) + "(" + symbolName.replace(
                    "/USDT",
                    ""
                ) + ")"
            binding.tvTitleLabel2.text = ""
            binding.tvTitleLabel3.text = context.getString(R.string.base_price) + "(USDT)"
        } else {
            binding.tvTitleLabel1.text =
                context.getString(R.string.base_number) + "(" + symbolName.replace(
                    "/USDT",
                    ""
                ) + ")"
            binding.tvTitleLabel2.text = context.getString(R.string.base_price) + "(USDT)"
            binding.tvTitleLabel3.text =
                context.getString(R.string.base_number) + "(" + symbolName.replace(
                    "/USDT",
                    ""
                ) + ")"
        }


    }

    /**
     * 初始化数据
     */
    fun initData(symbolStr: String) {
        symbolName = symbolStr
        //获取缓存
        val symbolDeepLiveDataEntity = WebSocketManager.symbolDeepLiveData
        // Cached data is read only when it is non-empty. Otherwise the adapters keep whatever
        // lists they already had.
        if (!symbolDeepLiveDataEntity.value.isNullOrEmpty()) {
            getDeepData(symbolDeepLiveDataEntity.value ?: arrayListOf())
        }
        // Labels are rebuilt for the new symbol. Simple labels are used when either list is
        // hidden.
        setTitleLabel(binding.rvUp.visibility != VISIBLE || binding.rvDown.visibility != VISIBLE)
    }


    fun getDeepData(it: MutableList<SymbolDeepBean>?) {
        runWithTryCatch {
            val deepLiveData1 = it?.filter { item ->
                TextUtils.equals(item.s, symbolName)
            }
            if (!deepLiveData1.isNullOrEmpty()) {
                // Only the first entry whose `s` matches `symbolName` is used.
                val symbolDeep = deepLiveData1[0]
                if (!symbolDeep.ss.isNullOrEmpty()) {
                    // The last 20 `ss` entries are kept in their received order.
                    val tradePlateUps = symbolDeep.ss.takeLast(20)
                    // Each share is `a` divided by the side's total, times 100. For example,
                    // amounts 1 and 3 give a total of 4 and shares of 25 and 75. A total of 0
                    // makes the shares NaN.
                    var total: Double = 0.0
                    tradePlateUps.forEach {
                        total += it.a.toDouble()
                    }
                    // The map step changes each bean's `persent` on IO. `onEach` then submits the
                    // whole list once per item, so 20 entries cause 20 `submitList` calls. Each
                    // call to `getDeepData` launches in a new `MainScope`.
                    tradePlateUps.asFlow().map {
                        it.persent = it.a.toDouble() / total * 100
                    }.flowOn(Dispatchers.IO).onEach {
                        upDeepDataAdapter.submitList(tradePlateUps)
                    }.launchIn(MainScope())
                } else {
                    // Placeholder rows keep the list height stable when `ss` is empty.
                    upDeepDataAdapter.submitList(defaultDeepList)
                }

                if (!symbolDeep.bs.isNullOrEmpty()) {
                    // The first 20 bids are re-sorted ascending by numeric p before their shares
                    // are computed.
                    val bs = symbolDeep.bs.take(20).sortedBy {
                        // `sortedBy` puts entries whose `p` does not parse as a number first,
                        // because their key is null.
                        it.p.toDoubleOrNull()
                    }
                    var total: Double = 0.0
                    bs.forEach {
                        total += it.a.toDouble()
                    }
                    bs.asFlow().map {
                        it.persent = it.a.toDouble() / total * 100
                    }.flowOn(Dispatchers.IO).onEach {
                        // Both adapters receive the same list object, so the list shown in the
                        // down-only mode matches the one shown in the both-sides mode.
                        downDeepDataAdapter.submitList(bs)
                        upDeepRightDataAdapter.submitList(bs)
                    }.launchIn(MainScope())
                } else {
                    downDeepDataAdapter.submitList(defaultDeepList)
                    upDeepRightDataAdapter.submitList(defaultDeepList)
                }

            }
        }
    }

}
