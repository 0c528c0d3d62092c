/*
 * Reads feature switches, layout choices and bet limits that other code has stored, mostly from
 * the mmkv key-value store and some from the UrlHandle.mapNewShowLog map of MenuDataBean entries.
 * Nothing here writes or caches: every getter and function reads its source again on each call, so
 * a stored change shows at the next read. Most integer flags count as on only when the stored
 * value is exactly 1. Combined switches such as getFinancialSwitch and getIsShowContract OR other
 * readers together, label helpers map a stored type index to string resources, and the
 * nonShowLogos readers parse a JSON list on each call.
 */
@file:JvmName("SwitchManagerKt")

package com.caltenia.base

import android.content.Context
import android.text.TextUtils
import com.caltenia.base.bean.MenuDataBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.double_
import com.caltenia.base.util.mmkv

//是否启用新人币
fun getNewCoinSwitch() = mmkv().decodeInt("enableNewCoinDisplay") == 1

//通知
val noticeSwitch get() = mmkv().decodeInt("enableNotice") == 1

//邀请
fun getInviteSwitch() = mmkv().decodeInt("enableInviteDisplayAndroid") == 1

//登录是否滑块
val loginSliderSwitch get() = mmkv().decodeInt("appLoginSliderStatus") == 1

//是否显示vip
fun getExecVipSwitch() = mmkv().decodeInt("execVipEnable") == 1

//我的
val myVolumeSwitch get() = mmkv().decodeInt("enableMyVolume") == 1

//身份认证
val checkIdSwitch get() = mmkv().decodeInt("enableApplyRealNameId") == 1

//提币单笔地址脱敏
val withDrawAddressSwitch get() = mmkv().decodeInt("enableSingleWithdrawDesensitization") == 1

//启用是否显示理财
fun getEnableFuncPledgeSwitch() = mmkv().decodeInt("enableFuncPledge") == 1

//是否显示云挖矿
fun getCloudMiningSwitch() = mmkv().decodeInt("enableFuncCloudMiningDisplay ") == 1

//是否显示理财(理财，云挖矿及借贷)
fun getFinancialSwitch() = getEnableFuncPledgeSwitch() || getCloudMiningSwitch() || getEnableBorrowDisplay()

//是否启用秒合约快速下单
fun getenableSecondBackhandButtonSwitch() = mmkv().decodeInt("enableSecondBackhandButton ") == 1

//是否启用期权
fun getEnableOptionsDisplaySwitch() = mmkv().decodeInt("enableOptionsDisplay") == 1

//秒合约
fun getEnableSecondDisplaySwitch() = mmkv().decodeInt("enableSecondDisplay") == 1

//是否启用时时行情
val enableTimeDisplaySwitch get() = mmkv().decodeInt("enableAppTimeDisplay") == 1

//币资产1 合约资产 2 理财资产  3 期权资产(0.未启用1.启用币资产2.启用合约资产)
fun getBanlanceDisplaySwitch() = mmkv().decodeInt("enableBanlanceDisplayType") == 1


//App大陆测试
val enableAppTestSwitch get() = mmkv().decodeInt("enableAppTest") == 1

//是否启用绑定银行卡
fun getEnableToBindBankCard() = mmkv().decodeInt("enableBindBankCard") == 1

//是否绑卡时需要填写验证码
val enableBindBankCardCode get() = mmkv().decodeInt("enableBindBankCardCode") == 1

//提现时是否需要填写验证码
val withdrawCodeEnable get() = mmkv().decodeInt("withdrawCodeEnable") == 1

//提现是否需要提现密码
fun getWithdrawUsePwd() = mmkv().decodeInt("withdrawUsePwd") == 1

//充值是否需要提现密码
val rechargeUsePwd get() = mmkv().decodeInt("rechargeUsePwd") == 1

//启用是否显示未绑定提现
val enableWithdrawUnBindBank get() = mmkv().decodeInt("enableWithdrawUnBindBank") == 1

//是否显示提现金额
fun getenableThreeWithdrawAmountDisplay() = mmkv().decodeInt("enableThreeWithdrawAmountDisplay") == 1

//修改资金密码后是否冻结提现
val enableChangeFundPasswdFreezeWithdraw get() = mmkv().decodeInt("enableChangeFundPasswdFreezeWithdraw") == 1

