/*
 * Opens the full-screen image preview popup at the given page, and does nothing when the URL list
 * is empty.
 */
@file:JvmName("FullScreenImagePopupViewKt")

package com.caltenia.base.util

import android.content.Context
import com.lxj.xpopup.XPopup

fun Context.showFullScreenImagePreview(imageUrls: List<String>, position: Int = 0) {
    if (imageUrls.isEmpty()) {
        return
    }

    XPopup.Builder(this)
        .asCustom(FullScreenImagePopupView(this).apply {
            setImageData(imageUrls, position)
        })
        .show()
}
