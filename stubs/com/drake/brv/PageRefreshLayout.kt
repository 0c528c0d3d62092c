// Stand-in for the BRV library (not served): a SmartRefreshLayout that pages its RecyclerView
// and shows an empty layout in place of its content.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    private var pageState: StateLayout? = null

    /** Wraps the content (the child that is no header or footer) in a StateLayout for showEmpty/showContent. */
    override fun onFinishInflate() {
        val content = children.firstOrNull { it !is RefreshComponent }
        pageState = content as? StateLayout ?: content?.let {
            val index = indexOfChild(it)
            val params = it.layoutParams
            removeViewAt(index)
            StateLayout(context).apply {
                addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                this@PageRefreshLayout.addView(this, index, params)
            }
        }
        super.onFinishInflate()
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit) {
        setOnRefreshListener { block() }
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit) {
        setOnLoadMoreListener { block() }
    }

    /**
     * Puts one page of rows into the RecyclerView inside: appended while a load-more is running,
     * otherwise (first load, refresh, reload) replacing the rows. Ends refresh/load-more and shows
     * the content, or the empty layout when a first page is empty.
     */
    fun addData(data: List<Any?>?) {
        val appending = isLoading
        findRecyclerView(this)?.let { if (appending) it.bindingAdapter.addModels(data) else it.models = data }
        if (!appending && data.isNullOrEmpty()) showEmpty() else showContent()
    }

    fun showEmpty(tag: Any? = null) {
        finish()
        pageState?.showEmpty(tag)
    }

    fun showContent() {
        finish()
        pageState?.showContent()
    }

    private fun finish() {
        if (isRefreshing) finishRefresh()
        if (isLoading) finishLoadMore()
    }

    private fun findRecyclerView(view: View): RecyclerView? =
        view as? RecyclerView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { findRecyclerView(it) }
}