//提币地址粘贴类型 0: 非粘贴，1：粘贴
fun getWithdrawCopyType() = mmkv().decodeInt("withdrawCopyType") == 1

//是否启用提币提醒
val enableWithdrawRemind get() = mmkv().decodeInt("enableWithdrawRemind") == 1

//是否显示活动
fun getEnableAppActivityDisplay() = mmkv().decodeInt("enableAppActivityDisplay") == 1

//是否启用数字资产充提 (true提币，false充币)
fun getEnableCryptoRechargeWithdraw(isWithdraw: Boolean = false): Boolean {
    // Entry 103 is looked up when isWithdraw is true and 102 otherwise; a missing entry gives
    // false, and a non-null value of another type would throw ClassCastException at the cast.
    val item = UrlHandle.mapNewShowLog[if (isWithdraw) 103 else 102] as MenuDataBean?
    return item?.let { it.enable == 1 } ?: false
}

//是否启用法币充提 (true提币，false充币)
fun getAppDisplayFiatEnable(isWithdraw: Boolean = false): Boolean {
    // Same lookup rule as getEnableCryptoRechargeWithdraw but with entries 105 when isWithdraw is
    // true and 104 otherwise; only enable == 1 returns true.
    val item = UrlHandle.mapNewShowLog[if (isWithdraw) 105 else 104] as MenuDataBean?
    return item?.let { it.enable == 1 } ?: false
}

//是否启用单笔提币
fun getSingleWithdrawEnable() = mmkv().decodeInt("singleWithdrawEnable") == 1

//买卖类型秒合约
fun getBuyTypeEnable(context: Context): String {
    // The stored index picks one of seven buy-side labels, and any value outside 0 to 6 returns an
    // empty string rather than throwing. The case order must stay in step with getSellTypeEnable,
    // which reads the same key.
    return when (mmkv().decodeInt("buyAndSellType")) {
        0 -> context.getString(R.string.base_buy_up)
        1 -> context.getString(R.string.base_long)
        2 -> context.getString(R.string.buy_call)
        3 -> context.getString(R.string.buy_up)
        4 -> context.getString(R.string.pages_buyUpSSSS)
        5 -> context.getString(R.string.pages_buyUpSSSSS)
        6 -> context.getString(R.string.pages_buyUpSSSSSS)
        else -> ""
    }
}

/**
 * The extension and the top-level function with a Context parameter would both compile to a static
 * getBuyTypeEnable(Context) method in SwitchManagerKt, so JvmName gives the extension a distinct
 * JVM name; Kotlin callers can still use either form.
 */
@JvmName("buyTypeEnableOf")
fun Context.getBuyTypeEnable() = getBuyTypeEnable(this)

//买卖类型秒合约
fun getSellTypeEnable(context: Context): String {
    return when (mmkv().decodeInt("buyAndSellType")) {
        // Example: a stored 1 gives base_long from getBuyTypeEnable and base_short here, so the
        // two calls form one matching pair of labels.
        0 -> context.getString(R.string.base_buy_down)
        1 -> context.getString(R.string.base_short)
        2 -> context.getString(R.string.buy_put)
        3 -> context.getString(R.string.buy_fall)
        4 -> context.getString(R.string.pages_buyDownSSSS)
        5 -> context.getString(R.string.pages_buyDownSSSSS)
        6 -> context.getString(R.string.pages_buyDownSSSSSS)
        else -> ""
    }
}

/**
 * Renamed for the same JVM signature clash as buyTypeEnableOf.
 */
@JvmName("sellTypeEnableOf")
fun Context.getSellTypeEnable() = getSellTypeEnable(this)

//买卖类型期权
fun getBuyTypeOptionEnable(context: Context): String {
    // Uses the same index-to-label table as getBuyTypeEnable but reads buyAndSellType1, so the
    // labels shown for options can be set apart from those for second contracts.
    return when (mmkv().decodeInt("buyAndSellType1")) {
        0 -> context.getString(R.string.base_buy_up)
        1 -> context.getString(R.string.base_long)
        2 -> context.getString(R.string.buy_call)
        3 -> context.getString(R.string.buy_up)
        4 -> context.getString(R.string.pages_buyUpSSSS)
        5 -> context.getString(R.string.pages_buyUpSSSSS)
        6 -> context.getString(R.string.pages_buyUpSSSSSS)
        else -> ""
    }
}

