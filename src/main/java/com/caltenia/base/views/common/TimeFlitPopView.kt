/*
 * Shows a bottom popup for picking a date range that starts 3, 7, 30 or 90 days back and ends at
 * DatetimeUtil.getTimesnight(). setTime computes startTime and endTime and writes them to the
 * labels, while setSelectDay highlights the matching button and then calls setTime itself. Confirm
 * picks the range from whichever button is selected, and reset returns to DEFALUT_DAY. Both pass
 * startTime and day to block, then dismiss. The view fields stay null until onCreate runs, so
 * earlier calls only update the numbers.
 */
package com.caltenia.base.views.common

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.onClick

class TimeFlitPopView(con: Context, val block: (time: Long, day : Int) -> Unit) :
    BottomPopupView(con) {
    companion object {
        const val DEFALUT_DAY = 7
    }

    private var endTime: Long = 0
    private var startTime: Long = 0
    /**
     * Changed only through setTime. setSelectDay with no argument reuses it.
     */
    var day = DEFALUT_DAY
        private set
    private var tvStarTime: TextView? = null
    private var tvEndTime: TextView? = null
    private var tv3: TextView? = null
    private var tv7: TextView? = null
    private var tv30: TextView? = null
    private var tv90: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.app_time_fliter_pop
    }

    override fun onCreate() {
        super.onCreate()
        //时间选择
        val tvReset = findViewById<View>(R.id.tvReset) as TextView
        val ok = findViewById<View>(R.id.tvSure) as TextView
        tv3 = findViewById(R.id.tv3)
        tv7 = findViewById(R.id.tv7)
        tv30 = findViewById(R.id.tv30)
        tv90 = findViewById(R.id.tv90)
        tvStarTime = findViewById(R.id.tvStarTime)
        tvEndTime = findViewById(R.id.tvEndTime)
        tvEndTime?.setText(DatetimeUtil.timeStamp2DateStr4(DatetimeUtil.getTimesnight()))
        tv3?.text = "3" + context.getString(R.string.base_day)
        tv7?.text = "7" + context.getString(R.string.base_day)
        tv30?.text = "30" + context.getString(R.string.base_day)
        tv90?.text = "90" + context.getString(R.string.base_day)
        // Applies the current span before any click, so the labels and the highlight agree with
        // day from the start.
        setTime(day)
        setSelectDay()

        tv3?.apply {
            onClick {
                setTime(3)
                setSelectDay()
                setTimeSelect(true)
            }
        }
        tv7?.apply {
            onClick {
                setTime(7)
                setSelectDay()
                setTimeSelect(true)
            }
        }
        tv30?.apply {
            onClick {
                setTime(30)
                setSelectDay()
                setTimeSelect(true)
            }
        }
        tv90?.apply {
            onClick {
                setTime(90)
                setSelectDay()
                setTimeSelect(true)
            }
        }

        tvReset.onClick {
            setTime(DEFALUT_DAY)
            setSelectDay()
            block.invoke(startTime, day)
            dismiss()
        }

        ok.onClick {
            // The selected button decides the range. If none is selected, for example after
            // setSelectDay(5), the 90-day range is used.
            if (tv3?.isSelected == true) {
                setTime(3)
            } else if (tv7?.isSelected == true) {
                setTime(7)
            } else if (tv30?.isSelected == true) {
                setTime(30)
            } else {
                setTime(90)
            }
            block.invoke(startTime, day)
            dismiss()

        }
        //时间选择结束
    }

    /**
     * Recomputes both ends from the current time on each call. For example, setTime(7) puts the
     * start seven days back as DatetimeUtil formats it.
     */
    fun setTime(day: Int) {
        val startTimeString = DatetimeUtil.getTimeBeFore(day)
        startTime = DatetimeUtil.getTimeToLong(startTimeString)
        endTime = DatetimeUtil.getTimesnight()
        tvEndTime?.setText(DatetimeUtil.timeStamp2DateStr4(endTime))
        tvStarTime?.setText(startTimeString)
        this.day = day
    }

    /**
     * Computes the same start timestamp as setTime without changing any state or label.
     */
    fun getStartTimeLong(day: Int): Long {
        val startTimeString = DatetimeUtil.getTimeBeFore(day)
        return DatetimeUtil.getTimeToLong(startTimeString)
    }

    private fun setTimeSelect(isSelect: Boolean) {
        tvStarTime?.isSelected = isSelect
        tvEndTime?.isSelected = isSelect
    }

    /**
     * For 3, 7, 30 or 90, only that button ends up selected. Any other value leaves the buttons as
     * they were, but still goes through setTime, so day takes that value.
     */
    fun setSelectDay(day: Int= this.day) {
        when (day) {
            3 -> {
                tv3?.setSelected(true)
                tv7?.setSelected(false)
                tv30?.setSelected(false)
                tv90?.setSelected(false)
            }
            7 -> {
                tv3?.setSelected(false)
                tv7?.setSelected(true)
                tv30?.setSelected(false)
                tv90?.setSelected(false)
            }

            30 -> {
                tv3?.setSelected(false)
                tv7?.setSelected(false)
                tv30?.setSelected(true)
                tv90?.setSelected(false)
            }
            90 -> {
                tv3?.setSelected(false)
                tv7?.setSelected(false)
                tv30?.setSelected(false)
                tv90?.setSelected(true)
            }
            else -> {
            }
        }
        // The click handlers call setTime before this, so they compute the range twice with the
        // same day.
        setTime(day)
    }

}
