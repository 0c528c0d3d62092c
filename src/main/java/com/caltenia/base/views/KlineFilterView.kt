/*
 * Row of kline interval tabs whose titles come from a string array chosen by the indextype
 * attribute. Tabs are built only when setKlineType is called. Each selection is mapped by its text
 * to a KlineLimitUtil range and passed to the callback from setOnTabSelected, which can be set
 * before or after the tabs exist.
 */
package com.caltenia.base.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.caltenia.base.R
import com.caltenia.base.databinding.MarketTabFilterBinding
import com.caltenia.base.enableTimeDisplaySwitch
import com.caltenia.base.util.KlineLimitUtil
import com.caltenia.base.util.KlineType

class KlineFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: MarketTabFilterBinding
    val defaultTitles = "5m"
    var defaultType = 0 //1: use klineTitles1, otherwise klineTitles
    var klineType: Int = 1 //2: the 3m tab is left out
    private var onTabSelected: ((KlineType) -> Unit) = {}
    init {
        orientation = VERTICAL
        binding = MarketTabFilterBinding.inflate(LayoutInflater.from(context), this)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.KlineFilterView, defStyleAttr, 0)
        // Read once at construction; changing defaultType later only takes effect on the next
        // setKlineType call.
        defaultType =  typeArray.getInteger(R.styleable.KlineFilterView_indextype, 0)
        typeArray.recycle()

    }

    fun setKlineType(type: Int?) {
        // A null type falls back to 1, which keeps every title; each call rebuilds all tabs from
        // scratch.
        klineType = type ?: 1
        initView()
    }

    private fun initView() {
        val titleArray = if (defaultType == 1) context.resources.getStringArray(R.array.klineTitles1) else context.resources.getStringArray( R.array.klineTitles)
        val titles = titleArray.toMutableList()
        if (enableTimeDisplaySwitch) {
            titles.add(0, context.getString(R.string.base_min_hour))
        }
        if (klineType == 2) {
            // Removes only the first title equal to base_3m; with no match, the list is left
            // unchanged.
            titles.remove(context.getString(R.string.base_3m))
        }
        // Falls back to index 2 when no title equals the literal "5m"; prepending the min-hour
        // title shifts that match up by one.
        var select = 2
        binding.tabLayout.removeAllTabs()
        titles.forEachIndexed { index, title ->
            if (TextUtils.equals(title, defaultTitles)) {
                select = index
            }
            val tab = binding.tabLayout.newTab()
            tab.tag = index
            tab.text = title
            binding.tabLayout.addTab(tab)
        }
        //默认选中5m
        binding.tabLayout.getTabAt(select)?.select()

        // The selection above happens before the old listener is cleared. On the first call no
        // callback fires, while on later calls the previous listener, which reads the current
        // onTabSelected, reports the default tab.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val text = tab?.text

                // Matches by displayed text against string resources; a title that matches none of
                // them triggers no callback.
                if (text == context.getString(R.string.base_min_hour)) onTabSelected.invoke(KlineLimitUtil.rangemh)
                else if (text == context.getString(R.string.base_1m)) onTabSelected.invoke(KlineLimitUtil.range1m)
                else if (text == context.getString(R.string.base_3m)) onTabSelected.invoke(KlineLimitUtil.range3m)
                else if (text == context.getString(R.string.base_5m)) onTabSelected.invoke(KlineLimitUtil.range5m)
                else if (text == context.getString(R.string.base_15m)) onTabSelected.invoke(KlineLimitUtil.range15m)
                else if (text == context.getString(R.string.base_30m)) onTabSelected.invoke(KlineLimitUtil.range30m)
                else if (text == context.getString(R.string.base_1h)) onTabSelected.invoke(KlineLimitUtil.range1h)
                else if (text == context.getString(R.string.base_4h)) onTabSelected.invoke(KlineLimitUtil.range4h)
                else if (text == context.getString(R.string.base_1d)) onTabSelected.invoke(KlineLimitUtil.range1d)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselecting the current tab does nothing, so the callback fires only when the
            // selection changes.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    fun setOnTabSelected(block: (KlineType) -> Unit) {
        // Replaces any previous callback; only one is kept.
        onTabSelected = block
    }

}
