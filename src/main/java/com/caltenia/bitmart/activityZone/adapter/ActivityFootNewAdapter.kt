/*
 * Shows one static footer for the new-user activity list: getItemCount ignores the list and
 * returns 1, and binding sets nothing.
 */
package com.caltenia.bitmart.activityZone.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.bitmart.databinding.ActivitynewFootBinding

class ActivityFootNewAdapter : BindingAdapter<Int, ActivitynewFootBinding>() {

    override fun onBindView(binding: ActivitynewFootBinding, position: Int, item: Int) {
    }

    override fun getItemCount(items: List<Int>): Int {
        return  1
    }
}
