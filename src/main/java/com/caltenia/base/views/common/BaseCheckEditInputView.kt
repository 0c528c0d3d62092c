/*
 * Wraps an inflated edit-input layout in a LinearLayout and applies the android:textColorHint
 * value from XML to its input field.
 */
package com.caltenia.base.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caltenia.base.R
import com.caltenia.base.databinding.ViewBaseEditInputBinding

class BaseCheckEditInputView(context: Context, attributes: AttributeSet) :
    LinearLayout(context, attributes) {

    private val binding: ViewBaseEditInputBinding =
        ViewBaseEditInputBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView(context, attributes)
    }

    private fun initView(context: Context, attributes: AttributeSet) {
        context.obtainStyledAttributes(
            attributes,
            R.styleable.BaseCheckEditInputView
        ).apply {
            // Falls back to 0 when the attribute is absent. That is a fully transparent colour, so
            // the hint then shows nothing.
            val color = getColor(R.styleable.BaseCheckEditInputView_android_textColorHint, 0)
            binding.etInput.setHintTextColor(color)
            // Returns the TypedArray to the system, so it must not be read after this.
            recycle()
        }
    }

}
