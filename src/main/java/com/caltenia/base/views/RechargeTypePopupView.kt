/*
 * Shows an attached popup that lists the given Type entries, each labelled by its orderType.
 * Tapping an entry hands it to the PopupCallBack and then closes the popup. The list is bound once
 * in onCreate, so the popup shows whatever regionList holds at that point.
 */
package com.caltenia.base.views

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.Type
import com.caltenia.base.databinding.BaseBankSelectItemBinding

class RechargeTypePopupView(
    var con: Context,
    var regionList: List<Type>,
    var callBack: PopupCallBack
) :
    AttachPopupView(con) {
    override fun getImplLayoutId(): Int {
        return R.layout.base_bank_select
    }

    override fun onCreate() {
        super.onCreate()
        var rv = findViewById<RecyclerView>(R.id.rv)
        rv.linear().setup {
            addType<Type>(R.layout.base_bank_select_item)
            onBind {
                val binding = getBinding<BaseBankSelectItemBinding>()
                val model = getModel<Type>()
                binding.tvTitle.text = model.orderType
                binding.tvTitle.setOnClickListener {
                    // getModel is read when the click happens, so the entry passed on is the one
                    // currently bound to the tapped row.
                    callBack.callback(getModel())
                    dismiss()
                }
            }
        }.models = regionList
    }

    interface PopupCallBack {
        fun callback(bean: Type)
    }
}
