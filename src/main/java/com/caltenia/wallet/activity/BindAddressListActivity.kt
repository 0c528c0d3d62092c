/*
 * Shows one row per address entry, lets the user bind an address to an entry that has none, and
 * asks for a fund password first when the server settings require it. initData starts separate
 * coroutines that load settings and addresses and collect the view model's flows. The settings
 * collector decides whether fundPasswordPopupView is set, and the bind click checks that field
 * before anything else. A confirmed address goes through addAddress to the view model, and each
 * emission of statusFlow reloads the list.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import android.text.TextUtils

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.enableRegisterSkipFundPasswd
import com.caltenia.base.views.BindAddressPopupView
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.FundPasswordPopupView
import com.caltenia.base.withDrawAddressSwitch
import com.caltenia.base.util.encryPtion
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.toGson
import com.caltenia.wallet.R
import com.caltenia.wallet.databinding.ItemBindAddressBinding
import com.caltenia.wallet.databinding.WalletBindAddressListBinding
import com.caltenia.wallet.viewmodel.BindAddressViewModel

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 绑定地址列表
 * */
@Route(path = "/wallet/BindAddressListActivity")
class BindAddressListActivity :
    BaseActivity<WalletBindAddressListBinding, BindAddressViewModel>() {

    /**
     * Shared state between the settings collector and the bind click: a non-null value means the
     * fund-password popup is shown instead of the address popup.
     */
    var fundPasswordPopupView: FundPasswordPopupView? = null

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(com.caltenia.base.R.string.base_bind_address)
        initRv()
    }

    private fun initRv() {
        viewBinding.rv.linear().setup {
            addType<AddressBean>(R.layout.item_bind_address)
            onBind {
                val binding = getBinding<ItemBindAddressBinding>()
                val bean = getModel<AddressBean>()
                binding.ivIcon.loadImage(bean.logo)
                binding.tvSymbol.text = bean.symbol
                // A null address yields false, so the group is shown only for a non-null,
                // non-empty address.
                binding.groupAddress.isVisible =
                    bean.address?.isNotEmpty() ?: false
                // When withDrawAddressSwitch is true the row shows the result of encryPtion on the
                // address; otherwise it shows the address as stored.
                binding.tvAddress.text =
                    if (withDrawAddressSwitch) bean.address.encryPtion() else bean.address
                // TextUtils.isEmpty is true for both null and "", so only rows without an address
                // can start a bind.
                binding.tvBind.isEnabled = TextUtils.isEmpty(bean.address)
            }
            onClick(R.id.tv_bind) {
                //先检测设置提币密码
                if (fundPasswordPopupView != null) {
                    // All three dismiss options follow enableRegisterSkipFundPasswd, so when it is
                    // false the user cannot close the popup by touching outside, pressing back or
                    // dragging.
                    XPopup.Builder(this@BindAddressListActivity)
                        .dismissOnTouchOutside(enableRegisterSkipFundPasswd)
                        .dismissOnBackPressed(enableRegisterSkipFundPasswd)
                        .enableDrag(enableRegisterSkipFundPasswd)
                        .asCustom(fundPasswordPopupView).show()
                } else {
                    // The model is read at click time, so the popup and the later bind use the
                    // symbol of the tapped row.
                    val bean = getModel<AddressBean>()
                    XPopup.Builder(this@BindAddressListActivity)
                        .asCustom(
                            BindAddressPopupView(
                                this@BindAddressListActivity,
                                bean.symbol
                            ) { str, popupView ->
                                CustomDialogFragment(
                                    icon = com.caltenia.base.R.drawable.icon_invalid,
                                    title = getString(com.caltenia.base.R.string.base_confirm_operate),
                                    content = getString(com.caltenia.base.R.string.base_address_tips),
                                    cancelTitle = getString(com.caltenia.base.R.string.base_cancel),
                                    confirmTitle = getString(com.caltenia.base.R.string.base_confirm),
                                    titleColor = com.caltenia.base.R.color.base_black,
                                    cancelAction = {
                                        popupView.dismiss()
                                    }
                                ) {
                                    // The input popup is closed on both confirm and cancel; only
                                    // confirm binds. The `!!` throws if the row's symbol is null.
                                    popupView.dismiss()
                                    addAddress(bean.symbol!!, str)
                                }.show(
                                    supportFragmentManager,
                                    this.toString()
                                )
                            }).show()
                }

            }
        }
    }

    override fun isShowLine(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.getInfo()
        }
        lifecycleScope.launch {
            viewModel.settingInfoBeanFlow.collect {
                LogUtils.e("====aaaaaaa " + it.toGson())

                //1、未设置提币密码弹窗提醒
                //2、若服务端resetFundPwd(是否重置资金密码0否1是)为1，并且本地记录的是否提币使用资金密码(withdrawUsePwd)为1或充币
                // (rechargeUsePwd) 记录的是否充币使用资金密码为1，去设置资金密码
                //3、appTest(测试账号(正常0,测试1))appTest为1的时候，新版本的资金密码不进行校验
                if (it.resetFundPwd == 1 && (mmkv().decodeInt("withdrawUsePwd") == 1 || mmkv().decodeInt(
                        "rechargeUsePwd"
                    ) == 1) && it.appTest == 0
                ) {
                    // Example: with resetFundPwd = 1, withdrawUsePwd = 0, rechargeUsePwd = 1 and
                    // appTest = 0 the popup is required. With appTest = 1 the else branch clears
                    // it. If the popup is already showing, a repeated emission keeps it instead of
                    // replacing it.
                    if (fundPasswordPopupView?.isShow() == true) {
                        return@collect
                    }
                    fundPasswordPopupView =
                        FundPasswordPopupView(
                            this@BindAddressListActivity,
                            getString(com.caltenia.base.R.string.base_fund_pwd),
                            getString(com.caltenia.base.R.string.base_fund_pwd_tips)
                        ) {
                            // The field is cleared before navigating, so later bind taps open the
                            // address popup unless the settings flow emits the required case
                            // again.
                            fundPasswordPopupView = null
                            ARouter.getInstance().build("/home/SetFundPwdActivity").withBoolean(
                                "boolean_key1",
                                false
                            ).navigation()
                        }
                } else {
                    // Clearing the field sends bind taps straight to the address popup.
                    fundPasswordPopupView = null
                }
            }
        }

        lifecycleScope.launch {
            viewModel.getAddressList()
        }
        lifecycleScope.launch {
            //绑定地址列表
            viewModel.addressListFlow.collect {
                // Symbols are compared as exact, case-sensitive strings. Rows whose symbol is null
                // are kept.
                viewBinding.rv.setModels(it.filter { bean ->
                    bean.symbol != "Udun" && bean.symbol != "Upays"
                            && bean.symbol != "UsdpayV2" && bean.symbol != "UpaysV2"
                            && bean.symbol != "HibitWalletPayV2" && bean.symbol != "Walletpay"
                            && bean.symbol != "RCPay"
                            && bean.symbol != "DogPay" && bean.symbol != "VortaQpay"
                            && bean.symbol != "DTpay"
                            && bean.symbol != "Hibit_132" && bean.symbol != "Hibit"
                            && bean.symbol != "Hibit_134" && bean.symbol != "Hibit_133"
                            && bean.symbol != "Hibit"
                })
            }
        }
        lifecycleScope.launch {
            //绑定状态回调更新地址列表
            viewModel.statusFlow.collect {
                // Each status emission posts "REQUEST_SYMBOL" to the default EventBus. It then
                // refreshes the list and status in a new child coroutine, so the collector does
                // not wait for those requests.
                LogUtils.e("执行")
                EventBus.getDefault().post("REQUEST_SYMBOL")
                lifecycleScope.launch {
                    viewModel.getAddressList()
                    viewModel.getStatus()
                }
            }
        }
    }

    /**
     * 绑定/更新地址
     * */
    fun addAddress(symbol: String, address: String) {
        // The bind call is not awaited here. The list is refreshed only when statusFlow emits.
        lifecycleScope.launch {
            viewModel.bindAddress(symbol, address)
        }
    }
}
