/*
 * Shows a bottom-anchored dialog with five wheels for year, month, day, hour and minute, and on
 * confirm turns the picked values into a Long that goes to the callback set by setOnConfirmClick.
 * Hour and minute strings are built once at construction. The day list is rebuilt by
 * getCurrentMonthDay whenever the year or month changes, and each rebuild re-creates the day wheel
 * through initDayWheel. onCreateDialog must position the year wheel before setting up the month
 * wheel, because the month setup reads the year wheel's current item to size the first day list.
 * Every wheel index maps straight onto its matching list, so the confirm handler reads the lists
 * by index.
 */
package com.caltenia.home.activity.followbet

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.StringUtils
import com.contrarywind.adapter.WheelAdapter
import com.caltenia.base.R
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.onClick2
import com.caltenia.home.databinding.DialogDateSelectBinding
import java.util.Calendar

class DialogDateSelect : DialogFragment() {
    /**
     * Inflated on the first onCreateDialog and reused afterwards, so the same views back the
     * dialog each time it is created.
     */
    private var binding: DialogDateSelectBinding? = null
    /**
     * Built by setDialogWindow on the first onCreateDialog call and returned from then on; the
     * non-null assertion in onCreateDialog relies on that call having run.
     */
    private var dialog: Dialog? = null

    /**
     * Fixed range of selectable years; the year wheel preselects the current year by finding its
     * string here.
     */
    private val yearList = arrayListOf("2023","2024","2025","2026","2027","2028","2029","2030")
    /**
     * Month strings are zero-padded to two digits, so initMonthWheel must pad the current month
     * the same way to find it.
     */
    private val monthList = arrayListOf("01","02","03","04","05","06","07","08","09","10","11","12")
    /**
     * Filled by getCurrentMonthDay with unpadded day numbers from 1 to the month's last day, e.g.
     * 1..29 for February 2024; empty until the month wheel is set up.
     */
    private val dayList = arrayListOf<String>()
    private val hoursList = arrayListOf<String>()
    private val minuteList = arrayListOf<String>()

