/*
 * Holds the server endpoint paths the app uses, as string constants in one singleton, loosely
 * grouped by feature comments. No value carries a scheme or host. Because each is a const val, its
 * value is inlined wherever it is compiled. Several names hold the same path, and two paths
 * already include a query string.
 */
package com.caltenia.base.httputil

/**
 * Kotlin object with a single shared instance. Every member is a const val String, with no state
 * or methods.
 */
object NetUrlAddress {
    /**
     * registerVerifyCode below sits under the shared code prefix, like loginCode, getResetCode and
     * the other constants ending in Code, rather than under register.
     */
    const val appVersion = "/forerest/version/info"
    const val registerUrl = "/forerest/register"
    const val loginUrl = "/forerest/login"
    const val logout = "/forerest/logout"
    const val registerVerifyCode = "/forerest/code/register"
    const val regionList = "/forerest/country/findAll"

    const val imgUpload = "/forerest/file/upload"
    // market part
    const val mainBanner = "/forerest/advertise/findPage"
    const val findHighLow = "/forerest/kline/high/low/24"
    const val findSub = "/forerest/kline/findSub"
    const val playLottery = "/forerest/activity/playLottery"
    // sign in part
    const val loginCode = "/forerest/code/login"

    /**
     * These two paths use the code prefix. resetPwd, passwordFund and passwordFindBack sit under
     * the user prefix further down.
     */
    const val getResetCode = "/forerest/code/reset/pwd"
    const val forgetPasswordFund ="/forerest/code/passwordFund"

    //wallet part
    const val walletList = "/forerest/user/wallet/findAll"
    /**
     * This path is under user/wallet. spotsBalance further down is a separate path under
     * spots/wallet, so the two names are not interchangeable.
     */
    const val balance = "/forerest/user/wallet/balance"
    const val perpetual_findAll = "/forerest/perpetual/findAll"
    const val spotsFindAll = "/forerest/spots/findAll"
    /**
     * The path already ends in a query string carrying ctm=1, and secondContractAll has the same
     * form. Any extra parameter must be joined with an ampersand. Appending "?x=2" would make ctm
     * read as "1?x=2".
     */
    const val optionsContractAll = "/forerest/option/coin/findAll?ctm=1"
    const val secondContractAll = "/forerest/second/coin/findAll?ctm=1"

    /**
     * findOne and findOneRecharge differ only in the withdraw or recharge segment.
     */
    const val findOne = "/forerest/withdraw/findOne"
    const val findOneRecharge = "/forerest/recharge/findOne"
    const val recharge = "/forerest/recharge/addWallet"
    const val addFiatCurrency = "/forerest/recharge/addFiatCurrency"

    const val transferFee = "/forerest/user/wallet/transfer/fee"
    const val transfer = "/forerest/user/wallet/transfer"

    //add Favorite
    const val perpetualAdd = "/forerest/perpetual/coin/self/add"
    /**
     * Each favourites add path has a remove twin that differs only in its last segment. The same
     * coin/self add and remove pattern repeats for the option and second constants further down.
     */
    const val perpetualRemove = "/forerest/perpetual/coin/self/remove"
    const val spotsCoinAdd = "/forerest/spots/coin/self/add"
    const val spotsRemove = "/forerest/spots/coin/self/remove"

    //user part
    const val googleAuth = "/forerest/user/googleAuth"
    const val userInfo = "/forerest/user/info"
    const val resetPwd = "/forerest/user/reset/password"
    const val infoRealName = "/forerest/user/infoRealName"
    const val verified = "/forerest/user/modifyRealName"
    const val userFeedback = "/forerest/user/addUserFeedback"
    const val modifyEnableGoogleAuth = "/forerest/user/modifyEnableGoogleAuth"
    const val generateGoogleKey = "/forerest/user/generateGoogleKey"
    const val bindGoogleKey = "/forerest/user/bindGoogleKey"
    /**
     * phoneCode and emailCode live under the code prefix. bindPhone and bindEmail use user/reset,
     * with phone or email as the final segment.
     */
    const val phoneCode = "/forerest/code/modifyPhone"
    const val emailCode = "/forerest/code/modifyEmail"
    const val bindPhone = "/forerest/user/reset/phone"
    const val bindEmail = "/forerest/user/reset/email"

