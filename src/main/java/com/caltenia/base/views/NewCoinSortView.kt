/*
 * Provides a header row of four sortable columns (name, balance, chg, remove). Each column can be
 * clicked through its text or its icon, and every click becomes a call to a callback the caller
 * supplies. Each column keeps its own 0/1/2 counter. onSortClick reads the clicked column's
 * counter, runs the matching up, down or normal callback, swaps the icon drawables and zeroes the
 * other three counters. The callbacks start as empty lambdas, and the chainable setters replace
 * them at any time after construction.
 */
package com.caltenia.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.caltenia.base.R
import com.caltenia.base.databinding.BaseViewNewCoinSortBinding

/**
 * The only constructor needs a non-null AttributeSet, so the view is meant to be inflated from a
 * layout; code that builds it directly must pass one.
 */
class NewCoinSortView(context: Context, attribute: AttributeSet) : FrameLayout(context, attribute) {
    private val binding: BaseViewNewCoinSortBinding
    /**
     * Only 0, 1 or 2 is ever assigned, so the inner when in onSortClick always matches exactly one
     * branch.
     */
    private var nameSort = 0//0:默认 1:升序 2:降序

    /**
     * After any click at most one of the four counters is nonzero, because each branch zeroes the
     * other three before it reads its own.
     */
    private var balanceSort = 0//0:默认 1:升序 2:降序
    private var chgSort = 0//0:默认 1:升序 2:降序
    private var removeSort = 0//0:默认 1:升序 2:降序

    /**
     * One callback serves all four columns, so it does not report which column returned to the
     * unsorted state.
     */
    private var normalSort: () -> Unit = { }

    /**
     * Until a setter replaces these empty lambdas, a click only changes the counters and icons.
     */
    private var nameUpSort: () -> Unit = { }
    private var nameDownSort: () -> Unit = { }

    private var balanceUpSort: () -> Unit = { }
    private var balanceDownSort: () -> Unit = { }
    private var chgUpSort: () -> Unit = { }
    private var chgDownSort: () -> Unit = { }

    private var removeUpSort: () -> Unit = { }
    private var removeDownSort: () -> Unit = { }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the counters and the
     * empty callbacks above already exist when the listeners are attached.
     */
    init {
        // With attachToParent set to true, the inflated layout is added as a child of this
        // FrameLayout.
        binding = BaseViewNewCoinSortBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        // Replaces, at construction, whatever label the layout gives the balance column.
        binding.tvBalance.text = context.getString(R.string.base_current_price)

        // The text and the icon of a column both lead to the same branch, because onSortClick
        // matches either id, so they share one counter.
        binding.tvName.setOnClickListener {
            onSortClick(binding.tvName)
        }
        binding.tvBalance.setOnClickListener {
            onSortClick(binding.tvBalance)
        }
        binding.tvChg.setOnClickListener {
            onSortClick(binding.tvChg)
        }
        binding.tvRemove.setOnClickListener {
            onSortClick(binding.tvRemove)
        }

        binding.ivName.setOnClickListener {
            onSortClick(binding.ivName)
        }
        binding.ivBalance.setOnClickListener {
            onSortClick(binding.ivBalance)
        }
        binding.ivChg.setOnClickListener {
            onSortClick(binding.ivChg)
        }
        binding.ivRemove.setOnClickListener {
            onSortClick(binding.ivRemove)
        }
    }

