/*
 * Centered popup that loads one image with GlideUtil and closes when the cancel icon is tapped.
 */
package com.caltenia.base.views

import android.app.Activity
import com.lxj.xpopup.core.CenterPopupView
import com.caltenia.base.R
import com.caltenia.base.databinding.BaseImagePopBinding
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.onClick

class ImagePopupView(var con: Activity, val url: String): CenterPopupView(con) {

    override fun getImplLayoutId() = R.layout.base_image_pop

    override fun onCreate() {
        super.onCreate()
        val binding = BaseImagePopBinding.bind(popupImplView)
        // url is appended directly to UrlHandle.pictureUrl with no separator handling, so it must
        // be a path relative to that base.
        GlideUtil.load(binding.iv, UrlHandle.pictureUrl + url)
        binding.ivCancel.onClick {
            dismiss()
        }
    }

}
