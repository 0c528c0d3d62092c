/*
 * Builds the home screen: initData registers with EventBus, wires click handlers and the banner
 * page counter, and starts view-model requests whose results come back through the flows collected
 * in initObservable. onVisible and the login event reload data whenever the page is shown or the
 * user signs in. The nullable popup and data fields are shared state that popWindow reads in a
 * fixed priority order, showing at most one dialog per call; the bind dialog's "next" button calls
 * popWindow again so the next pending dialog appears. initMenu turns a JSON menu list cached in
 * MMKV into one or two activity cards and resizes the banner card to fit. The EventBus
 * registration made in initData must be undone in onDestroyView, which is why the two are paired.
 */
package com.caltenia.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.enableRegisterSkipFundPasswd
import com.caltenia.base.getPledgeSwitch
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.bean.MenuDataBean
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.VersionData
import com.caltenia.base.eventbusBean.GoBind
import com.caltenia.base.eventbusBean.LoginEvent
import com.caltenia.base.eventbusBean.LoginOutEvent
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.checkVetifyRealToWithdraw
import com.caltenia.base.util.gone
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.toGson
import com.caltenia.base.util.toMyInt
import com.caltenia.base.util.visible
import com.caltenia.base.views.BindDialogFragment
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.FundPasswordPopupView
import com.caltenia.base.views.ImagePopupView
import com.caltenia.base.views.NineTurnPopupView
import com.caltenia.base.views.ShowMsgCenterPopView
import com.caltenia.base.views.ShowNoticePopView
import com.caltenia.base.views.SymbolBindPopupView
import com.caltenia.base.views.UpdateAppDialog
import com.caltenia.home.activity.dialog.LotteryPanDialog
import com.caltenia.home.activity.notice.NoticeDetailsActivity
import com.caltenia.home.adapter.HomeBannerAdapter
import com.caltenia.home.databinding.FragmentNewHomeBinding
import com.caltenia.home.lending.activity.LendingHomeActivity
import com.caltenia.home.viewmodel.HomeViewModel
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/home/home")
class HomeNewFragment : BaseFragment<FragmentNewHomeBinding, HomeViewModel>() {

    /**
     * Shown by popWindow only while it is not already showing and only when
     * enableRegisterSkipFundPasswd is false.
     */
    var fundPasswordPopupView: FundPasswordPopupView? = null //资金密码弹框
    var nineTurnPopupView: NineTurnPopupView? = null //幸运九宫图
    var homeBannerAdapter: HomeBannerAdapter? = null
    /**
     * popWindow compares this version with the installed app's version name to decide whether the
     * update dialog comes first.
     */
    var localversionData: VersionData? = null
    var addressBeans: List<AddressBean>? = null
    /**
     * goLending reads its rnAudit value, and withDraw passes it to the real-name check; while it
     * is null, goLending does nothing.
     */
    var infoData: SettingInfoBean? = null
    /**
     * Passed as the serializable extra when the marquee is tapped.
     */
    var noticeItem: NoticeItem? = null
    /**
     * Set to true when popWindow shows the image popup.
     */
    var isShowImg = false
    /**
     * Created by goBind but not shown there; popWindow shows it, and both of its buttons set it
     * back to null before acting.
     */
    var bindDialogFragment: BindDialogFragment? = null
    /**
     * Reset to null in the popup's onDismiss callback, so later popWindow calls skip it.
     */
    var imagePopupView: ImagePopupView? = null
    var symbolBindPopupView: SymbolBindPopupView? = null //绑定标识的弹窗
    var luckyPanDialog: LotteryPanDialog? = null  // 幸运抽奖盘

    /**
     * 未完成实名的提示
     */
    private val showMsgPop: ShowMsgCenterPopView by lazy {
        // Lazy, so requireContext and getString run only when goLending first needs the prompt,
        // after the fragment is attached.
        ShowMsgCenterPopView(requireContext(), getString(R.string.lending_need_verfity), getString(R.string.base_confirm),
            true, block = ShowMsgPopAction(this))
    }


    var noticePopView: ShowNoticePopView? = null

