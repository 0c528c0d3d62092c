/*
 * Shows the user's spot holdings, with the wallet entry matching the selected symbol in a header
 * and the other enabled, non-empty coins in a list. onVisible asks the view model for the wallet
 * when logged in. initObservable collects walletSpotSymbolBeanFlow, filters and splits the
 * entries, fills the views and posts a SpotNumEvent with the count. EventBus is registered in
 * initData and unregistered in onDestroyView, and logout clears the list and hides both sections.
 */
package com.caltenia.bitmart.spot.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.eventbusBean.LoginOutEvent
import com.caltenia.base.eventbusBean.RefreshBalance
import com.caltenia.base.eventbusBean.SelectSymbolEvent
import com.caltenia.base.eventbusBean.SpotNumEvent
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.gone
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.performOn
import com.caltenia.base.util.setCustomizeEmpty
import com.caltenia.base.util.MathUtil
import com.caltenia.bitmart.databinding.AppCurrentHoldSpotBinding
import com.caltenia.bitmart.spot.adapter.SpotCurrentHoldAdapter
import com.caltenia.bitmart.spot.viewModel.SpotViewModel
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpotCurrentHoldFragment :
    BaseFragment<AppCurrentHoldSpotBinding, SpotViewModel>() {
    val spotCurrentHoldAdapter by lazy {
        SpotCurrentHoldAdapter()
    }
    /**
     * Matched against each wallet entry's symbol to pick the header entry.
     */
    var symbol = "BTC/USDT"

    @SuppressLint("SetTextI18n")
    override fun initData(view: View, savedInstanceState: Bundle?) {

        // Paired with the unregister in onDestroyView, so logout events only arrive while the view
        // exists.
        EventBus.getDefault().register(this)
        viewBinding.run {
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = spotCurrentHoldAdapter
            spotCurrentHoldAdapter.isEmptyViewEnable = true
            spotCurrentHoldAdapter.setCustomizeEmpty(requireContext())
            // A trade tap reloads the wallet and posts the row's coin as a spot selection.
            spotCurrentHoldAdapter.addOnItemChildClickListener(com.caltenia.bitmart.R.id.tv_trade) { adapter, view, position ->
                onVisible()
                val item = adapter.items[position]
                EventBus.getDefault().post(SelectSymbolEvent(item.coin, SymbolType.SPOT))
            }

        }
        // First load, so the list fills without waiting for a visibility change.
        onVisible()


    }


    @SuppressLint("SetTextI18n")
    override fun initObservable() {
        lifecycle.performOn {
            viewModel.walletSpotSymbolBeanFlow.collect {
                // keep enabled coins whose balance plus frozen amount is non-zero
                val allIfno = it.filter {
                    // Balance plus frozen must be non-zero, so balance "0" with freeze "0.5" stays
                    // in, and disabled coins are always dropped.
                    BigDecimal(it.balance).add(BigDecimal(it.freeze)).toDouble() != 0.0 && it.enable == 1
                }
                // Splits the entries into the selected symbol and all the rest, so no coin appears
                // in both the header and the list.
                val balanceSymbol = allIfno.filter { TextUtils.equals(symbol, it.symbol) }
                val orthers = allIfno.filter { !TextUtils.equals(symbol, it.symbol) }
                if (balanceSymbol.isEmpty()) {
                    viewBinding.group.isVisible = false
                } else {
                    viewBinding.group.isVisible = true
                    // If several entries match, only the first fills the header.
                    val item = balanceSymbol[0]
                    val num =
                        MathUtil.add(item.balance.toString(), item.freeze.toString(), item.scale)
                    viewBinding.run {
                        ivLogo.loadImage(item.logo)
                        tvSymbol.text = item.symbol
                        tvNum.text = MathUtil.stripZeros(num)
                        // The USDT value uses scale 2, so 0.5 at a rate of 60000 shows about
                        // 30000.
                        val usdl = MathUtil.multiply(num, item.usdtRate.toString(), 2)
                        tvUsdt.text = "≈ $usdl ${getString(R.string.base_usdt)}"

                    }

                }
                viewBinding.tvOtherAssets.isVisible = orthers.isNotEmpty()
                spotCurrentHoldAdapter.submitList(orthers)
                // The count includes the header entry, so one header coin plus three listed coins
                // posts 4.
                EventBus.getDefault().post(SpotNumEvent(1,allIfno.size))

            }
        }
        // Order updates only refresh the balance and reload while the fragment is visible to the
        // user.
        WebSocketManager.spotOrderLiveData.observe(this) {
            if (isVisibleToUser()) {
                EventBus.getDefault().post(RefreshBalance(true))
                onVisible()

            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        checkLoginAction {
            lifecycle.performOn {
                viewModel.getSpotWallet()
            }
        }
        // When logged out no fetch runs, so the header and the other-assets label are hidden
        // directly.
        if (!isLogin()) {
            viewBinding.group.gone()
            viewBinding.tvOtherAssets.gone()
        }
        LogUtils.e("登录==" + isLogin())
        spotCurrentHoldAdapter.setCustomizeEmpty(requireContext())

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
        // An empty list makes the adapter show its custom empty view.
        spotCurrentHoldAdapter.submitList(mutableListOf())
        viewBinding.group.gone()
        viewBinding.tvOtherAssets.gone()
        Log.e("TAG", "onLoginOutEvent: ")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Only stores the symbol; the header changes on the flow's next emission.
     */
    fun setCurrentSymbol(symbol: String) {
        this.symbol = symbol
    }
}
