/*
 * Bottom sheet with two text buttons. The top one shows the given title; tapping it closes the
 * sheet and then runs block. The bottom one only closes the sheet.
 */
package com.caltenia.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.util.onClick

@SuppressLint("ViewConstructor")
class DeletePopupView(
    var con: Context,
    val title: String,
    var block :() ->Unit
) : BottomPopupView(con) {
    override fun getImplLayoutId(): Int {
        return R.layout.base_delete_pop_view
    }
    override fun onCreate() {
        super.onCreate()
        val tvTop = findViewById<TextView>(R.id.tvTop)
        val tvBot = findViewById<TextView>(R.id.tvBot)
        tvTop.text = title
        tvTop.onClick {
            // The dismissal is requested before block runs, so block runs while the sheet is
            // already closing.
            dismiss()
            block()
        }
        tvBot.onClick {
            dismiss()
        }
    }
}
