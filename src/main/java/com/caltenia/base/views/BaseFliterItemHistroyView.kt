/*
 * Inflates its own layout into a row that shows a text label with a right icon. setIsSelect gives
 * both the same selected flag so their selection-based look changes together, and the other
 * setters replace the text, the root background and the icon's background resource.
 */
package com.caltenia.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caltenia.base.databinding.ViewBaseFliterHistroyItemBinding

class BaseFliterItemHistroyView(context: Context, attributes: AttributeSet) : LinearLayout(context, attributes) {
    private val binding: ViewBaseFliterHistroyItemBinding

    init {
        binding = ViewBaseFliterHistroyItemBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attributes)
    }

    private fun initView(context: Context, attributes: AttributeSet) {

    }

    /**
     * Label and icon get one flag, so their selected states never disagree.
     */
    fun setIsSelect(isSelectState: Boolean) {
        binding.tvContent.isSelected=isSelectState
        binding.ivDown.setSelected(isSelectState)
    }

    fun setSelectContent(content: String) {
        binding.tvContent.text = content
    }

    /**
     * Passing 0 clears the root background.
     */
    fun setBackgroudToParent(resId: Int) {
        binding.llRoot.setBackgroundResource(resId)
    }

    fun setRightIcon(resId: Int) {
        binding.ivDown.setBackgroundResource(resId)
    }
}
