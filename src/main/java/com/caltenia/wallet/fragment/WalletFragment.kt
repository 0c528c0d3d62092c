/*
 * Shows the wallet's asset summary screen: a total amount, the same amount in a local currency,
 * and a pager with futures and spot asset lists, plus entry points for deposit, withdraw,
 * transfer, records, settings, notices and invite. initData builds the view and requests the
 * address list, and onVisible asks the view model for assets and account info once the user is
 * logged in. initObservable collects the view model's flows to fill the pager pages and the
 * header. The settings flow starts a rate request for the account currency, and the rate that
 * comes back is multiplied by the stored total to give the local value. isShow is shared by the
 * collectors and the eye button, and hides both amounts behind asterisks when false.
 */
package com.caltenia.wallet.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.eventbusBean.LoginOutEvent
import com.caltenia.base.getAppDisplayFiatEnable
import com.caltenia.base.getEnableCryptoRechargeWithdraw
import com.caltenia.base.getEnableWalletInviteDisplay
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.vipView
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.ViewPager1Delegate
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.checkVetifyRealToWithdraw
import com.caltenia.base.util.gone
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.repeatclicked.OnClickFastListener
import com.caltenia.base.util.setIsVisible
import com.caltenia.base.util.visible
import com.caltenia.base.views.SymbolBindPopupView
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.wallet.activity.NewDepositActivity
import com.caltenia.wallet.activity.NewWithdrawActivity
import com.caltenia.wallet.activity.PersonAlSettingActivity
import com.caltenia.wallet.activity.TransactionRecordNewActivity
import com.caltenia.wallet.activity.TransferActivity
import com.caltenia.wallet.databinding.WalletFragmentBinding
import com.caltenia.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.caltenia.base.util.MathUtil
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 页面：资产总览
 */
@Route(path = "/wallet/wallet")
class WalletFragment : BaseFragment<WalletFragmentBinding, WalletViewModel>() {
    /**
     * Withdraw candidates taken from the address list flow. This is null until that flow emits and
     * is set back to null on logout; withDraw then falls through to the general withdraw page.
     */
    var addressBeans: MutableList<AddressBean>? = null
    /**
     * Latest account settings. This is null until settingInfoBeanFlow emits, so a withdraw tap
     * before that passes null on to checkVetifyRealToWithdraw.
     */
    var infoData: SettingInfoBean? = null
    /**
     * Rebuilt on every address list emission from the current addressBeans.
     */
    var symbolBindPopupView: SymbolBindPopupView? = null
    /**
     * Masking flag read by every amount renderer in this class and toggled only by the eye button.
     */
    var isShow = true

    /**
     * Lazy, so the same instances are used by the initial adapter, any rebuilt adapter and the
     * collectors that push data into them.
     */
    val walletSpotFragment: WalletSpotFragment by lazy { WalletSpotFragment() }
    val walletFuturesFragment: WalletFutrueFragment by lazy { WalletFutrueFragment() }

    /**
     * initView runs first, so the listeners and the EventBus registration are in place before the
     * address request returns.
     */
    override fun initData(view: View, savedInstanceState: Bundle?) {
        initView()
        lifecycleScope.launch {
            viewModel.getAddressList()
        }
    }

    /**
     * Kept as strings so the eye toggle can show the last values again without refetching. "0.00"
     * is also the value the rate collector checks before it computes localValue.
     */
    var totalValue = "0.00"
    var localValue = "0.00"

