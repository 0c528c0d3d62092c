/*
 * Rebuilds the icon row in linearIcon each time a list of icon ints is emitted. It clears the old
 * children first, so icons never pile up across emissions. It then inflates one ImageView per
 * entry, in list order, using the drawable that KtUtils.getVariableDrawable returns for that int.
 */
package com.caltenia.contract.options.fragment

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.caltenia.base.util.KtUtils
import com.caltenia.contract.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * 币种图标收集器
 * 
 * 负责：
 * - 创建分隔符
 * - 更新图标显示布局
 */
internal class IconsCollector(
    private val fragment: BinaryOptionsFragment
) : FlowCollector<List<Int>> {
    
    override suspend fun emit(value: List<Int>) {
        // 创建一个GradientDrawable作为分隔符
        val dividerDrawable = GradientDrawable()
        // The divider is a 4 pt wide, 1 px tall transparent drawable. It acts only as horizontal
        // spacing, and SHOW_DIVIDER_MIDDLE puts it between icons, never at the ends.
        dividerDrawable.setSize(AdaptScreenUtils.pt2Px(4f), 1)
        fragment.viewBinding.linearIcon.dividerDrawable = dividerDrawable
        fragment.viewBinding.linearIcon.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        fragment.viewBinding.linearIcon.removeAllViews()
        
        for (drawable in value) {
            // With a null root the XML root's layout params are dropped, so addView gives the
            // image the LinearLayout's default params.
            val image = fragment.layoutInflater.inflate(R.layout.contract_image, null) as ImageView
            val drawableToUse = image.resources.getDrawable(KtUtils.getVariableDrawable(drawable))
            image.setImageDrawable(drawableToUse)
            fragment.viewBinding.linearIcon.addView(image)
        }
    }
}
