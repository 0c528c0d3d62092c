/*
 * Builds a five-wheel picker for year, month, day, hour and minute that opens on the current date
 * and time, and turns the selection into a Long through getTime. Each wheel shows entries from a
 * backing string list, and getTime reads those lists by the wheels' current indexes, not the shown
 * text. The day wheel is not set up by initView. initMonthWheel calls getCurrentMonthDay, which
 * refills dayList for the chosen year and month and installs the day adapter again. The year and
 * month listeners repeat this whenever either wheel changes, so dayList is state shared by the
 * month setup, the listeners and getTime.
 */
package com.caltenia.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.StringUtils
import com.contrarywind.adapter.WheelAdapter
import com.caltenia.base.R
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.home.databinding.ViewTradeDateTimeBinding

import java.util.Calendar

class TradeDateTImeView(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {

    private val binding: ViewTradeDateTimeBinding =
        ViewTradeDateTimeBinding.inflate(LayoutInflater.from(context), this, true)

    //年月日时分时间选择器
    private val yearList = arrayListOf("2023", "2024", "2025", "2026", "2027", "2028", "2029", "2030")
    /**
     * Zero-padded so that index plus one equals the month, and so initMonthWheel can find a month
     * by its padded text.
     */
    private val monthList = arrayListOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
    /**
     * Holds unpadded day numbers "1" to the month's last day; it stays empty until initMonthWheel
     * runs getCurrentMonthDay.
     */
    private val dayList = arrayListOf<String>()
    /**
     * Zero-padded like minuteList, so an hour equals its index, e.g. hour 9 is "09" at index 9.
     */
    private val hoursList = arrayListOf<String>()
    private val minuteList = arrayListOf<String>()
    /**
     * The hour and minute lists are filled before initView because the adapters and the initial
     * indexes depend on them.
     */
    init {
        for (i in 0..23) {
            if (i >= 10) hoursList.add(i.toString())
            else hoursList.add("0$i")
        }
        for (j in 0..59) {
            if (j >= 10) minuteList.add(j.toString())
            else minuteList.add("0$j")
        }
        initView()
    }

    private fun initView() {
        // The year wheel must be set up before the month wheel, because initMonthWheel reads
        // wheelYearView.currentItem to count the days.
        initYearWheel()
        initMonthWheel()
        initHourWheel()
        initMinuteWheel()
    }

    private fun initYearWheel() {
        binding?.apply {
            val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
            // Maps the current year to its position in yearList, e.g. 2025 gives index 2.
            val currentYearIndex = yearList.indexOf(currentYear.toString())
            wheelYearView.currentItem = currentYearIndex
            wheelYearView.setCyclic(false)

            // Colours and visible counts are set here for all five wheels, including the day wheel
            // before its adapter exists.
            initWheelTextColor()
            wheelYearView.setItemsVisibleCount(5)
            wheelMonthView.setItemsVisibleCount(5)
            wheelDayView.setItemsVisibleCount(5)
            wheelHourView.setItemsVisibleCount(7)
            wheelMinuteView.setItemsVisibleCount(7)

            wheelYearView.textSize = 16F

            wheelYearView.adapter = object : WheelAdapter<String> {
                override fun getItemsCount(): Int {
                    return yearList.size
                }

                override fun getItem(index: Int): String {
                    // The "-" suffix is only for display; getTime reads yearList directly, so it
                    // never enters the parsed string.
                    return yearList.get(index) + "-"
                }

                override fun indexOf(o: String?): Int {
                    return 0
                }

            }
        }
    }

    private fun initWheelTextColor() {
        binding?.apply {
            wheelYearView.setTextColorOut(ContextCompat.getColor(context, R.color.base_8F90A9))
            wheelYearView.setTextColorCenter(ContextCompat.getColor(context, R.color.base_black))
            wheelYearView.setDividerColor(ContextCompat.getColor(context, R.color.translate))

            wheelMonthView.setTextColorOut(ContextCompat.getColor(context, R.color.base_8F90A9))
            wheelMonthView.setTextColorCenter(ContextCompat.getColor(context, R.color.base_black))
            wheelMonthView.setDividerColor(ContextCompat.getColor(context, R.color.translate))

            wheelDayView.setTextColorOut(ContextCompat.getColor(context, R.color.base_8F90A9))
            wheelDayView.setTextColorCenter(ContextCompat.getColor(context, R.color.base_black))
            wheelDayView.setDividerColor(ContextCompat.getColor(context, R.color.translate))

            wheelHourView.setTextColorOut(ContextCompat.getColor(context, R.color.base_8F90A9))
            wheelHourView.setTextColorCenter(ContextCompat.getColor(context, R.color.base_black))
            wheelHourView.setDividerColor(ContextCompat.getColor(context, R.color.translate))

            wheelMinuteView.setTextColorOut(ContextCompat.getColor(context, R.color.base_8F90A9))
            wheelMinuteView.setTextColorCenter(ContextCompat.getColor(context, R.color.base_black))
            wheelMinuteView.setDividerColor(ContextCompat.getColor(context, R.color.translate))
        }
    }

    private fun initHourWheel() {
        binding?.apply {
            // HOUR_OF_DAY runs 0 to 23 and serves as the index directly, e.g. 14 selects "14".
            val currentMonth = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            wheelHourView.currentItem = currentMonth
            wheelHourView.setCyclic(false)
            wheelHourView.textSize = 16F
            wheelHourView.adapter = object : WheelAdapter<String> {
                override fun getItemsCount(): Int {
                    return hoursList.size
                }

                override fun getItem(index: Int): String {
                    // The string resource suffix is appended for display only.
                    return hoursList.get(index) + StringUtils.getString(R.string.pages_followOrder51)
                }

                override fun indexOf(o: String?): Int {
                    return 0
                }
            }

        }
    }


    private fun initMinuteWheel() {
        binding?.apply {
            // MINUTE runs 0 to 59 and is used directly as the index into minuteList.
            val currentMonth = Calendar.getInstance().get(Calendar.MINUTE)
            wheelMinuteView.currentItem = currentMonth
            wheelMinuteView.setCyclic(false)
            wheelMinuteView.textSize = 16F
            wheelMinuteView.adapter = object : WheelAdapter<String> {
                override fun getItemsCount(): Int {
                    return minuteList.size
                }

                override fun getItem(index: Int): String {
                    return minuteList.get(index) + StringUtils.getString(R.string.pages_followOrder52)
                }

                override fun indexOf(o: String?): Int {
                    return 0
                }
            }
        }
    }

    private fun initMonthWheel() {
        binding?.apply {
            // Calendar.MONTH counts from zero, so one is added; the value is padded for lookup,
            // e.g. March gives 3, then "03", then index 2.
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
            val currentMonthIndex = if (currentMonth >= 10) {
                monthList.indexOf(currentMonth.toString())
            } else monthList.indexOf("0${currentMonth}")

            val yearValue = yearList.get(wheelYearView.currentItem).toInt()
            val monthValue = monthList.get(currentMonthIndex).toInt()
            // Fills dayList and installs the day adapter before the month wheel's own settings are
            // applied.
            getCurrentMonthDay(yearValue, monthValue)

            wheelMonthView.currentItem = currentMonthIndex
            wheelMonthView.setCyclic(false)
            wheelMonthView.textSize = 16F
            wheelMonthView.adapter = object : WheelAdapter<String> {
                override fun getItemsCount(): Int {
                    return monthList.size
                }

                override fun getItem(index: Int): String {
                    return monthList.get(index) + "-"
                }

                override fun indexOf(o: String?): Int {
                    return 0
                }
            }

            // A new month keeps the year wheel's current year and rebuilds the day list for it.
            wheelMonthView.setOnItemSelectedListener { index ->
                getCurrentMonthDay(
                    yearList.get(wheelYearView.currentItem).toInt(),
                    monthList.get(index).toInt()
                )
            }

            // Picking a year rebuilds dayList and the day wheel for the month currently on the
            // month wheel.
            wheelYearView.setOnItemSelectedListener { index ->
                getCurrentMonthDay(
                    yearList.get(index).toInt(),
                    monthList.get(wheelMonthView.currentItem).toInt()
                )
            }
        }
    }


    private fun initDayWheel() {
        binding?.apply {
            // dayList is unpadded, so today's day is looked up as plain text, e.g. 7 matches "7".
            val currentCalendar = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            val currentMonthIndex = if (currentCalendar > 10) {
                dayList.indexOf(currentCalendar.toString())
            } else dayList.indexOf(currentCalendar.toString())

            // If today's day does not exist in the chosen month, the last day is selected, e.g.
            // the 31st in a 30-day month selects index 29 ("30"). Each rebuild moves the selection
            // back to today's day and does not keep the previous pick.
            wheelDayView.currentItem = if (currentMonthIndex < 0) dayList.size - 1 else currentMonthIndex
            wheelDayView.textSize = 16F
            wheelDayView.setCyclic(false)
            wheelDayView.adapter = object : WheelAdapter<String> {
                override fun getItemsCount(): Int {
                    return dayList.size
                }

                override fun getItem(index: Int): String {
                    return dayList.get(index)
                }

                override fun indexOf(o: String?): Int {
                    return 0
                }
            }

        }
    }


    /**
     * Sets the first of the month, then rolls the day back by one. Roll wraps within the month
     * without changing it, so the result is the last day. For example, year 2024 and month 2 go
     * from Feb 1 to Feb 29, so maxDay is 29.
     */
    private fun getCurrentMonthDay(year: Int, month: Int) {
        val c = Calendar.getInstance();
        c.set(Calendar.YEAR, year); // 年
        c.set(Calendar.MONTH, month - 1); // 月比实际小1
        c.set(Calendar.DAY_OF_MONTH, 1)
        c.roll(Calendar.DAY_OF_MONTH, -1); // 日减一变成该月的实际最大天数；

        val maxDay: Int = c.get(Calendar.DAY_OF_MONTH)
        // The list is cleared so that a shorter month does not keep days from the previous one.
        dayList.clear()
        for (i in 1..maxDay) {
            dayList.add(i.toString())
            if (i == maxDay) {
                break
            }
        }
        // The adapter is installed again so the day wheel picks up the new list size.
        initDayWheel()
    }

    /**
     * Joins the selected values as "year-month-day hour:minute", with the month, hour and minute
     * padded and the day unpadded. For example, March 7 at 9:05 in 2025 gives "2025-03-7 09:05",
     * which DatetimeUtil.getDayTimeMMToLong then converts.
     */
    public fun getTime(): Long {
        val year = yearList[binding?.wheelYearView?.currentItem ?: 0]
        val month = monthList[binding?.wheelMonthView?.currentItem ?: 0]
        val day = dayList[binding?.wheelDayView?.currentItem ?: 0]
        val hour = hoursList[binding?.wheelHourView?.currentItem ?: 0]
        val minute = minuteList[binding?.wheelMinuteView?.currentItem ?: 0]
        return DatetimeUtil.getDayTimeMMToLong("$year-$month-$day $hour:$minute")
    }

}