    /**
     * Each column steps its own counter 0 -> 1 -> 2 -> 0, running its up callback, then its down
     * callback, then normalSort. Choosing a column resets the other icons and their counters, so
     * returning to a column starts its cycle again with its up callback.
     */
    private fun onSortClick(view: View) {
        when (view.id) {
            binding.tvName.id, binding.ivName.id -> {
                // Only the other counters are cleared, so repeated clicks on the name column keep
                // advancing its own counter instead of restarting it.
                balanceSort = 0; chgSort = 0; removeSort = 0
                when (nameSort) {
                    0 -> {
                        nameSort = 1
                        nameUpSort.invoke()
                        binding.ivName.setImageResource(R.drawable.base_click_up)
                        binding.ivBalance.setImageResource(R.drawable.base_click_default)
                        binding.ivChg.setImageResource(R.drawable.base_click_default)
                        binding.ivRemove.setImageResource(R.drawable.base_click_default)
                    }
                    1 -> {
                        binding.ivName.setImageResource(R.drawable.base_click_down)
                        nameSort = 2
                        nameDownSort.invoke()
                        binding.ivBalance.setImageResource(R.drawable.base_click_default)
                        binding.ivChg.setImageResource(R.drawable.base_click_default)
                        binding.ivRemove.setImageResource(R.drawable.base_click_default)
                    }
                    // Only the column's own icon is reset here. The other three are already
                    // default, because the step that set this counter to 2 reset them, and any
                    // click elsewhere would have zeroed this counter.
                    2 -> {
                        binding.ivName.setImageResource(R.drawable.base_click_default)
                        normalSort.invoke()
                        nameSort = 0
                    }
                }
            }
            // Example: name clicked once (counter 1, nameUpSort), then balance clicked. This
            // clears nameSort to 0 and runs balanceUpSort, so clicking name again runs nameUpSort
            // rather than nameDownSort.
            binding.tvBalance.id, binding.ivBalance.id -> {
                nameSort = 0; chgSort = 0; removeSort = 0
                when (balanceSort) {
                    0 -> {
                        balanceSort = 1
                        balanceUpSort.invoke()
                        binding.ivBalance.setImageResource(R.drawable.base_click_up)
                        binding.ivName.setImageResource(R.drawable.base_click_default)
                        binding.ivChg.setImageResource(R.drawable.base_click_default)
                        binding.ivRemove.setImageResource(R.drawable.base_click_default)
                    }
                    1 -> {
                        balanceSort = 2
                        balanceDownSort.invoke()
                        binding.ivBalance.setImageResource(R.drawable.base_click_down)
                        binding.ivName.setImageResource(R.drawable.base_click_default)
                        binding.ivChg.setImageResource(R.drawable.base_click_default)
                        binding.ivRemove.setImageResource(R.drawable.base_click_default)
                    }
                    2 -> {
                        // Here the callback runs before the counter and icon are reset, while the
                        // name branch resets the icon first. Both orders leave the same state once
                        // the click is handled.
                        normalSort.invoke()
                        balanceSort = 0
                        binding.ivBalance.setImageResource(R.drawable.base_click_default)
                    }
                }
            }
            binding.tvChg.id, binding.ivChg.id -> {
                nameSort = 0; balanceSort = 0; removeSort = 0
                when (chgSort) {
                    0 -> {
                        chgSort = 1
                        chgUpSort.invoke()
                        binding.ivChg.setImageResource(R.drawable.base_click_up)
                        binding.ivName.setImageResource(R.drawable.base_click_default)
                        binding.ivBalance.setImageResource(R.drawable.base_click_default)
                        binding.ivRemove.setImageResource(R.drawable.base_click_default)
                    }
                    1 -> {
                        chgSort = 2
                        chgDownSort.invoke()
                        binding.ivChg.setImageResource(R.drawable.base_click_down)
                        binding.ivName.setImageResource(R.drawable.base_click_default)
                        binding.ivBalance.setImageResource(R.drawable.base_click_default)
                        binding.ivRemove.setImageResource(R.drawable.base_click_default)
                    }
                    2 -> {
                        normalSort.invoke()
                        chgSort = 0
                        binding.ivChg.setImageResource(R.drawable.base_click_default)
                    }
                }
            }
            // The icon updates are listed in a different order than in the other columns, but the
            // result is the same: the remove icon shows up or down and the rest show default.
            binding.tvRemove.id, binding.ivRemove.id -> {
                nameSort = 0; balanceSort = 0; chgSort = 0
                when (removeSort) {
                    0 -> {
                        removeSort = 1
                        removeUpSort.invoke()
                        binding.ivChg.setImageResource(R.drawable.base_click_default)
                        binding.ivName.setImageResource(R.drawable.base_click_default)
                        binding.ivBalance.setImageResource(R.drawable.base_click_default)
                        binding.ivRemove.setImageResource(R.drawable.base_click_up)
                    }
                    1 -> {
                        removeSort = 2
                        removeDownSort.invoke()
                        binding.ivChg.setImageResource(R.drawable.base_click_default)
                        binding.ivName.setImageResource(R.drawable.base_click_default)
                        binding.ivBalance.setImageResource(R.drawable.base_click_default)
                        binding.ivRemove.setImageResource(R.drawable.base_click_down)
                    }
                    2 -> {
                        normalSort.invoke()
                        removeSort = 0
                        binding.ivRemove.setImageResource(R.drawable.base_click_default)
                    }
                }
            }
        }
    }

    /**
     * Resets the four icons and their counters, with no callback, so the next click on a column
     * starts with its up callback.
     */
    fun refresh() {
        // No callback runs here, so the caller decides separately whether its data should go back
        // to the unsorted order.
        nameSort = 0; balanceSort = 0; chgSort = 0; removeSort = 0
        binding.ivChg.setImageResource(R.drawable.base_click_default)
        binding.ivName.setImageResource(R.drawable.base_click_default)
        binding.ivBalance.setImageResource(R.drawable.base_click_default)
        binding.ivRemove.setImageResource(R.drawable.base_click_default)
    }

    /**
     * Each setter overwrites the previous callback and returns this view, so calls can be chained
     * and the last one for a slot wins.
     */
    fun setOnNormalClick(block: () -> Unit): NewCoinSortView {
        normalSort = block
        return this
    }

    fun setOnNameUpClick(block: () -> Unit): NewCoinSortView {
        nameUpSort = block
        return this
    }

    fun setOnNameDownClick(block: () -> Unit): NewCoinSortView {
        nameDownSort = block
        return this
    }

    fun setOnBalanceUpClick(block: () -> Unit): NewCoinSortView {
        balanceUpSort = block
        return this
    }
    fun setOnBalanceDownClick(block: () -> Unit): NewCoinSortView {
        balanceDownSort = block
        return this
    }
    fun setOnChgUpClick(block: () -> Unit): NewCoinSortView {
        chgUpSort = block
        return this
    }
    fun setOnChgDownClick(block: () -> Unit): NewCoinSortView {
        chgDownSort = block
        return this
    }
    fun setOnRemoveUpClick(block: () -> Unit): NewCoinSortView {
        removeUpSort = block
        return this
    }
    fun setOnRemoveDownClick(block: () -> Unit): NewCoinSortView {
        removeDownSort = block
        return this
    }
}
