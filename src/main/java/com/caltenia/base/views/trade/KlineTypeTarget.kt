/*
 * Builds two rows of text tabs for K-line chart indicators from string arrays, starting with no
 * tab selected. setKlineView links the rows to a chart: the first row switches the main overlay
 * between MA and BOLL, and the second passes its tab index to setChildDraw. Tabs change nothing on
 * the chart until setKlineView is called.
 */
package com.caltenia.base.views.trade

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.github.jalvitra.klinechart.MarketKlineView
import com.github.jalvitra.klinechart.draw.Status
import com.caltenia.base.R
import com.caltenia.base.databinding.KlineTypeTargetBinding

class KlineTypeTarget (
    context: Context,
    attributes: AttributeSet
): ConstraintLayout(context, attributes) {

    private val binding: KlineTypeTargetBinding = KlineTypeTargetBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }

    private fun initView(){
        // Each array entry becomes one tab, so an entry's position is the index the listeners in
        // setKlineView receive.
        val tabList = context.resources.getStringArray(R.array.klineTypeTitles).toMutableList()
        val tabList2 = context.resources.getStringArray(R.array.klineTypeTitles1).toMutableList()

        for(s in tabList){
            val text = TextView(context)
            text.text = s
            // pt2Px returns pixels, so the size is set in COMPLEX_UNIT_PX; the 24pt right padding
            // spaces the tabs apart.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(16f).toFloat())
            text.gravity = Gravity.CENTER
            text.setPadding(0 , 0,  AdaptScreenUtils.pt2Px(24f), 0)
            binding.tablayout1.addView(text)
        }
        for(s in tabList2){
            val text = TextView(context)
            text.text = s
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(16f).toFloat())
            text.gravity = Gravity.CENTER
            text.setPadding(0 , 0,  AdaptScreenUtils.pt2Px(24f), 0)
            binding.tablayout2.addView(text)
        }
        // An index of -1 leaves no tab selected, and updateTabLayout applies the newly added
        // children.
        binding.tablayout1.setTabDefaultIndex(-1)
        binding.tablayout1.updateTabLayout()
        binding.tablayout2.setTabDefaultIndex(-1)
        binding.tablayout2.updateTabLayout()
    }

    fun setKlineView(klineView: MarketKlineView){
       binding.apply {
           tablayout1.configTabLayoutConfig {
               setOnSelectIndexChange{oldIndex: Int, selectIndexList: List<Int>, isOutOfRang: Boolean, isStop: Boolean ->
                   if (isStop){
                       // Acts only when isStop is true and reads just the first selected index;
                       // indices other than 0 or 1 do nothing.
                       val index = selectIndexList.first()
                       when(index){
                           0 -> klineView.changeMainDrawType(Status.MA)
                           1 -> klineView.changeMainDrawType(Status.BOLL)
                       }
                   }
               }
           }
           tablayout2.configTabLayoutConfig {
               setOnSelectIndexChange{oldIndex: Int, selectIndexList: List<Int>, isOutOfRang: Boolean, isStop: Boolean ->
                   if (isStop){
                       val index = selectIndexList.first()
                       // The tab index is passed straight through, so the order of
                       // klineTypeTitles1 must match the indices setChildDraw expects.
                       klineView.setChildDraw(index)
                   }
               }
           }
       }
    }
}
