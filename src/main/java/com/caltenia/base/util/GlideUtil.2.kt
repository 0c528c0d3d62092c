package com.caltenia.base.util

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.caltenia.base.R
import com.caltenia.base.app
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.svg.SvgSoftwareLayerSetter

// 最近一次创建的 SVG 请求
private var requestBuilder: RequestBuilder<PictureDrawable>? = null


fun ImageView.loadImage(imageUrl: String?, placeholder: Int = R.mipmap.icon_default) {
    runWithTryCatch {
        // Case-sensitive suffix check with no dot required, so a path ending in "SVG" takes the
        // bitmap branch below.
        if (imageUrl?.endsWith("svg") == true) {
            loadSVG(imageUrl, this)
        } else {
            Glide.with(context)
                .load(UrlHandle.pictureUrl + imageUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .into(this)
        }
    }

}



/**
 *  @description  加载圆角图片
 *  @receiver 显示到哪个ImageView上
 *  @param  imageUrl  图片路径
 */
fun ImageView.loadRoundImage(imageUrl: String?, place: Int = R.mipmap.icon_default) {
    // A null path becomes "", so the request goes to UrlHandle.pictureUrl alone.
    runWithTryCatch {
        if (imageUrl?.endsWith("svg") == true) {
            loadSVG(imageUrl, this)
        } else {
            GlideUtil.load(
                this,
                UrlHandle.pictureUrl + (imageUrl ?: ""),
                isRoundCorner = false,
                isRoundPicture = true,
                place = place
            )
        }
    }
}

/**
 * Resource-id overload; the same default image serves as placeholder and error image.
 */
fun ImageView.loadImage(imageUrl: Int?) {
    runWithTryCatch {
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.mipmap.icon_default)
            .error(R.mipmap.icon_default)
            .into(this)
    }
}

fun loadSVG(imageUrl: String?, imageView: ImageView) {
    // Overwrites the shared builder on every call; if app is null it becomes null and nothing is
    // loaded.
    requestBuilder = app?.let {
        Glide.with(it)
            .`as`(PictureDrawable::class.java)
            .error(R.mipmap.icon_default)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(SvgSoftwareLayerSetter())
    }
    requestBuilder?.load(UrlHandle.pictureUrl + imageUrl)?.into(imageView)
}

fun preLoadSVG(imageUrl: String?) {
    // Unlike loadSVG, no listener is attached; preload() only fills Glide's cache and no view
    // receives the result.
    requestBuilder = app?.let {
        Glide.with(it)
            .`as`(PictureDrawable::class.java)
            .error(R.mipmap.icon_default)
            .transition(DrawableTransitionOptions.withCrossFade())
    }
    requestBuilder?.load(UrlHandle.pictureUrl + imageUrl)?.preload()
}

fun loadTestSVG(imageUrl: String?, imageView: ImageView) {
    requestBuilder = app?.let {
        Glide.with(it)
            .`as`(PictureDrawable::class.java)
            .error(R.mipmap.icon_default)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(SvgSoftwareLayerSetter())
    }
    // Loads imageUrl without the pictureUrl prefix; a null path is sent as the string "null".
    requestBuilder?.load(imageUrl.toString())?.into(imageView)
}

fun Context.preLoad(imageUrl: String?, placeholder: Int = R.mipmap.icon_default) {
    runWithTryCatch {
        // SVG preloads use imageUrl as given; only the non-SVG branch prepends
        // UrlHandle.pictureUrl.
        if (imageUrl?.endsWith("svg") == true) {
            // 预加载 SVG
            Glide.with(this)
                .`as`(PictureDrawable::class.java)
                .load(imageUrl)
                .error(R.mipmap.icon_default)
                .preload()
        } else {
            // 预加载其他格式的图片
            Glide.with(this)
                .load(UrlHandle.pictureUrl + imageUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .preload()
        }
    }
}
