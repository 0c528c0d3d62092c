/*
 * A bottom popup that lists regions, shows each as its language name plus area code, marks the
 * chosen one and reports every tap through PopupCallBack without closing. onCreate binds the full
 * regionList once, then an optional search box filters that same list on each text change, either
 * swapping the shown models or switching the StateLayout to its empty view. The chosen item lives
 * in selectBean, which the click handler writes and the bind step reads.
 */
package com.caltenia.base.views

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.utils.TextUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.RegionBean
import com.caltenia.base.databinding.RegisterloginItemRegionBinding
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.visible

import java.util.ArrayList

class RegionPopupView(
    var con: Context,
    var regionList: List<RegionBean>,
    var isShowSearch: Boolean? = false,
    var callBack: PopupCallBack,
) : BottomPopupView(con) {

    override fun getImplLayoutId(): Int {
        return R.layout.registerlogin_dialog_region
    }

    override fun onCreate() {
        super.onCreate()
        // Keeps the keyboard hidden when the popup opens, even when the search box is shown.
        getHostWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        var rvRegion = findViewById<RecyclerView>(R.id.rvRegion)
        var deltaRelative = findViewById<RelativeLayout>(R.id.deltaRelative)
        val lySearch = findViewById<LinearLayout>(R.id.lySearch)
        val edSearch = findViewById<EditText>(R.id.edSeach)
        val ivClear = findViewById<ImageView>(R.id.ivClear)
        val stateLayout = findViewById<StateLayout>(R.id.stateLayout)
        if (isShowSearch == true) {
            lySearch.visible()
        } else {
            lySearch.gone()
        }
        stateLayout.setEmptyLayout(R.layout.registlogin_country_empty_view)
        // Height is set from the full list's count only here, so filtering later does not resize
        // the popup.
        KtUtils.setPopHeight(regionList.size, deltaRelative)
        findViewById<View>(R.id.iv_close).onClick {
            dismiss()
        }
        rvRegion.linear().setup {
            addType<RegionBean>(R.layout.registerlogin_item_region)
            onBind {
                val binding = getBinding<RegisterloginItemRegionBinding>()
                binding.tvName.setText(getModel<RegionBean>().langName + " (+" + getModel<RegionBean>().areaCode + ")")
                // Rows are recycled, so every row not equal to selectBean must reset both the
                // check mark and the background.
                if (selectBean != null && selectBean == getModel<RegionBean>()) {
                    binding.ivYes.visible()
                    binding.item.setBackgroundResource(R.color.base_f9fafb_27303D)
                } else {
                    binding.ivYes.gone()
                    binding.item.setBackgroundResource(R.color.base_fff_1F2630)
                }
            }
            // Rebinding all rows clears the old check mark before the pick is passed out.
            onClick(R.id.item) {
                selectBean = getModel<RegionBean>()
                notifyDataSetChanged()
                callBack.callback(getModel<RegionBean>())
            }
        }.models = regionList

        // textChanges also emits the current text on subscribe, so the empty branch runs once at
        // start and shows the full list.
        RxTextView.textChanges(edSearch).subscribe {
            if (TextUtils.isEmpty(it)) {
                rvRegion.setModels(regionList)
                ivClear.gone()
                stateLayout.showContent()
            } else {
                ivClear.visible()
                val newModels = ArrayList<RegionBean>()
                for (item in regionList) {
                    // Name, English name and currency match as case-insensitive substrings, while
                    // areaCode is matched as typed; typing "86" matches area codes "86" and "852".
                    if (item.langName.lowercase()
                            .contains(it.toString().lowercase())
                        || item.enName.lowercase()
                            .contains(it.toString().lowercase())
                        || item.areaCode.contains(it.toString())
                        || item.currency.lowercase().contains(it.toString().lowercase())
                    ) {
                        newModels.add(item)
                    }
                }
                if (newModels.isNotEmpty()) {
                    rvRegion.setModels(newModels)
                    stateLayout.showContent()
                } else {
                    // The last shown models stay set underneath, and only the empty view appears.
                    stateLayout.showEmpty()
                }
            }
        }
        ivClear.onClick {
            // The empty text goes through the text-change handler above, which restores the full
            // list and hides this button.
            edSearch.setText("")
        }
    }

    interface PopupCallBack {
        fun callback(bean: RegionBean)
    }

    /**
     * Null until the first tap, so at first no row is marked.
     */
    var selectBean: RegionBean? = null

}
