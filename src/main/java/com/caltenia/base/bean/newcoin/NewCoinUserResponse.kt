/*
 * Holds a user's list of coin holdings with their combined income.
 */
package com.caltenia.base.bean.newcoin

import java.util.ArrayList

class NewCoinUserResponse(
    val totalIncome: Double,
    val newCoinDtoList: ArrayList<NewCoinUserBean>
)
