/*
 * Shows wallet futures symbols in a list and opens a detail screen for a tapped row. The view
 * model's symbol flow is collected in initObservable and fed to WalletSymbolCollector, which
 * replaces the adapter's list; a logout event clears that list. The isShow flag is kept on the
 * fragment so the adapter gets the current value whenever initData runs.
 */
package com.caltenia.wallet.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.eventbusBean.LoginOutEvent
import com.caltenia.wallet.activity.SymbolDetailActivity
import com.caltenia.wallet.adapter.WalletFuturesAdapter
import com.caltenia.wallet.databinding.WalletFragmentRecyclerBinding
import com.caltenia.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class WalletFutrueFragment : BaseFragment<WalletFragmentRecyclerBinding, WalletViewModel>() {


    internal val adapter by lazy { WalletFuturesAdapter() }

    private var isShow = true
    override fun initData(view: View, savedInstanceState: Bundle?) {
        // It is registered here and unregistered in onDestroyView, so logout events only arrive
        // while the view exists.
        EventBus.getDefault().register(this);
        viewBinding.recycler.adapter = adapter
        adapter.isShow = isShow

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val bundle = Bundle()
            // The item is passed to the detail activity under the key serializable_key.
            bundle.putSerializable("serializable_key", item as Serializable?)
            ActivityUtils.startActivity(bundle,SymbolDetailActivity::class.java)
        }
    }



    private fun getAsset() {
        lifecycleScope.launch {
            viewModel.findWalletSymbol()
        }
    }

    override fun initObservable() {
        lifecycleScope.launch {
            viewModel.walletSymbolBeanFlow.collect(WalletSymbolCollector(this@WalletFutrueFragment))
        }
    }

    fun setData(it: List<SymbolBean>) {
        adapter.submitList(it)
    }


    fun notifyShow(isShow: Boolean) {
        this.isShow = isShow
        adapter.isShow = isShow
        // Every row is redrawn because the flag affects all of them.
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
        adapter.submitList(ArrayList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

}
