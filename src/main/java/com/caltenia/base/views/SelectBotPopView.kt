/*
 * A bottom popup that lists items of any type through a BindingAdapter, with an optional title.
 * Tapping an item passes it to callBack and closes the popup. The adapter gets its click listener
 * and its list in onCreate, and the popup height depends on the list size given to the
 * constructor. showPop builds the popup so that it closes on an outside touch or the back key.
 */
package com.caltenia.base.views

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.util.KtUtils

class SelectBotPopView<T, VB : ViewBinding>(
    con: Context,
    val title: String,
    var list: List<T>, var adapter: BindingAdapter<T, VB>? = null,
    var callBack: (T) -> Unit
) :
    BottomPopupView(con) {
    override fun getImplLayoutId() = R.layout.base_country_select

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<View>(R.id.tv_title).visibility = if (title.isNotEmpty()) View.VISIBLE else
            View.GONE
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        val leftRelative = findViewById<RelativeLayout>(R.id.deltaRelative)
        // The height comes from the constructor list's size, and notifyData does not change it
        // later.
        KtUtils.setPopHeight(list.size, leftRelative)
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // A null item returns early, so neither the callback nor dismiss runs.
            callBack.invoke(item ?: return@setOnItemClickListener)
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(this@SelectBotPopView.context)
            adapter = this@SelectBotPopView.adapter
        }
        adapter?.submitList(list)
    }


    fun notifyData(list: List<T>) {
        // Only the adapter receives the new items, and the list property keeps the old ones.
        adapter?.submitList(list)
        Log.e("TAG", "notifyData: ")
    }

    fun nofifyData() {
        // Redraws every row with the adapter's current items and does not submit a new list.
        adapter?.notifyDataSetChanged()
    }


    fun showPop(con: Context) {
        XPopup.Builder(con)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(this)
            .show()
    }

}
