/*
 * A centered XPopup message box that shows the text passed to its constructor, with a confirm
 * button that closes it.
 */
package com.caltenia.bitmart.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.caltenia.bitmart.R

class TipDialog(contextS: Context, contentText: String?) : CenterPopupView(contextS) {
    private var context: Context? = contextS
    var confirm: TextView? = null
    var content: TextView? = null
    var CONTENT: String? = contentText
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tips
    }
    override fun onCreate() {
        super.onCreate()
        confirm = findViewById(R.id.confirm_button)
        content = findViewById(R.id.content)
        // The text is copied into the view only here, so assigning CONTENT after the popup has
        // been created has no visible effect.
        content!!.text = CONTENT
        confirm!!.setOnClickListener {
            dismiss()
        }
    }

}