    const val bindAddress = "/forerest/user/address/bind"
    const val getAddress = "/forerest/user/address/findAll"

    const val checkRealId = "/forerest/user/checkRealId"
    const val passwordFund = "/forerest/user/reset/passwordFund"
    const val passwordFindBack = "/forerest/user/findBack/passwordFund"
    const val resetLoginPwd = "/forerest/user/reset/pwd/logout"
    /**
     * The perpetual paths from here through hisProxOrders all share perpetual/order, except
     * hisCapital, which uses perpetual/trans.
     */
    const val currPositions = "/forerest/perpetual/order/currPositions"
    const val currOpenOrders = "/forerest/perpetual/order/currOpenOrders"
    const val closePosition = "/forerest/perpetual/order/closePosition"
    const val cancelOpenOrder = "/forerest/perpetual/order/cancelOpenOrder"
    const val hisCapital ="/forerest/perpetual/trans/findPages"
    const val hisProxOrders ="/forerest/perpetual/order/findPages"
    const val checkName ="/forerest/user/checkName"
    /**
     * introContentHtml, whitePaper and platform all end in ContentHtml under the user prefix, even
     * where the constant name does not say so.
     */
    const val introContentHtml = "/forerest/user/introContentHtml"
    const val whitePaper = "/forerest/user/whitePaperContentHtml"
    const val platform = "/forerest/user/platformBackgroundContentHtml"

    // merchant
    const val userState = "/forerest/merchant/check"

    //deposit
    const val channels = "/forerest/withdraw/channels"
    /**
     * rechargeByChannel and depositAddChannel hold the identical recharge/addChannel path, so
     * either name reaches the same endpoint.
     */
    const val rechargeByChannel = "/forerest/recharge/addChannel"
    /**
     * thirdWithdraw and thirdDeposit add a trailing 2 to the channels segment. This keeps them
     * distinct from channels and findRechargeChannels.
     */
    const val thirdWithdraw = "/forerest/withdraw/channels2"
    const val thirdDeposit = "/forerest/recharge/channels2"
    const val findRechargeChannels = "/forerest/recharge/channels"

    const val depositAddChannel = "/forerest/recharge/addChannel"
    const val getFiatCurrencyChannel = "/forerest/recharge/getFiatCurrencyChannel"

    //withdraw
    const val addChannel = "/forerest/withdraw/addChannel"
    const val withdrawCode = "/forerest/code/withdraw"

    const val addWallet = "/forerest/withdraw/addWallet"
    const val modifyRealNameJunior = "/forerest/user/modifyRealNameJunior"
    const val modifyRealNameSenior = "/forerest/user/modifyRealNameSenior"
    const val modifyRiseFallColor = "/forerest/user/expand/modifyRiseFallColor"
    const val modifyPerpetualQuickClose = "/forerest/user/expand/modifyPerpetualQuickClose"

