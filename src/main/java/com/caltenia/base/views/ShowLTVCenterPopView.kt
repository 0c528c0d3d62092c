/*
 * Shows a centered popup whose tvTxt3 text is the lending_pledge_tips string resource. onCreate
 * fills that text through notifyStr and makes the tvSure view dismiss the popup.
 */
package com.caltenia.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView

import com.caltenia.base.R
import com.caltenia.base.util.onClick

/**
 * @Description: 质押率提示
 */
@SuppressLint("ViewConstructor")
class ShowLTVCenterPopView(
    context: Context, val symbol: String, val symbol1: String, val value1: String
) : BaseCenterPopView(context, R.layout.view_pledge_rate) {

    override fun onCreate() {
        super.onCreate()

        Log.e("TAG", "onCreate: $symbol")
        notifyStr(symbol, symbol1, value1)
        // Looked up through contentView after the text is set; tapping it only closes the popup.
        val tvSure: View = contentView.findViewById(R.id.tvSure)
        tvSure.onClick {
            dismiss()
        }
    }


    /**
     * Builds the text from the string resource alone and assigns the builder to tvTxt3; the symbol
     * and value arguments do not change the result.
     */
    fun notifyStr(symbol: String, symbol1: String, value1: String) {
        val builder = StringBuilder()

        builder.apply {
            // 原始文本
            append(context.getString(R.string.lending_pledge_tips))
        }

        val tvTxt3: TextView = findViewById(R.id.tvTxt3)
        tvTxt3.text = builder
    }

}
