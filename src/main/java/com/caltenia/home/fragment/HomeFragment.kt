/*
 * Drives the home tab. initData registers for EventBus events, wires the navigation clicks, builds
 * the symbol chart list and starts view-model requests for the version, info, announcements and
 * k-line data. initObservable collects the view model's flows into fields (infoData, noticeItem,
 * localversionData, addressBeans) and into the banner, marquee and chart views. The popup fields
 * start null, and popWindow shows them one at a time; it runs when a version value arrives and
 * again when the bind dialog's cancel button is pressed. The EventBus registration in initData is
 * paired with the unregister in onDestroyView.
 */
package com.caltenia.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.BRV
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.bean.MenuDataBean
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.VersionData
import com.caltenia.base.enableHomeDisplay
import com.caltenia.base.enableRegisterSkipFundPasswd
import com.caltenia.base.eventbusBean.GoBind
import com.caltenia.base.eventbusBean.LoginEvent
import com.caltenia.base.eventbusBean.LoginOutEvent
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.httputil.websocket.joinKlineChannel
import com.caltenia.base.getPledgeSwitch
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.addSingleUnit
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.checkVetifyRealToWithdraw
import com.caltenia.base.util.gone
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.runWithTryCatch
import com.caltenia.base.util.runWithTryNoRepeat
import com.caltenia.base.util.toMyInt
import com.caltenia.base.views.BindDialogFragment
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.FundPasswordPopupView
import com.caltenia.base.views.ImagePopupView
import com.caltenia.base.views.NineTurnPopupView
import com.caltenia.base.views.ShowMsgCenterPopView
import com.caltenia.base.views.ShowNoticePopView
import com.caltenia.base.views.SymbolBindPopupView
import com.caltenia.base.views.UpdateAppDialog
import com.caltenia.home.BR
import com.caltenia.home.activity.dialog.LotteryPanDialog
import com.caltenia.home.activity.notice.NoticeDetailsActivity
import com.caltenia.home.adapter.HomeBannerAdapter
import com.caltenia.home.databinding.HomeHomeFragmentBinding
import com.caltenia.home.lending.activity.LendingHomeActivity
import com.caltenia.home.viewmodel.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<HomeHomeFragmentBinding, HomeViewModel>() {
    /**
     * Created in initData with an empty list. The banner collector later fills it through setDatas
     * and attaches it to the banner.
     */
    var homeBannerAdapter: HomeBannerAdapter? = null
    /**
     * These popup fields start null. popWindow shows only the ones that have been set and are not
     * already showing.
     */
    var fundPasswordPopupView: FundPasswordPopupView? = null
    var nineTurnPopupView: NineTurnPopupView? = null
    var luckyPanDialog: LotteryPanDialog? = null
    var imagePopupView: ImagePopupView? = null

    var noticePopView: ShowNoticePopView? = null
    var noticeItem: NoticeItem? = null
    var bindDialogFragment: BindDialogFragment? = null
    /**
     * Filled from settingInfoBeanFlow after getInfo. initMenu, goLending and withDraw read it, so
     * they see null until the first value arrives.
     */
    var infoData: SettingInfoBean? = null
    var addressBeans: List<AddressBean>? = null
    var symbolBindPopupView: SymbolBindPopupView? = null
    /**
     * Latest value from versionBeanFlow. popWindow compares its version with the installed version
     * name.
     */
    var localversionData: VersionData? = null
    /**
     * Set to true only when popWindow shows the image popup.
     */
    var isShowImg = false

    override fun initData(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        BRV.modelId = BR.m
        // Runs before the rest of the setup. When there are no symbols, it only hides the chart
        // list.
        initChartsRecycler()
        Log.e("TAG", "initData: " + enableHomeDisplay)
        getNoticeListData()
        viewBinding.ivCustorm.onClick {
            lifecycleScope.launch {
                ARouter.getInstance().build("/home/CustomerServiceActivity").navigation()
            }
        }
        viewBinding.ivBitMartShow.loadImage(
            KtUtils.getShowImgUrl(503), com.caltenia.base.R.mipmap.icon_default_head
        )
        homeBannerAdapter = HomeBannerAdapter(arrayListOf())
        // setSuccess(true) is called after 3 s here and again after 20 s below. Both calls use ?.
        // so a null adapter is skipped.
        lifecycleScope.launch {
            delay(3000L)
            homeBannerAdapter?.setSuccess(true)
        }
        // The version result reaches popWindow only through the versionBeanFlow collector, which
        // runs only while the fragment is resumed.
        lifecycleScope.launchWhenCreated {
            viewModel.getVersion()
        }
        // The same getInfo request is repeated on each LoginEvent and on every onVisible.
        checkLoginAction {
            lifecycleScope.launch {
                viewModel.getInfo()
            }
        }

        lifecycleScope.launchWhenCreated {
            delay(20000)
            homeBannerAdapter?.setSuccess(true)
        }

        viewBinding.ivCustorm.loadImage(KtUtils.getCustomerServiceImgUrl())
        // The customer-service icon is shown only when its image URL is non-empty.
        viewBinding.ivCustorm.isVisible = !KtUtils.getCustomerServiceImgUrl().isNullOrEmpty()
        viewBinding.ivNotice.onClick {
            ARouter.getInstance().build("/home/NoticeListActivity").navigation()
        }
        val announcementImgUrl = KtUtils.getAnnouncementImgUrl()
        // With no announcement image URL, both the notice icon and ivRead are hidden.
        if (announcementImgUrl.isNullOrEmpty().not()) {
            viewBinding.ivNotice.loadImage(announcementImgUrl)
        } else {
            viewBinding.ivNotice.isVisible = false
            viewBinding.ivRead.isVisible = false
        }

        viewBinding.tvMarquee.onClick {
            val bundle = Bundle()
            bundle.putBoolean("boolean_key1", true)
            // noticeItem is passed as it is, so it is null if noticeItemFlow has not emitted yet.
            bundle.putSerializable("serializable_key", noticeItem)
            ActivityUtils.startActivity(bundle, NoticeDetailsActivity::class.java)
        }

        viewBinding.ivHomeTrans.onClick {
            ARouter.getInstance().build("/home/TransActivity").navigation()
        }
        viewBinding.ivBitMartShow.onClick {
            ARouter.getInstance().build("/home/BitMartActivity").navigation()
        }
        viewBinding.tvSearch.onClick {
            ARouter.getInstance().build("/home/SearchActivity").navigation()
        }

        // The 24pt radius set at the end of initData replaces this 4pt one.
        viewBinding.banner.setBannerRound2(AdaptScreenUtils.pt2Px(4f).toFloat())

        // infoData may still be null at this point. In that case initMenu keeps the entries with
        // codes 21 and 22.
        if (!isLogin()) {
            viewBinding.homeMenuView.initHomeMenu(this) {
                goLending()
            }
            initMenu()
        }
        viewBinding.banner.setBannerRound2(AdaptScreenUtils.pt2Px(24f).toFloat())
    }

    override fun onDestroyView() {
        // Unregistering before super stops events from reaching this fragment once its view is
        // gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun getNoticeListData() {
        lifecycleScope.launch {
            viewModel.getAnnouncementList(1, null)
        }
    }

    fun initMenu() {
        // Reads a JSON array stored under this key. A missing or empty string ends the method with
        // no menu work.
        val pitIndex2List = mmkv().decodeString("appConfPitIndex2List")
        if (TextUtils.isEmpty(pitIndex2List)) {
            return
        }
        val list = GsonManager.getInstance().getList(pitIndex2List, Array<MenuDataBean>::class.java)
        // Hide the pledge entry when its switch is off and the proxy entries when disabled in settings
        val filterItem = list.filter {
            if (it.code == 4) {
                getPledgeSwitch()
            } else {
                // If infoData is null, both comparisons are false, so codes 21 and 22 stay. For
                // example, enableProxyApply = 0 drops code 21, and any other value keeps it.
                !(it.code == 21 && infoData?.enableProxyApply == 0) &&
                        !(it.code == 22 && infoData?.enableProxyDashboard == 0)
            }
        }
        filterItem.forEachIndexed { _, menuDataBean ->
            if (menuDataBean.code == 4) {
                getPledgeSwitch()
            } else if (!(menuDataBean.code == 21 && infoData?.enableProxyApply == 0) && menuDataBean.code == 22) {
                infoData?.enableProxyDashboard
            }
        }
        filterItem.forEachIndexed { _, _ -> }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun request(str: String) {
        // Only this exact string triggers the toast and the refresh. The refreshed list ends up in
        // addressBeans. Other String events are ignored.
        if (TextUtils.equals(str, "REQUEST_SYMBOL")) {
            ToastUtils.showShort(com.caltenia.base.R.string.base_bind_success)
            lifecycleScope.launch { viewModel.getAddressList() }
        }
    }

    /**
     * Because this subscriber is sticky, a GoBind posted before registration is still delivered
     * when initData registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun goBind(event: GoBind) {
        LogUtils.e("====dddddd")
        // Position 0 picks the phone tips. Any other position picks the email tips. The confirm
        // action navigates only for 0 or 1.
        val isBindPhone = event.position == 0
        val title = getString(com.caltenia.base.R.string.base_bind_success)
        val content =
            if (isBindPhone) getString(com.caltenia.base.R.string.base_bind_phone_tips) else getString(
                com.caltenia.base.R.string.base_bind_email_tips
            )
        val cancel = getString(com.caltenia.base.R.string.base_next_action)
        // Cancel clears the field first, so popWindow moves on to the next pending popup instead
        // of showing this dialog again.
        val cancelClick = {
            bindDialogFragment = null
            popWindow()
        }
        val confirm = getString(com.caltenia.base.R.string.base_bind)
        val confirmClick = {
            bindDialogFragment = null
            when (event.position) {
                0 -> {
                    ARouter.getInstance().build("/wallet/BindPhoneActivity").navigation()
                }
                1 -> {
                    ARouter.getInstance().build("/wallet/BindEmailActivity").navigation()
                }
            }
        }
        // The dialog is only built here. popWindow shows it later, if it is not already showing.
        bindDialogFragment =
            BindDialogFragment(title, content, cancel, cancelClick, confirm, confirmClick)
        // Removing the sticky event keeps a later registration, such as after the view is
        // recreated, from building the dialog again.
        val stickyEvent = EventBus.getDefault().getStickyEvent(GoBind::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(login: LoginEvent) {
        checkLoginAction {
            lifecycleScope.launch {
                viewModel.getInfo()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(login: LoginOutEvent) {
        // Hides the marquee and its divider. The announcement collector shows them again when a
        // non-empty list is emitted.
        viewBinding.tvMarquee.isVisible = false
        viewBinding.line.isVisible = false
    }

    override fun onVisible() {
        super.onVisible()
        LogUtils.e("onVisible")
        // Every time the fragment becomes visible, it refreshes the info (subject to
        // checkLoginAction) and the pop switch.
        checkLoginAction {
            lifecycleScope.launch {
                viewModel.getInfo()
            }
        }
        lifecycleScope.launch {
            viewModel.getPopSwitch()
        }
    }

    override fun initObservable() {

        lifecycleScope.launch {
            // The marquee and line visibility follows the announcement list: visible when it has
            // items, hidden when it is empty.
            viewModel.announcementListBeanFlow.collect { list ->
                val hasNotice = list.isNotEmpty()
                viewBinding.tvMarquee.isVisible = hasNotice
                viewBinding.line.isVisible = hasNotice
            }
        }

        lifecycleScope.launchWhenCreated {
            // catch logs the error message, and collection then ends. Each emission replaces the
            // banner data and attaches the adapter again.
            viewModel.bannerBeanFlow
                .catch { LogUtils.e(it.message) }
                .collect {
                    homeBannerAdapter?.setDatas(it.records)
                    viewBinding.banner.setAdapter(homeBannerAdapter)
                }
        }
        lifecycleScope.launch {
            viewModel.settingInfoBeanFlow.collect {
                infoData = it
            }
        }
        lifecycleScope.launch {
            // Both collectors are given the fragment itself.
            viewModel.gameRuleFlow.collect(GameRuleCollector(this@HomeFragment))
        }
        lifecycleScope.launch {
            viewModel.gameResultFlow.collect(LotteryResultCollector(this@HomeFragment))
        }

        lifecycleScope.launch {
            viewModel.noticeItemFlow.collect {
                noticeItem = it
            }
        }

        lifecycleScope.launchWhenResumed {
            // Each version value stored while resumed triggers a pass of popWindow.
            viewModel.versionBeanFlow.collect {
                localversionData = it
                popWindow()
            }
        }
        lifecycleScope.launch {
            viewModel.addressListFlow.collect {
                addressBeans = it
            }
        }
    }

    // Shows the first pending popup: update, bind, fund password, nine-turn, lottery, then image
    fun popWindow() {
        LogUtils.e("====执行啊啊啊啊")
        // Worked example: if the stored version converts to 5 and the installed name converts to
        // 4, forceUpdate is true. If localversionData is null, the enable check below fails, so
        // the update branch is skipped.
        var lastLocalVersion = 0
        localversionData?.version?.let {
            lastLocalVersion = it.toMyInt()
        }

        val currentvVersionName = AppUtils.getAppVersionName()
        val currentVersion = currentvVersionName.toMyInt()
        val forceUpdate = currentVersion < lastLocalVersion
        // The update dialog is chosen only when the stored version is newer and enable equals 1.
        // Otherwise the chain falls through to the other popups.
        if (forceUpdate && localversionData?.enable == 1) {
            checkUpdate(localversionData!!)
        } else if (bindDialogFragment != null && KtUtils.isDialogFragmentShowing(bindDialogFragment!!)
                .not()
        ) {
            bindDialogFragment?.show(childFragmentManager, tag)
        } else if (fundPasswordPopupView != null && fundPasswordPopupView?.isShow == false) {
            // enableRegisterSkipFundPasswd controls outside touch, back press and drag together.
            // When it is false, none of these can dismiss the popup.
            XPopup.Builder(activity).dismissOnTouchOutside(enableRegisterSkipFundPasswd)
                .dismissOnBackPressed(enableRegisterSkipFundPasswd)
                .enableDrag(enableRegisterSkipFundPasswd).asCustom(fundPasswordPopupView).show()
        } else if (nineTurnPopupView != null && nineTurnPopupView!!.isShow.not()) {
            // The nine-turn popup cannot be dismissed by an outside touch or the back key.
            XPopup.Builder(requireActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(nineTurnPopupView).show()
        } else if (luckyPanDialog != null && KtUtils.isDialogFragmentShowing(luckyPanDialog!!)
                .not()
        ) {
            LogUtils.e("执行")
            luckyPanDialog!!.show(childFragmentManager)

        } else if (imagePopupView != null && imagePopupView?.isShow == false) {
            // The display flag is saved to MMKV before the popup is shown.
            mmkv().encode("is_display", true)
            isShowImg = true
            XPopup.Builder(activity).setPopupCallback(object : XPopupCallback {
                override fun beforeShow(popupView: BasePopupView?) {}
                override fun onCreated(popupView: BasePopupView?) {}
                override fun onShow(popupView: BasePopupView?) {}
                override fun onDismiss(popupView: BasePopupView?) {
                    // Clearing the field on dismiss makes later popWindow calls skip the image
                    // branch.
                    imagePopupView = null
                }

                override fun beforeDismiss(popupView: BasePopupView?) {}
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
                override fun onDrag(
                    popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean
                ) {

                }

                override fun onClickOutside(popupView: BasePopupView?) {}
            }).asCustom(imagePopupView).show()
        }
    }

    private fun checkUpdate(versionData: VersionData) {
        // Null fields become empty strings, and force == 1 marks the update as forced. In this
        // file, it is called only from popWindow.
        UpdateAppDialog()
            .setDownloadUrl(versionData.downloadUrl ?: "")
            .setNewVersionName(versionData.version ?: "")
            .setUpdateContent(versionData.content ?: "")
            .setIsForceUpdate(versionData.force == 1)
            .show(childFragmentManager)
    }

    private fun withDraw() {
        // The verification check uses infoData first. Then jundgeAddress runs with argument 1, and
        // only after that is the withdraw screen opened.
        checkVetifyRealToWithdraw(requireActivity(), infoData) {
            KtUtils.jundgeAddress(requireContext(), 1) {
                ARouter.getInstance().build("/wallet/WithdrawActivity").navigation()
            }
        }
    }

    fun goLending() {
        checkLoginAction(true) {
            // Returns with no feedback while infoData has not arrived yet.
            if (infoData == null) {
                return@checkLoginAction
            }
            // rnAudit 2 opens the lending home with infoData as an extra. Value 1 shows the
            // success dialog. Any other value, including null, shows showMsgPop.
            when (infoData?.rnAudit) {
                2 -> {
                    val bundle = Bundle()
                    bundle.putSerializable("serializable_key", infoData)
                    ActivityUtils.startActivity(bundle, LendingHomeActivity::class.java)
                }
                1 -> {
                    CustomDialogFragment(icon = com.caltenia.base.R.drawable.icon_dialog_success,
                        title = getString(com.caltenia.base.R.string.wallet_verified_success),
                        content = getString(com.caltenia.base.R.string.wallet_verified_success_tips),
                        confirmTitle = getString(com.caltenia.base.R.string.base_leave),
                        confirmAction = {}
                    ).show(childFragmentManager, this.toString())
                }
                else -> {
                    XPopup.Builder(requireContext()).asCustom(showMsgPop).show()
                }
            }
        }
    }

    /**
     * Built once, on the first use from goLending, and reused after that. The fragment must be
     * attached at that moment, because construction calls requireContext and getString.
     */
    private val showMsgPop: ShowMsgCenterPopView by lazy {
        ShowMsgCenterPopView(requireContext(),
            getString(com.caltenia.base.R.string.lending_need_verfity),
            getString(com.caltenia.base.R.string.base_confirm), true
        ) {
            dismiss()
        }
    }


    private fun initChartsRecycler() {
        // An empty list hides the chart and returns before any observers are added or channels
        // joined.
        val symbolList = viewModel.getSymbolList()
        if (symbolList.isEmpty()) {
            viewBinding.homeChartRecycler.gone()
            return
        }
        viewBinding.homeChartRecycler.initChart(symbolList)
        // Any symbol update redraws the whole list through notifyDataSetChanged, wrapped in
        // runWithTryNoRepeat.
        WebSocketManager.symbolLiveData.observe(this) {
            runWithTryNoRepeat {
                viewBinding.homeChartRecycler.adapter?.notifyDataSetChanged()
            }
        }
        for (s in symbolList) {
            // For each symbol, requests k-line data with klineLimitType and an end time from
            // addSingleUnit on the current time, then joins that symbol's socket channel tied to
            // lifecycleScope.
            viewModel.getKlineData(s,viewModel.klineLimitType,System.currentTimeMillis().addSingleUnit(viewModel.klineLimitType))
            joinKlineChannel(s, lifecycleScope)
        }
        viewModel.kLineFootData.observe(this) {
            // Request results are stored in kLineMap, and the whole map is passed to the chart on
            // each update.
            viewBinding.homeChartRecycler.refKlineData(viewModel.kLineMap)
        }
        WebSocketManager.symbolKlineData.observe(this) { klineResponse ->
            if (klineResponse.period != viewModel.klineLimitType.limitName) return@observe
            runWithTryCatch {
                viewBinding.homeChartRecycler.refKlineData(viewModel.kLineMap)
            }
        }
    }

}
