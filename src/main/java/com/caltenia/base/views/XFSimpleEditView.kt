/*
 * Form row that shows a title, an input field or a read-only label, an optional right text and an
 * optional right icon, all configured from XML attributes. In edit mode the EditText is shown and
 * tvContent is hidden; in display mode it is the reverse, and setEditMode can switch this after
 * creation. editContent writes the same text into both views, so either mode shows it.
 */
package com.caltenia.base.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltenia.base.R
import com.caltenia.base.databinding.ViewSimpleEditBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

class XFSimpleEditView(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout; it is declared above init because initializers run in order and initView
     * needs it.
     */
    private val binding =
        ViewSimpleEditBinding.inflate(LayoutInflater.from(context), this, true)

    private var editMode = false

    init {
        initView(context, attributes)
        editMode = true
    }

    private fun initView(context: Context, attributes: AttributeSet) {
        // The attributes are read into locals and the array is recycled before any view is
        // touched; an empty title, hint or right text leaves the layout's own value.
        val array = context.obtainStyledAttributes(attributes, R.styleable.XFSimpleEditView)
        val title = array.getString(R.styleable.XFSimpleEditView_simple_edit_title)
        val hint = array.getString(R.styleable.XFSimpleEditView_simple_edit_hint)
        val enable = array.getBoolean(R.styleable.XFSimpleEditView_simple_edit_enable, true)
        // If android:inputType is absent, the field uses plain text input.
        val inputType = array.getInt(R.styleable.XFSimpleEditView_android_inputType, InputType.TYPE_CLASS_TEXT)
        editMode = array.getBoolean(R.styleable.XFSimpleEditView_simple_edit_mode, true)
        val rightTxt = array.getString(R.styleable.XFSimpleEditView_simple_right_txt)
        array.recycle()

        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
        }

        if (!hint.isNullOrEmpty()) {
            binding.editView.hint = hint
        }

        if (!rightTxt.isNullOrEmpty()) {
            binding.tvRight.text = rightTxt
            binding.tvRight.visible()
        }

        binding.editView.isEnabled = enable
        binding.editView.inputType = inputType

        if (editMode) {
            binding.editView.visible()
            binding.tvContent.gone()
        } else {
            binding.editView.gone()
            binding.tvContent.visible()
        }
    }

    /**
     * The getter reads only the EditText, even in display mode; passing null to the setter reads
     * back as an empty string.
     */
    var editContent: String?
        get() = binding.editView.text.toString()
        set(content) {
            binding.editView.setText(content)
            binding.tvContent.text = content
       }


    fun setEditEnable(enable: Boolean = true) {
        binding.editView.isEnabled = enable
    }

    val editView: EditText
        get() = binding.editView

    /**
     * Shows the icon and applies the drawable as its background, not its image source.
     */
    fun setEditRightIcon(draId: Int) {
        binding.ivEditRight.visible()
        binding.ivEditRight.setBackgroundResource(draId)
    }

    fun showEditRight() {
        binding.ivEditRight.visible()
    }

    fun hideEditRight() {
        binding.ivEditRight.gone()
    }

    /**
     * Uses the same visibility rule as initView, so the row can switch between editing and display
     * at runtime.
     */
    fun setEditMode(isEdit: Boolean) {
        editMode = isEdit
        if (editMode) {
            binding.editView.visible()
            binding.tvContent.gone()
        } else {
            binding.editView.gone()
            binding.tvContent.visible()
        }
    }

    fun setEditTitle(title: String?){
        binding.tvTitle.text = title
    }

    /**
     * Makes tvRight visible even for null or empty text, unlike the attribute path.
     */
    fun setEditRight(right: String?) {
        binding.tvRight.text = right
        binding.tvRight.visible()
    }

    fun getRlCountent(): RelativeLayout = binding.rlCountent

    fun setEditHint(hint:String?){
        binding.editView.hint = hint
    }
}
