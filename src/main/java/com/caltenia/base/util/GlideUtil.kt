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

object GlideUtil {

    /**
     * isRoundCorner wins over isRoundPicture. The circle crop applies only when isRoundCorner is
     * false and isRoundPicture is true; both false means disk caching only. dpValue goes through
     * pt2Px, not a dp conversion.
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
            .transform(CenterCrop())
            .transform(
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
     * Same option choice as the url overload, but the radius uses dip2px with a default of 5, and
     * the placeholder is always icon_default.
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
        // Every changed pixel becomes fully opaque, so any nonzero pixel loses its original alpha.
        val alpha = 0xFF shl 24
        for (i in 0 until height) {
            for (j in 0 until width) {
                val grey = pixels[width * i + j]
                // fully transparent black pixels are left unchanged
                if (grey != 0) {
                    // The infix calls run left to right, so the mask is applied before the shift.
                    val red = grey and 0x00FF0000 shr 16
                    val green = grey and 0x0000FF00 shr 8
                    val blue = grey and 0x000000FF
                    // The weights sum to 0.67, so white (255, 255, 255) gives 170.85, truncated to
                    // 170. Pure red 255 gives 28.
                    val colorVal = (red * 0.11 + green * 0.45 + blue * 0.11).toInt()
                    pixels[width * i + j] = alpha or (colorVal shl 16) or (colorVal shl 8) or colorVal
                }
            }
        }
        // Returns a new ARGB_8888 bitmap; img itself is only read.
        var newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        newBmp.setPixels(pixels, 0, width, 0, 0, width, height)
        return newBmp
    }
}
