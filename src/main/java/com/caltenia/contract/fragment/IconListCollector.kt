/*
 * Rebuilds the linearIcon row from a list of ints. It inflates one ImageView per value and picks
 * each drawable through KtUtils.getVariableDrawable.
 */
package com.caltenia.contract.fragment

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.caltenia.base.util.KtUtils
import com.caltenia.contract.R
import kotlinx.coroutines.flow.FlowCollector

class IconListCollector(private val fragment: ContractFragment): FlowCollector<List<Int>> {

    override suspend fun emit(value: List<Int>) {
        // An empty drawable 4pt wide and 1px high serves as the divider, spacing the icons apart,
        // and is shown only between children.
        val drawable = GradientDrawable().also {
            it.setSize(AdaptScreenUtils.pt2Px(4f),1)
        }
        fragment.viewBinding.linearIcon.dividerDrawable = drawable
        fragment.viewBinding.linearIcon.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // Old icons are removed first, so each emission replaces the row instead of appending to
        // it. An empty list leaves the row empty.
        fragment.viewBinding.linearIcon.removeAllViews()
        for (i in value) {
            val view = fragment.layoutInflater.inflate(R.layout.contract_image, null) as ImageView
            view.setImageDrawable(view.resources.getDrawable(KtUtils.getVariableDrawable(i)))
            fragment.viewBinding.linearIcon.addView(view)
        }
    }

}
