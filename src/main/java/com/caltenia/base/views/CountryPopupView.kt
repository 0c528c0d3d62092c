/*
 * Bottom sheet that lists the given ChannelBean entries under a caller-supplied title, each entry
 * with a logo and a country name. Tapping an entry hands it to a PopupCallBack and closes the
 * sheet. onCreate first sizes the container from the list length and wires the close icon. It then
 * builds a single-type BRV adapter over the rows and gives it regionList as its models.
 */
package com.caltenia.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.ChannelBean
import com.caltenia.base.databinding.BaseCountrySelectItemBinding
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.KtUtils

@SuppressLint("ViewConstructor")
class CountryPopupView(
    var con: Context,
    val title: String,
    var regionList: MutableList<ChannelBean>,
    var callBack: PopupCallBack
) : BottomPopupView(con) {

    override fun getImplLayoutId(): Int {
        return R.layout.base_country_select
    }
    override fun onCreate() {
        super.onCreate()
        val layout = findViewById<RelativeLayout>(R.id.deltaRelative)
        // The height is set once from the entry count, so later changes to regionList do not
        // resize the sheet.
        KtUtils.setPopHeight(regionList.size,layout)
        val rv = findViewById<RecyclerView>(R.id.rv)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_title).text = title
        rv.linear().setup {
            addType<ChannelBean>(R.layout.base_country_select_item)
            onBind {
                val binding = getBinding<BaseCountrySelectItemBinding>()
                val model = getModel<ChannelBean>()
                binding.apply {
                    // The logo is a path joined to UrlHandle.pictureUrl by plain string
                    // concatenation.
                    GlideUtil.load(ivIcon, UrlHandle.pictureUrl + model.logo)
                    tvTitle.text =  model.country
                }
            }
            R.id.item.onClick {
                // The callback gets the tapped row's model before the sheet is dismissed.
                callBack.callback(getModel())
                dismiss()
            }
        }.models = regionList
    }

    interface PopupCallBack {
        fun callback(bean: ChannelBean)
    }
}
