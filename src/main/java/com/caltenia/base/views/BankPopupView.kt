/*
 * Shows a popup attached to another view that lists the given Bank entries, and tapping an entry
 * hands it to PopupCallBack and closes the popup. onCreate fills the RecyclerView with a linear
 * layout, one row per Bank.
 */
package com.caltenia.base.views

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.Bank
import com.caltenia.base.databinding.BaseBankSelectItemBinding

class BankPopupView(
    var con: Context,
    var regionList: List<com.caltenia.base.bean.Bank>,
    var callBack: PopupCallBack
) :
    AttachPopupView(con) {
    override fun getImplLayoutId(): Int {
        return R.layout.base_bank_select
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv)
            .linear()
            .setup {
                addType<Bank>(R.layout.base_bank_select_item)
                onBind {
                    val binding = getBinding<BaseBankSelectItemBinding>()
                    // A Bank with name ABC and unit USD shows as ABC(USD).
                    binding.tvTitle.text = "${getModel<Bank>().name}(${getModel<Bank>().unit})"
                    binding.tvTitle.setOnClickListener {
                        // The callback runs before dismiss, so callers get the choice without
                        // closing the popup themselves.
                        callBack.callback(getModel())
                        dismiss()
                    }
                }
            }.models = regionList
    }

    interface PopupCallBack {
        fun callback(bean: Bank)
    }
}
