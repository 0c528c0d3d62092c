/*
 * A RecyclerView adapter that shows each URL from a list as a full-size ScalableImageView page. It
 * passes single taps, with the page position, and dismiss requests to the callbacks given at
 * construction. setImageUrls replaces the whole list and rebinds every page. viewHolders holds
 * only the holders currently attached to the window: they are added on attach and removed on
 * detach, and each view is reset when it leaves.
 */
package com.caltenia.base.util

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ImagePreviewAdapter(
    private val onImageClickListener: (Int) -> Unit, // 图片点击事件
    private val onDismissRequest: () -> Unit, // 关闭请求
    private val onImageDoubleTapListener: (Int) -> Unit = {} // 可选的双击事件
) : RecyclerView.Adapter<ImagePreviewAdapter.ImageViewHolder>() {

    private var imageUrls: List<String> = emptyList() // 图片 URL 列表
    private val viewHolders = mutableListOf<ImageViewHolder>() // 已附加到窗口的 ViewHolder 列表

    /**
     * 设置图片 URL 列表
     */
    fun setImageUrls(urls: List<String>) {
        imageUrls = urls
        // No diff is computed, so every visible page is rebound and its tap listener gets its
        // position again.
        notifyDataSetChanged()  // 通知数据已更新
    }

    override fun onViewAttachedToWindow(holder: ImageViewHolder) {
        super.onViewAttachedToWindow(holder)
        viewHolders.add(holder)  // 将当前 ViewHolder 缓存
    }

    override fun onViewDetachedFromWindow(holder: ImageViewHolder) {
        super.onViewDetachedFromWindow(holder)
        viewHolders.remove(holder)  // 移除 ViewHolder
        // The view is reset on detach so it starts clean when it is shown again, for this position
        // or another one.
        holder.imageView.reset()  // 重置图片视图
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // 创建 ViewHolder
        val imageView = ScalableImageView(parent.context)
        // MATRIX means the image is placed by a transform matrix rather than a fixed fit, which
        // leaves room for zooming and panning.
        imageView.scaleType = ImageView.ScaleType.MATRIX
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ImageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // 加载图片
        val imageUrl = imageUrls[position]
        // Indexing throws if position is outside imageUrls, but RecyclerView only binds positions
        // below getItemCount.
        holder.imageView.loadImage(imageUrl)

        // 设置单击事件
        holder.imageView.setOnSingleTapListener { onImageClickListener(position) }

        // 设置关闭请求监听
        holder.imageView.setOnDismissRequestListener { onDismissRequest() }
    }

    override fun getItemCount(): Int {
        return imageUrls.size  // 返回图片列表的大小
    }

    // ViewHolder 类，代表每个图片视图
    class ImageViewHolder(val imageView: ScalableImageView) : RecyclerView.ViewHolder(imageView)
}
