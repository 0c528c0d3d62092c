/*
 * Opens a WebActivity detail page when a record row is tapped, picking the page from the
 * activity's chooseFirst mode.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.BindingAdapter
import com.caltenia.base.bean.WithDrawDetailBean

internal class RecordItemClickListener(private val activity: TransactionRecordActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
        override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
            val model = holder.getModel<WithDrawDetailBean>()
            // Only modes 0 and 1 open a page; in any other mode, such as 2, a tap does nothing.
            if (activity.chooseFirst == 0 || activity.chooseFirst == 1) {
                if (activity.chooseFirst == 0) {
                    // Mode 0 sends rechargeDetail under string_key and the row id as text under
                    // string_key3. Mode 1 below sends withdrawDetail with the id under the same
                    // key.
                    val bundle = Bundle()
                    bundle.putString("string_key", "rechargeDetail")
                    bundle.putString("string_key3", model.id.toString())
                    ActivityUtils.startActivity(bundle, WebActivity::class.java)
                } else {
                    val bundle = Bundle()
                    bundle.putString("string_key", "withdrawDetail")
                    bundle.putString("string_key3", model.id.toString())
                    ActivityUtils.startActivity(bundle, WebActivity::class.java)
                }
            }
        }
    }
