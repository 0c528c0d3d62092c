/*
 * Hosts the home banner layout inside this ConstraintLayout and reports how many items its banner
 * holds.
 */
package com.caltenia.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltenia.home.databinding.ViewHomeBannerBinding

class HomeBannerView(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {
    private val binding: ViewHomeBannerBinding = ViewHomeBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }
    /**
     * Reads the count directly from the inflated banner child, so it reflects whatever data that
     * view holds at call time.
     */
    fun getBannerItem(): Int{
        return binding.banner.itemCount
    }
    private fun initView() {

    }
}