    //spots
    const val spotsAdd = "/forerest/spots/order/add"
    const val orderCheck ="/forerest/spots/order/page"
    const val spotscancel = "/forerest/spots/order/cancel"
    const val spotsBalance  ="/forerest/spots/wallet/balance"
    const val spotWallet  ="/forerest/spots/wallet/findAll"
    const val contractList = "/forerest/option/order/findPage"
    const val secondContractList = "/forerest/second/order/findPage"
    /**
     * perpetual_findMultiple and perpetual_getMultipleDetail sit directly under perpetual, like
     * perpetual_findAll. perpetual_add instead goes under perpetual/order.
     */
    const val perpetual_findMultiple = "/forerest/perpetual/findMultiple"
    const val perpetual_getMultipleDetail = "/forerest/perpetual/findMultipleInfo"
    const val perpetual_add = "/forerest/perpetual/order/add"
    const val setStopWinLose = "/forerest/perpetual/order/setStopWinLose"
    const val addMargin ="/forerest/perpetual/order/addMargin"
    const val kline = "/forerest/kline/find"
    const val timeGap = "/forerest/option/coin/timeGap"
    const val option_add = "/forerest/option/order/add"
    const val addOptionContract = "/forerest/option/coin/self/add"
    const val cancelOptionContract = "/forerest/option/coin/self/remove"
    const val second_add = "/forerest/second/order/add"
    const val addSecondContract = "/forerest/second/coin/self/add"
    const val cancelSecondContract = "/forerest/second/coin/self/remove"
    /**
     * Despite its generic name, findPage holds the borrow/order/findPage path. The borrow group
     * continues through borrowDate.
     */
    const val findPage = "forerest/borrow/order/findPage"
    const val addOrder = "/forerest/borrow/order/add"
    const val focePrice = "/forerest/borrow/order/forecast"
    const val lendingCheckDateBySymbol = "/forerest/borrow/config/findBySymbol"
    const val rePayAmount = "/forerest/borrow/order/repay"
    const val borrowCode = "/forerest/code/borrow"
    const val borrowDate = "/forerest/borrow/config/findAll"
    const val findCustSrv = "/forerest/user/custSrv/findOne"
    const val onlineCustomerList = "/forerest/custSrv/list"
    const val bindList = "/forerest/merchant/bindEnable/findAll"
    const val getApplyProxyRecord = "/forerest/proxyUser/getApplyRecord"
    const val rechargeCode = "/forerest/code/recharge"
    const val getBindBankCardCode = "/forerest/code/bindBankCard"
    const val myVolume = "/forerest/user/myVolume"
    /**
     * The four option issue paths differ only in their last segment. findCanBuys and findCanBuy
     * differ by a single trailing s, so mixing up the names silently targets the other endpoint.
     */
    const val findDirection="/forerest/option/issue/findDirection"
    const val findOpening="/forerest/option/issue/findOpening"
    const val findCanBuys="/forerest/option/issue/findCanBuys"
    const val findCanBuy="/forerest/option/issue/findCanBuy"
    const val checkpasswordFund="/forerest/user/check/passwordFund"
    /**
     * checkMerchant repeats the path held by userState, so both constants resolve to
     * merchant/check.
     */
    const val checkMerchant="/forerest/merchant/check"
    const val clearBankInfo="/forerest/user/clearBankInfo"
    const val modifyBankInfo="/forerest/user/modifyBankInfo"


    //activity
    const val activeList="/forerest/activity/findAll"
    const val findRule="/forerest/activity/findRule"
    /**
     * These three share the proxyUser prefix with getApplyProxyRecord above. applySubProxyUser
     * ends in applyChild.
     */
    const val getUserApplyInfo="/forerest/proxyUser/getProxyUserInfo"
    const val applyProxyUser="/forerest/proxyUser/apply"
    const val applySubProxyUser="/forerest/proxyUser/applyChild"
    const val activityCommissionHistory="/forerest/teamRebate/findTeamRebate"
    const val activityRuleInfo="/forerest/teamRebate/info"
    // zone
    const val activityZoneInfo = "/forerest/activity/activityZoneInfo"
    const val getRewardActivityZone = "/forerest/activity/getRewardActivityZone"

