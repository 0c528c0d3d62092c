/*
 * Shows the spot wallet balances in a recycler list. Rows come from the view model's
 * walletSpotSymbolBeanFlow or from setData, and each one replaces the adapter's whole list through
 * submitList. The fragment keeps a visibility flag and copies it into the adapter, so notifyShow
 * can redraw every row. A logout event empties the list.
 */
package com.caltenia.wallet.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.SpotWalletBean
import com.caltenia.base.eventbusBean.LoginOutEvent
import com.caltenia.wallet.adapter.WalletSpotAdapter
import com.caltenia.wallet.databinding.WalletFragmentRecyclerBinding
import com.caltenia.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletSpotFragment : BaseFragment<WalletFragmentRecyclerBinding, WalletViewModel>() {
    /**
     * Held here so initData can copy it into the adapter; notifyShow later updates this field and
     * the adapter together.
     */
    private var isShow = true
    private val adapter by lazy { WalletSpotAdapter() }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroyView, so logout events only arrive while
        // the view exists.
        EventBus.getDefault().register(this)
        viewBinding.recycler.adapter = adapter
        adapter.isEmptyViewEnable = true
        adapter.isShow = isShow
        adapter.setEmptyViewLayout(requireContext(), com.caltenia.base.R.layout.base_empty)
        // The collection runs in lifecycleScope, so it is cancelled with the fragment rather than
        // needing manual cleanup.
        lifecycleScope.launch {
            viewModel.walletSpotSymbolBeanFlow.collect { viewList ->
                adapter.submitList(viewList)
            }
        }
    }

    private fun getAsset() {
        lifecycleScope.launch {
            viewModel.getSpotWallet()
        }
    }

    override fun initObservable() {
        lifecycleScope.launch {
            viewModel.walletSpotSymbolBeanFlow.collect { viewList ->
                adapter.submitList(viewList)
            }
        }
    }

    fun setData(it: List<SpotWalletBean>) {
        adapter.submitList(it)
    }

    fun notifyShow(isShow: Boolean) {
        this.isShow = isShow
        adapter.isShow = isShow
        // The items themselves are unchanged, so every row is rebound to pick up the new flag.
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
        // On logout an empty list clears the shown balances; ThreadMode.MAIN delivers this on the
        // main thread, where adapter updates run.
        adapter.submitList(mutableListOf())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
