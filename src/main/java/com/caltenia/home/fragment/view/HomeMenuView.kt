/*
 * Shows a grid of menu entries read as a JSON list from MMKV and routes each tap through
 * KtUtils.goMenuAction, where withdraw taps may first pass a fund-password check. initHomeMenu
 * builds the grid and click handling, then collects the fragment view model's address list into
 * addressBeans and a SymbolBindPopupView while the fragment's lifecycle scope is active. infoData,
 * stored by setInfo, is read by the menu filter and by the withdraw steps, so it must be set
 * before initHomeMenu for the filter to see it. withDraw then picks how the withdraw route opens
 * from the fiat and crypto switches, an MMKV flag and the number of held addresses.
 */
package com.caltenia.home.fragment.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.R
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.bean.MenuDataBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.CalteNiaResponse
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.getAppDisplayFiatEnable
import com.caltenia.base.getCloudMiningSwitch
import com.caltenia.base.getEnableAppActivityDisplay
import com.caltenia.base.getEnableBorrowDisplay
import com.caltenia.base.getEnableCryptoRechargeWithdraw
import com.caltenia.base.getEnableFuncPledgeSwitch
import com.caltenia.base.getFinancialSwitch
import com.caltenia.base.getInviteSwitch
import com.caltenia.base.getNewCoinSwitch
import com.caltenia.base.getPledgeSwitch
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.checkVetifyRealToWithdraw
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.toGson
import com.caltenia.base.views.SymbolBindPopupView
import com.caltenia.home.adapter.HomeMenuAdapter
import com.caltenia.home.fragment.HomeFragment
import com.caltenia.home.fragment.HomeNewFragment
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Both constructor parameters are non-null, so the view can only be built with an AttributeSet, as
 * when it is inflated from a layout.
 */