/**
 * JvmName avoids a JVM clash with the top-level getBuyTypeOptionEnable(Context).
 */
@JvmName("buyTypeOptionEnableOf")
fun Context.getBuyTypeOptionEnable() = getBuyTypeOptionEnable(this)

//买卖类型期权
fun getSellTypeOptionEnable(context: Context): String {
    // Sell-side partner of getBuyTypeOptionEnable; both must read buyAndSellType1 for the pair of
    // labels to match.
    return when (mmkv().decodeInt("buyAndSellType1")) {
        0 -> context.getString(R.string.base_buy_down)
        1 -> context.getString(R.string.base_short)
        2 -> context.getString(R.string.buy_put)
        3 -> context.getString(R.string.buy_fall)
        4 -> context.getString(R.string.pages_buyDownSSSS)
        5 -> context.getString(R.string.pages_buyDownSSSSS)
        6 -> context.getString(R.string.pages_buyDownSSSSSS)
        else -> ""
    }
}

/**
 * Renamed for the same reason as buyTypeOptionEnableOf.
 */
@JvmName("sellTypeOptionEnableOf")
fun Context.getSellTypeOptionEnable() = getSellTypeOptionEnable(this)


//买卖类型币币交易
fun getBuyTypeSpotEnable(context: Context): String {
    // Spot trading labels come from buyAndSellType2; unlike the second-contract and option
    // helpers, no Context extension wrapper is declared for this pair.
    return when (mmkv().decodeInt("buyAndSellType2")) {
        0 -> context.getString(R.string.base_buy_up)
        1 -> context.getString(R.string.base_long)
        2 -> context.getString(R.string.buy_call)
        3 -> context.getString(R.string.buy_up)
        4 -> context.getString(R.string.pages_buyUpSSSS)
        5 -> context.getString(R.string.pages_buyUpSSSSS)
        6 -> context.getString(R.string.pages_buyUpSSSSSS)
        else -> ""
    }
}

//买卖类型币币交易
fun getSellTypeSpotEnable(context: Context): String {
    // Sell-side partner keyed by buyAndSellType2; an unknown index gives an empty string.
    return when (mmkv().decodeInt("buyAndSellType2")) {
        0 -> context.getString(R.string.base_buy_down)
        1 -> context.getString(R.string.base_short)
        2 -> context.getString(R.string.buy_put)
        3 -> context.getString(R.string.buy_fall)
        4 -> context.getString(R.string.pages_buyDownSSSS)
        5 -> context.getString(R.string.pages_buyDownSSSSS)
        6 -> context.getString(R.string.pages_buyDownSSSSSS)
        else -> ""
    }
}

//买卖类型永续合约交易
fun getBuyTypePerpetEnable(context: Context): String {
    // Perpetual contract labels read buyAndSellType3 with the same seven-entry table.
    return when (mmkv().decodeInt("buyAndSellType3")) {
        0 -> context.getString(R.string.base_buy_up)
        1 -> context.getString(R.string.base_long)
        2 -> context.getString(R.string.buy_call)
        3 -> context.getString(R.string.buy_up)
        4 -> context.getString(R.string.pages_buyUpSSSS)
        5 -> context.getString(R.string.pages_buyUpSSSSS)
        6 -> context.getString(R.string.pages_buyUpSSSSSS)
        else -> ""
    }
}

//买卖类型永续合约交易
fun getSellTypePerpetEnable(context: Context): String {
    // Sell-side partner for buyAndSellType3; keep its case order aligned with
    // getBuyTypePerpetEnable.
    return when (mmkv().decodeInt("buyAndSellType3")) {
        0 -> context.getString(R.string.base_buy_down)
        1 -> context.getString(R.string.base_short)
        2 -> context.getString(R.string.buy_put)
        3 -> context.getString(R.string.buy_fall)
        4 -> context.getString(R.string.pages_buyDownSSSS)
        5 -> context.getString(R.string.pages_buyDownSSSSS)
        6 -> context.getString(R.string.pages_buyDownSSSSSS)
        else -> ""
    }
}

//是否显示借贷
fun getEnableBorrowDisplay() = mmkv().decodeInt("enableBorrowDisplay") == 1