    /**
     * No-op until setOnConfirmClick replaces it; receives the value from
     * DatetimeUtil.getDayTimeMMToLong.
     */
    private var onConfirm: (Long) -> Unit = { }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        if (binding == null) binding = DialogDateSelectBinding.inflate(LayoutInflater.from(context))
        if (dialog == null) setDialogWindow()
        // Order matters: initMonthWheel reads wheelYearView.currentItem to build the day list and
        // day wheel, so the year wheel must already be positioned.
        initYearWheel()
        initMonthWheel()
        initHourWheel()
        initMinuteWheel()
        binding?.run {
            tvConfirm?.onClick2 {
                // Each wheel's currentItem indexes the list its adapter was built from, so the
                // picked strings come straight from those lists.
                val year = yearList[wheelYearView.currentItem]
                val month = monthList[wheelMonthView.currentItem]
                val day = dayList[wheelDayView.currentItem]
                val hour = hoursList[wheelHourView.currentItem]
                val minute = minuteList[wheelMinuteView.currentItem]
                // Example: year index 2, month index 2, day "7", hour "09", minute "05" gives
                // "2025-03-7 09:05"; the day part is not zero-padded.
                val dataTime = "$year-$month-$day $hour:$minute"
                onConfirm.invoke(DatetimeUtil.getDayTimeMMToLong(dataTime))
                dismiss()
            }
            tvCancel?.onClick2 { dismiss() }
        }
        return dialog!!
    }

    /**
     *   选择时间，日期
     *
     */
    init {
        //初始化小时、分钟数据列表
        for(hour in 0..23){
            // Padding to two digits keeps index equal to hour, e.g. hoursList[9] is "09", which
            // lets initHourWheel use HOUR_OF_DAY directly as the wheel index.
            if (hour < 10) hoursList.add("0${hour}")
            else hoursList.add("${hour}")
        }
        for(minute in 0..59){
            // Same padding for minutes, so each minuteList index equals the minute value that
            // initMinuteWheel selects.
            if (minute < 10) minuteList.add("0${minute}")
            else minuteList.add("${minute}")
        }
    }
    //初始化年份数据
    private fun initYearWheel(){
        binding?.run {
            val calendar: Calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            val indexOf = yearList.indexOf("$currentYear")
            wheelYearView.currentItem = indexOf
            wheelYearView.setCyclic(false)//循环


            // Called here, so it runs once per onCreateDialog; it also colours the month, day,
            // hour and minute wheels, including the day wheel that initMonthWheel configures
            // afterwards.
            initWheelTextColor()

            //设置可见条数
            wheelYearView.setItemsVisibleCount(7)
            // The visible count for every wheel is set once here rather than in each wheel's own
            // setup.
            wheelMonthView.setItemsVisibleCount(7)
            wheelDayView.setItemsVisibleCount(7)
            wheelHourView.setItemsVisibleCount(7)
            wheelMinuteView.setItemsVisibleCount(7)
            wheelYearView.setTextSize(18F)
            wheelYearView.adapter = object : WheelAdapter<String> {
                override fun getItemsCount(): Int {
                    return yearList.size
                }
                override fun getItem(index: Int): String {
                    // The shown text adds a unit suffix from string resources, but the confirm
                    // handler reads yearList directly, so the suffix never reaches the string
                    // built on confirm; the other wheels work the same way.
                    return yearList[index] + StringUtils.getString(R.string.pages_year)
                }
                override fun indexOf(o: String?): Int {
                    return 0
                }
            }


        }

    }
    //初始化小时数据
    private fun initHourWheel(){
        binding?.run {
            val calendar: Calendar = Calendar.getInstance()
            val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            // HOUR_OF_DAY runs 0..23 and hoursList holds one entry per hour in order, so the hour
            // value is also its index.
            wheelHourView.currentItem = currentHour
            wheelHourView.setCyclic(false) //循环
            wheelHourView.setTextSize(18F)
            wheelHourView.adapter = object : WheelAdapter<String> {
                override fun getItemsCount(): Int {
                    return hoursList.size
                }
                override fun getItem(index: Int): String {
                    return hoursList[index] + StringUtils.getString(R.string.pages_followOrder51)
                }
                override fun indexOf(o: String?): Int {
                    return 0
                }
            }
        }

    }

    /**
     * Uses requireContext, so it may only run while the fragment is attached, as it does inside
     * onCreateDialog.
     */
    private fun initWheelTextColor(){
        binding?.run {
            wheelYearView.setTextColorOut(ContextCompat.getColor(requireContext(),R.color.base_black))
            wheelYearView.setTextColorCenter(ContextCompat.getColor(requireContext(),R.color.base_black))

            wheelMonthView.setTextColorOut(ContextCompat.getColor(requireContext(),R.color.base_black))
            wheelMonthView.setTextColorCenter(ContextCompat.getColor(requireContext(),R.color.base_black))
            wheelDayView.setTextColorOut(ContextCompat.getColor(requireContext(),R.color.base_black))
            wheelDayView.setTextColorCenter(ContextCompat.getColor(requireContext(),R.color.base_black))
            wheelHourView.setTextColorOut(ContextCompat.getColor(requireContext(),R.color.base_black))
            wheelHourView.setTextColorCenter(ContextCompat.getColor(requireContext(),R.color.base_black))
            wheelMinuteView.setTextColorOut(ContextCompat.getColor(requireContext(),R.color.base_black))
            wheelMinuteView.setTextColorCenter(ContextCompat.getColor(requireContext(),R.color.base_black))



        }
    }
    //初始化分钟数据
    private fun initMinuteWheel(){
        binding?.run {
            val calendar = Calendar.getInstance()
            val currentMinute = calendar.get(Calendar.MINUTE)
            // MINUTE runs 0..59, matching minuteList one to one, so the current minute is its own
            // index.
            wheelMinuteView.currentItem = currentMinute
            wheelMinuteView.setCyclic(false)//循环
            wheelMinuteView.setTextSize(18F)
            wheelMinuteView.adapter = object : WheelAdapter<String> {
                override fun getItemsCount(): Int {
                    return minuteList.size
                }
                override fun getItem(index: Int): String {
                    return minuteList[index]  + StringUtils.getString(R.string.pages_followOrder52)
                }
                override fun indexOf(o: String?): Int {
                    return 0
                }
            }
        }
    }

    //初始化月份数据
    private fun initMonthWheel(){
        binding?.run {
            val calendar: Calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so 1 is added; March gives 2+1 = 3, which is padded to
            // "03" below and found at index 2.
            val currentMonth = calendar.get(Calendar.MONTH)+1
            val indexOf =
            if (currentMonth>=10) monthList.indexOf("$currentMonth")
            else monthList.indexOf("0$currentMonth")
            // The year wheel was positioned by initYearWheel, so this is the year the first day
            // list is built for.
            val year = yearList[wheelYearView.currentItem].toInt()
            val month = monthList[indexOf].toInt()
            // Builds dayList and the day wheel before the month wheel is configured, so the day
            // wheel exists when the dialog first shows.
            getCurrentMonthDay(year,month)
            wheelMonthView.currentItem = indexOf
            wheelMonthView.setCyclic(false)//循环
            wheelMonthView.setTextSize(18f)
            wheelMonthView.adapter = object : WheelAdapter<String> {
                override fun getItemsCount(): Int {
                    return monthList.size
                }
                override fun getItem(index: Int): String {
                    return monthList[index] + StringUtils.getString(R.string.pages_followOrder49)
                }
                override fun indexOf(o: String?): Int {
                    return 0
                }
            }

            // Changing the month rebuilds the days for the year currently shown, e.g. moving to
            // month 04 shrinks the list to 30 days.
            wheelMonthView.setOnItemSelectedListener { index->
                val year = yearList[wheelYearView.currentItem].toInt()
                val month = monthList[index].toInt()
                getCurrentMonthDay(year,month)
            }

            // Picking a year rebuilds dayList and the day wheel for the month currently on the
            // month wheel.
            wheelYearView.setOnItemSelectedListener { index->
                val year = yearList[index].toInt()
                val month = monthList[wheelMonthView.currentItem].toInt()
                getCurrentMonthDay(year,month)
            }


        }
    }

    //初始化日期数据
    private fun initDayWheel(){
        binding?.run {
            val calendar: Calendar = Calendar.getInstance()
            val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
            // Looks up today's day number in the freshly built dayList, which is unpadded, so the
            // plain number string matches.
            val indexOf =
            if (currentDay>10) dayList.indexOf("$currentDay")
            else dayList.indexOf("$currentDay")
            // When today's day does not exist in the selected month, the last day is chosen: on
            // the 31st, picking April gives 30 days and index -1, so item 29 (day 30) is selected.
            // Each rebuild resets the day wheel to today's day rather than keeping the previous
            // pick.
            wheelDayView.currentItem = if (indexOf < 0) dayList.size - 1 else indexOf
            wheelDayView.setTextSize(18F)
            wheelDayView.setCyclic(false)//循环
            // A new adapter object is installed on every rebuild, over the same dayList.
            wheelDayView.adapter = object : WheelAdapter<String> {
                override fun getItemsCount(): Int {
                    return dayList.size
                }
                override fun getItem(index: Int): String {
                    return dayList[index] + StringUtils.getString(R.string.pages_followOrder50)
                }
                override fun indexOf(o: String?): Int {
                    return 0
                }
            }
        }
    }



    /**
     * Works on a fresh Calendar, so no wheel state is touched; month arrives 1-based as stored in
     * monthList.
     */
    private fun getCurrentMonthDay(year: Int, month: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // Calendar months are zero-based, hence month-1.
        calendar.set(Calendar.MONTH, month-1)
        //直接设置日期为当月一号
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        //从一号在当月内回滚一天 就是当月最后一天
        calendar.roll(Calendar.DATE, -1)
        // roll changes only the day field and wraps within the month, so rolling back from day 1
        // lands on the last day: 2024 month 2 gives 29, 2023 month 2 gives 28.
        val endDate = calendar.get(Calendar.DATE)
        // The list is refilled in place before initDayWheel installs a new adapter over it.
        dayList.clear()
        for (date in 1..endDate){
            dayList.add("$date")
        }
        // Re-creates the day wheel adapter and its selection every time the days change.
        initDayWheel()
    }


    fun show(manager: FragmentManager) {
        show(manager, "DialogDateSelect")
    }

    private fun setDialogWindow() {
        // Needs requireActivity, so it only works once the fragment is attached, which holds
        // inside onCreateDialog.
        dialog = Dialog(requireActivity(), R.style.app_DialogDefault).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Depends on binding being inflated first, which onCreateDialog does just before
            // calling this.
            setContentView(binding!!.root)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            window!!.apply {
                // Full width, wrapped height and bottom gravity make the dialog sit as a sheet
                // along the bottom edge, over a 50% dim and a background colour resource.
                val params = attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setDimAmount(0.5F)
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawableResource(R.color.base_translate)
                // Assigning the params back makes the window apply the width and height changes.
                attributes = params
            }
        }
    }

    /**
     * Returns this so it can be chained with show; only the last block set is kept.
     */
    fun setOnConfirmClick(block: ((Long)->Unit)): DialogDateSelect{
        onConfirm = block
        return this
    }

}
