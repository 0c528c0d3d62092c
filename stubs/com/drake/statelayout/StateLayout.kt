// Stand-in for the StateLayout library (not served): a FrameLayout that shows either its children
// (content) or an empty layout inflated over them.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children

open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var emptyLayout = 0
    private var emptyView: View? = null
    /** Content children that showEmpty hid, shown again by showContent. */
    private val hidden = ArrayList<View>()

    /** Layout shown by showEmpty here; StateConfig's is used when none is set. */
    fun setEmptyLayout(layout: Int) {
        if (layout == emptyLayout) return
        emptyView?.let { removeView(it) }
        emptyView = null
        emptyLayout = layout
    }

    /** Hides the content and shows the empty layout; [tag] (what the state is about) is not displayed. */
    fun showEmpty(tag: Any? = null) {
        val layout = if (emptyLayout != 0) emptyLayout else StateConfig.emptyLayout
        if (layout == 0) return
        val empty = emptyView ?: LayoutInflater.from(context).inflate(layout, this, false).also {
            emptyView = it
            addView(it)
        }
        children.filter { it !== empty && it.visibility == View.VISIBLE }.forEach {
            it.visibility = View.GONE
            hidden.add(it)
        }
        empty.visibility = View.VISIBLE
    }

    fun showContent() {
        emptyView?.visibility = View.GONE
        hidden.forEach { it.visibility = View.VISIBLE }
        hidden.clear()
    }
}
