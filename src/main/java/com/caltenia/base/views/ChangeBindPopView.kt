/*
 * Centred popup that shows a contact value with an eye icon and a change button. If
 * RegexUtil.checkEmail accepts the value, it is shown as an email; otherwise it is shown as a
 * phone number after "+" and the given code. Each tap on the eye switches between RegexUtil's
 * formatted form and the raw value. isHide tracks which form is on screen, and the text and icon
 * are rebuilt from it on every tap.
 */
package com.caltenia.base.views

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.caltenia.base.R
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.onClick

class ChangeBindPopView(
    con: Context,
    private val titleResId: Int,
    private val msgResId: Int,
    private val changeResId: Int,
    private val contentStr: String,
    private val code: String,
    private val block: (content: String) -> Unit
) : BaseCenterPopView(con, R.layout.change_bind_popview) {
    /**
     * True while the formatted form is shown. It starts true to match the text that onCreate sets
     * first.
     */
    private var isHide: Boolean = true

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvMsg = findViewById<TextView>(R.id.tvMsg)
        val tvChange = findViewById<TextView>(R.id.tvChange)
        val tvContent = findViewById<TextView>(R.id.tvContent)
        val ivEye = findViewById<ImageView>(R.id.ivEye)
        tvTitle.text = context.getString(titleResId)
        tvMsg.text = context.getString(msgResId)
        tvChange.text = context.getString(changeResId)

        val checkEmail = RegexUtil.checkEmail(contentStr)

        if (checkEmail) {
            tvContent.text = RegexUtil.emailNoHide(context, contentStr)
        } else {
            tvContent.text = "+${code} ${RegexUtil.phoneNoHide(contentStr)}"
        }

        GlideUtil.load(ivEye, if (!isHide) R.drawable.base_eye_closed else R.drawable.base_eye_opened)

        // Toggle between the masked and the full contact text
        ivEye.onClick {
            if (isHide) {
                if (checkEmail) {
                    tvContent.text = contentStr
                }else{
                    tvContent.text = "+${code} $contentStr"
                }
            } else {
                if (checkEmail) {
                    tvContent.text = RegexUtil.emailNoHide(context, contentStr)
                } else {
                    tvContent.text = "+${code} ${RegexUtil.phoneNoHide(contentStr)}"
                }
            }
            isHide = !isHide
            // The icon is picked after the flip, so it follows the new state: base_eye_opened
            // while isHide is true and base_eye_closed otherwise.
            GlideUtil.load(ivEye, if (!isHide) R.drawable.base_eye_closed else R.drawable.base_eye_opened)
        }

        tvChange.onClick {
            // Gets the raw contentStr, never the formatted text on screen.
            block(contentStr)
        }
    }
}