    // 跟单
    const val queryTradeCurrentList = "/forerest/traderOrder/user/queryTraderPage"
    /**
     * The follow paths split across traderOrder/user, traderOrder/trader, traderFollowOrder/user
     * and trader/user. Constant names do not always match: addUserinviteFollow maps to
     * traderOrder/trader/inviteUser.
     */
    const val queryAllFollowBetList = "/forerest/traderOrder/user/queryAllPage"
    const val getFollowTraderList = "/forerest/trader/user/queryFollowList"
    const val userRequestApplyTrader = "/forerest/trader/user/apply"
    const val personalBetList = "/forerest/traderOrder/trader/personalPage"
    const val userFollowCount = "/forerest/traderFollowOrder/user/queryFollowOrderCount"
    const val userFollowBetList = "/forerest/traderFollowOrder/user/queryFollowOrderPage"
    const val userFollowBetInfo = "/forerest/traderFollowOrder/user/queryFollowOrderTotal"
    const val queryTradeItemInfo = "/forerest/traderOrder/trader/findTraderOrder"
    const val userCancelFollowBet = "/forerest/traderFollowOrder/user/cancelFollowOrder"
    const val addOptionFollowBetOrder = "/forerest/traderOrder/trader/addOptionTraderOrder"
    const val addSecondFollowBetOrder = "/forerest/traderOrder/trader/addSecondTraderOrder"
    const val requestCancelTraderOder = "/forerest/traderOrder/trader/cancelTraderOrder"
    const val addQuickFollowBetOrder = "/forerest/traderFollowOrder/user/quickFollowOrder"
    const val requestFollowBet = "/forerest/traderFollowOrder/user/followOrder"
    const val addUserinviteFollow = "/forerest/traderOrder/trader/inviteUser"

    const val requestFollowTrader = "/forerest/trader/user/follow"
    const val requestUnFollowTrader = "/forerest/trader/user/cancelFollow"
    const val getTraderDetailsInfo = "/forerest/trader/user/findTraderInfo"
    const val getTraderFansList = "/forerest/trader/queryFansList"

    // 快捷购买
    const val buyNewCoin = "/forerest/newCoinUserWallet/buyNewCoin"
    const val sellNewCoin = "/forerest/newCoinUserWallet/sellNewCoin"
    const val getNewCoinRankList = "/forerest/newCoinUserTop/findPage"
    const val getNewCoinRecord = "/forerest/newCoinUserOrder/findPage"
    const val getUserNewCoinList = "/forerest/newCoinUserWallet/info"
    const val getUserNewCoinList2 = "/forerest/newCoinUserWallet/findPage"
    const val getNewCoinList = "/forerest/newCoin/findPage"
    const val getNewCoinDetails = "/forerest/newCoin/findOne"
    const val newCoinKline = "/forerest/newCoinKline/find"

    /**
     * The constant names spell invate while the paths spell invite. invateFind and inviteCode hold
     * the same user/invite/find path.
     */
    const val invateOverview = "/forerest/invite/overview"
    const val invateConfig = "/forerest/invite/config"
    const val invateFind = "/forerest/user/invite/find"
    const val invatePage = "/forerest/user/invite/myInvite/page"
    const val invateClaim = "/forerest/invite/claim"
    const val invateList = "/forerest/invite/list"
    const val inviteCode = "/forerest/user/invite/find"
    const val inviteApply = "/forerest/user/invite/apply"

    //Transaction:
    const val transactionFindPage  ="forerest/transaction/findPage"

    /**
     * The bulletin paths share notice/bulletin. noticeList, noticeRead and removeNotice drop the
     * bulletin segment, so they are distinct paths.
     */
    const val announcementList = "/forerest/notice/bulletin/findPage"
    const val findAllType = "/forerest/notice/bulletin/findAllType"
    const val announcementRead = "/forerest/notice/bulletin/read"
    const val noticeTop = "/forerest/notice/bulletin/top"
    const val noticeList = "/forerest/notice/findPage"
    const val noticeRead = "/forerest/notice/read"
    const val removeNotice = "/forerest/notice/remove"

    const val cycleFindAll="/forerest/second/cycle/findAll"
    const val coinContent="/forerest/coin/content"
    const val vipList = "/forerest/vip/all"