//是否单向持仓
val accountShowType get() = mmkv().decodeInt("accountShowType") == 1

//合约一键平仓
val perpetualQuickClose get() = mmkv().decodeInt("appPerpetualQuickClose ") == 1

//是否显示永续合约
val enablePerpetualDisplay get() = mmkv().decodeInt("enablePerpetualDisplay") == 1

//是否显示现货
val enableSpotsDisplayDisplay get() = mmkv().decodeInt("enableSpotsDisplay") == 1

//是否显示极速找回密码
val enableFindBackPasswordFund get() = mmkv().decodeInt("enableFindBackPasswordFund") == 1

//是否显示合约(永续合约，期权，秒合约)
fun getIsShowContract() = enablePerpetualDisplay || getEnableOptionsDisplaySwitch() || getEnableSecondDisplaySwitch()

//注册是否需要填写用户信息
val enableRegisterNeedUserInfo get() = mmkv().decodeInt("enableRegisterNeedUserInfo") == 1

//深色 (true 深色(黑色)，false:浅色(白色))
val displayMode get() = mmkv().decodeInt("DISPLAY_MODE") == 1

//登录是否记住密码
val saveLoginPwd get() = mmkv().decodeInt("saveLoginPwd") == 1

//是否显示实名制手持照
val realNameHandheld: Boolean get() {
    // nonShowLogos holds a JSON array of MenuDataBean; a null or empty stored string returns false
    // before any parsing.
    val string = mmkv().decodeString("nonShowLogos")
    if (TextUtils.isEmpty(string)) {
        return false
    }
    // The array is parsed again on every read, so frequent calls repeat the Gson work.
    val list: List<MenuDataBean> = GsonManager.getInstance().getList(string, Array<MenuDataBean>::class.java)
    // True when any entry has code 106; its enable field is not checked, unlike getNoShowSwitch,
    // which returns the enable value of the first match.
    return list.filter { it.code == 106 }.isNotEmpty()
}

//是否显示箭头
fun getOptionsArrow(): Boolean {
    val string = mmkv().decodeString("nonShowLogos")
    if (TextUtils.isEmpty(string)) {
        return false
    }
    val list: List<MenuDataBean> =
        GsonManager.getInstance().getList(string, Array<MenuDataBean>::class.java)
    // Same parse as realNameHandheld, looking for code 107 by presence only.
    return list.filter { it.code == 107 }.isNotEmpty()
}

//vip标识
val vipView: Boolean get() {
    val string = mmkv().decodeString("nonShowLogos")
    if (TextUtils.isEmpty(string)) {
        return false
    }
    val list: List<MenuDataBean> =
        GsonManager.getInstance().getList(string, Array<MenuDataBean>::class.java)
    // Presence of code 108 alone makes this true, whatever its enable value.
    return list.filter { it.code == 108 }.isNotEmpty()
}

//是否启用未认证提现
val enableNoRealWithdraw: Boolean get() {
    // Reads entry 109 from mapNewShowLog; a missing entry means false.
    val temp = UrlHandle.mapNewShowLog[109] as MenuDataBean?
    return temp?.let { it.enable == 1 } ?: false
}


//是否显示深色模式开关(未配置或未启用时显示)
fun getShowNightSwitch(): Boolean {
    // The default is inverted: with no entry 110 the switch shows, an entry with enable == 1 hides
    // it, and any other enable value also shows it.
    val temp = UrlHandle.mapNewShowLog[110] as MenuDataBean?
    return temp?.let { it.enable != 1 } ?: true
}

//启用手机注册
val showPhoneRegisterSwitch: Boolean get() {
    // Entry 113 must exist with enable == 1 for this to be true.
    val temp = UrlHandle.mapNewShowLog[113] as MenuDataBean?
    return temp?.let { it.enable == 1 } ?: false
}

//启用邮箱注册
val showEmailRegisterSwitch: Boolean get() {
    // Entry 114 follows the same rule: missing or not 1 gives false.
    val temp = UrlHandle.mapNewShowLog[114] as MenuDataBean?
    return temp?.let { it.enable == 1 } ?: false
}

//启用用户手机号,邮箱,身份证
val showBindInfoSwitch: Boolean get() {
    // Entry 115 follows the same rule as the other map lookups.
    val temp = UrlHandle.mapNewShowLog[115] as MenuDataBean?
    return temp?.let { it.enable == 1 } ?: false
}

