/*
 * Fetches option and second-contract data over HTTP and places orders, turning each request's
 * result into an emission on one of the public shared flows that screens collect. Each suspend
 * method builds an RxHttp request and turns it into a flow through the shared response parser for
 * the expected type. It then swallows or logs failures in catch and emits the parsed value, so,
 * outside getEntrusttList, a failed call emits nothing. The flows are created with no replay or
 * extra buffer, so a value emitted while no collector is subscribed is dropped; collectors must be
 * subscribed before these methods are called. The only mutable state is the issue key that
 * findCanBuy uses to suppress repeated period lists.
 */
package com.caltenia.contract.viewmodel

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.bean.BaseBean
import com.caltenia.base.bean.BuyOptionPeriodBean
import com.caltenia.base.bean.CycleData
import com.caltenia.base.bean.EntrustRecordListBean
import com.caltenia.base.bean.OptionIssueBean
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SecondOrderPostBean
import com.caltenia.base.util.showLoading
import com.caltenia.market.viewmodel.MarketSymbolViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class OptionViewModel(app: Application): MarketSymbolViewModel(app){
    /**
     * Shared by getOption and getSecond, so a collector sees whichever list arrived last and
     * cannot tell which endpoint sent it.
     */
    val optionBeanFlow = MutableSharedFlow<List<SecondOptionContractBean>>()
    val entrustBeanFlow = MutableSharedFlow<EntrustRecordListBean>()
    val cycleBeanFlow = MutableSharedFlow<List<CycleData>>()
    val directionBean = MutableSharedFlow<List<Int>>()
    /**
     * Signals an empty first page or a failed request in getEntrusttList; the string emitted is
     * always empty.
     */
    val emptyFlow = MutableSharedFlow<String>()
    val balanceBeanFlow = MutableSharedFlow<String>()
    /**
     * Receives an empty string after secondAdd or optionAdd completes; the server's reply string
     * is not passed on.
     */
    val orderBeanFlow = MutableSharedFlow<String>()
    val quickFollow = MutableSharedFlow<String>()
    val buyOptionBeanFlow = MutableSharedFlow<List<BuyOptionPeriodBean>>()
    val buyOptionBeanSingleFlow = MutableSharedFlow<List<BuyOptionPeriodBean>>()
    /**
     * Fed by both findCanBuy and findIssueTime with the first period of each non-empty response.
     */
    val issueTimeBeanFlow = MutableSharedFlow<BuyOptionPeriodBean>()
    val optionIssueBeanFlow = MutableSharedFlow<OptionIssueBean>()
    val binaryOptionIssueBeanFlow = MutableSharedFlow<List<OptionIssueBean>>()
    val binaryOptionIssueBeanSingleFlow = MutableSharedFlow<List<OptionIssueBean>>()
    // issue + symbol of the last period list sent to buyOptionBeanFlow
    private var issue = ""
    /**
     * 获取合约列表
     */
    suspend fun getOption(){
        RxHttp.get("/forerest/option/coin/findAll?ctm=1")
            .toFlow<List<SecondOptionContractBean>>(BaseRxHttp.wrapCalteNiaResponseParser<List<SecondOptionContractBean>>(javaTypeOf<List<SecondOptionContractBean>>()))
            .catch {
            }
            .collect {
                optionBeanFlow.emit(it)
            }
    }

    suspend fun quickFollow(quickCode : String){
        RxHttp.postEncryptJson("/forerest/traderFollowOrder/user/quickFollowOrder")
            .add("quickCode",quickCode)
            .toFlow<BaseBean>(BaseRxHttp.wrapCalteNiaResponseParser<BaseBean>(javaTypeOf<BaseBean>()))
            .catch {
            }
            .collect{
                // Any code other than 200 emits the bean's string form instead of "success", so
                // collectors detect success by comparing against that literal.
                if (it.code==200)quickFollow.emit("success")else quickFollow.emit(it.toString())
            }
    }

    /**
     * 获取合约列表
     */
    suspend fun getSecond(){
        RxHttp.get("/forerest/second/coin/findAll?ctm=1")
            .toFlow<List<SecondOptionContractBean>>(BaseRxHttp.wrapCalteNiaResponseParser<List<SecondOptionContractBean>>(javaTypeOf<List<SecondOptionContractBean>>()))
            .catch {
            }
            .collect {
                optionBeanFlow.emit(it)
            }
    }

    /**
     * 获取倍率时间
     */
    suspend fun getCycle(){
        RxHttp.get("/forerest/second/cycle/findAll")
            .toFlow<List<CycleData>>(BaseRxHttp.wrapCalteNiaResponseParser<List<CycleData>>(javaTypeOf<List<CycleData>>()))
            .catch {
            }.collect {
                cycleBeanFlow.emit(it)
            }
    }

    /**
     * 查看当前符号正在开奖的二元
     */
    suspend fun findOpening(symbol: String){
        RxHttp.get("/forerest/option/issue/findOpening")
            .add("symbol",symbol)
            .toFlow<OptionIssueBean>(BaseRxHttp.wrapCalteNiaResponseParser<OptionIssueBean>(javaTypeOf<OptionIssueBean>()))
            .catch {
            }.collect {
                optionIssueBeanFlow.emit(it)
            }
    }

    /**
     * 查看当前符号可投注的二元
     */
    suspend fun findCanBuy(symbol: String){
        RxHttp.get("/forerest/option/issue/findCanBuys")
            .add("symbol",symbol)
            .toFlow<List<BuyOptionPeriodBean>>(BaseRxHttp.wrapCalteNiaResponseParser<List<BuyOptionPeriodBean>>(javaTypeOf<List<BuyOptionPeriodBean>>()))
            .catch {
            }.collect {
                // An empty list emits nothing on either flow and leaves issue unchanged.
                if (it.isEmpty())return@collect
                // The first period is emitted before the duplicate check, so issueTimeBeanFlow
                // updates on every non-empty response even when the list itself is suppressed.
                issueTimeBeanFlow.emit(it[0])
                // Only the first period is compared: if the last list began with issue 1024 for
                // symbol BTC, the key is "1024BTC", and a new response starting with the same
                // issue and symbol is not re-emitted even if its later entries differ.
                if (issue=="${it[0].issue}${it[0].symbol}")return@collect
                issue = "${it[0].issue}${it[0].symbol}"
                buyOptionBeanFlow.emit(it)
            }
    }

    /**
     * Same request as findCanBuy but without the issue key: every response, including an empty
     * list, is emitted, and issue is neither read nor updated.
     */
    suspend fun findCanBuySingle(symbol: String){
        RxHttp.get("/forerest/option/issue/findCanBuys")
            .add("symbol",symbol)
            .toFlow<List<BuyOptionPeriodBean>>(BaseRxHttp.wrapCalteNiaResponseParser<List<BuyOptionPeriodBean>>(javaTypeOf<List<BuyOptionPeriodBean>>()))
            .catch {
            }.collect {
                buyOptionBeanSingleFlow.emit(it)
            }
    }

    suspend fun findIssueTime(symbol: String){
        RxHttp.get("/forerest/option/issue/findCanBuys")
            .add("symbol",symbol)
            .toFlow<List<BuyOptionPeriodBean>>(BaseRxHttp.wrapCalteNiaResponseParser<List<BuyOptionPeriodBean>>(javaTypeOf<List<BuyOptionPeriodBean>>()))
            .catch {
            }.collect {
                // Only the first period is used; an empty response emits nothing.
                if (it.size>0){
                    issueTimeBeanFlow.emit(it[0])
                }
            }
    }

    /**
     * 查看当前符号可投注的方向
     */
    suspend fun findDirection(symbol: String,gid :String=""){
        // gid defaults to an empty string and is still added to the body, so the request always
        // carries all three fields.
        RxHttp.postJson("/forerest/option/issue/findDirection")
            .add("symbol",symbol)
            .add("num",3) //查看的条数
            .add("gid",gid)
            .toFlow<List<Int>>(BaseRxHttp.wrapCalteNiaResponseParser<List<Int>>(javaTypeOf<List<Int>>()))
            .catch {
            }.collect {
                directionBean.emit(it)
            }
    }

    suspend fun getEntrusttList(finish : Int,symbol:String?,pageNo :Int,type : Int){
            // A type of 0 selects the second-contract order endpoint; any other value selects the
            // option one.
            RxHttp.postJson(if (type==0) "/forerest/second/order/findPage" else "/forerest/option/order/findPage")
                .add("symbol", symbol)
                .add("finish", finish )
                .add("pageNo", pageNo)
                .add("pageSize", 120 )
                .toFlow<EntrustRecordListBean>(BaseRxHttp.wrapCalteNiaResponseParser<EntrustRecordListBean>(javaTypeOf<EntrustRecordListBean>()))
                .catch {
                    // A failed request is reported the same way as an empty first page, so
                    // collectors of emptyFlow cannot distinguish the two.
                    emptyFlow.emit("")
                }.collect {
                    // Only page 1 counts as empty; an empty later page, for example pageNo 3,
                    // still goes to entrustBeanFlow with an empty records list.
                    if (it.records.isEmpty() && pageNo==1){
                        emptyFlow.emit("")
                    }else{
                        entrustBeanFlow.emit(it)
                    }
                }
    }

    suspend fun getBalance(){
        RxHttp.get("/forerest/user/wallet/balance")
            .toFlow<Double>(BaseRxHttp.wrapCalteNiaResponseParser<Double>(javaTypeOf<Double>()))
            .catch {
            }.collect {
                LogUtils.e(it)
                // The Double is sent through toString, so 12.5 becomes "12.5" but 12345678.0
                // becomes "1.2345678E7"; collectors receive that exact text.
                balanceBeanFlow.emit(it.toString())
            }
    }
    suspend fun secondAdd(secondOrderPostBean: SecondOrderPostBean){
        RxHttp.postEncryptJson("/forerest/second/order/add")
            .add("symbol",secondOrderPostBean.symbol)
            .add("cycleTime",secondOrderPostBean.cycleTime)
            .add("direction",secondOrderPostBean.direction)
            .add("amount",secondOrderPostBean.amount)
            .add("preTime",secondOrderPostBean.preTime)
            .toFlow<String>(BaseRxHttp.wrapCalteNiaResponseParser<String>(javaTypeOf<String>()))
            .catch {
                // Failures are only logged, so orderBeanFlow stays silent and collectors get no
                // failure signal.
                LogUtils.e(it.toString())
            }.collect {
                orderBeanFlow.emit("")
            }

    }

    /**
     * Unlike secondAdd, this sends issue, gid and orderAmountRatioNum instead of cycleTime and
     * preTime, and ends with showLoading rather than collect.
     */
    suspend fun optionAdd(secondOrderPostBean: SecondOrderPostBean){
        RxHttp.postEncryptJson("/forerest/option/order/add")
            .add("symbol",secondOrderPostBean.symbol)
            .add("direction",secondOrderPostBean.direction)
            .add("amount",secondOrderPostBean.amount)
            .add("issue",secondOrderPostBean.issue)
            .add("gid",secondOrderPostBean.gid)
            .add("orderAmountRatioNum",secondOrderPostBean.orderAmountRatioNum)
            .toFlow<String>(BaseRxHttp.wrapCalteNiaResponseParser<String>(javaTypeOf<String>()))
            .catch {
                LogUtils.e(it.toString())
            }.showLoading{
                orderBeanFlow.emit("")
            }

    }

    suspend fun getTimeGap(symbol: String){
        RxHttp.get("/forerest/option/coin/timeGap")
            .add("symbol",symbol)
            .toFlow<List<OptionIssueBean>>(BaseRxHttp.wrapCalteNiaResponseParser<List<OptionIssueBean>>(javaTypeOf<List<OptionIssueBean>>()))
            .catch {
            }.collect {
                binaryOptionIssueBeanFlow.emit(it)
            }
    }

    /**
     * Same request as getTimeGap; the two differ only in the flow they emit to, so two collectors
     * can receive separate results.
     */
    suspend fun getTimeGapSingle(symbol: String){
        RxHttp.get("/forerest/option/coin/timeGap")
            .add("symbol",symbol)
            .toFlow<List<OptionIssueBean>>(BaseRxHttp.wrapCalteNiaResponseParser<List<OptionIssueBean>>(javaTypeOf<List<OptionIssueBean>>()))
            .catch {
            }.collect {
                binaryOptionIssueBeanSingleFlow.emit(it)
            }
    }
}
