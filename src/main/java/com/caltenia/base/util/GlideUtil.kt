/*
 * Loads images into ImageViews through Glide, with a choice of transforms, SVG handling and cache
 * preloading. Network paths are joined onto UrlHandle.pictureUrl before loading. Paths ending in
 * svg go through a PictureDrawable request built on the application context. The SVG helpers share
 * the top-level requestBuilder, and each replaces it before loading, so it holds only the latest
 * request. convertGreyImg is separate and turns a bitmap into an opaque greyscale copy.
 */
package com.caltenia.base.util

import android.graphics.Bitmap
import android.widget.ImageView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.caltenia.base.R
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.caltenia.base.app
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.svg.SvgSoftwareLayerSetter

object GlideUtil {

    /**
     * Chooses one of three option sets. isRoundCorner true gives a center crop with corners
     * rounded by pt2Px(dpValue), 4 by default. Otherwise, isRoundPicture true gives a circle crop
     * with a zero-width border, and anything else applies only disk caching. Every set caches with
     * DiskCacheStrategy.ALL.
     */
    fun load(
        imageView: ImageView,
        url: String,
        isRoundCorner: Boolean = true,
        dpValue: Float = 4f,
        isRoundPicture: Boolean = false,
        place: Int = R.mipmap.icon_default
    ) {
        val normalOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(
                CenterCrop(),
                RoundedCorners(
                    AdaptScreenUtils.pt2Px(dpValue)
                )
            )
        val circleOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(
                CropCircleWithBorderTransformation(
                    0,
                    0
                )
            )
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(imageView)
            .load(url)
            .apply(if (!isRoundCorner) if (isRoundPicture) circleOptions else options else normalOptions)
            .placeholder(place)
            .error(place)
            .into(imageView)
    }

    /**
     * Makes the same choice as the URL overload, but for a drawable resource id. Here the rounded
     * set uses dip2px(dpValue), 5 by default, with no center crop, and the placeholder is fixed.
     */
    fun load(
        imageView: ImageView,
        resource: Int,
        isRoundCorner: Boolean = true,
        dpValue: Float = 5f,
        isRoundPicture: Boolean = false
    ) {
        val normalOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(
                RoundedCornersTransformation(
                    DisplayMetricsUtil.dip2px(imageView.context, dpValue),
                    0
                )
            )
        val circleOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(
                CropCircleWithBorderTransformation(
                    0,
                    0
                )
            )
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(imageView)
            .load(resource)
            .apply(if (!isRoundCorner) if (isRoundPicture) circleOptions else options else normalOptions)
            .placeholder(R.mipmap.icon_default)
            .error(R.mipmap.icon_default)
            .into(imageView)
    }

    @JvmStatic
    fun convertGreyImg(img: Bitmap): Bitmap {
        val width = img.width //获取位图的宽
        val height = img.height //获取位图的高
        val pixels = IntArray(width * height) //通过位图的大小创建像素点数组
        img.getPixels(pixels, 0, width, 0, 0, width, height)
        // Every rewritten pixel is made fully opaque, whatever its alpha was.
        val alpha = 0xFF shl 24
        for (i in 0 until height) {
            for (j in 0 until width) {
                val grey = pixels[width * i + j]
                // fully transparent black pixels are left unchanged
                if (grey != 0) {
                    // and and shr share precedence and group left to right, so the mask is applied
                    // before the shift. Pure green gives green 255, and 255 * 0.59 = 150.45, which
                    // truncates to 150.
                    val red = grey and 0x00FF0000 shr 16
                    val green = grey and 0x0000FF00 shr 8
                    val blue = grey and 0x000000FF
                    // The weights sum to 1, so white keeps (near) full brightness. Pure red 255
                    // gives 76.
                    val colorVal = (red * 0.3 + green * 0.59 + blue * 0.11).toInt()
                    pixels[width * i + j] = alpha or (colorVal shl 16) or (colorVal shl 8) or colorVal
                }
            }
        }
        // The result is a new ARGB_8888 bitmap; img itself is not modified.
        var newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        newBmp.setPixels(pixels, 0, width, 0, 0, width, height)
        return newBmp
    }
}

// 最近一次创建的 SVG 请求
private var requestBuilder: RequestBuilder<PictureDrawable>? = null


fun ImageView.loadImage(imageUrl: String?, placeholder: Int = R.mipmap.icon_default) {
    runWithTryCatch {
        // The check is case sensitive, so a path ending in SVG takes the bitmap branch.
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
    runWithTryCatch {
        if (imageUrl?.endsWith("svg") == true) {
            loadSVG(imageUrl, this)
        } else {
            // Round here means a circle crop: isRoundCorner false with isRoundPicture true selects
            // circleOptions in GlideUtil.load. A null path becomes empty, so only pictureUrl is
            // requested.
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
 * Loads a drawable resource id rather than a URL, always with the default icon as placeholder and
 * error image.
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
    // Glide.with on the application context ties the request to the app lifecycle rather than to
    // the view's host; when app is null, nothing is loaded.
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
    // No listener is set because nothing is displayed; preload only fills Glide's caches.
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
    // Unlike loadSVG, the URL is used as given, without the pictureUrl prefix.
    requestBuilder?.load(imageUrl.toString())?.into(imageView)
}

fun Context.preLoad(imageUrl: String?, placeholder: Int = R.mipmap.icon_default) {
    // Uses the Context receiver for Glide.with, so the preload follows that context's lifecycle.
    runWithTryCatch {
        // Both branches prepend UrlHandle.pictureUrl, matching loadImage.
        if (imageUrl?.endsWith("svg") == true) {
            // 预加载 SVG
            Glide.with(this)
                .`as`(PictureDrawable::class.java)
                .load(UrlHandle.pictureUrl + imageUrl)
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
