/*
 * Shows a list of type names as an overlay that hides itself once a choice is made or the
 * background is touched. A chosen row is marked in the adapter, its position goes to onItemClick,
 * and then the view hides and onViewGone runs. The two callbacks are stored in fields with no-op
 * defaults, so they can be invoked before any caller sets them.
 */
package com.caltenia.home.activity.followbet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick2
import com.caltenia.home.databinding.ViewFollowTypeBinding

class FollowTypeView(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {

    private val binding: ViewFollowTypeBinding =
        ViewFollowTypeBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = RecyclerFollowTypeAdapter()

    init {
        initView()
    }

    private var onItemClick: (position: Int) -> Unit = {}

    private var onViewGone: () -> Unit = {}

    private fun initView() {
        binding.recyclerFollowType.layoutManager = LinearLayoutManager(context)
        binding.recyclerFollowType.adapter = adapter
        // With no item animator, rows rebound by setCurrentPosition change at once with no change
        // animation.
        binding.recyclerFollowType.itemAnimator = null

        // The selection is updated before the callback runs, so the highlight already matches the
        // position the caller receives.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setCurrentPosition(position)
            onItemClick.invoke(position)
            gone()
            onViewGone.invoke()
        }
        // Returning false lets the click listener still see the event. The visibility check makes
        // only the first touch event hide the view and call onViewGone; later events and the click
        // find it already hidden.
        binding.constraintRoot.setOnTouchListener { _, _ ->
            if (visibility == View.VISIBLE) {
                gone()
                onViewGone.invoke()
            }
            false
        }
        binding.constraintRoot.onClick2 {
            if (visibility == View.VISIBLE) {
                gone()
                onViewGone.invoke()
            }
        }
    }

    fun setData(typeDataList: ArrayList<String>): FollowTypeView {
        adapter.submitList(typeDataList)
        return this
    }

    /**
     * Setting the listener also hides the view and calls the current onViewGone, which is still
     * the no-op default if setOnViewGone has not been called yet.
     */
    fun setOnItemClick(block: (Int) -> Unit): FollowTypeView {
        onItemClick = block
        gone()
        onViewGone.invoke()
        return this
    }

    fun setOnViewGone(block: () -> Unit) {
        onViewGone = block
    }
}