    override fun initObservable() {
        // A futures list emission also dismisses the loading skeleton.
        lifecycleScope.launchWhenCreated {
            viewModel.walletSymbolBeanFlow.collect { list ->
                skeleton?.hide()
                walletFuturesFragment.setData(list)
            }
        }
        lifecycleScope.launch {
            viewModel.walletSpotSymbolBeanFlow.collect {
                // With no spot assets the pager holds the futures page only and the spot tab is
                // hidden. The adapter is replaced only when that page count changes, so a refresh
                // keeps the page shown.
                val pages: ArrayList<Fragment> = if (it.isEmpty()) arrayListOf(walletFuturesFragment) else arrayListOf(walletFuturesFragment, walletSpotFragment)
                // Example: initView installs two pages. An empty spot list gives a size of 1, so a
                // futures-only adapter replaces it, and a later non-empty list gives 2 and
                // rebuilds the adapter again. The records icon is shown after a rebuild, which
                // matches the page-0 rule in onPageSelected.
                if (viewBinding.viewPager.adapter?.count != pages.size) {
                    viewBinding.viewPager.adapter =
                        ViewPagerFragmentAdapter(childFragmentManager).apply {
                            setFragmentList(pages)
                        }
                    viewBinding.ivRecode.visible()
                }
                viewBinding.tvSpot.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                walletSpotFragment.setData(it)
                // Installed again on every emission so the tab strip follows whichever adapter is
                // current.
                ViewPager1Delegate.install(viewBinding.viewPager, viewBinding.tabWallet)
            }
        }
        lifecycleScope.launch {
            // The total is stored before it is shown, so the rate collector and the eye button
            // both use the newest figure.
            viewModel.totalAssetsFlow.collect {
                totalValue = it
                viewBinding.tvAssetsValue.text =
                    if (isShow) totalValue else "******"
                viewBinding.tvUsdtTip.visibility =
                    if (isShow) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launch {
            viewModel.rateBeanFlow.collect {
                // While the total is still the initial "0.00", localValue is left as it is.
                // Otherwise, for example, rate 7.1 and total "100" go through MathUtil.multiply
                // with 6 as its last argument, and the product is formatted by strAddComma.
                if (totalValue != "0.00") {
                    localValue = MathUtil.strAddComma(MathUtil.multiply(it.toString(), totalValue, 6))
                }
                viewBinding.tvAssetsLocalValue.text =
                    if (isShow) localValue else "******"
                viewBinding.tvLocalTip.visibility =
                    if (isShow && getNoShowSwitch(126)) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launch {
            viewModel.settingInfoBeanFlow.collect {
                infoData = it
                // The unread dot shows only when the account has unread notices and a notice image
                // URL is set. initView hides the notice icon itself when that URL is empty.
                viewBinding.ivRead.visibility =
                    if (it.unread == 1 && !TextUtils.isEmpty(KtUtils.getAnnouncementImgUrl())) View.VISIBLE else View.GONE
                // The VIP logo loads only when it is non-empty and vipView is true. The panel's
                // visibility and clickability come from the two switch lookups either way.
                if (!TextUtils.isEmpty(infoData!!.vipLogo) && vipView) {
                    viewBinding.ivLevelPanel.loadImage(infoData!!.vipLogo)
                }
                viewBinding.ivLevelPanel.setIsVisible(
                    getNoShowSwitch(108)
                )
                viewBinding.ivLevelPanel.setEnabled(
                    getNoShowSwitch(125)
                )
                // An empty currency skips both the label and the rate request, so localValue keeps
                // its last value.
                if (infoData!!.currency.length > 0) {
                    viewBinding.tvLocalTip.text = infoData!!.currency
                    // Each settings emission starts another rate request, and its result comes
                    // back through rateBeanFlow above.
                    lifecycleScope.launch {
                        viewModel.getRate(infoData!!.currency)
                    }
                }

            }
        }
        lifecycleScope.launch {
            viewModel.addressListFlow.collect {
                addressBeans = it.toMutableList()
                // When the stored flag is 1, entries with an empty address are dropped, so
                // withDraw's count checks see only bound addresses.
                if (mmkv().decodeInt("appWhenNoBindAddressHiddenAddress") == 1) {
                    val addressBeans1: MutableList<AddressBean> =
                        it.filter { bean -> !TextUtils.isEmpty(bean.address) }
                            .toMutableList()
                    addressBeans = addressBeans1
                }
                addressBeans?.apply {
                    symbolBindPopupView = SymbolBindPopupView(
                        requireContext(),
                        getString(R.string.wallet_symbol_type),
                        this
                    )
                }

            }
        }
    }

    private fun initView() {

        // Paired with the unregister in onDestroyView, so each view creation registers once for
        // LoginOutEvent.
        EventBus.getDefault().register(this)
        // Initial two-page adapter. The spot collector may replace it with a one-page adapter.
        viewBinding.viewPager.adapter = ViewPagerFragmentAdapter(childFragmentManager).apply {
            setFragmentList(arrayListOf(
                walletFuturesFragment,
                walletSpotFragment
            ))
        }
        ViewPager1Delegate.install(viewBinding.viewPager, viewBinding.tabWallet)
        viewBinding.ivLevelPanel.onClick {
            checkLoginAction(true) {
                ARouter.getInstance()
                    .build("/wallet/WebActivity")
                    .withString("string_key", "myVip")
                    .navigation()
            }
        }
        viewBinding.tvInvite.visibility =
            if (getEnableWalletInviteDisplay()) View.VISIBLE else View.GONE
        viewBinding.tvInvite.onClick {
            checkLoginAction(true) {
                ARouter.getInstance().build("/app_main/InviteActivity").navigation()
            }
        }
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // In the two-page layout, page 1 is the spot page, where the records icon is hidden;
            // page 0, futures, shows it.
            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    viewBinding.ivRecode.gone()
                } else {
                    viewBinding.ivRecode.visible()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        //2、存入
        viewBinding.tvStored.isSelected = true
        viewBinding.tvStored.setOnClickListener {
            // Deposit opens only from jundgeAddress's callback, with 0 as its second argument.
            // withDraw passes 1 and transfer passes 3.
            KtUtils.jundgeAddress(requireContext(), 0) {
                ActivityUtils.startActivity(NewDepositActivity::class.java)
            }

        }

        //3、提现
        viewBinding.tvCash.setOnClickListener {
            if (infoData != null && infoData!!.resetFundPwd == 1 && (mmkv().decodeInt("withdrawUsePwd") == 1 || mmkv().decodeInt(
                    "rechargeUsePwd"
                ) == 1)
            ) {
                infoData?.appTest
            }
            // When a fund password is required, withDraw runs only from the verify callback. Any
            // exception from checkPwd or the verify step is caught by runCatching and shown, so
            // nothing opens.
            if (mmkv().decodeInt("withdrawUsePwd") == 1) {
                lifecycleScope.launch {
                    runCatching {
                        val response = viewModel.checkPwd()
                        KtUtils.verifyFundPwd(
                            requireContext(), childFragmentManager, response
                        )
                        {
                            withDraw()
                        }
                    }.onFailure {
                        // The coroutine runs in lifecycleScope, so it is cancelled with the
                        // fragment. Rethrowing CancellationException keeps that cancellation from
                        // showing up as an error toast.
                        if (it is CancellationException) throw it
                        Toast.makeText(requireContext(), it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                // When the stored withdrawUsePwd flag is not 1, the flow goes straight to withDraw
                // with no password step.
                withDraw()
            }
        }

        //4、划转
        viewBinding.tvTransfer.setOnClickListener {
            KtUtils.jundgeAddress(requireContext(), 3) {
                ActivityUtils.startActivity(TransferActivity::class.java)
            }
        }


        //设置，进入我的页面
        viewBinding.ivSetting.setOnClickListener {
            val intent = Intent(getContext(), PersonAlSettingActivity::class.java)
            startActivity(intent)
        }
        //跳转 交易记录页面
        viewBinding.ivRecode.setOnClickListener {
            ActivityUtils.startActivity(TransactionRecordNewActivity::class.java)
        }
        viewBinding.ivIcon.loadImage(
            KtUtils.getShowImgUrl(503),
            R.mipmap.icon_default_head
        )

        // Each toggle shows both amounts again from the stored strings and tells both child pages,
        // so they can hide or show their own values.
        viewBinding.ivAssetsEye.setOnClickListener(object : OnClickFastListener() {
            override fun onFastClick(v: View) {
                isShow = !isShow

                GlideUtil.load(viewBinding.ivAssetsEye, if (!isShow) R.drawable.base_eye_closed else R.drawable.base_eye_opened)
                viewBinding.tvAssetsValue.text =
                    if (isShow) totalValue else "******"
                viewBinding.tvUsdtTip.visibility =
                    if (isShow) View.VISIBLE else View.GONE
                viewBinding.tvAssetsLocalValue.text =
                    if (isShow) localValue else "******"
                viewBinding.tvLocalTip.visibility =
                    if (isShow && getNoShowSwitch(126)) View.VISIBLE else View.GONE
                walletSpotFragment.notifyShow(isShow)
                walletFuturesFragment.notifyShow(isShow)
            }
        })
        // The starting eye icon is a different drawable from the opened/closed pair used after the
        // first toggle.
        GlideUtil.load(viewBinding.ivAssetsEye, R.drawable.eye_open_gray)
        viewBinding.ivLevelPanel.onClick {
            checkLoginAction(true) {
                ARouter.getInstance()
                    .build("/wallet/WebActivity")
                    .withString("string_key", "myVip")
                    .navigation()
            }
        }
        viewBinding.ivNotice.onClick {
            ARouter.getInstance().build("/home/notice/main").navigation()
        }
        // With no notice image, both the notice icon and its unread dot are hidden. The settings
        // collector only rechecks the dot.
        val url = KtUtils.getAnnouncementImgUrl()
        if (!TextUtils.isEmpty(url)) {
            viewBinding.ivNotice.loadImage(
                url
            )
        } else {
            viewBinding.ivNotice.visibility = View.GONE
            viewBinding.ivRead.visibility = View.GONE
        }
    }

    /**
     * Runs only after the real-name check and the jundgeAddress callback. If crypto
     * recharge/withdraw and fiat display are both disabled, the general withdraw page opens. If
     * fiat display is off and singleWithdrawEnable is not 0, exactly one address goes straight to
     * the single-address withdraw route with that address; zero, two or more addresses, or a null
     * list, open NewWithdrawActivity.
     */
    fun withDraw() {
        checkVetifyRealToWithdraw(this, infoData) {
            KtUtils.jundgeAddress(requireContext(), 1) {
                if (!getEnableCryptoRechargeWithdraw(true) && !getAppDisplayFiatEnable(
                        true
                    )
                ) {
                    ActivityUtils.startActivity(NewWithdrawActivity::class.java)
                    return@jundgeAddress
                }
                if (!getAppDisplayFiatEnable(true) && mmkv().decodeInt("singleWithdrawEnable") != 0) {
                    if (addressBeans != null && addressBeans!!.size == 0) {
                        //没有数据 跳转原页面
                        ActivityUtils.startActivity(NewWithdrawActivity::class.java)
                        return@jundgeAddress
                    }
                    if (addressBeans != null && addressBeans!!.size == 1) {
                        //有一个地址 直接跳转
                        ARouter.getInstance().build("/wallet/withDrawNewActivity")
                            .withSerializable("serializable_key", addressBeans!![0])
                            .withBoolean("boolean_key1", true)
                            .navigation()
                    } else {
                        ActivityUtils.startActivity(NewWithdrawActivity::class.java)
                    }
                } else {
                    ActivityUtils.startActivity(NewWithdrawActivity::class.java)
                }
            }
        }
    }


    /**
     * Delivered on the main thread, so it can update views. It resets the total and the address
     * list, so withDraw falls back to the general page until the list reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
        totalValue = "0.0"
        addressBeans = null
        viewBinding.tvAssetsValue.text =
            if (isShow) totalValue else "******"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs each time the page becomes visible. Assets and info are refreshed only when the user is
     * logged in, while the local-amount views take their visibility from the switch lookup every
     * time.
     */
    override fun onVisible() {
        super.onVisible()
        lifecycleScope.launch {
            checkLoginAction(true) {  }
            if (!isLogin()) {
                return@launch
            }
            viewModel.getAllAsset()
            viewModel.getInfo()
        }
        viewBinding.tvAssetsLocalValue.visibility =
            if (getNoShowSwitch(126)) View.VISIBLE else View.GONE
        viewBinding.tvLocalTip.visibility =
            if (getNoShowSwitch(126)) View.VISIBLE else View.GONE
    }


}
