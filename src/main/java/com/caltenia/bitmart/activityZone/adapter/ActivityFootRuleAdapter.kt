/*
 * Shows one static footer for the rules list: getItemCount ignores the list and returns 1, and
 * binding sets nothing.
 */
package com.caltenia.bitmart.activityZone.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.bitmart.databinding.ActivityruleFootBinding

class ActivityFootRuleAdapter : BindingAdapter<Int, ActivityruleFootBinding>() {

    override fun onBindView(binding: ActivityruleFootBinding, position: Int, item: Int) {
    }

    override fun getItemCount(items: List<Int>): Int {
        return  1
    }
}
