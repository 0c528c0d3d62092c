/*
 * Carries one immutable snapshot of settings that decide which screens, buttons, checks and logos
 * the app shows, as a single constructor-built value with no behaviour of its own. Most settings
 * are Int switches, but their encodings differ: per the property comments, some use 1 for on and 2
 * for off, others use 0 for on and 1 for off, and some pick among numbered modes. String
 * properties hold image or page addresses and raw text settings, and the lists and map group
 * MenuDataBean entries. Nested reward settings come from RegisterRewardActivityBean.
 */
package com.caltenia.base.bean

/**
 * Because this is a data class, equals, hashCode, toString and copy compare or rebuild all of the
 * properties, including the lists and map. Most parameters default to 0, an empty string, an empty
 * collection or null, so callers may leave them out. The eighteen Int parameters from
 * enableRealNameInfo through enableStockSymbolAddUSDT, except the four in between that do have
 * defaults, have no default and must always be passed. Each default mutableListOf() is evaluated
 * again on every construction, so two instances built with defaults never share a list. The lists
 * stay mutable even though the properties are val, so changing one changes that instance's
 * equality and hash.
 */
data class UserStatesBean(
    val Favicon: String = "",
    val appHomeSecOrOpt: Int = 0,
    val appLoginCodeStatus: Int = 0,
    val enableInvite: Int = 0,
    val notice: String = "",
    val h5Url: String = "",
    val homeShowType: Int = 0,
    val mid: Int = 0,
    //首页顶部logo  ：homePage
    val Topleftofhomepage: String = "",
    val Topleftofloginpage: String = "",
    val onlinesupport: String = "",
    val rechargeCodeEnable: Int = 0,
    val withdrawCodeEnable: Int = 0,
    val appInviteCodeEnable: Int = 0,
    val appDisplayFiatEnable: Int = 0,
    //是否显示语言
    val appLoginDisplayLanguageButton: Int = 0,
    //是否显示在线客服
    val appLoginDisplayOlServiceButton: Int = 0,
    val singleWithdrawEnable: Int = 0,
    val enableBonus: Int = 0,
    val appWhenNoBindAddressHiddenAddress: Int = 0,
    val appWhenNoBindAddressBindFlag: Int = 0,
    val appNoBindAddressForwardButton: Int = 0,
    //0.不开启 1.普通图形验证码 2.滑动图形验证码
    val appWhenLoginUsePicVerity: Int = 0,
    val codeExpireTime: Int = 0,
    val codeRequestAgainTime: Int = 0,
    val withdrawUsePwd: Int = 0,
    val rechargeUsePwd: Int = 0,
    val enableNotice: Int = 0,
    val appRegisterCodeStatus: Int = 0,
    val appWhenRegisterUsePicVerity: Int = 0,
    val enableInviteDisplayAndroid: Int = 0,
    val appLoginSliderStatus: Int = 0,
    val appRegisterSliderStatus: Int = 0,
    val execVipEnable: Int = 0,
    val enableInviteApply: Int = 0,
    val enableApplyRealNameId: Int = 0,
    val enableMyVolume: Int = 0,
    val enableSingleWithdrawDesensitization: Int = 0,
    val enableNewCoinDisplay: Int = 0,
    val aliOss: String = "",
    val enablePledgeDisplay: Int = 0,
    val enableOptionsDisplay: Int = 0,
    val enableSecondDisplay: Int = 0,
    val enableAppTimeDisplay: Int = 0,
    //是否展示当前现货账户总余额(1.展示 2.不展示)
    val enableBanlanceDisplayType: Int = 0,
    val enableAppTest: Int = 0,
    //1.绑定银行卡 2.绑定银行卡并绑定资金密码或验证码
    val enableBindBankCard: Int = 0,
    val enableBindBankCardCode: Int = 0,
    //是否允许银行卡未绑定的用户提币(0.是 1否)
    val enableWithdrawUnBindBank: Int = 0,
    val enableThreeWithdrawAmountDisplay: Int = 0,
    //修改资金密码冻结提币(1.关闭 2.开启)
    val enableChangeFundPasswdFreezeWithdraw: Int = 0,
    val withdrawCopyType: Int = 0,
    val enableWithdrawRemind: Int = 0,
    val enableSecondBackhandButton: Int = 0,
    val enableFuncCloudMiningDisplay: Int = 0,
    val enableAppActivityDisplay: Int = 0,
    val enableCryptoRechargeWithdraw: Int = 0,
    val enableCryptoWithdraw: Int = 0,
    val enableCryptoRecharge: Int = 0,
    val buyAndSellType: Int = 0,
    val buyAndSellType1: Int = 0,
    val buyAndSellType2: Int = 0,
    val buyAndSellType3: Int = 0,
    val enableBorrowDisplay: Int = 0,
    val enableFuncBorrow: Int = 0,
    val accountShowType: Int = 0,
    //是否展示永续合约(1.展示 2.不展示)
    val enablePerpetualDisplay: Int = 0,
    val enableSpotsDisplay: Int = 0,
    val enableFindBackPasswordFund: Int = 0,
    val enableRegisterNeedUserInfo: Int = 0,
    //合约列表展示方式(1.列表 2.列表+k线图 3.k线图)
    val contractShowType: Int = 0,
    //loginPage logo
    val BigLogoofloginpage:String ="",
    //头部logo
    val Topleftofactivityzonepage:String ="",
    val appConfPitIndex1List: MutableList<MenuDataBean> = mutableListOf(),
    val appConfPitIndex2List: MutableList<MenuDataBean> = mutableListOf(),
    val nonShowLogos: MutableList<MenuDataBean> = mutableListOf(),
    //推荐
    val allAppConf: Map<String, List<MenuDataBean>> = emptyMap(),
    //关于我们     //服务条款 //隐私政策
    val aboutUsUrl: String = "",
    val enableNoRealWithdraw: Int = 0,
    val name: String? = null,
    val buyAndSellRatio: String? = null,
    //问卷是否开启 0:开启 1：关闭
    val enablePledgeCheck: Int = 0,
    //ai合同答题是否开启 0 开启 1 关闭
    val enableAiPledgeCheck: Int = 0,
    //注册奖励活动
    val registerRewardActivity: RegisterRewardActivityBean? = null,
    //一体机充值奖励活动（首次）
    val firstRechargeRewardActivity: RegisterRewardActivityBean? = null,
    //秒合约委托类型1.涨 0.跌
    val enableOptionType: Int = 0,
    //秒合约涨跌投注校准数
    val secondRatioConfig: String = "",
    //秒合约涨跌投注盈利率
    val optionRatioConfig: String = "",
    //是否支持快捷审核模式 (1是 2否，默认2)
    val enableUserAuditType: Int = 0,
    //简化版首页
    val homeSimpleLine: String = "",
    //网站维护 0 开启 1 关闭
    val enableMaintain: Int = 0,
    //是否开启头像上传功能 (1是 2否，默认2)
    val enableRealNameInfo: Int,
    //合约列表币对展示模式(1.USDT 2.USD 3.币种自身符号--如BTC/ETH)
    val symbolShowMode: Int = 0,
    //秒合约默认下单数量
    val secondPreCount: Int = 0,
    //注册注册页面展示协议文案(1. 关闭 2. 开启)
    val enableRegPageDisplayText: Int = 0,
    //是否开启秒合约快速下单模式（1：开启，2：关闭，默认关闭）
    val enableSecondAdvancedWindow: Int = 0,
    //是否开启跟单页面及普通用户持仓历史页面之间的快捷跟单功能（1：开启，2：关闭，默认关闭）
    val enableFollowQuick: Int,
    //排行榜是否展示用户跟单下单次数
    val enableFollowOrderCounts: Int,
    //注册是否需要资金密码
    val enableRegisterSkipFundPasswd: Int,
    //是否隐藏uid和邀请码
    val enableHiddenUidAndInviteCode: Int,
    //交易员等级类型
    val enableEasyUserAuditType: Int,
    //是否展示首页折线图
    val enableHomeDisplay: Int,
    //排行榜是否展示跟单下单金额
    val enableFollowOrderAmounts: Int,
    //跟单订单信息(1PCenter2跟单页面)，交割期权/跟单记录单号方向开关（1：关闭，2：开启，默认开启）
    val enableFollowOrderNumberAnaDirection: Int,
    //跟单页面和个人中心页面第三方跟单记录是否展示期号 1-开启，2-关闭
    val enableFollowOrderIssue: Int,
    //跟单记录(1PCenter2跟单页面)，弹窗详情中的盈亏金额和收益率开关1-开启，2-关闭，默认开启
    val enableFollowOrderIncomeAndRate: Int,
    //跟单页面和个人中心页面第三方跟单记录是否展示标签 1-开启，2-关闭
    val enableFollowOrderTag: Int,
    //白皮書
    val enableWhitePaper: Int,
    //意见反馈(1是2否)
    val userFeedback: Int,
    //个人中心和首页的返佣钱包的开关
    val enableWalletInviteDisplay: Int,
    //首页/个人中心 平台背景如果达到配置，则默认展示指定背景图， 否则可自由设置背景图
    val enablePlatformBackground: Int,
    //1：APP币对分类页 展示当前所有存在限价/买入平仓单的币对 2：APP币对分类页 展示当前持仓的币对
    val enableDisplayLockOrderType: Int,
   //是否设置好对US的显示
    val enableStockSymbolAddUSDT: Int
)
