/*
 * Shows one static footer for the daily activity list: getItemCount ignores the list and returns
 * 1, and binding sets nothing.
 */
package com.caltenia.bitmart.activityZone.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.bitmart.databinding.ActivitydailyFootBinding

class ActivityFootDailyAdapter : BindingAdapter<Int, ActivitydailyFootBinding>() {

    override fun onBindView(binding: ActivitydailyFootBinding, position: Int, item: Int) {
    }

    override fun getItemCount(items: List<Int>): Int {
        return  1
    }
}
