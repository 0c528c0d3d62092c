/*
 * Inflates two activity cards and lets callers fill in each card's title and logo and attach click
 * handlers. It holds no state beyond the view binding.
 */
package com.caltenia.home.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.onClick
import com.caltenia.home.databinding.ViewHomeHorizontalActivitiesBinding

class HomeActivitiesHorizontalView : ConstraintLayout {

    private val binding: ViewHomeHorizontalActivitiesBinding

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding =
            ViewHomeHorizontalActivitiesBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {

    }

    /**
     * Exposes the root of the inflated layout, typed as LinearLayoutCompat, rather than this
     * ConstraintLayout.
     */
    val root: LinearLayoutCompat get() = binding.root

    fun setItemMenu1(content: SpannableStringBuilder, iconUrl: String) {
        binding.tvTitle1.text = content
        binding.ivLogo1.loadImage(iconUrl)
    }

    /**
     * The second card's title is in tvTitle3, while its logo is in ivLogo2.
     */
    fun setItemMenu2(content: SpannableStringBuilder, iconUrl: String) {
        binding.tvTitle3.text = content
        binding.ivLogo2.loadImage(iconUrl)
    }

    fun getItemMenu1(): MaterialCardView {
        return binding.cardActivity1
    }

    val itemMenu2: MaterialCardView get() {
        return binding.cardActivity2
    }

    /**
     * Each call installs a new click handler on the card through onClick, and that handler
     * forwards to the given block.
     */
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
