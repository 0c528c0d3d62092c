/*
 * Shows a bottom popup that lists perpetual symbols, highlights the one matching `selectContent`
 * and narrows the list as the user types in the search field. Tapping a row passes the chosen bean
 * to `block` and closes the popup. The adapter is created in `onCreate`, so anything that touches
 * it before then has no effect.
 */
package com.caltenia.bitmart.perpetuals.widget

import android.content.Context
import android.util.Log
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.utils.TextUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.PerpetualsSymbolBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.toGson
import com.caltenia.base.util.visible
import com.caltenia.bitmart.perpetuals.adapter.HisSelectSymbolAdapter

open class SelectCoinPopView(
    cot: Context,
    val selectContent: String,
    val symbolList: List<PerpetualsSymbolBean>,
    val block: (PerpetualsSymbolBean) -> Unit
) : BottomPopupView(cot) {
    /**
     * Stays null until `onCreate` runs, so every use goes through a safe call.
     */
    private var adapter: HisSelectSymbolAdapter? = null
     /**
      * Updates which symbol is highlighted and redraws every row; if called before `onCreate`, the
      * adapter is null and nothing changes.
      */
     fun setSelectContent(selectContent: String){
         adapter?.mSelectContent = selectContent
          adapter?.notifyDataSetChanged()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_coin
    }

    private var cot = cot

    override fun onCreate() {
        super.onCreate()
        // Keeps the soft keyboard hidden when the popup opens, even though it contains a search
        // field.
        hostWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        val deltaRelative = findViewById<RelativeLayout>(R.id.deltaRelative)
        adapter = HisSelectSymbolAdapter()
        val rvSymbol = findViewById<RecyclerView>(R.id.rvSymbol)
        val edSeach = findViewById<EditText>(R.id.edSeach)
        val ivClear = findViewById<ImageView>(R.id.ivClear)
        rvSymbol.adapter = adapter
        adapter?.apply {
            // Shows the `base_empty` layout whenever the submitted list is empty, for example when
            // a search matches no symbol.
            isEmptyViewEnable = true
            setEmptyViewLayout(context,R.layout.base_empty)
        }
        Log.e("TAG", "onCreate: ${toGson(symbolList)}", )
        adapter?.mSelectContent = selectContent
        adapter?.submitList(symbolList)
        // Position `i` indexes the list currently shown, which may be the filtered one. The order
        // is: record the new highlight, hand the bean to the caller, redraw, then dismiss.
        adapter?.setOnItemClickListener { _, _, i ->
            val perpetualsSymbolBean = adapter?.getItem(i)!!
            adapter?.mSelectContent = perpetualsSymbolBean.symbol
            block(perpetualsSymbolBean)
            adapter?.notifyDataSetChanged()
            dismiss()
        }
        // `textChanges` emits the current text as soon as it is subscribed, so the empty branch
        // runs once at start: the full list is shown and the clear icon is hidden.
        RxTextView.textChanges(edSeach).subscribe { s ->
            if (TextUtils.isEmpty(s)) {
                adapter?.submitList(symbolList)
                ivClear.gone()
            } else {
                ivClear.visible()
                // Only the query is uppercased before a case-sensitive `contains`, so typing "btc"
                // becomes "BTC" and matches any symbol containing "BTC".
                val searchList = symbolList.filter { item ->
                    (item.symbol.contains(s.toString().uppercase()))
                }
                if (searchList.isNotEmpty()) {
                    adapter?.submitList(searchList)
                } else {
                    adapter?.submitList(ArrayList())
                }
            }
        }
        // The height is computed from the full list size, not the filtered count, so searching
        // does not resize the popup.
        KtUtils.setPopHeight(symbolList.size,deltaRelative)
        // Clearing the text fires `textChanges` with empty text, which restores the full list and
        // hides this icon.
        ivClear.onClick { edSeach.setText("") }
    }
}
