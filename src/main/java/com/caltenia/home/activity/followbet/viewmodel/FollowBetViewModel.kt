/*
 * A view model that runs the copy-order screens' HTTP calls through RxHttp and publishes each
 * result to a MutableLiveData field that the UI observes. Every request is launched inside onNet
 * from BaseViewModel, converted to a Flow, and unwrapped by a response parser into a bean, a list
 * or a raw string. Failures are printed and usually surface as a toast, and sometimes as a null or
 * false value posted to the matching LiveData. Paged loaders keep public page counters that only
 * ever increase here and share one isLoading flag, so a caller must reset the counter before
 * reloading the first page.
 */
package com.caltenia.home.activity.followbet.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.AllFollowBetListBean
import com.caltenia.base.bean.BannerBean
import com.caltenia.base.bean.BuyOptionPeriodBean
import com.caltenia.base.bean.CycleData
import com.caltenia.base.bean.FollowBetBean
import com.caltenia.base.bean.ImgAddressBean
import com.caltenia.base.bean.OptionFollowParams
import com.caltenia.base.bean.OptionIssueBean
import com.caltenia.base.bean.Record
import com.caltenia.base.bean.SecondFollowParams
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.TraderDetailsInfoBean
import com.caltenia.base.bean.TraderFansBean
import com.caltenia.base.bean.UserFollowBetInfo
import com.caltenia.base.bean.VIPLevelBean
import com.caltenia.base.bean.CalteNiaDecryptResponse

import java.io.File

import rxhttp.wrapper.utils.javaTypeOf

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser

/**
 * Holds paging state, filter settings and result LiveData for the follow-order, trader, fan,
 * balance and option screens, so one instance can be shared by several screens that observe
 * different fields.
 */
class FollowBetViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Short toast with a literal text, used mostly to show an exception's message.
     */
    private fun showToast(msg: String) = ToastUtils.showShort(msg)

    /**
     * Short toast with the shared network-error string resource.
     */
    private fun errorToast() = ToastUtils.showShort(com.caltenia.base.R.string.base_network_error)

    var bannerListData = MutableLiveData<ArrayList<Record>>()
    var vipListData = MutableLiveData<ArrayList<VIPLevelBean>>()
    /**
     * Page size sent by getAllBetProjectList and getTraderFansList; the other paged loaders send
     * fixed sizes of their own.
     */
    var pageSize: Int = 10

 /**÷
    -------------------------顶部方法-------------------------
    ÷*/
    /**
     * 获取VIP等级
     */
    fun getVIPList() {

        // Errors are only printed, so vipListData keeps its previous value when the request fails.
        onNet {
            RxHttp.get("/forerest/vip/all")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<VIPLevelBean>>(javaTypeOf<List<VIPLevelBean>>()))
                .catch { e ->
                    e.printStackTrace()
                }.collect {
                    // The parsed List is cast to ArrayList so it matches the LiveData's declared
                    // type.
                    vipListData.postValue(it as ArrayList<VIPLevelBean>?)
                }
        }
    }

    /**
     * 获取Banner
     */
    fun getBanner() {

        onNet {
            RxHttp.get("/forerest/advertise/findPage")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<BannerBean>(javaTypeOf<BannerBean>()))
                .catch { e ->
                    e.printStackTrace()
                }.collect(BannerCollector(this@FollowBetViewModel))
        }
    }

    /**÷
    -------------------------所有跟单列表-------------------------
    ÷*/
    /**
     * 获取所有跟单列表
     */
    var allProjectListData = MutableLiveData<ArrayList<FollowBetBean>>()
    /**
     * Shared page counter for the all-orders list and the fans list; 0 means nothing has been
     * loaded yet, so the next call asks for page 1.
     */
    var pageIndex = 0
    /**
     * Within this class, only getTraderFansList writes this value.
     */
    var totalSize = 0

    /**
     * 排序方式，-1 时不传
     */
    var orderFilterStatus = -1

    /**
     * 排序类型，-1 时不传
     */
    var orderType = -1

    /**
     * One busy flag for several loaders, so while any of getAllBetProjectList,
     * getUserFollowBetList, getUserCurrentBetList, getFollowTraderList or getTraderFansList is in
     * flight, the others return at once without a request.
     */
    var isLoading = false
    /**
     * Loads the next page of all orders. Filters at their "not set" values are left out of the
     * body. Example: with orderType 2, defaults elsewhere and pageIndex 0, the body holds
     * orderType 2, pageNo 1, pageSize 10 and statusList [0].
     */
    fun getAllBetProjectList(traderId: Long? = -1, statusList: Array<Int>? = arrayOf(0), isInvited: Int = 0) {
        if (isLoading) {
            return
        }
        onNet {
            val jsonObject = JsonObject()
            if (orderFilterStatus != -1) {
                jsonObject.addProperty("orderBy", orderFilterStatus)
            }
            if (orderType != -1) {
                jsonObject.addProperty("orderType", orderType)
            }
            // The default -1 leaves traderId out, so orders from every trader are requested.
            if (traderId != -1L) {
                jsonObject.addProperty("traderId", traderId)
            }
            if (isInvited != 0) {
                jsonObject.addProperty("isInvited", isInvited)
            }
            // The page number is advanced and the busy flag set inside the launched block, just
            // before the request is built.
            pageIndex += 1
            isLoading = true
            RxHttp.postJson("/forerest/traderOrder/user/queryAllPage")
                .addAll(jsonObject)
                .add("pageNo", pageIndex)
                .add("pageSize", pageSize)
                .add("statusList", statusList)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<AllFollowBetListBean?>(javaTypeOf<AllFollowBetListBean?>()))
                .catch { e ->
                    e.printStackTrace()
                    // Failure shows the exception message first and then the generic network-error
                    // toast.
                    showToast(e.message.toString())
                    errorToast()
                    // Null tells the observer that this page failed, not that it was empty.
                    allProjectListData.postValue(null)
                    isLoading = false
                }.collect(AllBetProjectListCollector(this@FollowBetViewModel, isInvited))
        }
    }

    /**
     * 获取全部跟单数量
     */
    var listTotalNumberData = MutableLiveData<Int>()
    /**
     * Asks the same paged endpoint as getAllBetProjectList, but only the total count is used.
     */
    fun getAllBetProjectListNumber(traderId: Long? = -1, statusList: Array<Int>? = arrayOf(0)) {
        onNet {
            // Unlike the list call, orderBy and orderType are always sent, even as -1, and a null
            // traderId is sent as 0.
            RxHttp.postJson("/forerest/traderOrder/user/queryAllPage")
                .add("orderBy", orderFilterStatus)
                .add("orderType", orderType)
                .add("traderId", traderId ?: 0)
                .add("statusList", statusList)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<AllFollowBetListBean?>(javaTypeOf<AllFollowBetListBean?>()))
                .catch { e ->
                    e.printStackTrace()
                }.collect {
                    val betList = it?.records
                    // This posts the server's total.
                    listTotalNumberData.postValue(it?.total?.toInt() ?: 0)
                }
        }
    }

    /**÷
    -------------------------个人跟随订单-------------------------
    ÷*/
    /**
     * 个人跟随订单
     */
    var userProjectListData = MutableLiveData<ArrayList<FollowBetBean>>()
    var userOrderPageIndex = 0

    /**
     * 排序方式，-1 时不传
     */
    var userOrderFilterStatus = -1

    /**
     * 排序类型，-1 时不传
     */
    var userOrderType = -1

    /**
     * 获取个人跟单数量
     */
    fun getUserFollowCount() {
        // Reads the total for the current personal filters with a fixed first page of 10.
        onNet {
            val jsonObject = JsonObject()
            if (userOrderFilterStatus != -1) {
                jsonObject.addProperty("status", userOrderFilterStatus)
            }
            if (userOrderType != -1) {
                jsonObject.addProperty("orderType", userOrderType)
            }
            // This sets the shared busy flag without checking it first, so while the count request
            // runs the paged loaders return early.
            isLoading = true
            RxHttp.postJson("/forerest/traderFollowOrder/user/queryFollowOrderCount")
                .addAll(jsonObject)
                .add("pageNo", 1)
                .add("pageSize", 10)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(javaTypeOf<String>()))
                .catch { e ->
                    e.printStackTrace()
                    isLoading = false
                }.collect {
                    // The response is read as a JSON object string and its total field as an Int;
                    // for example, {"total":12} posts 12 to userTotalSize.
                    val total = JsonParser().parse(it).asJsonObject
                    userTotalSize.postValue(total["total"].asInt)
                    isLoading = false
                }
        }
    }

    /**
     * 获取个人跟单列表
     */
    fun getUserFollowBetList() {
        if (isLoading) {
            return
        }
        // The counter advances before onNet launches, so each call that passes the busy check
        // moves to the next page.
        userOrderPageIndex += 1
        onNet {
            val jsonObject = JsonObject()
            if (userOrderFilterStatus != -1) {
                jsonObject.addProperty("status", userOrderFilterStatus)
            }
            if (userOrderType != -1) {
                jsonObject.addProperty("orderType", userOrderType)
            }

            isLoading = true
            RxHttp.postJson("/forerest/traderFollowOrder/user/queryFollowOrderPage")
                .addAll(jsonObject)
                .add("pageNo", userOrderPageIndex)
                .add("pageSize", 10)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<AllFollowBetListBean?>(javaTypeOf<AllFollowBetListBean?>()))
                .catch { e ->
                    e.printStackTrace()
                    showToast(e.message.toString())
                    userProjectListData.postValue(null)
                    isLoading = false
                }.collect {
                    it?.let {
                        // The server total updates userTotalSize even when the page itself has no
                        // records.
                        userTotalSize.postValue(it.total.toInt())
                        val betList = it.records
                        // An empty or missing page posts nothing, so observers keep the rows they
                        // already have and get no update.
                        if (!betList.isNullOrEmpty()) {
                            userProjectListData.postValue(betList as ArrayList<FollowBetBean>)
                        }
                    }
                    isLoading = false
                }
        }
    }

    /**÷
    -------------------------当前跟随订单-------------------------
    ÷*/
    var userCurrentListData = MutableLiveData<ArrayList<FollowBetBean>>()
    var userCurrentBetPageIndex = 0
    var historyListData = MutableLiveData<ArrayList<FollowBetBean>>()
    var historySize = MutableLiveData<Int>()

    /**
     * Generic paged loader: the caller picks the endpoint through Url, and type is passed to the
     * collector so it can route the page.
     */
    fun getUserCurrentBetList(traderId: Long?, statusList: Array<Int>?, type: Int, Url: String) {
        if (isLoading) {
            return
        }
        userCurrentBetPageIndex += 1
        // Clamps the page to at least 1. For example, a counter set to -3 becomes -2 after the
        // increment and is then forced to 1.
        if (userCurrentBetPageIndex <= 1) userCurrentBetPageIndex = 1
        onNet {
            isLoading = true
            RxHttp.postJson(Url)
                .add("pageNo", userCurrentBetPageIndex)
                .add("traderId", traderId ?: 0L)
                .add("pageSize", 10)
                .add("statusList", statusList)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<AllFollowBetListBean?>(javaTypeOf<AllFollowBetListBean?>()))
                .catch { e ->
                    e.printStackTrace()
                    showToast(e.message.toString())
                    // After the toast, the failure is passed to GetUserCurrentBetListCatch
                    // together with the flow collector.
                    GetUserCurrentBetListCatch(this@FollowBetViewModel)(this, e)
                }.collect(GetUserCurrentBetListCollector(this@FollowBetViewModel, type))
        }
    }

    /**÷
    -------------------------单个跟随订单详情-------------------------
    ÷*/
    var itemInfo = MutableLiveData<FollowBetBean>()
    fun getFollowItemInfo(traderId: Long?) {
        onNet {
            // The value passed as traderId goes to the server as gid, and null becomes 0.
            RxHttp.postJson("/forerest/traderFollowOrder/user/queryFollowOrderDetails")
                .add("gid", traderId ?: 0)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<FollowBetBean?>(javaTypeOf<FollowBetBean?>()))
                .catch { e ->
                    e.printStackTrace()
                    showToast(e.message.toString())
                    itemInfo.value = null
                }.collect {
                    itemInfo.postValue(it)
                }
        }
    }

    /**
     * Starts at 0 and is shared by getUserFollowCount and getUserFollowBetList, so whichever
     * response arrives last sets the value.
     */
    var userTotalSize = MutableLiveData<Int>(0)

    /**
     * 获取跟随的交易员列表
     */
    fun getFollowTraderList() {
        if (isLoading) {
            return
        }
        // This uses the same userOrderPageIndex as getUserFollowBetList, so calling either one
        // moves both lists' page forward.
        userOrderPageIndex += 1
        onNet {
            isLoading = true
            RxHttp.postJson("/forerest/trader/user/queryFollowList")
                .add("pageNo", userOrderPageIndex)
                .add("pageSize", 40)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ArrayList<FollowBetBean>?>(javaTypeOf<ArrayList<FollowBetBean>?>()))
                .catch { e ->
                    e.printStackTrace()
                    showToast(e.message.toString())
                    // The failure goes to FollowBetTraderListError after the toast.
                    FollowBetTraderListError(this@FollowBetViewModel).handle(e)
                }.collect(FollowBetTraderListCollector(this@FollowBetViewModel))
        }
    }

    /**÷
    -------------------------跟随订单-------------------------
    ÷*/
    var followBetResultData = MutableLiveData<Boolean>()
    var followInviteMore = MutableLiveData<Boolean>()
    var cancelFollowBetResultData = MutableLiveData<Boolean>()
    var requestFollowTraderData = MutableLiveData<Boolean>()
    var requestApplyTraderData = MutableLiveData<Boolean>()

    /**
     * 跟随投单
     */
    fun requestFollowBet(traderOrderId: Long?, orderAmount: String?, gid: Long? = 0) {
        onNet {
            // A null amount is sent as an empty string and a null gid as 0, so the request is
            // still made.
            RxHttp.postJson("/forerest/traderFollowOrder/user/save")
                .add("orderAmount", orderAmount ?: "")
                .add("traderOrderId", traderOrderId)
                .add("gid", gid ?: 0)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Any?>(javaTypeOf<Any?>()))
                .catch { e ->
                    e.printStackTrace()
                    showToast(e.message.toString())
                    followBetResultData.postValue(false)
                }.collect {
                    followBetResultData.postValue(true)
                }
        }
    }

    /**
     * 继续投单
     */
    fun postInviteMoreFollowBet(traderOrderId: Long?, scopeUid: String?) {
        onNet {
            RxHttp.postJson("/forerest/traderFollowOrder/user/continue")
                .add("traderOrderId", traderOrderId)
                .add("scopeUid", scopeUid?.split(",") ?: arrayListOf<String>())
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Any?>(javaTypeOf<Any?>()))
                .catch { e ->
                    e.printStackTrace()
                    // Only the text before the first colon is kept; for example, "Balance low:
                    // code 7" shows as "Balance low".
                    showToast("继续投单失败:\n${e.message.toString().split(":")[0]}")
                    followInviteMore.value = false
                }.collect {
                    showToast("继续投单成功")
                    followInviteMore.value = true
                }
        }
    }

    /**
     * 撤单
     */
    fun requestUserCancelFollowBet(traderOrderId: Long?) {
        onNet {
            RxHttp.postJson("/forerest/traderFollowOrder/user/cancel")
                .add("gid", traderOrderId ?: 0)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Any?>(javaTypeOf<Any?>()))
                .catch { e ->
                    e.printStackTrace()
                    showToast(e.message.toString())
                    cancelFollowBetResultData.value = false
                }.collect {
                    // After a successful cancel, both order lists are asked to load again.
                    cancelFollowBetResultData.value = true
                    // The refreshes continue from the current page counters, because nothing here
                    // resets them.
                    getUserFollowBetList()
                    // The refresh uses the view model's own traderId field, not the order id
                    // passed in, and requests status 4 with type 4.
                    getUserCurrentBetList(traderId, arrayOf(4), 4, "/forerest/traderOrder/user/queryAllPage")
                }
        }
    }

    /**
     * 跟随交易员
     */
    fun requestFollowTrader(traderId: Long?) {
        onNet {
            // Follow and unfollow both report to requestFollowTraderData, so the observer only
            // sees whether the most recent of the two requests succeeded.
            RxHttp.postJson("/forerest/trader/user/follow")
                .add("traderId", traderId ?: 0)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Any?>(javaTypeOf<Any?>()))
                .catch { e ->
                    e.printStackTrace()
                    showToast("关注交易员失败:\n${e.message.toString().split(":")[0]}")
                    requestFollowTraderData.postValue(false)
                }.collect {
                    showToast("关注交易员成功")
                    requestFollowTraderData.postValue(true)
                }
        }
    }

    /**
     * 取消关注交易员
     */
    fun requestUnFollowTrader(traderId: Long?) {
        onNet {
            RxHttp.postJson("/forerest/trader/user/unfollow")
                .add("traderId", traderId ?: 0)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Any?>(javaTypeOf<Any?>()))
                .catch { e ->
                    e.printStackTrace()
                    showToast("取消关注交易员失败:\n${e.message.toString().split(":")[0]}")
                    requestFollowTraderData.postValue(false)
                }.collect {
                    showToast("取消关注交易员成功")
                    requestFollowTraderData.postValue(true)
                }
        }
    }

    /**
     * 申请交易员
     */
    fun requestApplyTrader(nickname: String?, remark: String?) {
        onNet {
            RxHttp.postJson("/forerest/trader/user/apply")
                .add("avatar", imagePath)
                .add("nickname", nickname ?: "")
                .add("remark", remark ?: "")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Any?>(javaTypeOf<Any?>()))
                .catch { e ->
                    e.printStackTrace()
                    showToast(e.message.toString())
                    requestApplyTraderData.postValue(false)
                }.collect {
                    requestApplyTraderData.postValue(true)
                }
        }
    }

    /**÷
    -------------------------跟单交易员盈亏详情-------------------------
    ÷*/
    var traderInfoData = MutableLiveData<TraderDetailsInfoBean>()

    /**
     * 获取交易员盈亏详情
     */
    fun getTraderDetailsInfo(traderId: Long?) {
        onNet {
            RxHttp.postJson("/forerest/traderFollowOrder/user/queryFollowedTraderTotal")
                .add("traderId", traderId ?: 0)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<TraderDetailsInfoBean>(javaTypeOf<TraderDetailsInfoBean>()))
                .catch { e ->
                    e.printStackTrace()
                    showToast(e.message.toString())
                    traderInfoData.value = null
                }.collect {
                    traderInfoData.postValue(it)
                }
        }
    }

    /**÷
    -------------------------申请交易员-------------------------
    ÷*/
    var userInfoData = MutableLiveData<SettingInfoBean>()
    var imageUploadData = MutableLiveData<ImgAddressBean>()
    var imagePath: String = ""

    /**
     * 获取我的信息详情
     */
    fun getUserInfo() {
        onNet {
            // This call uses SmartParser with CalteNiaDecryptResponse instead of the usual
            // wrapper, and the filter drops responses with null data, so the collector only ever
            // gets a non-null payload.
            RxHttp.get("/forerest/user/info")
                .toFlow(SmartParser.wrap<CalteNiaDecryptResponse>(javaTypeOf<CalteNiaDecryptResponse>()))
                .filter { it.data != null }
                .catch { e ->
                    e.printStackTrace()
                }.collect(GetUserInfoCollector(this@FollowBetViewModel))
        }
    }

    /**
     * 上传头像
     */
    fun uploadImage(file: String?) {
        // A null or empty path returns without a request, and imageUploadData is not updated.
        if (!file.isNullOrEmpty()) {
            onNet {
                // The file is sent as a multipart form field named file, with fileDir set to
                // avatar.
                RxHttp.postForm("/forerest/upload")
                    .addFile("file", File(file))
                    .add("fileDir", "avatar")
                    .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ImgAddressBean>(javaTypeOf<ImgAddressBean>()))
                    .catch { e ->
                        e.printStackTrace()
                        showToast(e.message.toString())
                        imageUploadData.postValue(null)
                    }.collect(ImageUploadCollector(this@FollowBetViewModel))
            }
        }
    }

    /**÷
    -------------------------申请交易员界面-------------------------
    ÷*/
    var userFollowBetInfoData = MutableLiveData<UserFollowBetInfo>()

    /**
     * 获取用户跟单统计
     */
    fun getUserFollowBetInfo() {
        onNet {
            // This form post carries no parameters and asks only for the current user's totals.
            RxHttp.postForm("/forerest/traderFollowOrder/user/queryFollowOrderTotal")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<UserFollowBetInfo?>(javaTypeOf<UserFollowBetInfo?>()))
                .catch { e ->
                    e.printStackTrace()
                }.collect(GetUserFollowBetInfoCollector(this@FollowBetViewModel))
        }
    }

    /**÷
    -------------------------交易员粉丝数-------------------------
    ÷*/
    var traderFansListData = MutableLiveData<ArrayList<TraderFansBean>>()
    var traderFansListNumberData = MutableLiveData<Int>()
    /**
     * Used as the trader id when requestUserCancelFollowBet refreshes the current list;
     * getTraderFansList takes its own parameter instead.
     */
    var traderId = 0L

    /**
     * 获取粉丝列表
     */
    fun getTraderFansList(traderId: Long) {
        // This shares pageIndex and isLoading with getAllBetProjectList, so the counter must be
        // reset when switching between the two lists.
        if (isLoading) {
            return
        }
        pageIndex += 1
        // Unlike the other loaders, this sets the busy flag before onNet launches, so a second tap
        // is rejected at once.
        isLoading = true
        onNet {
            RxHttp.postJson("/forerest/trader/user/followers")
                .add("pageNo", pageIndex)
                .add("pageSize", pageSize)
                .add("traderId", traderId)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<TraderFansBean>?>(javaTypeOf<List<TraderFansBean>?>()))
                .catch { e ->
                    e.printStackTrace()
                    showToast(e.message.toString())
                    traderFansListData.value = null
                    isLoading = false
                }.collect {
                    it?.let {
                        // totalSize becomes this page's size, not the running total of loaded
                        // fans.
                        totalSize = it.size
                        if (it.isNotEmpty()) {
                            // New fans are appended to the current list. For example, 10 fans
                            // already shown plus a page of 10 sets a list of 20.
                            traderFansListData.value = (traderFansListData.value ?: arrayListOf()).apply { addAll(it) }
                        }
                        // The posted number is this page's size, which can differ from the length
                        // of the appended list.
                        traderFansListNumberData.postValue(it.size)
                    }
                    isLoading = false
                }
        }
    }

    /**
     * 获取粉丝列表数量
     */
    fun getTraderFansListNumber(traderId: Long) {
        onNet {
            // Counts followers by loading a single first page of 100, so the number can be at most
            // 100 when the server keeps that page size.
            RxHttp.postJson("/forerest/trader/user/followers")
                .add("pageNo", 1)
                .add("pageSize", 100)
                .add("traderId", traderId)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<TraderFansBean>?>(javaTypeOf<List<TraderFansBean>?>()))
                .catch { e ->
                    e.printStackTrace()
                }.collect {
                    it?.let {
                        traderFansListNumberData.postValue(it.size)
                    }
                }
        }
    }

    /**÷
    -------------------------绑定个人邀请码-------------------------
    ÷*/
    var isApply = false
    /**
     * Plain state flags; this class never reads or writes them after they are set up.
     */
    var isTrader = false
    var isSuperTrader = false
    var userInvited: Int = 0

    /**÷
    -------------------------个人余额-------------------------
    ÷*/
    var userBalanceData = MutableLiveData<Double>()

    /**
     * Renames the property's JVM getter so that it does not clash with the getUserBalance() method
     * below.
     */
    @get:JvmName("getUserBalance_2")
    var userBalance = -1.0

    /**
     * 获取用户余额
     */
    fun getUserBalance() {
        onNet {
            RxHttp.get("/forerest/user/wallet/balance")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double?>(javaTypeOf<Double?>()))
                .catch { e ->
                    e.printStackTrace()
                }.collect {
                    it?.let {
                        // Stays -1.0 until the first successful balance response, and a null
                        // balance leaves both the field and the LiveData unchanged.
                        userBalance = it
                        userBalanceData.postValue(it)
                    }
                }
        }
    }

    /**÷
    -------------------------用户添加二元预测订单-------------------------
    ÷*/
    var addOrderResultData = MutableLiveData<Boolean>()

    /**
     * 用户添加二元预测订单
     */
    fun addSecondFollowBetOrder(followParams: SecondFollowParams) {
        // Only wraps sendSecondFollowBetOrder in onNet; the params are passed on unchanged.
        onNet { sendSecondFollowBetOrder(followParams) }
    }

    /**
     * 用户添加期权订单
     */
    fun addOptionFollowBetOrder(followParams: OptionFollowParams) {
        // The order block gets this view model, so its results can be posted to the fields here.
        onNet { AddOptionFollowBetOrderBlock(followParams, this@FollowBetViewModel).run() }
    }

    /**
     * 交易员取消下单
     */
    var traderCancelOrderData = MutableLiveData<Boolean>()

    /**
     * 取消交易员下单
     */
    fun requestCancelTraderOrder(id: Long?) {
        onNet {
            // A null id is sent as 0.
            RxHttp.postJson("/forerest/second/cancelFollow")
                .add("id", id ?: 0)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(javaTypeOf<String>()))
                .catch { e ->
                    e.printStackTrace()
                    showToast(e.message.toString())
                    traderCancelOrderData.value = false
                }.collect {
                    traderCancelOrderData.value = true
                }
        }
    }

    /**
     * 二元期权
     */
    val cycleBeanFlow = MutableLiveData<List<CycleData>>()
    val binaryOptionIssueBeanFlow = MutableLiveData<List<OptionIssueBean>>()
    val issueTimeBeanFlow = MutableLiveData<List<BuyOptionPeriodBean>>()

    /**
     * 获取周期
     */
    fun getCycle() {
        onNet {
            RxHttp.get("/forerest/second/cycle/findAll")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<CycleData>>(javaTypeOf<List<CycleData>>()))
                .catch { e ->
                    e.printStackTrace()
                }.collect {
                    cycleBeanFlow.postValue(it)
                }
        }
    }

    /**
     * 获取时间间隔
     */
    fun getTimeGap(symbol: String) {
        onNet {
            RxHttp.postJson("/forerest/second/cycle/findAll")
                .add("timeGap", symbol)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(javaTypeOf<String>()))
                .catch { e ->
                    e.printStackTrace()
                    showToast(e.message.toString())
                }.collect {

                }
        }
    }

    /**
     * 获取期权期号时间
     */
    fun getIssueTime(symbol: String, gid: String = "") {
        onNet {
            // The default gid is sent as an empty string rather than left out.
            RxHttp.postJson("/forerest/optionsPlus/dates")
                .add("symbol", symbol)
                .add("gid", gid)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<BuyOptionPeriodBean>>(javaTypeOf<List<BuyOptionPeriodBean>>()))
                .catch { e ->
                    e.printStackTrace()
                    showToast(e.message.toString())
                }.collect {
                    // The list of periods is posted unchanged; failures show a toast and leave
                    // issueTimeBeanFlow as it was.
                    issueTimeBeanFlow.postValue(it)
                }
        }
    }
}
