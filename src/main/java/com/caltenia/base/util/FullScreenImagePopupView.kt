/*
 * Shows a list of image URLs as a swipeable full-screen pager inside an XPopup popup.
 * ensureInitialized wires the views, the adapter and the page callback once; setImageData and
 * doAfterShow both call it, so data set before showing is applied again once the popup is visible.
 * currentPosition is set by the caller and then follows every page swipe.
 */
package com.caltenia.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.core.BasePopupView
import com.caltenia.base.R

@SuppressLint("ViewConstructor")
class FullScreenImagePopupView(context: Context) : BasePopupView(context)  {


    private var viewPager: ViewPager2? = null
    private var adapter: ImagePreviewAdapter? = null
    private var imageUrls: List<String> = emptyList()
    private var currentPosition: Int = 0
    private var isInitialized = false

    override fun getInnerLayoutId(): Int = R.layout.layout_fullscreen_image_preview

    fun setImageData(urls: List<String>, position: Int) {
        imageUrls = urls
        // coerceIn throws when urls is empty, because the range would be 0..-1;
        // showFullScreenImagePreview returns before getting here for an empty list.
        currentPosition = position.coerceIn(0, urls.size - 1)
        ensureInitialized()
        adapter?.setImageUrls(urls)
        viewPager?.setCurrentItem(currentPosition, false)
    }

    override fun doAfterShow() {
        super.doAfterShow()
        ensureInitialized()
        adapter?.setImageUrls(imageUrls)
        // coerceAtLeast(0) keeps the upper bound valid for an empty list, so the page falls back
        // to 0.
        viewPager?.setCurrentItem(currentPosition.coerceIn(0, (imageUrls.size - 1).coerceAtLeast(0)), false)
    }

    override fun onBackPressed(): Boolean {
        dismiss()
        return true
    }

    private fun ensureInitialized() {
        // The flag stops a second adapter and a second page callback from being attached on later
        // calls.
        if (isInitialized) {
            return
        }

        viewPager = findViewById(R.id.viewPager)
        val ivClose = findViewById<ImageView>(R.id.ivClose)

        ivClose.onClick2 {
            dismiss()
        }

        val adapter = ImagePreviewAdapter(
            onImageClickListener = {
                dismiss()
            },
            onDismissRequest = {
                dismiss()
            }
        )
        this.adapter = adapter

        viewPager?.adapter = adapter
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
            }
        })
        isInitialized = true
    }
}
