/*
 * Shows an H5 page in a DWebView, choosing the route and title from the "string_key" tag and its
 * companion extras, and bridges page events back to native screens. initView sets url, tag and
 * channel, then builds the web view, wires pull-to-refresh and loads the page through loadRouting.
 * loadRouting attaches jsApi and loads the url with fresh session data. Refresh reruns the same
 * load. initData observes the jsApi LiveData streams to show success dialogs, close screens,
 * share, stop refreshing and enable or disable refresh.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.Channel
import com.caltenia.base.bean.OriginData
import com.caltenia.base.bean.WebFinishEvent
import com.caltenia.base.bean.WebMoneyData
import com.caltenia.base.displayMode
import com.caltenia.base.dsbridge.JsApi
import com.caltenia.base.util.AndroidBug5497Workaround
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.KtUtils.removeSelfFromParent
import com.caltenia.base.util.complete
import com.caltenia.base.util.h5data
import com.caltenia.base.util.shareString
import com.caltenia.base.util.startBrowser
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.wallet.databinding.WalletCashWebActivityBinding
import com.caltenia.wallet.viewmodel.WithDrawChannelViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import wendu.dsbridge.DWebView
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/wallet/WebActivity")
class WebActivity : BaseActivity<WalletCashWebActivityBinding, WithDrawChannelViewModel>() {
    /**
     * Default route, kept when the tag is null or matches no branch in initView.
     */
    var url = "invite/@home"
    var tag: String? = null //判断是哪个页面

    var channel: Channel? = null //单独服务渠道

    val recharge = "/recharge/thridpart/andiron"

    val withdraw = "/withdraw/thridpart/andiron"

    val invite = "invite"

    /**
     * Handles calls from the page; it is attached on every load, and its LiveData fields are
     * observed in initData.
     */
    val jsApi=JsApi()//回调

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hiddenCustomer()
    }

    var webView: DWebView? = null

    override fun initView(savedInstanceState: Bundle?) {
        changeAppLanguage(this, com.blankj.utilcode.util.LanguageUtils.getAppContextLanguage())
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        tag = intent.getStringExtra("string_key")
        // The cast is to a nullable Channel, so a missing extra gives null; later uses of channel
        // go through safe calls.
        channel = intent.getSerializableExtra("serializable_key") as Channel?
        tag?.apply {
            when (this) {
                CLOUD -> {
                    // Only LENDING ("brd") switches to the lending protocol; "cim", a missing
                    // extra and any other value all load the cloud-mining protocol.
                    when (intent.getStringExtra("string_key2")) {
                        "cim" -> {
                            setMyTitle(R.string.what_is_cloud_mining)
                            url = "cmining/protocol/cim@v"
                        }
                        LENDING -> {
                            setMyTitle(R.string.lending_service)
                            url = "cmining/protocol/brd@v"
                        }
                        else -> {
                            setMyTitle(R.string.what_is_cloud_mining)
                            url = "cmining/protocol/cim@v"
                        }
                    }

                }
                INVITE -> {
                    setMyTitle(R.string.base_invitationfriends)
                    url = "invite/@home"
                }
                WITHDRAWDETAIL -> {
                    setMyTitle(R.string.wallet_withdraw_details)
                    // If "string_key3" is missing, string concatenation appends the text "null" to
                    // the route.
                    url = "recharge/record/detail/withdraw@" + intent.getStringExtra(
                        "string_key3"
                    )
                }
                RECHARGEDETAIL -> {
                    setMyTitle(R.string.base_recharge_detail)
                    url = "recharge/record/detail/recharge@" + intent.getStringExtra(
                        "string_key3"
                    )
                }
                RECHARGE -> {
                    setMyTitle(R.string.base_buy_symbol)
                    url = recharge
                }
                // The title gets a rate suffix only for the "Walletpay" channel with a non-empty
                // rateType: rateType "T+1" gives "Walletpay(T+1)". Any other channel shows its
                // bare name, and a null channel shows an empty title.
                WITHDRAW -> {
                    //特殊处理名字
                    setMyTitle((if (channel?.name=="Walletpay")
                                 if (channel?.rateType.isNullOrEmpty()|| channel==null)  channel?.name  else  "${channel?.name}(${channel?.rateType})"
                             else  channel?.name) ?: "")
                    url = withdraw
                }
                myVip->{
                    setMyTitle(R.string.page_myvip_title)
                    url = "invite/myVip/@home"
                }
                agentCenter ->{
                    setMyTitle(R.string.pages_agent_agentcenter)
                    url = "invite/agentNew/agentCenter/@home"
                }
                agentNew ->{
                    setMyTitle(R.string.pages_agent_applyagent)
                    url = "invite/agentNew/@home"
                }
            }
        }
        // The view is created only after url is settled, because loadRouting reads it.
        // removeSelfFromParent runs before addView, since Android's addView throws if the child
        // already has a parent.
        webView = DWebView(this)
        refresh()
        removeSelfFromParent(webView)
        loadRouting()
        // Bottom padding equals the navigation bar height in pixels, truncated to Int, so the bar
        // does not cover the page.
        viewBinding.root.setPadding(0, 0, 0, (getNavigationBarHeight().toInt()))
        viewBinding.root.addView(webView)
        AndroidBug5497Workaround.assistActivity(this)
    }

    /**
     * 选择加载路由
     */
    private fun loadRouting() {
        // Built anew on each load, so the stored token and the timestamp are current at every
        // refresh.
        val webOriginData = OriginData(
            MMKV.defaultMMKV().decodeString("token", "")!!,
            KtUtils.h5LanguageHeader,
            "19198",
            "0",
            DeviceUtils.getUniqueDeviceId(),
            DeviceUtils.getManufacturer(),
            if (displayMode) "dark-mode" else "light-mode",
            System.currentTimeMillis()
        )
        val channelData = WebMoneyData(
            intent.getStringExtra("string_key1") ?: "",
            channel?.channelId.toString(),
            tag ?: "",
            intent.getStringExtra("string_key2") ?: "",
            intent.getStringExtra("string_key3") ?: ""
        )
        // Runs again on every refresh, re-attaching the same jsApi instance before the page
        // reloads.
        webView?.addJavascriptObject(jsApi, null)
        webView?.loadUrl(
            url.h5data(webOriginData)
        )
    }

    fun refresh() {
        viewBinding.page.setEnableLoadMore(false)
        // A pull reloads the page. The spinner is force-stopped after 4 seconds if still spinning,
        // though status -1 from the page can stop it earlier.
        viewBinding.page.onRefresh {
            loadRouting()
            lifecycleScope.launch {
                delay(4000)
                if (viewBinding.page.isRefreshing) viewBinding.page.complete()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // For WITHDRAW, the leave button of the success dialog closes WithdrawalChannelActivity,
        // retitles the screen and sends withdraw-detail data with the returned rechargeId to the
        // page. The page is not reloaded.
        jsApi.result.takeIf { it!=null }?.observe(this){
            when(tag){
                WITHDRAW->{
                    CustomDialogFragment(
                        R.drawable.icon_dialog_success,
                        getString(R.string.wallet_apply_success),
                        getString(R.string.base_recharge_success_tips),
                        getString(R.string.base_leave),
                        cancelAction = {
                            ActivityUtils.finishActivity(WithdrawalChannelActivity::class.java) //关闭提现界面
                            val channelData = WebMoneyData(
                                intent.getStringExtra("string_key1") ?: "",
                                channel?.channelId.toString(),
                                WITHDRAWDETAIL,
                                intent.getStringExtra("string_key2")?:"",
                                it.rechargeId.toString()
                            )
                            setMyTitle(R.string.wallet_withdraw_details)
                            webView?.callHandler(
                                "channelDataFormNative",
                                arrayOf(com.google.gson.Gson().toJson(channelData))
                            ) { data ->
                                LogUtils.e(data)
                            }

                        }).show(supportFragmentManager,toString())
                }
                // For RECHARGE, leaving closes SymbolListActivity and RechargeChannelActivity and
                // switches the page to recharge detail the same way.
                RECHARGE->{
                    CustomDialogFragment(
                        R.drawable.icon_dialog_success,
                        getString(R.string.base_recharge_success),
                        getString(R.string.base_recharge_success_tips),
                        getString(R.string.base_leave),
                        cancelAction = {
                            ActivityUtils.finishActivity(SymbolListActivity::class.java)
                            ActivityUtils.finishActivity(RechargeChannelActivity::class.java)
                            val channelData = WebMoneyData(
                                intent.getStringExtra("string_key1") ?: "",
                                channel?.channelId.toString(),
                                RECHARGEDETAIL,
                                intent.getStringExtra("string_key2")?:"",
                                it.rechargeId.toString()
                            )
                            setMyTitle(R.string.base_recharge_detail)
                            webView?.callHandler(
                                "channelDataFormNative",
                                arrayOf(com.google.gson.Gson().toJson(channelData))
                            ) { data ->
                                LogUtils.e(data)
                            }
                        }).show(supportFragmentManager,toString())
                    // Runs right after the dialog is shown, not after the user leaves it, so the
                    // browser opens channelUrl immediately.
                    startBrowser(it.channelUrl)
                }
                else->{

                }
            }
        }
        jsApi.status.takeIf { it!=null }?.observe(this){
            // Status 1 closes this screen, -1 ends a refresh, and any other value is ignored.
            when(it){
                1->{
                    finish()
                }
                -1->{
                    viewBinding.page.complete()
                }
            }
        }
        jsApi.shareUrl.takeIf { it!=null }?.observe(this){
            shareString(this,it)
        }
        // Refresh is enabled only at a scroll position of exactly 0.0. This keeps the pull gesture
        // from taking over scrolling inside the page.
        jsApi.webScrollTo.takeIf { it!=null }?.observe(this){
            //true可以刷新，false不可以
            viewBinding.page.setEnableRefresh(it==0.0)
        }
    }

    /**
     * 获取导航栏高度
     */
    fun getNavigationBarHeight(): Float {
        // Looks up the platform's dimension by name. A result of 0 means it was not found, which
        // gives 0f.
        val resourceId = resources.getIdentifier(
            "navigation_bar_height",
            "dimen",
            "android"
        )
        return if (resourceId > 0) {
            resources.getDimension(resourceId)
        } else 0f
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery once the screen is destroyed, matching the registration in
        // initView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webFinishEvent(bean: WebFinishEvent) {

    }

    /**
     * These are the tag values compared in initView and initData. LENDING is compared against
     * "string_key2" rather than the tag.
     */
    companion object {
        const val agentNew = "agentNew"
        //代理中心
        const val agentCenter = "agentCenter"
        //我的vip
        const val myVip = "myVip"
        // 提现详情
        const val WITHDRAWDETAIL = "withdrawDetail"
        // 服务提现渠道
        const val WITHDRAW = "withdraw"
        // 充值详情
        const val RECHARGEDETAIL = "rechargeDetail"
        // 服务协议
        const val CLOUD = "protocol"
        // 借贷
        const val LENDING = "brd"
        // 服务充值渠道
        const val RECHARGE = "recharge"
        // 邀请有礼
        const val INVITE = "invite"
    }

}
