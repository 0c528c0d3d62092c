/*
 * Shows a bottom sheet with a title, a close button and a list of strings, and reports the string
 * the user taps. Before the list is bound, the list size and the outer layout are passed to
 * KtUtils.setPopHeight. Tapping a row records it in selectContent and redraws the list. The list
 * is then handed to the optional callback and the sheet is dismissed. During each bind, a row is
 * compared with selectContent to decide whether it shows the highlight and check icon.
 */
package com.caltenia.base.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.databinding.BaseCountrySelectItemBinding
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

class AdressPopupView(
    con: Context,
    val title: String,
    var regionList: List<String>,
    var callBack: ((String) -> Unit)? = null
) : BottomPopupView(con) {
    var con: Context = con;
    /**
     * Holds the last tapped string; onBind compares every row's model against it to choose the
     * highlighted or plain style.
     */
    var selectContent: String = "";

    override fun getImplLayoutId(): Int {
        return R.layout.base_country_select;
    }

    //加载完成
    override fun onCreate() {
        super.onCreate();
        var RelativeLayout: RelativeLayout = findViewById(R.id.deltaRelative);
        KtUtils.setPopHeight(regionList.size, RelativeLayout);
        var rv: RecyclerView = findViewById(R.id.rv);
        var iv_close: ImageView = findViewById(R.id.iv_close);
        iv_close.setOnClickListener {
            dismiss();
        }
        var tv_title: TextView = findViewById(R.id.tv_title);
        tv_title.text = title;
        rv.linear().setup {
            addType<String>(R.layout.base_country_select_item);
            onClick(R.id.item) {
                // Set before notifyDataSetChanged so the rebind already sees the new selection and
                // moves the highlight to this row.
                selectContent = getModel<String>();
                notifyDataSetChanged();
                // The callback is nullable, so with no callback the tap only updates the highlight
                // and closes the sheet.
                callBack?.invoke(getModel<String>());
                dismiss()
            }
            onBind {
                var binding = getBinding<BaseCountrySelectItemBinding>();
                var model = getModel<String>();
                if (selectContent == model) {
                    binding.item.setBackgroundResource(R.color.base_input_bg);
                    binding.ivYes.visible();
                } else {
                    binding.item.setBackgroundResource(R.color.base_translate);
                    binding.ivYes.gone();
                }
                binding.tvTitle.text = model;
                // The leading icon is hidden on every row.
                binding.ivIcon.visibility = View.GONE;
            }
        }.models = regionList;

    }
}
