/*
 * The same two-card activity widget as the horizontal variant, but it inflates its own layout.
 * Callers set titles, logos and click handlers, and the cards are also exposed directly for other
 * changes.
 */
package com.caltenia.home.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.onClick
import com.caltenia.home.databinding.ViewHomeActivitiesBinding

class HomeActivitiesView : ConstraintLayout {

    private val binding: ViewHomeActivitiesBinding

    /**
     * Only the two-argument constructor is declared, so creating this view in code needs an
     * AttributeSet.
     */
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = ViewHomeActivitiesBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {

    }

    fun setItemMenu1(content: SpannableStringBuilder, iconUrl: String) {
        binding.tvTitle1.text = content
        binding.ivLogo1.loadImage(iconUrl)
    }

    /**
     * Writes tvTitle3 and ivLogo2, which are the second card's title and logo views.
     */
    fun setItemMenu2(content: SpannableStringBuilder, iconUrl: String) {
        binding.tvTitle3.text = content
        binding.ivLogo2.loadImage(iconUrl)
    }

    fun getItemMenu1(): MaterialCardView {
        return binding.cardActivity1
    }

    /**
     * The second card is exposed as a property, while the first card uses the getItemMenu1
     * function.
     */
    val itemMenu2: MaterialCardView get() {
        return binding.cardActivity2
    }

    fun ItemMenu1OnClick(blocking: () -> Unit) {
        binding.cardActivity1.onClick {
            blocking.invoke()
        }
    }

    fun ItemMenu2OnClick(blocking: () -> Unit) {
        binding.cardActivity2.onClick {
            blocking.invoke()
        }
    }


}
