/*
 * A compound row view that inflates a left label, a content text and a hidden right icon into
 * itself. It takes the initial label, content and content color from XML attributes, and its
 * setters change them later. The icon appears only after a setRightIcon call.
 */
package com.caltenia.base.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caltenia.base.R
import com.caltenia.base.databinding.BaseRecordInfoViewBinding
import com.caltenia.base.util.onClick
import com.caltenia.base.util.visible

class BaseRecordInfoView @JvmOverloads constructor(context: Context, attributes: AttributeSet) :
    LinearLayout(context, attributes) {
    /**
     * This runs before the init block, so initView can already write into the inflated views.
     */
    private val binding = BaseRecordInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        initView(context, attributes)
    }
    private fun initView(context: Context, attributes: AttributeSet) {
        val array = context.obtainStyledAttributes(attributes, R.styleable.BaseRecordInfoView)
        val tStr = array.getString(R.styleable.BaseRecordInfoView_info_left)
        val mStr = array.getString(R.styleable.BaseRecordInfoView_info_content)
        array.getInt(R.styleable.BaseRecordInfoView_info_right_icon, 0)
        val color = array.getColor(R.styleable.BaseRecordInfoView_info_right_text_color, 0)
        // The array is recycled only after all attributes have been read into locals.
        array.recycle()
        Log.e("TAG", "initView: $color", )
        //设置值
        if (!tStr.isNullOrEmpty()) {
            binding.tvLeft.text = tStr
        }
        if (!mStr.isNullOrEmpty()) {
            binding.tvContent.text = mStr
        }
        // Zero is taken to mean the attribute is absent, so a fully transparent color set in XML
        // is ignored and the layout's own color stays.
        if (color != 0) {
            binding.tvContent.setTextColor(color)
        }
    }

    fun setContent(contentStr: String){
        binding.tvContent.text = contentStr
    }

    /**
     * This overload keeps styled text such as spans.
     */
    fun setContent(contentStr: CharSequence){
        binding.tvContent.text = contentStr
    }

    fun setLeft(contentStr: String){
        binding.tvLeft.text = contentStr
    }

    fun setContentColor(color: Int){
        binding.tvContent.setTextColor(color)
    }

    fun setRightIcon(rightIconResId: Int, block: ()->Unit){
        // The drawable is set as the icon's background, not its image source.
        binding.ivRightIcon.setBackgroundResource(rightIconResId)
        binding.ivRightIcon.visible()
        binding.ivRightIcon.onClick {
            block.invoke()
        }
    }
    fun setRightIcon(rightIconResId: Int){
        binding.ivRightIcon.setBackgroundResource(rightIconResId)
        binding.ivRightIcon.visible()
    }
}
