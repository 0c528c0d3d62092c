// Stand-in for the Skeleton library (not served): while shown, the RecyclerView gets an adapter of
// placeholder rows (the skeleton layout); hide() gives it back the real adapter. No shimmer is drawn.
package com.ethanhua.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewSkeletonScreen private constructor(
    private val recyclerView: RecyclerView,
    private val actualAdapter: RecyclerView.Adapter<*>?,
    layout: Int,
) {
    private val skeletonAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 10
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    fun show() {
        if (recyclerView.adapter !== skeletonAdapter) recyclerView.adapter = skeletonAdapter
    }

    fun hide() {
        if (recyclerView.adapter === skeletonAdapter) recyclerView.adapter = actualAdapter
    }

    class Builder(private val recyclerView: RecyclerView) {
        private var layout = 0
        private var adapter: RecyclerView.Adapter<*>? = null

        /** Layout of one placeholder row. */
        fun load(layout: Int) = apply { this.layout = layout }

        /** Shimmer colour; kept for the callers, as this stand-in draws no shimmer. */
        fun color(color: Int) = this

        /** The real adapter, set back by hide(). */
        fun adapter(adapter: RecyclerView.Adapter<*>) = apply { this.adapter = adapter }

        fun show() = RecyclerViewSkeletonScreen(recyclerView, adapter, layout).apply { show() }
    }
}
