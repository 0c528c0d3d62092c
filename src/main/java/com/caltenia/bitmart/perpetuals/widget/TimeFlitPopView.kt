/*
 * Shows a bottom popup for picking a preset lookback of 3, 7, 30 or 90 days, with the resulting
 * start and end dates displayed in two labels. Each preset click stores the day count, recomputes
 * the range through `setTime` and moves the highlight with `setSelectDay`. Confirm recomputes the
 * range from whichever preset is highlighted, while Reset forces 7 days. Both then send
 * `startTime` and the day count to `block` and close the popup.
 */
package com.caltenia.bitmart.perpetuals.widget

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.onClick
import com.caltenia.bitmart.R

class TimeFlitPopView(con: Context, val block: (Long, Int) -> Unit) : BottomPopupView(con) {

    /**
     * Epoch values written only by `setTime`; `startTime` is what the callback receives.
     */
    private var startTime = 0L
    private var endTime = 0L
    private var tv3: TextView?  = null
    private var tv7: TextView?  = null
    private var tv30: TextView?  = null
    private var tv90: TextView?  = null
    private var tvEndTime: TextView?  = null
    private var tvStarTime: TextView?  = null
    /**
     * The last preset applied; it starts at 7, so the popup opens with the 7-day option
     * highlighted.
     */
    private var day = 7
    override fun getImplLayoutId(): Int {
        return R.layout.app_time_fliter_pop
    }

    override fun onCreate() {
        super.onCreate()
        val tvReset: TextView = findViewById(R.id.tvReset)
        val tvSure: TextView = findViewById(R.id.tvSure)
        tv3 =  findViewById(R.id.tv3)
        tv7 =  findViewById(R.id.tv7)
        tv30 =  findViewById(R.id.tv30)
        tv90 =  findViewById(R.id.tv90)
        tvStarTime =  findViewById(R.id.tvStarTime)
        tvEndTime =  findViewById(R.id.tvEndTime)
        // Fills the end label before any preset is applied; the `setSelectDay` call below
        // overwrites it with the same source value.
        tvEndTime?.setText(DatetimeUtil.timeStamp2DateStr4(DatetimeUtil.getTimesnight()))

        tv3?.setText("3" + context.getString(com.caltenia.base.R.string.base_day))
        tv7?.setText("7" + context.getString(com.caltenia.base.R.string.base_day))
        tv30?.setText("30" + context.getString(com.caltenia.base.R.string.base_day))
        tv90?.setText("90" + context.getString(com.caltenia.base.R.string.base_day))

        // Because `day` is still 7 here, this highlights `tv7` and runs `setTime(7)`, filling both
        // date labels.
        setSelectDay()

        tv3?.onClick {
            // `setTime` runs first so that `this.day` already holds 3 when `setSelectDay`'s
            // default argument reads it. This computes the range twice, with the same result.
            setTime(3)
            setSelectDay()
            setTimeSelect(true)
        }
        tv7?.onClick {
            setTime(7)
            setSelectDay()
            setTimeSelect(true)
        }
        tv30?.onClick {
            setTime(30)
            setSelectDay()
            setTimeSelect(true)
        }
        tv90?.onClick {
            setTime(90)
            setSelectDay()
            setTimeSelect(true)
        }
        
        // Sends the 7-day range without moving the highlight, then closes the popup.
        tvReset.onClick {
            setTime(7)
            block(startTime,day)
            dismiss()
        }
        // The start time is computed again at confirm time from the highlighted button. If none of
        // `tv3`, `tv7` or `tv30` is selected, the code falls through to 90 days.
        tvSure.onClick {
            if (tv3?.isSelected == true){
                setTime(3)
            }else if (tv7?.isSelected == true){
                setTime(7)
            }else if (tv30?.isSelected == true){
                setTime(30)
            }else{
                setTime(90)
            }
             block(startTime,day)
             dismiss()
        }
       
      
    }

    /**
     * The start comes from `getTimeBeFore(day)` as a string, which is shown unchanged in the start
     * label and parsed to a long with `getTimeToLong`. The end comes from `getTimesnight()` and is
     * formatted for its label.
     */
    fun setTime(day: Int){
        val timeBeFore = DatetimeUtil.getTimeBeFore(day)
        startTime = DatetimeUtil.getTimeToLong(timeBeFore)
        endTime = DatetimeUtil.getTimesnight()
        tvEndTime?.setText(DatetimeUtil.timeStamp2DateStr4(endTime))
        tvStarTime?.setText(timeBeFore)
        this.day = day
    }
    

    fun getDay() = day

    /**
     * Performs the same start computation as `setTime`, but leaves the fields and labels
     * untouched.
     */
    fun getStartTimeLong(day: Int) : Long{
        val timeBeFore = DatetimeUtil.getTimeBeFore(day)
        return DatetimeUtil.getTimeToLong(timeBeFore)
    }
    /**
     * Marks both date labels as selected once a preset has been clicked.
     */
    private fun setTimeSelect(isSelect: Boolean){
        tvStarTime?.isSelected = isSelect
        tvEndTime?.isSelected = isSelect
    }

    /**
     * The default reads `this.day` at call time. A value other than 3, 7, 30 or 90 leaves the
     * highlight unchanged but still goes through `setTime`.
     */
    fun setSelectDay(dayValue: Int = this.day) {
        when(dayValue){
            3 -> {
                tv3?.isSelected = true
                tv7?.isSelected = false
                tv30?.isSelected = false
                tv90?.isSelected = false
            }
            7 -> {
                tv3?.isSelected = false
                tv7?.isSelected = true
                tv30?.isSelected = false
                tv90?.isSelected = false
            }
            30 -> {
                tv3?.isSelected = false
                tv7?.isSelected = false
                tv30?.isSelected = true
                tv90?.isSelected = false
            }
            90 -> {
                tv3?.isSelected = false
                tv7?.isSelected = false
                tv30?.isSelected = false
                tv90?.isSelected = true
            }
        }
        setTime(dayValue)
    }
}
