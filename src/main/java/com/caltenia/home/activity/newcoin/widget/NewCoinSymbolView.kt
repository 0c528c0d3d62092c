/*
 * A compound view that inflates its layout into itself and shows the logo, name and balance passed
 * to setItemData.
 */
package com.caltenia.home.activity.newcoin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.loadImage
import com.caltenia.home.databinding.ViewNewCoinSymbolBinding

class NewCoinSymbolView(context: Context,attributes: AttributeSet) : ConstraintLayout(context, attributes) {

    private val binding = ViewNewCoinSymbolBinding.inflate(LayoutInflater.from(context),this,true)

    fun setItemData(logo: String,name:String,balance: String?,scale:Int) {
        with(binding) {
            ivLogo.loadImage(logo)
            tvName.text = name
            // A null or empty balance shows a fixed "0.00" instead of being formatted, so it
            // ignores scale: with scale 4 it still reads "0.00".
            if (balance.isNullOrEmpty()) {
                tvBalance.text = "0.00"
            }else {
                tvBalance.text = balance.getFormatBalance(scale)
            }
        }
    }
}
