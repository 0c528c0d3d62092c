/*
 * Shows one image in a centered popup: on creation it loads url into the ivPic view with GlideUtil
 * and makes the ivClose view dismiss the popup.
 */
package com.caltenia.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView

import com.caltenia.base.R
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.onClick

@SuppressLint("ViewConstructor")
class ShowBigPicPop(context: Context, val url: String) :
    BaseCenterPopView(context, R.layout.base_big_pic) {

    override fun onCreate() {
        super.onCreate()
        val ivPic: ImageView = findViewById(R.id.ivPic)

        val ivClose: View = findViewById(R.id.ivClose)
        ivClose.onClick { dismiss() }
        GlideUtil.load(ivPic, url)
    }
}