//启用跟随下单16
fun getFollowBetSwitch(): Boolean {
    // Entry 16 decides this switch with the same rule: missing or enable other than 1 gives false.
    val temp = UrlHandle.mapNewShowLog[16] as MenuDataBean?
    return temp?.let { it.enable == 1 } ?: false
}

fun getBuyAndSellRatio(): String {
    // Falls back to "0" only when decodeString returns null; a stored empty string is returned as
    // it is.
    return mmkv().decodeString("buyAndSellRatio") ?: "0"
}

//是否启用质押校验
val enablePledgeCheck get() = mmkv().decodeInt("enablePledgeCheck") == 1

//是否启用AI质押校验
val enableAICheck get() = mmkv().decodeInt("enableAiPledgeCheck") == 1

//下单区布局
fun getOrderLayout() = mmkv().decodeString("ORDER_LAYOUT") ?: "ORDER_LEFT"

//K线布局
fun getKlineLayout() = mmkv().decodeString("KLINE_LAYOUT") ?: "KLINE_TOP"

//显示charts模式
val capSwitchType get() = mmkv().decodeInt("CAP_SPOT_LAYOUT")

//下单区布局(永续合约)
fun getPerpetualOrderLayout() = mmkv().decodeString("PERPETUAL_ORDER_LAYOUT") ?: "ORDER_LEFT"

//K线布局(永续合约)
fun getPerpetualKlineLayout() = mmkv().decodeString("PERPETUAL_KLINE_LAYOUT") ?: "KLINE_TOP"

//显示charts模式
fun getPerpetualCapSwitchType() = mmkv().decodeInt("PERPETUAL_CAP_SPOT_LAYOUT")

//app是否第一次开
val firstOpenApp get() = mmkv().decodeBool("firstOpenApp", true)

//绿跌红涨(true 绿跌红涨，false:红跌绿涨)
val isRedUp get() = mmkv().decodeInt("CHANGE_COLOR") == 0

//订单列表是合约还是期权(true 合约，false：,期权)
val binaryOptionType get() = mmkv().decodeInt("enableOptionType") == 0


//认证是证件还是简易认证
val enableUserAuditType get() = mmkv().decodeInt("enableUserAuditType") == 1

/**
 * True only when enableMaintain holds exactly 1.
 */
val enableMaintain get() = mmkv().decodeInt("enableMaintain") == 1

//秒合约的快捷下单时间
val secondPreCount get() = mmkv().decodeInt("secondPreCount")

//是否显示XXXUSDTbtc/usdt
val symbolShowMode get() = mmkv().decodeInt("symbolShowMode") == 0

//投注最大金额
fun getBetMaxAmount(balance: String): Double {
    // When getBetType is true (betType stored as 0) the stored betMaxAmount is used directly, so a
    // stored 200 gives 200 whatever the balance. Otherwise the balance string and the stored value
    // go to MathUtil.multiply with 2 as the third argument, and its string result becomes a Double
    // through double_.
    return if (getBetType()) {
        mmkv().decodeDouble("betMaxAmount")
    } else {
        val mul = MathUtil.multiply(balance, mmkv().decodeDouble("betMaxAmount").toString(), 2)
        mul.double_()
    }
}

//投注最小金额
fun getBetMinAmount(balance: String): Double {
    // Same two branches for betMinAmount; both limits call getBetType, so the minimum and maximum
    // always use the same basis.
    return if (getBetType()) {
        mmkv().decodeDouble("betMinAmount")
    } else {
        val mul = MathUtil.multiply(balance, mmkv().decodeDouble("betMinAmount").toString(), 2)
        mul.double_()
    }
}

//是否按照固定金额限制(否则按照本金比例)
fun getBetType() = mmkv().decodeInt("betType") == 0

/**
 * True when either withdrawUsePwd or rechargeUsePwd holds 1, the same keys read by
 * getWithdrawUsePwd and rechargeUsePwd.
 */
fun showFundPwd() = mmkv().decodeInt("withdrawUsePwd") == 1 || mmkv().decodeInt("rechargeUsePwd") == 1


//投注是否质押
fun getPledgeSwitch() = mmkv().decodeInt("pledgeSwitch", 1) == 1

