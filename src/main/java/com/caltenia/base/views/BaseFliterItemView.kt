/*
 * Inflates its own layout into a row that shows a text label with a right icon. It works like the
 * history row, with selection applied to label and icon together, and it adds a setter that fixes
 * the root's width.
 */
package com.caltenia.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caltenia.base.databinding.ViewBaseFliterItemBinding
import com.caltenia.base.util.dp

class BaseFliterItemView(context: Context, attributes: AttributeSet) : LinearLayout(context, attributes) {
    private val binding: ViewBaseFliterItemBinding

    init {
        binding = ViewBaseFliterItemBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attributes)
    }

    private fun initView(context: Context, attributes: AttributeSet) {

    }

    fun setIsSelect(isSelectState: Boolean) {
        binding.tvContent.isSelected=isSelectState
        binding.ivDown.setSelected(isSelectState)
    }

    fun setSelectContent(content: String) {
        binding.tvContent.text = content
    }

    fun setBackgroudToParent(resId: Int) {
        binding.llRoot.setBackgroundResource(resId)
    }

    fun setRightIcon(resId: Int) {
        binding.ivDown.setBackgroundResource(resId)
    }

    /**
     * Sets a fixed width rather than a maximum. The value is taken as dp and converted by the dp
     * extension, and the params are assigned back so the root is laid out again.
     */
    fun setMaxWith(with: Int) {
       val layoutParams= binding.llRoot.layoutParams
        layoutParams.width=with.dp()
        binding.llRoot.layoutParams=layoutParams
    }
}
