package com.caltenia.base.bean

import java.io.Serializable

/**
 * This class is Serializable, so each Rate in rates must be Serializable too, or Java
 * serialization of an instance fails.
 */
data class PledgListBean(
    /**
     * 	logo	string	币种logo
    "rates" : [
    {
    "day" : 7,
    "rate" : 3
    },
    ],
    symbol	String	币种
    totalLimit	double	最大投放量
    remainTotalLimit剩余总额度   total	double	可用量
     */
    val logo: String="",
    val rates: List<Rate> =ArrayList(),
    val symbol: String="",
    val totalLimit: Double=0.0,
    val remainTotalLimit: Double=0.0,
    val total: Double=0.0
): Serializable {

}
