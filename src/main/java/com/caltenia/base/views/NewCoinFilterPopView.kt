/*
 * Bottom sheet that shows a list of coins: it inflates its layout and hands an adapter supplied by
 * the caller to a RecyclerView.
 */
package com.caltenia.base.views

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.databinding.BaseNewCoinFilterViewBinding

/**
 * The adapter may be null, in which case the list shows no items.
 */
class NewCoinFilterPopView(context: Activity, val adapter: BindingAdapter<*, *>?) : BottomPopupView(context) {

    var binding: BaseNewCoinFilterViewBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.base_new_coin_filter_view
    }

    override fun onCreate() {
        super.onCreate()
        binding = BaseNewCoinFilterViewBinding.bind(popupImplView)

        binding?.apply {
            // LinearLayoutManager defaults to a vertical list, one item per row.
            rvSymbolList.layoutManager = LinearLayoutManager(context)
            rvSymbolList.adapter = adapter
        }
    }
}
