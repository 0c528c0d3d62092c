/*
 * Lays out three selectable filter items, a time item and a start/end date range with a search
 * button. showTimePickDialog must run with a FragmentManager before the date labels respond to
 * taps. Each pick stores a year-month-day string and re-checks whether search is enabled, and
 * onClickSearch turns both strings into start-of-day and end-of-day values through DatetimeUtil.
 */
package com.caltenia.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.caltenia.base.R
import com.caltenia.base.databinding.ViewFliterBaseBinding
import com.caltenia.base.fragment.DatePickerFragment
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.visible

class BaseFilterView(context: Context, attributes: AttributeSet) : LinearLayout(context, attributes) {
    private val binding: ViewFliterBaseBinding
    /**
     * Both stay empty until a date is picked; each pick writes year-month-day by plain
     * concatenation, with no zero padding.
     */
    private var startTime = ""
    private var endTime = ""

    init {
        binding = ViewFliterBaseBinding.inflate(LayoutInflater.from(context), this, true)

        initView(context, attributes)
    }

    /**
     * Starts the three filter items unselected and passes 0 to the background setter of all four
     * items, the time item included.
     */
    private fun initView(context: Context, attributes: AttributeSet) {
        binding.ItemFliter1.setIsSelect(false)
        binding.ItemFliter2.setIsSelect(false)
        binding.ItemFliter3.setIsSelect(false)
        binding.ItemFliter1.setBackgroudToParent(0)
        binding.ItemFliter2.setBackgroudToParent(0)
        binding.ItemFliter3.setBackgroudToParent(0)
        binding.ItemFliterTime.setBackgroudToParent(0)
    }

    fun setFliter1Block(block: () -> Unit) {
        binding.ItemFliter1.onClick {
            block()
        }
    }

    fun setFliter2Block(block: () -> Unit) {
        binding.ItemFliter2.onClick {
            block()
        }
    }

    fun setFliter3Block(block: () -> Unit) {
        binding.ItemFliter3.onClick {
            block()
        }
    }

    fun setFliterTimeBlock(block: () -> Unit) {
        binding.ItemFliterTime.onClick {
            block()
        }
    }


    /**
     * isSelect defaults to false, so updating only the text also clears the item's selected state;
     * the time item's setter keeps the same rule.
     */
    fun setFliter1Content(str: String, isSelect: Boolean = false) {
        binding.ItemFliter1.setSelectContent(str)
        binding.ItemFliter1.setIsSelect(isSelect)
    }

    fun setFliter2Content(str: String, isSelect: Boolean = false) {
        binding.ItemFliter2.setSelectContent(str)
        binding.ItemFliter2.setIsSelect(isSelect)
    }

    fun setFliter3Content(str: String, isSelect: Boolean = false) {
        binding.ItemFliter3.setSelectContent(str)
        binding.ItemFliter3.setIsSelect(isSelect)
    }

    fun setFliterTimeContent(str: String, isSelect: Boolean = false) {
        binding.ItemFliterTime.setSelectContent(str)
        binding.ItemFliterTime.setIsSelect(isSelect)
    }

    /**
     * Only the three filter items can be hidden or shown; the time item has no such toggle.
     */
    fun hideFliter1() {
        binding.ItemFliter1.gone()
    }

    fun hideFliter2() {
        binding.ItemFliter2.gone()
    }

    fun hideFliter3() {
        binding.ItemFliter3.gone()
    }

    fun showFliter1() {
        binding.ItemFliter1.visible()
    }

    fun showFliter2() {
        binding.ItemFliter2.visible()
    }

    fun showFliter3() {
        binding.ItemFliter3.visible()
    }

    /**
     * Sets the search button's enabled state at once, then makes each date label open a new
     * DatePickerFragment under the same tag on every tap.
     */
    @SuppressLint("SetTextI18n")
    fun showTimePickDialog(fragmentManager: FragmentManager) {
        binding.ivSearch.setEnabled(isSearchByDate())
        binding.tvStartTime.onClick {
            // The label shows month/day while the field keeps year-month-day, and search is
            // re-checked so it turns on once both ends are set.
            val datePicker = DatePickerFragment { year, month, day ->
                binding.tvStartTime.setText("" + month + "/" + day)
                startTime = "" + year + "-" + month + "-" + day
                binding.tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.base_black))
                binding.ivSearch.setEnabled(isSearchByDate())

            }
            datePicker.show(fragmentManager, "datePicker")
        }
        binding.tvEndTime.onClick {
            val datePicker = DatePickerFragment { year, month, day ->
                binding.tvEndTime.setText("" + month + "/" + day)
                endTime = "" + year + "-" + month + "-" + day
                binding.tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.base_black))
                binding.ivSearch.setEnabled(isSearchByDate())

            }
            datePicker.show(fragmentManager, "datePicker")
        }
    }

    /**
     * This does not call isSearchByDate itself; if a date was never picked, the string passed on
     * holds only the time part.
     */
    fun onClickSearch(block: (startTime: Long, endTime: Long) -> Unit) {
        binding.ivSearch.onClick {
            // the whole start day up to the end of the last day
            block(DatetimeUtil.getTimeToLong(startTime + " 00:00"), DatetimeUtil.getTimeToLong(endTime + " 23:59"))

        }
    }

    /**
     * Reads the labels, not the stored fields: it is true only when neither label is empty or
     * still equal to its placeholder, base_star_time or base_end_time.
     */
    fun isSearchByDate(): Boolean {
        return if (binding.tvStartTime.getText()
                .toString() == context.getString(
                R.string.base_star_time
            ) || binding.tvStartTime.getText()
                .toString().isNullOrEmpty() || binding.tvEndTime.getText()
                .toString() == context.getString(
                R.string.base_end_time
            ) || binding.tvEndTime.getText().toString().isNullOrEmpty()
        ) {
            false
        } else {
            true
        }
    }

}
