/*
 * Works out a sale status for a new-coin symbol from the current clock, the bean's sale times and
 * its remaining count. It writes that status and a matching button label back into the same bean.
 * Checks run in a fixed order: not started, offline, sold out, ended, then in progress, and the
 * first match wins.
 */
package com.caltenia.home.activity.newcoin

import com.caltenia.base.R
import com.caltenia.base.app
import com.caltenia.base.bean.newcoin.NewCoinSymbolBean

object NewCoinHelper {


    /**
     * 设置状态数据
     */
    fun initSymbolStatus(data: NewCoinSymbolBean?) {
        val newCoinStatus = getNewCoinStatus(data)
        data?.calStatus = newCoinStatus

        // Statuses 1 and 2 and any other value, including 0 for null data, get the place-order
        // label. With null data the safe calls skip every assignment.
        when (newCoinStatus) {
            1 -> {
                data?.calButtonLabel = app?.getString(R.string.base_new_coin_place_order).toString()
            }

            2 -> {
                data?.calButtonLabel = app?.getString(R.string.base_new_coin_place_order).toString()
            }

            3 -> {
                data?.calButtonLabel = app?.getString(R.string.base_new_coin_out_time_order).toString()
            }

            4 -> {
                data?.calButtonLabel = app?.getString(R.string.base_new_coin_off_time_order).toString()
            }

            5 -> {
                data?.calButtonLabel = app?.getString(R.string.base_new_coin_no_less_order).toString()
            }

            else -> {
                data?.calButtonLabel = app?.getString(R.string.base_new_coin_place_order).toString()
            }
        }
    }

    /**
     * 获取各种状态的返回值
     * 1.未开始，2.进行中，3:已结束，4已下线，5已抢光
     */
    private fun getNewCoinStatus(data: NewCoinSymbolBean?): Int {
        if (null == data) {
            return 0
        }
        // Every time field is compared with this epoch-millisecond clock, so the bean's times must
        // be in milliseconds too.
        val time = System.currentTimeMillis()
        //--1 未开始
        val startTime = time - data.onSaleTime.toLong()
        // Example: if onSaleTime is 5000 ms after now, startTime is -5000 and the status is 1. At
        // exactly the sale time the difference is 0, so the check moves on.
        if (startTime < 0) {
            return 1
        }
        //--4 已下线
        val offLineTime = time - data.offSaleTime.toLong()
        if (offLineTime > 0) {
            return 4
        }
        //--5已抢光
        val currentCount = data.currentCount.toDouble()
        // Sold out is checked before ended, so a symbol with a count of zero that is also past its
        // last order time reports 5, not 3.
        if (currentCount <= 0) {
            return 5
        }
        //--3 已结束
        val endTime = time - data.getLastOrderTime2()
        // A difference of exactly 0 is not past the time, so the symbol is still reported as in
        // progress.
        if (endTime > 0) {
            return 3
        }
        //--进行中
        return 2
    }

}
