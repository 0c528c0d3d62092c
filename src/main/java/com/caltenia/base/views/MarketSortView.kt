/*
 * Shows a three-column sort header for name, balance and change. Tapping a column's label or its
 * arrow icon steps that column through up, down and back to unsorted, and each step calls a
 * handler the host registered for it. Each column keeps its own counter in nameSort, balanceSort
 * or chgSort. All three arrow icons are rewritten on every step, so only the clicked column shows
 * up or down. Hosts register handlers through the chainable setters, while refresh and hiddenSort
 * change the icons and clickability from outside.
 */
package com.caltenia.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caltenia.base.R
import com.caltenia.base.databinding.BaseMarketSortViewBinding
import com.caltenia.base.util.gone

/*
* 排序组件
* */
class MarketSortView(context: Context, attribute: AttributeSet) :
    FrameLayout(context, attribute) {

    /**
     * The counters are independent. For example, with name at 1, a click on balance sets balance
     * to 1 and resets the name icon, but nameSort stays 1, so the next name click goes to 2 and
     * calls nameDownSort.
     */
    private var nameSort = 0//0 正常 1 升序 2降序
    private var balanceSort = 0//0 正常 1 升序 2降序
    private var chgSort = 0//0 正常 1 升序 2降序
    /**
     * All three columns share this handler: whichever column steps from 2 back to 0 calls it.
     */
    private var normalSort: () -> Unit = {}//当前的排序
    /**
     * Every handler starts as an empty lambda. A step whose setter was never called still changes
     * the icons and state but triggers nothing.
     */
    private var nameUpSort: () -> Unit = {}//当前的排序 升序
    private var nameDownSort: () -> Unit = {}//当前的排序 降序

    private var balanceUpSort: () -> Unit = {}//当前的排序 升序
    private var balanceDownSort: () -> Unit = {}//当前的排序 降序

    private var chgUpSort: () -> Unit = {}//当前的排序 升序
    private var chgDownSort: () -> Unit = {}//当前的排序 降序
    /**
     * Once hiddenSort clears this flag, nothing in this class sets it back, so the header ignores
     * taps for the rest of the view's life.
     */
    private var isSort = true
    /**
     * The binding is inflated and attached to this FrameLayout during property initialization.
     * Because the property is declared first, this runs before the init block below; moving it
     * after init would leave initView using an uninitialized binding.
     */
    private val binding: BaseMarketSortViewBinding = BaseMarketSortViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        initView()
    }

    /**
     * The flag is cleared as well as the icons hidden, so taps on the labels, which stay visible,
     * are ignored by onSortClick.
     */
    fun hiddenSort() {
        isSort = false
        binding.ivName.gone()
        binding.ivBalance.gone()
        binding.ivChg.gone()
    }

    /**
     * A column's label and icon both route to the same handler, so tapping either one advances
     * that column's state.
     */
    private fun initView() {

        binding.tvName.setOnClickListener { onSortClick(binding.tvName) }
        binding.tvBalance.setOnClickListener { onSortClick(binding.tvBalance) }
        binding.tvChg.setOnClickListener { onSortClick(binding.tvChg) }
        binding.ivName.setOnClickListener { onSortClick(binding.ivName) }
        binding.ivBalance.setOnClickListener { onSortClick(binding.ivBalance) }
        binding.ivChg.setOnClickListener { onSortClick(binding.ivChg) }
    }

    private fun onSortClick(view: View) {
        if (!isSort) return
        // The match is on resource ids, so each label and icon needs its own id. If two shared an
        // id, the click would go to the first matching branch.
        when (view.id) {
            binding.tvName.id, binding.ivName.id -> {
                // Worked cycle: the first tap goes from 0 to 1, shows base_click_up and calls
                // nameUpSort. The second goes from 1 to 2, shows base_click_down and calls
                // nameDownSort. The third goes back to 0, restores the defaults and calls
                // normalSort.
                when (nameSort) {
                    0 -> {
                        nameSort = 1
                        nameUpSort.invoke()
                        binding.ivName.setImageResource(R.drawable.base_click_up)
                        binding.ivBalance.setImageResource(R.drawable.base_click_default)
                        binding.ivChg.setImageResource(R.drawable.base_click_default)
                    }
                    1 -> {
                        binding.ivName.setImageResource(
                            R.drawable.base_click_down
                        )
                        nameSort = 2
                        nameDownSort.invoke()
                        binding.ivBalance.setImageResource(R.drawable.base_click_default)
                        binding.ivChg.setImageResource(R.drawable.base_click_default)
                    }
                    // Back to normal resets every column's icon and returns.
                    2 -> {
                        binding.ivName.setImageResource(
                            R.drawable.base_click_default
                        )
                        binding.ivBalance.setImageResource(R.drawable.base_click_default)
                        binding.ivChg.setImageResource(R.drawable.base_click_default)
                        normalSort.invoke()
                        nameSort = 0
                        return
                    }
                }
            }
            binding.tvBalance.id, binding.ivBalance.id -> {
                when (balanceSort) {
                    0 -> {
                        balanceSort = 1
                        balanceUpSort.invoke()
                        binding.ivBalance.setImageResource(
                            R.drawable.base_click_up
                        )
                        binding.ivName.setImageResource(R.drawable.base_click_default)
                        binding.ivChg.setImageResource(R.drawable.base_click_default)
                    }
                    1 -> {
                        balanceSort = 2
                        balanceDownSort.invoke()
                        binding.ivBalance.setImageResource(
                            R.drawable.base_click_down
                        )
                        binding.ivName.setImageResource(R.drawable.base_click_default)
                        binding.ivChg.setImageResource(R.drawable.base_click_default)
                    }
                    2 -> {
                        normalSort.invoke()
                        balanceSort = 0
                        binding.ivBalance.setImageResource(
                            R.drawable.base_click_default
                        )
                        binding.ivName.setImageResource(R.drawable.base_click_default)
                        binding.ivChg.setImageResource(R.drawable.base_click_default)
                        return
                    }
                }
            }
            binding.tvChg.id, binding.ivChg.id -> {
                when (chgSort) {
                    0 -> {
                        chgSort = 1
                        chgUpSort.invoke()
                        binding.ivChg.setImageResource(R.drawable.base_click_up)
                        binding.ivName.setImageResource(R.drawable.base_click_default)
                        binding.ivBalance.setImageResource(R.drawable.base_click_default)
                    }
                    1 -> {
                        chgSort = 2
                        chgDownSort.invoke()
                        binding.ivChg.setImageResource(
                            R.drawable.base_click_down
                        )
                        binding.ivName.setImageResource(R.drawable.base_click_default)
                        binding.ivBalance.setImageResource(R.drawable.base_click_default)
                    }
                    2 -> {
                        normalSort.invoke()
                        chgSort = 0
                        binding.ivChg.setImageResource(
                            R.drawable.base_click_default
                        )
                        binding.ivName.setImageResource(R.drawable.base_click_default)
                        binding.ivBalance.setImageResource(R.drawable.base_click_default)
                        return
                    }
                }
            }
        }

    }

    /**
     * Only the arrow images are reset. nameSort, balanceSort and chgSort keep their values, so the
     * next tap continues from the stored state rather than from 0.
     */
    fun refresh() {
        binding.ivChg.setImageResource(
            R.drawable.base_click_default
        )
        binding.ivName.setImageResource(
            R.drawable.base_click_default
        )
        binding.ivBalance.setImageResource(
            R.drawable.base_click_default
        )
    }

    /**
     * Each setter replaces the previous handler and returns this view, so calls can be chained.
     */
    fun setOnNormalClick(block: () -> Unit): MarketSortView {
        normalSort = block
        return this
    }

    fun setOnNameUpClick(block: () -> Unit): MarketSortView {
        nameUpSort = block
        return this
    }

    fun setOnNameDownClick(block: () -> Unit): MarketSortView {
        nameDownSort = block
        return this
    }

    fun setOnBalanceDownClick(block: () -> Unit): MarketSortView {
        balanceDownSort = block
        return this
    }

    fun setOnBalanceUpClick(block: () -> Unit): MarketSortView {
        balanceUpSort = block
        return this
    }

    fun setOnChgDownClick(block: () -> Unit): MarketSortView {
        chgDownSort = block
        return this
    }

    fun setOnChgUpClick(block: () -> Unit): MarketSortView {
        chgUpSort = block
        return this
    }


}
