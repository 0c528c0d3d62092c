/*
 * Shows a bottom popup listing regions in a vertical RecyclerView and reports the tapped region
 * through PopupCallBack. A tap does not close the popup, so the callback must dismiss it if that
 * is wanted.
 */
package com.caltenia.base.views

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.RegionBean

class BaseListPopupView(var con: Context, var regionList: List<RegionBean>, var callBack: PopupCallBack) : BottomPopupView(con) {
    override fun getImplLayoutId(): Int {
        return R.layout.registerlogin_dialog_region
    }

    override fun onCreate() {
        super.onCreate()
        val view = findViewById<RecyclerView>(R.id.rvRegion)
        view.linear().setup {
            addType<RegionBean>(R.layout.registerlogin_item_region)
            onClick(R.id.item) {
                // getModel returns the RegionBean bound to the clicked row.
                callBack.callback(getModel())
            }
        }.models = regionList
    }

    interface PopupCallBack {
        fun callback(bean: RegionBean)
    }
}
