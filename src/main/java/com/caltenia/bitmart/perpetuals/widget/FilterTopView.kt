/*
 * Hosts a two-item filter bar inflated from a view binding into this LinearLayout. Callers
 * register a click callback for each item, push its label and selected flag, and can hide either
 * item. The view keeps no state of its own beyond the binding, so every setter writes straight
 * through to the item views.
 */
package com.caltenia.bitmart.perpetuals.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caltenia.base.databinding.ViewFliterTopBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick

class FilterTopView(context: Context, attributes: AttributeSet) : LinearLayout(context, attributes) {
    /**
     * The binding is inflated with attachToParent set to true, so the item views become children
     * of this layout as soon as this property initializes, which happens before the init block
     * runs.
     */
    private val binding = ViewFliterTopBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView(context, attributes)
    }

    private fun initView(context: Context, attributes: AttributeSet) {

    }


    fun setFliter1Block(block: () -> Unit) {
        binding.ItemFliter1.onClick {
            block()
        }
    }

    fun setFliter2Block(block: () -> Unit) {
        binding.ItemFliter2.onClick {
            block()
        }
    }

    fun setFliter1Content(str: String, isSelect: Boolean = false) {
        binding.ItemFliter1.setSelectContent(str)

        binding.ItemFliter1.setIsSelect(isSelect)
    }

    fun setFliter2Content(str: String, isSelect: Boolean = false) {
        binding.ItemFliter2.setSelectContent(str)
        binding.ItemFliter2.setIsSelect(isSelect)
    }


    fun hideFliter1() {
        binding.ItemFliter1.gone()
    }

    fun hideFliter2() {
        binding.ItemFliter2.gone()
    }

}
