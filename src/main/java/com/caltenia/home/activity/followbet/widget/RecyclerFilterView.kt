/*
 * Shows filter labels in a horizontal RecyclerView backed by RecyclerFollowFilterAdapter. The
 * first two labels become the adapter's default names. A click moves the adapter's current
 * position and then passes the position on. The setters return the view so calls can be chained.
 */
package com.caltenia.home.activity.followbet.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltenia.home.activity.followbet.adapter.RecyclerFollowFilterAdapter

class RecyclerFilterView(context: Context, attributes: AttributeSet) :
    RecyclerView(context, attributes) {

    val mAdapter = RecyclerFollowFilterAdapter()

    init {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        itemAnimator = null
        layoutManager = manager
        adapter = mAdapter
    }

    fun setData(dataList: ArrayList<String>): RecyclerFilterView {
        // Needs at least two entries; a shorter list throws IndexOutOfBoundsException here before
        // anything is submitted.
        mAdapter.defaultName = dataList[0]
        mAdapter.defaultName2 = dataList[1]
        mAdapter.submitList(dataList)
        return this
    }

    fun modifyItem(position: Int, itemText: String) {
        // The new text goes to the adapter only as a change payload for that row; the submitted
        // list itself is not edited.
        mAdapter.notifyItemChanged(position, itemText)
    }

    fun setOnItemClick(block: (position: Int) -> Unit): RecyclerFilterView {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // 更改位置
            mAdapter.changeCurrentPosition(position)
            block.invoke(position)
        }
        return this
    }

    fun changePosition(position: Int) {
        mAdapter.changeCurrentPosition(position)
    }
}
