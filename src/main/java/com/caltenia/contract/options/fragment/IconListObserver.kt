/*
 * Rebuilds the fragment's icon row each time a list of drawable keys is emitted. Every emission
 * sets a divider 4pt wide between children, clears the old icons, then inflates one ImageView per
 * value and adds them in list order, so the row shows exactly the latest list.
 */
package com.caltenia.contract.options.fragment

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.caltenia.base.util.KtUtils
import com.caltenia.contract.R
import kotlinx.coroutines.flow.FlowCollector

class IconListObserver(fragment: OptionsFragment) : FlowCollector<List<Int>> {
    private val fragment = fragment

    override suspend fun emit(value: List<Int>) {
        //设置linearlayout的divider
        val gdSplitLine = GradientDrawable()
        gdSplitLine.setSize(AdaptScreenUtils.pt2Px(4F),1)
        fragment.viewBinding.linearIcon.setDividerDrawable(gdSplitLine)
        fragment.viewBinding.linearIcon.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // Without this clear, each emission would append its icons after those of earlier lists.
        fragment.viewBinding.linearIcon.removeAllViews()
        value.forEach {
            (fragment.layoutInflater.inflate(R.layout.contract_image,null) as ImageView)?.run {
                this.setImageDrawable(this.resources.getDrawable(KtUtils.getVariableDrawable(it)))
                fragment.viewBinding.linearIcon.addView(this)
            }
        }

    }
}