class HomeMenuView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet,
) : RecyclerView(context, attributes) {

    private val mAdapter = HomeMenuAdapter()
    /**
     * One list instance is reused: initMenuList and initFinanciaList clear it and refill it in
     * place.
     */
    private val menuList = arrayListOf<MenuDataBean>()
    /**
     * Stays null until setInfo is called; while null, the `== 0` proxy checks in initMenuList are
     * false, so entries with codes 21 and 22 are kept.
     */
    private var infoData: SettingInfoBean? = null
    /**
     * These entries are built once, when the view is constructed, so each switch getter is read
     * only then and later switch changes are not seen.
     */
    private val depositMenu =
        HomeMenuBean(
            R.drawable.icon_stored,
            context.getString(R.string.base_save),
            true
        )
    private val withDrawMenu =
        HomeMenuBean(
            R.drawable.icon_withdraw,
            context.getString(R.string.base_withdraw),
            true
        )
    private val mortgageMenu =
        HomeMenuBean(
            R.mipmap.icon_stake,
            context.getString(R.string.base_mortgage),
            getEnableFuncPledgeSwitch()
        )
    private val cloudMinMenu =
        HomeMenuBean(
            R.drawable.cloud_mining,
            context.getString(R.string.cloud_mining_title),
            getCloudMiningSwitch()
        )
    private val lendingMenu =
        HomeMenuBean(
            R.drawable.icon_lending_menu,
            context.getString(R.string.lending_tab),
            getEnableBorrowDisplay()
        )
    private val financialMenu =
        HomeMenuBean(
            R.drawable.icon_financial,
            context.getString(R.string.financial_title),
            getFinancialSwitch()
        )
    private val transferMenu =
        HomeMenuBean(
            R.drawable.icon_transfer_home,
            context.getString(R.string.wallet_flash_transfer),
            true
        )
    private val inviteMenu =
        HomeMenuBean(
            R.drawable.icon_invite,
            context.getString(R.string.base_invitationfriends),
            getInviteSwitch()
        )
    private val newCoinMenu =
        HomeMenuBean(
            R.mipmap.ic_home_new_coin,
            context.getString(R.string.base_home_menu_coin),
            getNewCoinSwitch()
        )
    private val activeMenu =
        HomeMenuBean(
            R.drawable.icon_active,
            context.getString(R.string.base_active),
            getEnableAppActivityDisplay()
        )

    /**
     * Set only by initHomeMenu; while it is null, withDraw and the password check launch nothing.
     */
    var mFragment: Fragment? = null
    /**
     * Holds the latest emitted address list, filtered when the MMKV hide flag is 1; withDraw reads
     * its size.
     */
    var addressBeans: List<AddressBean>? = null
    var symbolBindPopupView: SymbolBindPopupView? = null

    /**
     * block is passed through initOnMenuClick as goMenuAction's second callback.
     */
    fun initHomeMenu(fragment: Fragment, block: () -> Unit) {
        mFragment = fragment
        layoutManager = GridLayoutManager(context,5)
        adapter = mAdapter

        initView()
        initOnMenuClick { block.invoke() }
        // collect returns only when the flow completes or the scope is cancelled, so this
        // coroutine stays open and updates addressBeans on every emission.
        fragment.lifecycleScope.launch {
            if (fragment is HomeFragment) {
                fragment.viewModel.addressListFlow.collect {
                    addressBeans = it
                    // Optionally hide entries that have no bound address
                    if (mmkv().decodeInt("appWhenNoBindAddressHiddenAddress") == 1) {
                        // isEmpty is true for null and "", so addresses of "abc", "" and null
                        // leave only the "abc" entry.
                        addressBeans = addressBeans?.filter { !TextUtils.isEmpty(it.address) }
                    }
                    // A null emission leaves the previously built popup in place.
                    if (addressBeans != null) {
                        symbolBindPopupView = SymbolBindPopupView(
                            fragment.requireContext(),
                            fragment.getString(R.string.wallet_symbol_type),
                            addressBeans!!
                        )
                    }
                }
            } else if (fragment is HomeNewFragment) {
                // Same handling as the HomeFragment branch; a fragment of neither type collects
                // nothing, so addressBeans stays null.
                fragment.viewModel.addressListFlow.collect {
                    addressBeans = it
                    if (mmkv().decodeInt("appWhenNoBindAddressHiddenAddress") == 1) {
                        addressBeans = addressBeans?.filter { !TextUtils.isEmpty(it.address) }
                    }
                    if (addressBeans != null) {
                        symbolBindPopupView = SymbolBindPopupView(
                            fragment.requireContext(),
                            fragment.getString(R.string.wallet_symbol_type),
                            addressBeans!!
                        )
                    }
                }
            }

        }
    }

    /**
     * Uses 4 columns with an empty click block; initFinanciaList only clears menuList and does not
     * call submitList.
     */
    fun initFinanciaMenu() {
        layoutManager = GridLayoutManager(context, 4)
        adapter = mAdapter
        initFinanciaList()
        initOnMenuClick { }
    }

    private fun initView() {
        initMenuList()
        // Span count equals the item count (at least one), so every entry sits in one row. This replaces the
        // 5-column manager set in initHomeMenu.
        layoutManager = GridLayoutManager(context, menuList.size.coerceAtLeast(1))
        mAdapter.submitList(menuList)
    }

    fun initOnMenuClick(block: () -> Unit) {
        // position indexes the adapter's current items, which are whatever was last submitted.
        mAdapter.setOnItemClickListener { _, _, position ->
            val menuBean = mAdapter.items[position]
            Log.e("HomeMenuView", "initOnMenuClick: ${menuBean.toGson()}")
            if (menuBean.code == 1) {
                if ((infoData?.resetFundPwd == 1 && ((mmkv().decodeInt("withdrawUsePwd") == 1 || mmkv().decodeInt(
                        "rechargeUsePwd"
                    ) == 1))) && (infoData?.appTest == 1)
                ) {
                }
            }
            // The first lambda holds the withdraw flow and the second forwards to the caller's
            // block; KtUtils.goMenuAction decides which runs for a given code.
            KtUtils.goMenuAction(context, menuBean.code, {
                // With withdrawUsePwd at 1, withDraw runs only from verifyFundPwd's callback.
                // runCatching catches any failure from checkPwd and shows it, and the tap ends
                // there. A fragment of neither type gives null and nothing follows.
                if (mmkv().decodeInt("withdrawUsePwd") == 1) {
                    mFragment?.lifecycleScope?.launch {
                        kotlin.runCatching {
                            val baseResp: CalteNiaResponse<CheckPwdData>? = if (mFragment is HomeFragment) {
                                val response =
                                    (mFragment as HomeFragment).viewModel.checkPwd()
                                response
                            } else if (mFragment is HomeNewFragment) {
                                val response =
                                    (mFragment as HomeNewFragment).viewModel.checkPwd()
                                response
                            } else {
                                null
                            }
                            // A null response, as from a fragment of neither type, skips the
                            // check, so withDraw is not reached.
                            baseResp?.also {
                                KtUtils.verifyFundPwd(
                                    context,
                                    mFragment!!.childFragmentManager,
                                    it
                                ) {
                                    withDraw()
                                }
                            }
                        }.onFailure {
                            // Cancellation is rethrown so that leaving the screen ends the
                            // coroutine instead of showing a toast.
                            if (it is CancellationException) throw it
                            // Falls back to toString() when the exception has no message.
                            Toast.makeText(context, it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    // MMKV decodeInt returns 0 for a missing key, so an unset flag also goes
                    // straight to withDraw.
                    withDraw()
                }
            }, {
                block.invoke()
            })
        }
    }

    /**
     * Runs checkVetifyRealToWithdraw with infoData, then KtUtils.jundgeAddress with 1, and only
     * inside both callbacks chooses how the withdraw route is opened.
     */
    fun withDraw() {
        mFragment?.lifecycleScope?.launch {
            checkVetifyRealToWithdraw(mFragment!!, infoData) {
                KtUtils.jundgeAddress(
                    context,
                    1
                ) {
                    var getEnableCryptoWithdraw = getEnableCryptoRechargeWithdraw(true)
                    var geFiatWithdrawv = getAppDisplayFiatEnable(true)
                    // Every branch opens the same route; only the third adds extras. For example,
                    // with fiat off, crypto on, singleWithdrawEnable 1 and one address, the route
                    // gets that address and boolean_key1 true.
                    if (!getEnableCryptoWithdraw && !geFiatWithdrawv) {
                        ARouter.getInstance().build("/wallet/withDrawNewActivity").navigation()
                    } else if (!geFiatWithdrawv && mmkv().decodeInt("singleWithdrawEnable") != 0 && (addressBeans.isNullOrEmpty() || addressBeans?.size == 0)) {
                        ARouter.getInstance().build("/wallet/withDrawNewActivity").navigation()
                    } else if (!geFiatWithdrawv && mmkv().decodeInt("singleWithdrawEnable") != 0 && addressBeans?.size == 1) {
                        // The size == 1 check makes addressBeans non-null here, so the !! and
                        // index 0 cannot fail.
                        ARouter.getInstance().build("/wallet/withDrawNewActivity")
                            .withSerializable(
                                "serializable_key",
                                addressBeans!![0]
                            ).withBoolean("boolean_key1", true).navigation()
                    } else {
                        ARouter.getInstance().build("/wallet/withDrawNewActivity").navigation()

                    }
                }
            }
        }
    }

    /**
     * Parses the stored JSON array and filters it, keeping code 4 only when the pledge switch is
     * on, dropping 21 when enableProxyApply is 0 and 22 when enableProxyDashboard is 0, and
     * keeping every other code. With codes [4, 21, 7], the pledge switch off and enableProxyApply
     * 0, the result is [7]. A missing or empty string leaves the list empty.
     */
    private fun initMenuList() {
        menuList.clear()
        val list = mmkv().decodeString("appConfPitIndex1List")
        if (!TextUtils.isEmpty(list)) {
            var mlist: List<MenuDataBean> = GsonManager.getInstance().getList(
                list, Array<MenuDataBean>::class.java
            )
            mlist.forEach {
                if (it.code == 4) {
                    if (getPledgeSwitch()) {
                        menuList.add(it)
                    }
                } else if (it?.code == 21 && infoData?.enableProxyApply == 0) {
                } else if (it?.code == 22 && infoData?.enableProxyDashboard == 0) {
                } else {
                    menuList.add(it)
                }
            }
        }
    }

    private fun initFinanciaList() {
        menuList.clear()
        // Always logs an empty list, since the clear above runs first.
        Log.e("TAG", "initFinanciaList: ${menuList.toGson()}")

    }

    /**
     * Only stores the value and does not rebuild the menu, so initMenuList sees it only if it is
     * called first; withdraw taps read it when they run.
     */
    fun setInfo(infoData: SettingInfoBean) {
        this.infoData = infoData
    }
}
