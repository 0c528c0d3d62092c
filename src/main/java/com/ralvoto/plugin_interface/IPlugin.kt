/*
 * Contract for a plugin that turns an image, given as a bitmap or a file path, into a string.
 */
package com.ralvoto.plugin_interface

import android.graphics.Bitmap

interface IPlugin {

    /**
     * 计算图片
     */
    fun callNativeMethod(bitmap: Bitmap): String

    fun callNativeMethod(imagePath: String): String

    fun release()
}