//是否app大陆测试
val appTest get() = mmkv().decodeInt("isAppTest") == 1

//是否启用注册页展示文案
val enableRegPageDisplayText get() = mmkv().decodeInt("enableRegPageDisplayText") == 1

//是否显示专业版秒合约
val enableSecondAdvancedWindow get() = mmkv().decodeInt("enableSecondAdvancedWindow") == 1

//是否显示实名认证信息按钮
fun showUserVerifiedInfo() = mmkv().decodeInt("enableRealNameInfo") == 1

//下单是否显示在市单数
val enableFollowOrderCounts get() = mmkv().decodeInt("enableFollowOrderCounts") == 1

//是否启用快速跟单
val enableQuickFollow get() = mmkv().decodeInt("enableFollowQuick") == 1

//我的钱包操作区是否需要显示邀请页面
fun getEnableWalletInviteDisplay() = mmkv().decodeInt("enableWalletInviteDisplay") == 1

//是否启用大神跟单金额
val enableFollowOrderAmounts get() = mmkv().decodeInt("enableFollowOrderAmounts") == 1

//注册是否跳过设置资金密码
val enableRegisterSkipFundPasswd get() = mmkv().decodeInt("enableRegisterSkipFundPasswd") == 1

//是否启用简易认证
val enableEasyUserAuditType get() = mmkv().decodeInt("enableEasyUserAuditType") == 1

//是否隐藏ＵＩＤ和邀请码
val enableHiddenUidAndInviteCode get() = mmkv().decodeInt("enableHiddenUidAndInviteCode") == 1

//首页显示 true,大盘 false,普通列表
val enableHomeDisplay get() = mmkv().decodeInt("enableHomeDisplay") == 1

//是否启用跟单订单次数和方向
fun getEnableFollowOrderNumberAnaDirection() = mmkv().decodeInt("enableFollowOrderNumberAnaDirection") == 1

//是否启用跟单订单期号
val enableFollowOrderIssue get() = mmkv().decodeInt("enableFollowOrderIssue") == 1

//是否启用跟单、用户收益和胜率
val enableFollowOrderIncomeAndRate get() = mmkv().decodeInt("enableFollowOrderIncomeAndRate") == 1

//是否启用跟单订单标签
val enableFollowOrderTag get() = mmkv().decodeInt("enableFollowOrderTag") == 1

//是否启用首页菜单白皮书
val enableWhitePaper get() = mmkv().decodeInt("enableWhitePaper") == 1

//是否启用我的菜单用户反馈
val enableFeedback get() = mmkv().decodeInt("userFeedback") == 1


//是否启用平台背景
val enablePlatformBackground get() = mmkv().decodeInt("enablePlatformBackground") == 1

//我的菜单显示订单类型
fun getEnableDisplayLockOrderType() = mmkv().decodeInt("enableDisplayLockOrderType") == 1

//是否启用股票否用添加USDT交易对
val enableStockSymbolAddUSDT get() = mmkv().decodeInt("enableStockSymbolAddUSDT") == 1

//隐藏开关数据
fun getNoShowSwitch(code: Int): Boolean {
    // Looks up a caller-given code in nonShowLogos; a null or empty stored string gives false.
    val string = mmkv().decodeString("nonShowLogos")
    if (TextUtils.isEmpty(string)) {
        return false
    }
    val list: List<MenuDataBean> =
        GsonManager.getInstance().getList(string, Array<MenuDataBean>::class.java)
    // Only the first entry with the code counts: for entries {code 5, enable 0} then {code 5,
    // enable 1}, code 5 gives false, and no match gives false. The return inside let leaves
    // getNoShowSwitch directly.
    return list.filter { it.code == code }.let {
        if (it.isNotEmpty()) return it[0].enable == 1
        else false
    }
}

/**
 * The Int extension getter would compile to getNoShowSwitch(int), the same JVM signature as the
 * function above, so the getter is renamed; callers write, for example, 107.noShowSwitch.
 */
@get:JvmName("noShowSwitchOf")
val Int.noShowSwitch get() = getNoShowSwitch(this)

//秒比例动态显示
val optionsType get() = true

/**
 * Like optionsType, a getter that always yields true without reading any store.
 */
val secondsType get() = true
