/*
 * Shows a bottom sheet with a title, a close button and a list of Channel entries, and hands the
 * tapped entry to callBack. onCreate sizes the sheet from the entry count, binds regionList, and
 * dismisses after each pick.
 */
package com.caltenia.base.views

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.Channel
import com.caltenia.base.databinding.BaseCountrySelectItemBinding
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.loadImage

class ServicePopupView(
    var con: Context,
    val title: String,
    var regionList: List<Channel>,
    var callBack: PopupCallBack
) : BottomPopupView(con) {

    /**
     * 实现自定义的布局
     */

    override fun getImplLayoutId(): Int {
        return R.layout.base_country_select
    }

    override fun onCreate() {
        super.onCreate()
        val layout =findViewById<RelativeLayout>(R.id.deltaRelative)!!
        // Sheet height is set from the channel count before the list is bound.
        KtUtils.setPopHeight(regionList.size,layout)
        val recyclerView = findViewById<RecyclerView>(R.id.rv)!!
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_title)!!.text = title
        recyclerView.linear().setup {
            addType<Channel>(R.layout.base_country_select_item)
            // Only taps on the R.id.item view count; callBack gets the Channel before the sheet
            // closes.
            onClick(R.id.item) {
                callBack.callback(getModel())
                dismiss()
            }
            onBind {
                val binding:BaseCountrySelectItemBinding=getBinding<BaseCountrySelectItemBinding>()
                val model = getModel<Channel>()
                var s:String?= ""
                // The label is the name alone when rateType is null or empty; otherwise rateType
                // is appended in brackets, so name Card with rateType fast shows Card(fast).
                if (model.rateType.isNullOrEmpty()){
                    s = model.name
                }else{
                    s= model.name+"("+model.rateType+")"
                }

                binding.tvTitle.text = s
                var ivIcon=binding.ivIcon
                ivIcon.loadImage(model.logo)

            }
        }.models = regionList
    }



    /**
     * Callers implement this to receive the picked Channel; closing with the close button does not
     * call it.
     */
    interface PopupCallBack {
        fun callback(bean: Channel)
    }

}
