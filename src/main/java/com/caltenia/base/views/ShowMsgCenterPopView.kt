/*
 * Shows a centered message popup with an optional title, an optional cancel button and a confirm
 * button that runs a caller-supplied block. The constructor values are applied once in onCreate.
 * notifyStr can then rewrite the message, the confirm label and the title on the same inflated
 * content.
 */
package com.caltenia.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.widget.Space
import android.widget.TextView

import com.caltenia.base.R
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.visible

/**
 * 消息弹窗
 */
@SuppressLint("ViewConstructor")
class ShowMsgCenterPopView(
    context: Context,
    private var msg: String? = null,
    private var sureStr: String? = null,
    isShowLeft: Boolean? = false,
    msgTextSize: Float? = 0f,
    private var titleStr: String? = null,
    private var block: ShowMsgCenterPopView.() -> Unit,
) : BaseCenterPopView(context, R.layout.show_msg_center_view) {
    /**
     * A null argument becomes false, so the cancel button and its spacer are hidden.
     */
    private var isShowLeft: Boolean = isShowLeft ?: false
    /**
     * A null argument becomes 0, and 0 means the layout's own text size is kept.
     */
    private var msgTextSize: Float = msgTextSize ?: 0f

    override fun onCreate() {
        super.onCreate()
        val tvMsg: TextView = contentView.findViewById(R.id.tvMsg)
        val tvSure: TextView = contentView.findViewById(R.id.tvSure)
        val tvCancel: TextView = contentView.findViewById(R.id.tvCancel)
        val tvTitle: TextView = contentView.findViewById(R.id.tvTitle)

        val space: Space = contentView.findViewById(R.id.space)

        // A null or empty message or label leaves the layout's default text in place.
        if (msg?.isNotEmpty() == true) tvMsg.text = msg
        if (sureStr?.isNotEmpty() == true) tvSure.text = sureStr

        if (isShowLeft) {
            tvCancel.visible()
            space.visible()
        } else {
            tvCancel.gone()
            space.gone()
        }

        // The size is treated as sp and turned into pixels with the display metrics. For example,
        // 16 at a font scale of 2.0 gives 32 px.
        if (msgTextSize > 0) {
            tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                msgTextSize,
                resources.displayMetrics
            ))
        }

        if (titleStr?.isNotEmpty() == true) {
            tvTitle.text = titleStr
            tvTitle.visible()
        } else {
            tvTitle.gone()
        }

        // The block runs with the popup as its receiver and does not dismiss it; the block must
        // call dismiss itself if the popup should close.
        tvSure.onClick {
            block(this)
        }

        tvCancel.onClick { dismiss() }
    }

    /**
     * Unlike onCreate, the message and confirm label are assigned even when null, so a null
     * argument clears them. Call this only after onCreate, because it looks views up in
     * contentView.
     */
    fun notifyStr(
        msg: String? = null,
        sureStr: String? = null,
        titleStr: String? = null,
    ) {

        contentView.findViewById<TextView>(R.id.tvMsg).text = msg
        contentView.findViewById<TextView>(R.id.tvSure).text = sureStr
        if (titleStr?.isNotEmpty() == true) {
            contentView.findViewById<TextView>(R.id.tvTitle).text = titleStr
            contentView.findViewById<TextView>(R.id.tvTitle).visible()
        } else {
            contentView.findViewById<TextView>(R.id.tvTitle).gone()

        }

    }

}
