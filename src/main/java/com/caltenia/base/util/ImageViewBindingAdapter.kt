/*
 * Data-binding adapters that fill an ImageView from XML attributes. A string URL gets
 * UrlHandle.pictureUrl put in front of it, and a drawable resource id is passed as it is. Both
 * then go through GlideUtil.load with corner and round-picture options. The overload is chosen by
 * the value type of imageUrl. A separate favourite flag picks one of two resources directly.
 */
package com.caltenia.base.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.caltenia.base.httputil.UrlHandle

object ImageViewBindingAdapter {

    // 加载图片并支持圆角
    @JvmStatic
    @BindingAdapter("imageUrl", "isRoundCorner", "dpValue", "isRoundPicture")
    fun setImage(
        imageView: ImageView,
        url: String,
        isRoundCorner: Boolean = true,
        dpValue: Float = 5F,
        isRoundPicture: Boolean = false
    ) {
        // 加载图片并设置圆角
        GlideUtil.load(imageView, UrlHandle.pictureUrl + url, isRoundCorner, dpValue, isRoundPicture)
    }

    // 加载资源图片并支持圆角
    @JvmStatic
    @BindingAdapter("imageUrl", "isRoundCorner", "dpValue", "isRoundPicture")
    fun setImage(
        imageView: ImageView,
        resource: Int,
        isRoundCorner: Boolean = true,
        dpValue: Float = 5F,
        isRoundPicture: Boolean = false
    ) {
        // 加载资源图片
        GlideUtil.load(imageView, resource, isRoundCorner, dpValue, isRoundPicture)
    }

    // 默认加载图片（无圆角）
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun setImage(imageView: ImageView, url: String) {
        // With only imageUrl set, rounded corners are turned off.
        GlideUtil.load(imageView, UrlHandle.pictureUrl + url, false, isRoundPicture = false)
    }

    // 默认加载资源图片（无圆角）
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun setImage(imageView: ImageView, resource: Int) {
        // A resource id gets no URL prefix and loads without rounded corners.
        GlideUtil.load(imageView, resource, false, isRoundPicture = false)
    }

    // 处理收藏状态的图片
    @JvmStatic
    @BindingAdapter("isFavorite", "selectedImage", "unselectedImage")
    fun setImage(imageView: ImageView, isFavorite: Int, selectedImage: Int, unselectedImage: Int) {
        // Only exactly 1 counts as favourite. For example, 0, 2 or -1 all show unselectedImage.
        if (isFavorite == 1) {
            imageView.setImageResource(selectedImage)
        } else {
            imageView.setImageResource(unselectedImage)
        }
    }
}
