/*
 * Shows a list of strings in an XPopup attach popup. onCreate fills the rv RecyclerView with one
 * row per entry of regionList. Tapping a row hands that row's string to callBack and then closes
 * the popup.
 */
package com.caltenia.base.views

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import com.caltenia.base.R
import com.caltenia.base.databinding.BaseBankSelectItemBinding

class StoredTypePopupView(
    var con: Context,
    var regionList: List<String>,
    var callBack: PopupCallBack
) :
    AttachPopupView(con) {

    /**
     * The layout used as the popup body; it must contain a RecyclerView with id rv, which onCreate
     * looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.base_bank_select
    }
    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.linear().setup {
            addType<String>(R.layout.base_bank_select_item)
            onBind {
                val itemBinding = getBinding<BaseBankSelectItemBinding>()
                val item = getModel<String>()
                itemBinding.tvTitle.text = item
                // The model is read again when the row is tapped, so the callback gets whatever
                // string the holder is bound to at that moment.
                itemBinding.tvTitle.setOnClickListener { v: View? ->
                    callBack.callback(getModel<String>())
                    dismiss()
                }
            }
        }.models = regionList
    }

    /**
     * Receives the chosen entry; the parameter is nullable, although onCreate only passes strings
     * taken from regionList.
     */
    interface PopupCallBack {
        fun callback(bean: String?)
    }
}
