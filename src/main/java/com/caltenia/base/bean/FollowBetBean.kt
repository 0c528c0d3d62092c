/*
 * Models one serializable record of trader, order, amount and ratio fields for the follow-bet
 * data, with two helpers that derive display values from it. The order direction is read from
 * whichever nested order-params object is set, and the numeric status is mapped to a string
 * resource.
 */
package com.caltenia.base.bean

import com.blankj.utilcode.util.StringUtils
import com.caltenia.base.R
import java.io.Serializable

/**
 * Only quickCode has no default, so every construction must supply it, while ratio and amount
 * doubles default to 0.0 rather than null.
 */
data class FollowBetBean(
    val id: Long? = null,
    val traderAvatar: String? = null,
    val avatar: String? = null,
    val traderLevel: Int? = null,
    var traderUid: Int? = null,
    val isFollowed: Boolean? = null,
    val traderNickName: String? = null,
    val nickname: String? = null,
    val traderId: Long? = null,
    var gid: Long? = null,
    val symbol: String? = null,
    val symbolLogo:String? = null,
    val orderType: Int? = null,
    val isCancel: Int? = null,
    val status: Int? = null,
    val createTime: Long? = null,
    val followAmount: String? = null,
    val followNum: String? = null,
    val profitLossRatio: Double? = 0.0,
    val profitLossRatioDay15: Double? = 0.0,
    val winRatio: Double? = 0.0,
    val shareAmount: Double? = 0.0,
    val winRatioDay15: Double? = 0.0,
    val orderAmount: Double? = 0.0,
    val profitLossAmount: Double? = 0.0,
    val traderOrderId: Long? = null,
    val introduction: String? = null,
    val quickCode: String,
    val traderIntroduction: String? = null,
    val secondTraderOrderParams: SecondTraderOrderParams? = null,// 秒合约
    val optionTraderOrderParams: OptionTraderOrderParams? = null,// 期权
    var betBalance: String? = null, // 出资金额
    val scope: Int? = null, // 仓位
    val orderAmountRatio: String? = "", // 投资比例
    var scopeUidCount: String? = "0" // 倍投人数，仓位扫描数
):Serializable {
    /**
     * The second-contract params are checked first, so if both are set their direction wins; a
     * direction of 1 counts as up, and having neither set yields false.
     */
    fun getOrderIsUp(): Boolean {
        if (secondTraderOrderParams != null) {
            return secondTraderOrderParams.direction == 1
        }
        if (optionTraderOrderParams != null) {
            return optionTraderOrderParams.direction == 1
        }
        return false
    }

    /**
     * The labels are looked up from string resources on each call; a null status or any value
     * outside 0 to 3 gives an empty string.
     */
    fun getStatusName(): String {
        return when (status) {
            0 -> StringUtils.getString(R.string.pages_followOrder04)
            1 -> StringUtils.getString(R.string.pages_followOrder05)
            2 -> StringUtils.getString(R.string.base_settled)
            3 -> StringUtils.getString(R.string.pages_followOrder01)
            else -> ""
        }
    }
}
