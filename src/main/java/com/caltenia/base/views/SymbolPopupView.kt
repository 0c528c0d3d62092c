/*
 * A bottom sheet lists SymbolBean entries and reports the tapped one through PopupCallBack.
 * onCreate binds the layout, sizes the sheet from the entry count and sets up a RecyclerView. Each
 * row shows a logo, the symbol with an optional rateType suffix, and a check mark when its symbol
 * equals selectContent. A tap stores that symbol, calls back, redraws the rows and then dismisses.
 */
package com.caltenia.base.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.databinding.BaseCountrySelectBinding
import com.caltenia.base.databinding.BaseCountrySelectItemBinding
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.visible

class SymbolPopupView(
    var con: Context,
    val title: String,
    var regionLists: MutableList<SymbolBean>,
    var callBack: PopupCallBack,
    val showIcon: Boolean = true
)
    : BottomPopupView(con) {
    /**
     * Null until onCreate binds it, so setNoUsdt called earlier only changes regionLists.
     */
    var binding: BaseCountrySelectBinding?=null

    override fun getImplLayoutId() = R.layout.base_country_select

    override fun onCreate() {
        super.onCreate()
        binding=BaseCountrySelectBinding.bind(popupImplView)

        // The sheet height is set from the entry count before any row is bound.
        KtUtils.setPopHeight(regionLists.size,findViewById<RelativeLayout>(R.id.deltaRelative))
        val rv=findViewById<RecyclerView>(R.id.rv)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_title).text=title
        rv.linear().setup {
            addType<SymbolBean>(R.layout.base_country_select_item)

            onClick(R.id.item) {
                // This is set before notifyDataSetChanged so the rebind marks only rows with the
                // tapped symbol.
                selectContent = getModel<SymbolBean>().symbol
                callBack.callback(getModel<SymbolBean>())
                notifyDataSetChanged()
                dismiss()
            }
            onBind {
                val itemBinding = getBinding< BaseCountrySelectItemBinding>()
                val model=getModel<SymbolBean>()
                GlideUtil.load(itemBinding.ivIcon,UrlHandle.pictureUrl+model.logo)
                // For example, symbol "A" with rateType "B" shows "A(B)", while a null or empty
                // rateType shows just "A".
                val text=if (!model.rateType.isNullOrEmpty()) model.symbol + "(${model.rateType})" else model.symbol

                if (!showIcon) {
                    itemBinding.ivIcon.visibility = View.GONE
                }else {
                    itemBinding.ivIcon.visibility = View.VISIBLE
                }
                // Matching is by symbol text alone, so every row sharing that symbol is shown as
                // selected.
                if (selectContent==model.symbol){
                    itemBinding.ivYes.visible()
                    (itemBinding.item.setBackgroundResource(R.color.base_f9fafb_27303D))
                }else {
                    itemBinding.ivYes.gone()
                    (itemBinding.item.setBackgroundResource(R.color.base_fff_1F2630))
                }
                itemBinding.tvTitle.text = text
            }
        }.models= regionLists
        binding?.tvCancel?.onClick {
            dismiss()
        }
    }

    /**
     * Public, so a caller can set it before the rows are bound to preselect a symbol.
     */
    var selectContent = ""

    fun setNoUsdt(regionList: List<SymbolBean>) {
        regionLists.clear()
        regionLists.addAll(regionList)
        // regionLists is refilled first so a later onCreate sizes and lists the same entries.
        binding?.rv?.models = regionList
    }

    interface PopupCallBack {
        fun callback(bean: SymbolBean)
    }
}
