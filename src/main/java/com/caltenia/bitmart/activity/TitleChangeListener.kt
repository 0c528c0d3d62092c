/*
 * Recolors one bottom-tab title and swaps its icon when the navigator selects or deselects it.
 * Both callbacks look up the title at index in the activity's bottomNavigationTextList and use
 * logoSelectMap or logoMap for a remote icon. When no address is found, they fall back to the
 * drawable at the same index. onEnter and onLeave are empty, so nothing changes while scrolling
 * between tabs.
 */
package com.caltenia.bitmart.activity

import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caltenia.base.R
import com.caltenia.base.util.loadImage
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TitleChangeListener(private val textView: TextView,private val activity:MainActivity,private val imageView:ImageView,private val bottomNavigationImgSelectedList:MutableList<Int>,private val bottomNavigationImgUnSelectedList:MutableList<Int> ) : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onSelected(index: Int, totalCount: Int) {
        textView.setTextColor(ContextCompat.getColor(activity, R.color.base_617eea))
        val logoSelectMap =  activity.logoSelectMap
        val bottomNavigationTextList = activity.bottomNavigationTextList
        // TextUtils.isEmpty treats both a missing key (null) and an empty address as having no
        // remote icon, so a title absent from the map still shows its drawable.
        if (TextUtils.isEmpty(logoSelectMap[bottomNavigationTextList[index]])){
            imageView.setImageResource(bottomNavigationImgSelectedList[index])
        }else{
            Log.e("TAG", "onSelected: ",)
            imageView.loadImage(logoSelectMap[bottomNavigationTextList[index]])
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        textView.setTextColor(ContextCompat.getColor(activity, R.color.base_11183c_8F90A9))
        val logoSelectMap =  activity.logoMap
        val bottomNavigationTextList = activity.bottomNavigationTextList
        if (TextUtils.isEmpty(logoSelectMap[bottomNavigationTextList[index]])){
            imageView.setImageResource(bottomNavigationImgUnSelectedList[index])
        }else{
            Log.e("TAG", "onDeselected: ",)
            imageView.loadImage(logoSelectMap[bottomNavigationTextList[index]])
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }
}