    /***********************************  支付address **************************************/
    const val ppayBankList = "/forerest/common/bankCode"
    /**
     * This path ends in zar/qepay under common, as bankSA ends in zar/lpay. Segments such as zar,
     * cny, ngn and vnd appear in many common paths.
     */
    const val QEPayAddress = "/forerest/common/zar/qepay"
    /***********************************  captain **************************************/
    const val joinTeam = "/forerest/captain/user/join"
    /**
     * The constant names here spell caption, but all eight paths in this group begin with captain.
     */
    const val captionInfo = "/forerest/captain/user/info"
    const val captionAudit = "/forerest/captain/user/audit"
    const val captionPendingList = "/forerest/captain/user/pending/page"
    const val captionMemberList = "/forerest/captain/user/page"
    const val leaveTeam = "/forerest/captain/user/leave"
    const val detailPage = "/forerest/captain/reward/detail/page"
    const val rewardOverview = "/forerest/captain/reward/overview"
    /**************************************************************************************/
    const val MoneyPay ="/forerest/common/bankCode"
    const val bankSA ="/forerest/common/zar/lpay"
    const val worldpPay ="/forerest/common/cny/worldp"
    const val banks = "forerest/common/banks"

    /**************************************************************************************/
    const val aiPledgeAll = "/forerest/aipledge/findAll"
    const val aiPledgeCount = "/forerest/aipledge/my/count"
    const val aiPledgeAdd = "/forerest/aipledge/order/add"        //购买
    const val aiPledgeRecodeList = "/forerest/aipledge/order/findPage"    //质押订单




    /**
     * The pledge and aiPledge constants form parallel sets with identical suffixes: findAll,
     * my/count, order/add and order/findPage. Only the pledge or aipledge segment tells them
     * apart.
     */
    const val pledgeRecodeList = "/forerest/pledge/order/findPage"
    const val pledgeAll = "/forerest/pledge/findAll"
    const val pledgeAdd = "/forerest/pledge/order/add"
    const val pledgeCount = "/forerest/pledge/my/count"

    // cloud mining
    const val cloudminingList = "/forerest/cloudmining/findPage"
    const val cloudminingInfo = "/forerest/cloudmining/confInfo"
    const val cloudminingBuy = "/forerest/cloudmining/order/buy"
    const val cloudminingOrder = "/forerest/cloudmining/order/findPage"
    const val cloudminingIncomeList = "/forerest/cloudmining/income/findPage"
    const val cloudminingTransactionList = "/forerest/cloudmining/tran/findPage"
    const val cloudminingDetaile = "/forerest/cloudmining/tran/detailed"

    const val cloudpayBankList = "/forerest/common/ngn/banks/cloudpay"
    const val paynowBankList = "/forerest/common/ngn/banks/paynow"
    const val speedlyBankList = "/forerest/common/ngn/banks/speedly"

    const val okdPayBankList = "/forerest/common/vnd/okdpay/code"
    const val okdBankList = "/forerest/common/vnd/okdpay"
    //龙来
    const val llPayBankList = "/forerest/common/cny/products"
    //超完支付
    const val chaowanBankList = "/forerest/common/cny/chaowan"
    //ugpay
    const val ugpayBankList = "/forerest/common/cny/ugpay"
    const val uzpayList = "/forerest/common/vnd/uzpay"



    /***********************************  U盾 **************************************/
    const val udunAddress = "/forerest/recharge/udun/create/address"

    /**************************************************************************************/
    const val upaysV2="/forerest/recharge/channel/address/create"
    /**
     * rechgeList and findAllByWithDraw end in findAll. rechargeNewList and withdrawNewList use
     * findAll2 on the same coin/recharge and coin/withdraw prefixes.
     */
    const val rechgeList="/forerest/coin/recharge/findAll"
    const val withdrawNewList="/forerest/coin/withdraw/findAll2"
    const val rechargeNewList="/forerest/coin/recharge/findAll2"
    const val findAllByWithDraw="/forerest/coin/withdraw/findAll"

    const val rate="/forerest/currency/usd/rate"
    const val lotteryGameURL="/forerest/lottery/launchGame"

    /**************************************************************************************/
    const val rechargeFindPage="/forerest/recharge/findPage"
    /**
     * rechargeFindPage and withDrawFindPage share the recharge and withdraw prefixes also used by
     * findOneRecharge and findOne.
     */
    const val withDrawFindPage = "/forerest/withdraw/findPage"
    const val loginTest = "/forerest/register/app/test"
}
