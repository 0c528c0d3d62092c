/*
 * Shows a bottom popup listing symbols, one row per SymbolBean, and marks the row whose symbol
 * equals the stored selection. On creation it inflates the list into a linear RecyclerView.
 * Tapping a row passes its bean to the PopupCallBack and dismisses the popup. refresh stores a new
 * selection and rebinds every row through binding, which is set only in onCreate; before then it
 * just stores the value.
 */
package com.caltenia.base.views

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.databinding.BaseCountrySelectBinding
import com.caltenia.base.databinding.BaseCountrySelectItemBinding
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

class SymbolMaxPopupView : BottomPopupView {
    var con: Context
    var callBack: PopupCallBack
    var regionList: List<SymbolBean>
    val title: String

    var binding: BaseCountrySelectBinding? = null
    var mSelectContent: String? = null

    constructor(
        con: Context,
        title: String,
        regionList: List<SymbolBean>,
        callBack: PopupCallBack
    ) : super(con) {
        this.con = con
        this.title = title
        this.regionList = regionList
        this.callBack = callBack
    }

    override fun getImplLayoutId(): Int {
        return R.layout.base_country_select
    }

    override fun onCreate() {
        super.onCreate()
        // Kept in a field so refresh can reach the list later; it stays null until onCreate runs.
        binding = BaseCountrySelectBinding.bind(popupImplView)
        val deltaRelative = findViewById<RelativeLayout>(R.id.deltaRelative)
        KtUtils.setPopHeight(regionList.size, deltaRelative)
        val rv = findViewById<RecyclerView>(R.id.rv)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_title).text = title
        rv.linear().setup {
            addType<SymbolBean>(R.layout.base_country_select_item)
            onClick(R.id.item) {
                //点击事件
                val model = getModel<SymbolBean>()
                callBack.callback(model)
                dismiss()
            }
            onBind {
                val binding = getBinding<BaseCountrySelectItemBinding>()
                val model = getModel<SymbolBean>()
                // The icon is hidden on every row, so each row shows only the symbol text.
                binding.ivIcon.gone()
                binding.tvTitle.text = model.symbol
                // Both branches set the check mark and the background, because a recycled row
                // would otherwise keep the highlight from the symbol it showed before.
                if (mSelectContent == model.symbol) {
                    binding.ivYes.visible()
                    binding.item.background =
                        ContextCompat.getDrawable(context, R.color.base_f9fafb_27303D)
                } else {
                    binding.ivYes.gone()
                    binding.item.background =
                        ContextCompat.getDrawable(context, R.color.base_fff_1F2630)
                }
            }
        }.models = regionList
        // The popup keeps its position when a keyboard opens.
        popupInfo.isMoveUpToKeyboard = false
    }

    fun refresh(content: String) {
        mSelectContent = content
        // Rebinds all rows, so the old selection loses its mark and the new one gains it in one
        // pass.
        binding?.rv?.adapter?.notifyDataSetChanged()
    }

    interface PopupCallBack {
        fun callback(bean: SymbolBean)
    }
}
