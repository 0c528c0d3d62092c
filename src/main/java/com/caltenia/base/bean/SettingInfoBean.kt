/*
 * Holds a user's account settings as a serializable data class and turns its VIP text into a level
 * number that chooses VIP artwork. Callers take the number from getVIPNumber and pass it to the
 * panel or header lookup. Levels outside 0 to 50 fall back to the level-zero drawables.
 */
package com.caltenia.base.bean

import com.caltenia.base.R
import com.caltenia.base.util.RegexUtil
import java.io.Serializable

/**
 * Every property has a default, so an instance can be built with no arguments and only the
 * supplied fields change. The four bank fields are var and can be changed after creation.
 */
public data class SettingInfoBean(
    val appRiseFallColor: Int = 0,
    val areaCode: String = "",
    val bindEmail: Int = 0,
    val bindPhone: Int = 0,
    val country: String = "",
    val currency: String = "",
    val credit: String = "",
    val phone: String = "",
    val rnAudit: Int = 0,
    val vip: String = "",
    val email: String = "",
    val uid: String = "",
    val langName: String = "",
    val vipLogo: String = "",
    val isTest: Int = 0,
    val lastResetPwdTime: Long = 0,
    val serverTime: Long = 0,
    val resetFundPwd: Int = 0,
    val isPlayLottery: Int = 0,
    val unread: Int = 0,                    //未读消息数量
    val volume: String? = null,
    var bankNumber:String="",
    var bankName:String="",
    var bankUsername:String="",
    var bankExpand: Map<String, String>?=null,
    val phoneResetStats: Int = 0,           // 是否能够更换手机号 0=允许修改手机号，1=不允许修改手机号
    val emailResetStats: Int = 0,           // 是否能够更换邮箱 0=允许修改邮箱，1=不允许修改邮箱
    val appPerpetualQuickClose: Int= 0,     //几费时应用，0是值浮按钮而1是值红绿两个按钮
    val enableGoogleAuth: Int = 0,          //绑定谷歌验证是否打开 0 = 关闭  1=打开
    val bindGoogleKeyTime: Long = 0,        //绑定谷歌验证时间戳
    val isBindGoogleKey: Int = 0,           //是否绑定谷歌验证 0 = 未绑定  1=已绑定
    val appTest: Int = 0,                   //是否是测试账号，  0 = 非测试账号  1=测试账号
    val traderId:Long?=null,                // 初级交易员账户id
    val traderLevel:String?=null,           //（null与“”都是未申请；1-初级交易员；2-高级交易员）
    val isApplyTrader:Boolean?=null,        //（null-未申请交易员；true-通过；false-未通过）
    val rnAuditSenior: Int = 0,             //保证金账户审核标识（0-未完成身份认证；1-审核通过；2-审核失败；3-待审核；4-审核中）
    val pledgeSwitch: Int = 0,              //质押开关
    val enableProxyDashboard: Int = 0,      //代理首页
    val enableProxyApply: Int = 0,          //申请代理
    val betMaxAmount: Double = 0.0,         //投注最大金额
    val betMinAmount: Double= 0.0,          //投注最小金额
    val betType: Int=0,                    //投注档位
    val creditScore: String =""             //信用分

) : Serializable {
    fun getVIPNumber(): Int {
        // Removes every "V" in the string, so "V12" becomes "12".
        val vipStr = vip.replace("V","")
        // The text is parsed only when RegexUtil.checkDigit accepts it; otherwise the level is 0
        // and no parse is tried.
        return if (RegexUtil.checkDigit(vipStr)) {
            vipStr.toInt()
        } else 0
    }

    fun getImagePanelResource(vipNumber: Int): Int {
        // Panel bands are wider than the header bands, for example 1 to 10 share one background. A
        // level of 48 gives bg_vip46_50. Negative levels and levels above 50 reach the else
        // branch.
        return when(vipNumber) {
            0 -> R.drawable.bg_vip0
            in 1..10 -> R.drawable.bg_vip1_10
            in 11..15 -> R.drawable.bg_vip11_15
            in 16..20 -> R.drawable.bg_vip16_20
            in 21..25 -> R.drawable.bg_vip21_25
            in 26..45 -> R.drawable.bg_vip26_45
            in 46..50 -> R.drawable.bg_vip46_50
            else -> R.drawable.bg_vip0
        }
    }

    fun getImageHeaderResource(vipNumber: Int): Int {
        // Each header band above zero covers five levels, so 7 gives ic_header_vip6_10. A level of
        // 51 falls back to ic_header_vip0.
        return when(vipNumber) {
            0 -> R.drawable.ic_header_vip0
            in 1..5 -> R.drawable.ic_header_vip1_5
            in 6..10 -> R.drawable.ic_header_vip6_10
            in 11..15 -> R.drawable.ic_header_vip11_15
            in 16..20 -> R.drawable.ic_header_vip16_20
            in 21..25 -> R.drawable.ic_header_vip21_25
            in 26..30 -> R.drawable.ic_header_vip26_30
            in 31..35 -> R.drawable.ic_header_vip31_35
            in 36..40 -> R.drawable.ic_header_vip36_40
            in 41..45 -> R.drawable.ic_header_vip41_45
            in 46..50 -> R.drawable.ic_header_vip46_50
            else -> R.drawable.ic_header_vip0
        }
    }
}
