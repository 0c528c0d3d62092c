/*
 * Shows a popup attached to a view that lists BankNameBean items by their bank text. Tapping a
 * title passes that item to callBack and dismisses the popup.
 */
package com.caltenia.base.views

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.BankNameBean
import com.caltenia.base.databinding.BaseBankSelectItemBinding

class BankPopup2View(
    con: Context,
    var regionList: List<BankNameBean>,
    var callBack: (BankNameBean) -> Unit
) : AttachPopupView(con) {
    var con: Context = con;

    override fun getImplLayoutId(): Int {
        return R.layout.base_bank_select;
    }

    override fun onCreate() {
        super.onCreate()
        var rv: RecyclerView = findViewById(R.id.rv);
        rv.linear().setup {
            addType<BankNameBean>(R.layout.base_bank_select_item);
            onBind {
                val binding = getBinding<BaseBankSelectItemBinding>()
                val model = getModel<BankNameBean>()
                binding.tvTitle.text = model.bank.toString()
                // Set on every bind, replacing the listener of a recycled row. getModel runs at
                // click time, so it returns the item currently bound to the row.
                binding.tvTitle.setOnClickListener {
                    callBack(getModel())
                    dismiss()
                }

            }
        }.models = regionList;

    }

}