    override fun initData(view: View, savedInstanceState: Bundle?) {
        // Must stay paired with the unregister in onDestroyView, or events could be delivered to a
        // fragment whose view is gone.
        EventBus.getDefault().register(this)

        getNoticeListData()

        viewBinding.ivCustorm.onClick {
            lifecycleScope.launch {
                reportOnlineStatus()
            }
        }
        viewBinding.ivBitMartShow.loadImage(KtUtils.getShowImgUrl(503), R.mipmap.icon_default_head)
        homeBannerAdapter = HomeBannerAdapter(mutableListOf())
        lifecycleScope.launch {
            // setSuccess(true) is applied once after three seconds and again after twenty seconds
            // by the launchWhenCreated block below.
            delay(1000 * 3.toLong())
            homeBannerAdapter?.setSuccess(true)
        }
        lifecycleScope.launchWhenCreated {
            viewModel.getVersion()
        }
        checkLoginAction {
            lifecycleScope.launch {
                loadHomeData(this@HomeNewFragment)
            }
        }
        lifecycleScope.launchWhenCreated {
            delay(1000 * 20.toLong())
            homeBannerAdapter?.setSuccess(true)
        }
        viewBinding.ivCustorm.loadImage(KtUtils.getCustomerServiceImgUrl())
        // The customer-service icon is hidden when no image URL is configured, so the click
        // handler above cannot be reached.
        viewBinding.ivCustorm.visibility = if (!TextUtils.isEmpty(KtUtils.getCustomerServiceImgUrl())) View.VISIBLE else View.GONE
        viewBinding.ivNotice.onClick {
            NoticeNavigation()
        }
        val announcementImgUrl = KtUtils.getAnnouncementImgUrl()
        // With no announcement image, both the notice icon and its read marker are hidden.
        if (!TextUtils.isEmpty(announcementImgUrl)) {
            viewBinding.ivNotice.loadImage(announcementImgUrl)
        } else {
            viewBinding.ivNotice.visibility = View.GONE
            viewBinding.ivRead.visibility = View.GONE
        }

        viewBinding.tvMarquee.onClick {
            // The details screen receives the flag under "boolean_key1" and the current noticeItem
            // under "serializable_key"; noticeItem may still be null here.
            ActivityUtils.startActivity(Bundle().apply {
                putBoolean("boolean_key1", true)
                putSerializable("serializable_key", noticeItem)
            }, NoticeDetailsActivity::class.java)
        }
        viewBinding.ivBitMartShow.onClick {
            ShowHomeMenuAction()
        }
        viewBinding.tvSearch.onClick {
            SelectFragmentOne()
        }

        viewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The shown total is the adapter count minus two, clamped at zero; for example,
                // five adapter items at position 0 read "1/3".
                viewBinding.tvPosition.text = (position + 1).toString() + "/" + (max(
                    0, homeBannerAdapter?.itemCount?.minus(
                        2
                    ) ?: 0
                )).toString()
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // When the user is not logged in, the menu view is set up with goLending as its callback
        // and the activity cards are built from cache.
        if (!isLogin()) {
            viewBinding.homeMenuView.initHomeMenu(this) { goLending() }
            initMenu()
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun getNoticeListData() {
        lifecycleScope.launch {
            viewModel.getAnnouncementList(1, null)
        }
    }

    /**
     * Reads the menu JSON cached under "appConfPitIndex2List" and sets visibility, guideline
     * position and card ratio from how many entries pass the filters.
     */
    fun initMenu() {
        Log.e("TAG", "menuList0:==== ${(mmkv().decodeString("appConfPitIndex2List"))}")
        val menuList = mmkv().decodeString("appConfPitIndex2List")

        // With no cached list, both activity views are hidden, the guideline moves to 100% and the
        // card becomes 16:9; execution then goes on to the else branch, which hides the views
        // again.
        if (menuList.isNullOrEmpty()) {
            Log.e("TAG", "initMenu: 11111111")
            viewBinding.homeActivitiesView.gone()
            viewBinding.homeActivitiesHorizontalView.root.gone()
            val guidelineLayoutParams = viewBinding.guideline1.layoutParams as ConstraintLayout.LayoutParams
            guidelineLayoutParams.guidePercent = 1f
            viewBinding.guideline1.layoutParams = guidelineLayoutParams
            setCardViewRatio(16, 9)
        }
        Log.e("TAG", "menuList1: ${menuList.toGson()}")
        if (!TextUtils.isEmpty(menuList)) {
            // Entries with code 4 are dropped while the pledge switch is off, and entries with
            // code 13 are always dropped; for example, codes [4, 7, 13] with the switch off leave
            // [7].
            val menuListLocalData = GsonManager.getInstance().getList(menuList, Array<MenuDataBean>::class.java).filter {
                if (it.code == 4 && getPledgeSwitch().not()) {
                    return@filter false
                }
                return@filter true
            }.filter { it.code != 13 }

            GsonManager.getInstance().getList(menuList, Array<MenuDataBean>::class.java)

            Log.e("TAG", "menuList2: ${menuListLocalData.toGson()}")
            // Only sizes 0 to 2 change the layout; with more entries the layout is left as it was,
            // and only the first two entries are drawn below.
            when (menuListLocalData.size) {
                0 -> {
                    Log.e("TAG", "initMenu: 2222222")
                    viewBinding.homeActivitiesView.gone()
                    viewBinding.homeActivitiesHorizontalView.root.gone()
                    val guidelineLayoutParams = viewBinding.guideline1.layoutParams as ConstraintLayout.LayoutParams
                    guidelineLayoutParams.guidePercent = 1f
                    viewBinding.guideline1.layoutParams = guidelineLayoutParams
                    setCardViewRatio(16, 9)

                }
                // With one entry, only the second slot is hidden; the guideline and card ratio
                // keep their current values.
                1 -> {
                    Log.e("TAG", "initMenu: 3333333")
                    viewBinding.homeActivitiesView.itemMenu2.gone()
                    viewBinding.homeActivitiesHorizontalView.itemMenu2.gone()
                }
                2 -> {
                    Log.e("TAG", "initMenu: 4444444")
                    viewBinding.homeActivitiesView.visible()
                    viewBinding.homeActivitiesView.itemMenu2.visible()
                    viewBinding.homeActivitiesHorizontalView.visible()
                    viewBinding.homeActivitiesHorizontalView.itemMenu2.visible()
                    val guidelineLayoutParams = viewBinding.guideline1.layoutParams as ConstraintLayout.LayoutParams
                    // Two entries share the screen: the guideline moves to 62% and the card ratio
                    // becomes 232:180.
                    guidelineLayoutParams.guidePercent = 0.62f
                    viewBinding.guideline1.layoutParams = guidelineLayoutParams
                    setCardViewRatio(232, 180)
                }
            }

            menuListLocalData.forEachIndexed { index, menuBean ->
                if (index == 0) {
                    val keyStr = getString(KtUtils.getMenuText(menuBean.code))
                    // The label shows the menu text twice on two lines; setFontSize and
                    // setForegroundColor apply to the last append, so only the second line is 14pt
                    // and grey.
                    val builderString = SpanUtils()
                        .append("$keyStr\n")
                        .append(getString(KtUtils.getMenuText(menuBean.code)))
                        .setFontSize(AdaptScreenUtils.pt2Px(14f), false)
                        .setForegroundColor(resources.getColor(R.color.base_8F90A9)).create()
                    viewBinding.homeActivitiesView.setItemMenu1(builderString, menuBean.logoUrl2)
                    viewBinding.homeActivitiesHorizontalView.setItemMenu1(builderString, menuBean.logoUrl2)
                } else if (index == 1) {
                    val keyStr = getString(KtUtils.getMenuText(menuBean.code))
                    val builderString = SpanUtils()
                        .append("$keyStr\n")
                        .append(getString(KtUtils.getMenuText(menuBean.code)))
                        .setFontSize(AdaptScreenUtils.pt2Px(14f), false)
                        .setForegroundColor(resources.getColor(R.color.base_8F90A9)).create()
                    viewBinding.homeActivitiesView.setItemMenu2(builderString, menuBean.logoUrl2)
                    viewBinding.homeActivitiesHorizontalView.setItemMenu2(builderString, menuBean.logoUrl2)

                }
            }

            // Each click action receives the whole filtered list, not just its own entry.
            viewBinding.homeActivitiesView.ItemMenu1OnClick(MenuFirstItemAction(menuListLocalData, this))
            viewBinding.homeActivitiesHorizontalView.ItemMenu1OnClick(MenuFirstItemAction(menuListLocalData, this))
            viewBinding.homeActivitiesView.ItemMenu2OnClick(MenuSecondItemAction(menuListLocalData, this))
            // The horizontal view's second slot uses a different action class from the vertical
            // view's second slot.
            viewBinding.homeActivitiesHorizontalView.ItemMenu2OnClick(HorizontalMenuSecondItemAction(menuListLocalData, this))
        } else {
            Log.e("TAG", "initMenu: 6666666")
            viewBinding.homeActivitiesView.gone()
            viewBinding.homeActivitiesHorizontalView.root.gone()
        }
    }

    /**
     * 根据比例设置卡片的宽高比
     */
    fun setCardViewRatio(widthRatio: Int, heightRatio: Int) {

        // The "h," prefix tells ConstraintLayout to derive height from width; for example, a card
        // 360 wide at 16:9 gets 360 × 9 / 16 = 202.5 in height.
        val layoutParams2 = viewBinding.mcv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams2.dimensionRatio = "h,$widthRatio:$heightRatio"
        viewBinding.mcv.layoutParams = layoutParams2
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun request(str: String) {
        // Only the "REQUEST_SYMBOL" string is handled: it shows a bind-success toast and reloads
        // the address list; all other strings are ignored.
        if (TextUtils.equals(str, "REQUEST_SYMBOL")) {
            ToastUtils.showShort(R.string.base_bind_success)
            lifecycleScope.launch {
                viewModel.getAddressList()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun goBind(event: GoBind) {
        LogUtils.e("====dddddd")
        // Position 0 selects the phone tip and BindPhoneActivity; position 1 selects the email tip
        // and BindEmailActivity; other positions show the email tip, and the bind button then
        // opens nothing.
        val phoneOrEmail = event.position == 0
        bindDialogFragment = BindDialogFragment(getString(R.string.base_bind_success), if (phoneOrEmail.not()) getString(R.string.base_bind_email_tips) else getString(R.string.base_bind_phone_tips), getString(R.string.base_next_action), {
            bindDialogFragment = null
            popWindow()
        }, getString(R.string.base_bind), {
            bindDialogFragment = null
            when (event.position) {
                0 -> {
                    ARouter.getInstance().build("/wallet/BindPhoneActivity").navigation()
                }

                1 -> {
                    ARouter.getInstance().build("/wallet/BindEmailActivity").navigation()
                }
            }
        })

        // Removes the sticky event so it is not delivered again when the fragment registers next
        // time.
        EventBus.getDefault().getStickyEvent(GoBind::class.java)?.let { EventBus.getDefault().removeStickyEvent(it) }
    }

    /**
     * Runs each time the page becomes visible: it reloads data through checkLoginAction, refreshes
     * the pop switch, reinitializes the top view and sets the banner's intercept flag to false.
     */
    override fun onVisible() {
        super.onVisible()
        LogUtils.e("onVisible")
        checkLoginAction {
            lifecycleScope.launch {
                VisibleDataLoader(this@HomeNewFragment).run()
            }
        }
        lifecycleScope.launch {
            viewModel.getPopSwitch()
        }
        viewBinding.homeTopView.initView(getViewLifecycleOwner())
        viewBinding.banner.setIntercept(false)
    }

    override fun initObservable() {
        // Each flow is collected in its own coroutine on the fragment's lifecycleScope, so one
        // slow collector does not hold up the others.
        lifecycleScope.launch { viewModel.announcementListBeanFlow.collect(AnnouncementCollector(this@HomeNewFragment)) }
        lifecycleScope.launchWhenCreated {
            // catch handles errors from the banner flow so that a failure there ends the stream
            // without throwing into this coroutine.
            viewModel.bannerBeanFlow.catch(BannerLoadError()).collect(HomeBannerCollector(this@HomeNewFragment))
        }
        lifecycleScope.launch { viewModel.settingInfoBeanFlow.collect(HomeNewSettingInfoCollector(this@HomeNewFragment)) }
        lifecycleScope.launch { viewModel.gameRuleFlow.collect(LotteryPopupCollector(this@HomeNewFragment)) }
        lifecycleScope.launch { viewModel.gameResultFlow.collect(HomeNewLotteryResultCollector(this@HomeNewFragment)) }
        lifecycleScope.launch { viewModel.noticeItemFlow.collect(NoticeItemCollector(this@HomeNewFragment)) }
        // launchWhenResumed suspends collection while the fragment is not resumed, so version
        // results are handled only in the resumed state.
        lifecycleScope.launchWhenResumed { viewModel.versionBeanFlow.collect(HomeNewVersionCollector(this@HomeNewFragment)) }
        lifecycleScope.launch { viewModel.addressListFlow.collect(HomeNewAddressCollector(this@HomeNewFragment)) }
        lifecycleScope.launch { viewModel.totalAssetsFlow.collect(TotalAssetsCollector(this@HomeNewFragment)) }
    }

    /**
     * 依次弹出待显示的弹窗：版本更新、绑定、资金密码、九宫格、抽奖盘、图片
     */
    fun popWindow() {
        LogUtils.e("====执行啊啊啊啊")
        // A missing remote version counts as 0; for example, remote "3" against installed "2"
        // gives true, and then the update dialog is shown only if enable is 1.
        val toUpdate = if (localversionData?.version?.toMyInt() ?: 0 > AppUtils.getAppVersionName().toMyInt()) {
            true
        } else {
            false
        }
        // Order of precedence: update, bind, fund password, nine-turn grid, lucky draw, image. The
        // update and bind branches return early, and each else-if branch blocks the ones after it.
        if (toUpdate && localversionData?.enable == 1) {
            checkUpdate(localversionData!!)
            return
        }
        if (bindDialogFragment != null && !KtUtils.isDialogFragmentShowing(bindDialogFragment!!)) {
            bindDialogFragment?.show(childFragmentManager, tag)
            return
        }

        if (fundPasswordPopupView != null && fundPasswordPopupView!!.isShow.not()) {
            // When the skip flag is true, this call shows nothing; the nine-turn, lucky-draw and
            // image branches are still skipped because the outer condition has already matched.
            if (!enableRegisterSkipFundPasswd) {
                fundPasswordPopupView?.let {
                    // Inside this branch the flag is false, so the popup cannot be closed by an
                    // outside tap, the back key or dragging.
                    XPopup.Builder(activity).dismissOnTouchOutside(enableRegisterSkipFundPasswd).dismissOnBackPressed(enableRegisterSkipFundPasswd).enableDrag(enableRegisterSkipFundPasswd).asCustom(it).show()
                }
            }
        } else if (nineTurnPopupView != null && nineTurnPopupView!!.isShow.not()) {
            nineTurnPopupView?.let {
                // The nine-turn popup likewise ignores outside taps and the back key.
                XPopup.Builder(requireActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(it).show()
            }
        } else if (luckyPanDialog != null && !KtUtils.isDialogFragmentShowing(luckyPanDialog!!)) {
            LogUtils.e("执行")
            luckyPanDialog?.show(childFragmentManager)
            return
        } else {
            if (imagePopupView != null && imagePopupView!!.isShow.not()) {
                imagePopupView?.let {
                    // Writes "is_display" = true to MMKV when the image popup is about to show.
                    mmkv().encode("is_display", true)
                    isShowImg = true
                    XPopup.Builder(activity).setPopupCallback(object : XPopupCallback {
                        override fun beforeDismiss(popupView: BasePopupView?) {

                        }

                        override fun onShow(popupView: BasePopupView?) {

                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            imagePopupView = null
                        }

                        override fun beforeShow(popupView: BasePopupView?) {

                        }

                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            return false
                        }

                        override fun onCreated(popupView: BasePopupView?) {

                        }

                        override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {

                        }

                        override fun onClickOutside(popupView: BasePopupView?) {

                        }

                        override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

                        }

                    }).asCustom(it).show()
                }
            }
        }
    }

    private fun checkUpdate(data: VersionData) {
        val appUpdateDialogFragment = UpdateAppDialog()//弹窗提示版本更新
        // Null download URL, version or content fall back to empty strings; force == 1 marks the
        // update as mandatory.
        appUpdateDialogFragment.setDownloadUrl(data.downloadUrl ?: "")
            .setNewVersionName(data.version ?: "")
            .setUpdateContent(data.content ?: "")
            .setIsForceUpdate(data.force == 1).show(childFragmentManager)
    }

    fun withDraw() {
        // WithDrawAction runs only from inside the two nested callbacks: after the real-name check
        // passes and after KtUtils.jundgeAddress with argument 1.
        checkVetifyRealToWithdraw(requireActivity(), infoData) {
            KtUtils.jundgeAddress(requireContext(), 1) {
                WithDrawAction(this@HomeNewFragment)()
            }
        }
    }

    /**
     * 去借贷
     */
    fun goLending() {
        checkLoginAction(true) {
            infoData?.let {
                val rnAudit = it.rnAudit
                // rnAudit 2 opens the lending screen with infoData; rnAudit 1 shows the
                // verified-success dialog; any other value shows the lazy verification prompt.
                if (rnAudit != 2) {
                    if (rnAudit == 1) {
                        CustomDialogFragment(R.drawable.icon_dialog_success,
                            getString(R.string.wallet_verified_success),
                            getString(R.string.wallet_verified_success_tips),
                            getString(R.string.base_leave), cancelAction = {}).show(childFragmentManager,
                            toString())
                    } else {
                        XPopup.Builder(requireContext()).asCustom(showMsgPop).show()
                    }
                } else {
                    ActivityUtils.startActivity(Bundle().apply {
                        putSerializable("serializable_key", infoData)
                    }, LendingHomeActivity::class.java)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
        lifecycleScope.launch {
            // Emits "0" into the same flow that TotalAssetsCollector collects, so the displayed
            // total is reset on logout.
            viewModel.totalAssetsFlow.emit("0")
        }
        // The marquee is hidden on logout.
        viewBinding.tvMarquee.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(login: LoginEvent) {
        checkLoginAction {
            lifecycleScope.launch {
                // After login, data is reloaded through checkLoginAction, in the same way
                // onVisible reloads it.
                LoginEventLoader(this@HomeNewFragment).run()
            }
        }
    }

}
