/*
 * Shows a generic bottom sheet with a title, a close button and a `RecyclerView` driven by a
 * caller-supplied `BindingAdapter`. Tapping a row passes that item to `callBack` and then
 * dismisses the sheet. `onCreate` sizes the popup from the initial `list.size`, attaches the
 * adapter and submits the list; `notifyData` later resubmits a new list without resizing.
 */
package com.caltenia.base.views

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.caltenia.base.BindingAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.util.KtUtils

class LendingRateTypePopView<T, VB : ViewBinding>(
    con: Context,
    val title: String,
    var list: List<T>,
    var adapter: BindingAdapter<T, VB>? = null,
    var callBack: (item: T) -> Unit
) : BottomPopupView(con) {

    override fun getImplLayoutId(): Int {
        return R.layout.base_select_lending_type_pop
    }

    override fun onCreate() {
        super.onCreate()
        val view: LendingRateTypePopView<T, VB> = this
        findViewById<TextView>(R.id.tv_title).setText(title)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            view.dismiss()
        }
        KtUtils.setPopHeight(list.size, findViewById<RelativeLayout>(R.id.relative))
        // With a null adapter, no click handler is set and nothing is submitted, so the sheet
        // shows only its title and close button.
        adapter?.setOnItemClickListener { adapter, itemView, position ->
            val item: T = adapter.getItem(position) as T
            callBack(item)
            view.dismiss()
        }
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(getContext())
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        adapter?.submitList(list)
    }

    fun notifyData(list: List<T>) {
        adapter?.submitList(list)
    }
}
