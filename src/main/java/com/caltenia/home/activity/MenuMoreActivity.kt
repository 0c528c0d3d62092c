/*
 * Builds a "more" screen that shows a four-column grid of menu entries, grouped under title rows,
 * from a JSON config stored in MMKV under "allAppConf". Entries are dropped according to feature
 * switches, login state and the setting info. initData parses the config into menuBeans, then
 * starts coroutines that request the address list and setting info. The collectors of those view
 * model flows fill addressBeans and infoData and resubmit the filtered list. A click on an entry
 * goes to KtUtils.goMenuAction with a withdraw callback, which may first check the fund password,
 * and a lending callback that depends on rnAudit; isGoLendingAction holds back goLending until
 * fresh setting info arrives.
 */
package com.caltenia.home.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.bean.MenuDataBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.newcoin.MenuBean
import com.caltenia.base.enablePlatformBackground
import com.caltenia.base.getAppDisplayFiatEnable
import com.caltenia.base.getEnableCryptoRechargeWithdraw
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.getPledgeSwitch
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.checkVetifyRealToWithdraw
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.toGson
import com.caltenia.base.util.verifiedPath
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.ShowMsgCenterPopView
import com.caltenia.base.views.SymbolBindPopupView
import com.caltenia.home.adapter.MoreMenuAdapter
import com.caltenia.home.databinding.ActivityMenuMoreBinding
import com.caltenia.home.lending.activity.LendingHomeActivity
import com.caltenia.home.viewmodel.HomeViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered with ARouter so other screens can open it by this route string.
 */
@Route(path = "/home/MenuMoreActivity")
class MenuMoreActivity : BaseActivity<ActivityMenuMoreBinding, HomeViewModel>() {

    /**
     * Rebuilt on every non-null emission of addressListFlow; nothing in this class shows it.
     */
    var symbolBindPopupView: SymbolBindPopupView? = null

    /**
     * Lazy, so it is built only when goLending reaches its last branch; the confirm block opens
     * the verification route with the current rnAudit (0 when infoData is null), then dismisses
     * the popup.
     */
    private val showMsgPop by lazy {
        return@lazy ShowMsgCenterPopView(this, getString(R.string.lending_need_verfity),
            getString(R.string.base_confirm), true, block = {
                ARouter.getInstance().build(verifiedPath)
                    .withInt("int_key", infoData?.rnAudit ?: 0)
                    .navigation()
                dismiss()
            })
    }

    /**
     * Latest value from settingInfoBeanFlow, and null until the first emission; withDraw,
     * goLending and showMsgPop all read it.
     */
    var infoData: SettingInfoBean? = null

    private val moreMenuAdapter: MoreMenuAdapter by lazy {
        MoreMenuAdapter(mutableListOf())
    }
    /**
     * Set by the lending callback after getInfo; the settingInfoBeanFlow collector reads it, calls
     * goLending, then clears it.
     */
    var isGoLendingAction = false
    /**
     * Full list, title rows included; the adapter only receives filtered copies of it.
     */
    val menuBeans = mutableListOf<MenuBean>()

    var addressBeans: List<AddressBean>? = null
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.more)
        viewBinding.rv.adapter = moreMenuAdapter

        // Title rows span all 4 columns and entries take 1, so a group of 6 entries fills a header
        // row and then two rows of 4 and 2.
        val manager = GridLayoutManager(this, 4)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The safe cast gives null for a missing item, which gets span 1.
                val item =
                    (moreMenuAdapter.getItem(position) as MenuBean?)
                return if (item?.isTitle == true) 4 else 1
            }
        }
        viewBinding.rv.layoutManager = manager
        moreMenuAdapter.setOnItemClickListener { adapter, view, i ->
            val startIndexOf = adapter.items.get(i) as MenuBean
            Log.e("TAG", "initView: moreMenuAdapter ${startIndexOf.toGson()}")
            val menuId = startIndexOf.menudata?.code
            if (menuId == 1) {
                if (infoData?.resetFundPwd == 1 && (mmkv().decodeInt("withdrawUsePwd") == 1 || mmkv().decodeInt(
                        "rechargeUsePwd"
                    ) == 1)
                ) {
                    infoData?.appTest
                }

            }
            // Title rows have no menudata, so this check keeps the !! below away from them.
            if (!startIndexOf.isTitle) {
                // The first lambda is the withdraw path and the second the lending path;
                // KtUtils.goMenuAction decides from the code which one, if either, runs.
                KtUtils.goMenuAction(this, startIndexOf.menudata!!.code, {

                    // With "withdrawUsePwd" set to 1, checkPwd runs first and
                    // KtUtils.verifyFundPwd decides from its response whether withDraw runs.
                    if (mmkv().decodeInt("withdrawUsePwd") == 1) {
                        lifecycleScope.launch {
                            // A failed password check is caught by runCatching and shown, so the
                            // coroutine does not crash and withDraw is not called.
                            runCatching {
                                val response = viewModel.checkPwd()

                                KtUtils.verifyFundPwd(
                                    this@MenuMoreActivity,
                                    supportFragmentManager,
                                    response
                                ) {
                                    withDraw()

                                }
                            }.onFailure {
                                // Rethrowing lets lifecycle cancellation end the coroutine instead
                                // of being shown as a toast.
                                if (it is CancellationException) throw it
                                Toast.makeText(this@MenuMoreActivity, it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
                            }

                        }
                    } else {
                        withDraw()
                    }
                }, {
                    // With rnAudit 2 lending opens at once; otherwise setting info is refreshed
                    // and the collector calls goLending.
                    if (infoData?.rnAudit == 2) {
                        goLending()
                    } else {
                        lifecycleScope.launch {
                            viewModel.getInfo()
                            isGoLendingAction = true
                        }
                    }

                })
                // For codes 2, 3, 9 and 10 this screen closes right after handing off the action.
                val code = startIndexOf.menudata!!.code
                if (code == 2 || code == 3 || code == 9 || code == 10) {
                    finish()
                }

            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Cleared first so a repeated initData does not add the entries twice.
        menuBeans.clear()
        // A JSON object keyed by group number, with lists of entries as values; when it is empty
        // or missing no menu is built here.
        val allAppConf = mmkv().decodeString("allAppConf")

        if (!TextUtils.isEmpty(allAppConf)) {
            // Each key must parse as an Int for getMenuGroupText, or toInt throws.
            val fromJson = GsonManager.getInstance().fromJson(
                allAppConf,
                Map::class.java
            ) as Map<String, String>;
            fromJson.forEach {
                val isTitle = true
                // Each group adds its title row before its entries, so the adapter order runs
                // header, entries, header, entries.
                val bean = MenuBean(isTitle, getString(KtUtils.getMenuGroupText(it.key.toInt())), null)
                menuBeans.add(bean)
                // The value is turned back into JSON and parsed as MenuDataBean entries; code 13
                // is dropped from every group.
                val list = GsonManager.getInstance()
                    .getList(it.value.toGson(), Array<MenuDataBean>::class.java)
                    .filter {
                        it.code != 13
                    }
                list.forEach {
                    val bean = MenuBean(false, null, it)
                    // Code 4 entries are kept only while getPledgeSwitch() returns true.
                    if (it.code == 4) {
                        if (getPledgeSwitch()) {
                            menuBeans.add(bean)
                        }
                    } else {
                        menuBeans.add(bean)
                    }

                }
            }
            // find and remove take out only the first entry with code 23.
            if (!getNoShowSwitch(125)) {
                val find = menuBeans.find {
                    it.menudata?.code == 23
                }
                if (find != null) {
                    menuBeans.remove(find)
                }
            }
            // Same single removal for code 25.
            if (!enablePlatformBackground) {
                val find = menuBeans.find {
                    it.menudata?.code == 25
                }
                if (find != null) {
                    menuBeans.remove(find)
                }

            }
            // Logged-out users get the list without code 22; for a logged-in user the grid is
            // filled later by the settingInfoBeanFlow collector.
            if (!isLogin()) {
                val filter = menuBeans.filter {
                    it.menudata?.code != 22
                }
                moreMenuAdapter.submitList(filter)
            }
        }

        // Separate launches keep the requests from waiting on each other; each collect suspends
        // for as long as its flow emits, so each collector needs its own coroutine.
        lifecycleScope.launch {
            viewModel.getAddressList()
        }
        lifecycleScope.launch {
            viewModel.getInfo()
        }
        lifecycleScope.launch {
            viewModel.addressListFlow.collect {
                addressBeans = it
                // With this flag at 1, entries with an empty address are dropped, so three coins
                // with one unbound become two.
                if (mmkv().decodeInt("appWhenNoBindAddressHiddenAddress") == 1) {
                    addressBeans = it.filter { !TextUtils.isEmpty(it.address) }
                }
                if (addressBeans != null) {
                    // Each emission replaces the popup with a new one built from the current list.
                    val items = getString(R.string.wallet_symbol_type)
                    symbolBindPopupView =
                        SymbolBindPopupView(this@MenuMoreActivity, items, addressBeans!!)
                }

            }
        }
        lifecycleScope.launch {
            viewModel.settingInfoBeanFlow.collect { itv ->

                val mutableList = mutableListOf<MenuBean>()
                // Stored before goLending so that it reads the rnAudit of this emission.
                infoData = itv
                if (isGoLendingAction) {
                    goLending()
                }
                isGoLendingAction = false
                if (itv.enableProxyApply == 0) {
                    menuBeans.filter {
                        it.menudata?.code != 21
                    }

                }
                if (itv.enableProxyDashboard == 0) {
                    menuBeans.filter {
                        it.menudata?.code != 22
                    }

                }
                // Repeats the removals from initData on menuBeans; once an entry is gone, find
                // returns null and nothing changes.
                if (!getNoShowSwitch(125)) {
                    val find = menuBeans.find {
                        it.menudata?.code == 23
                    }
                    if (find != null) {
                        menuBeans.remove(find)
                    }
                }
                if (!enablePlatformBackground) {
                    val find = menuBeans.find {
                        it.menudata?.code == 25
                    }
                    if (find != null) {
                        menuBeans.remove(find)
                    }

                }
                // Proxy apply (21) and proxy dashboard (22) entries are hidden when disabled
                menuBeans.forEach {
                    if (it.menudata?.code == 21 && infoData?.enableProxyApply == 0) {
                        return@forEach
                    }
                    // Code 22 is also skipped when the user is logged out.
                    if (it.menudata?.code == 22 && (infoData?.enableProxyDashboard == 0 || !isLogin())) {
                        return@forEach
                    }
                    mutableList.add(it)
                }
                // A new list is submitted on each emission, so the grid follows the latest setting
                // info.
                moreMenuAdapter.submitList(mutableList)
            }
        }
    }

    /*
    **最终的提现行为
    **/
    fun withDraw() {
        // The verification check uses infoData; its block runs KtUtils.jundgeAddress with type 1,
        // and the route chosen in there depends on the recharge, fiat and single-withdraw switches
        // and on addressBeans.
        checkVetifyRealToWithdraw(this, infoData, block = {

            KtUtils.jundgeAddress(this@MenuMoreActivity, 1, func = {
                if (!getEnableCryptoRechargeWithdraw(true) && !getAppDisplayFiatEnable(true)) {
                    ARouter.getInstance().build("/wallet/withDrawNewActivity")
                        .navigation()
                } else if (!getAppDisplayFiatEnable(true) && mmkv().decodeInt("singleWithdrawEnable") != 0 && addressBeans?.size != 0) {
                    // When addressBeans is null, size != 0 is true but size == 1 is false, so the
                    // plain route in the else branch opens.
                    if (addressBeans?.size == 1) {


                        // A single address is passed along with boolean_key1 set to true.
                        ARouter.getInstance().build("/wallet/withDrawNewActivity")
                            .withSerializable(
                                "serializable_key",
                                addressBeans!![0]
                            )
                            .withBoolean(
                                "boolean_key1",

                                true
                            )
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/wallet/withDrawNewActivity")
                            .navigation()
                    }

                } else {
                    ARouter.getInstance().build("/wallet/withDrawNewActivity")
                        .navigation()
                }
            })

        })

    }

    fun goLending() {
        // Nothing happens while infoData is null.
        infoData?.run {
            // rnAudit 2 opens LendingHomeActivity with infoData in a Bundle.
            if (rnAudit == 2) {
                val bundle = Bundle().apply {
                    putSerializable("serializable_key", infoData)

                }
                ActivityUtils.startActivity(bundle, LendingHomeActivity::class.java)
            } else if (rnAudit == 1) {
                // rnAudit 1 shows a success dialog with only a leave button; inside run,
                // toString() is called on infoData, so that text becomes the fragment tag.
                CustomDialogFragment(
                    R.drawable.icon_dialog_success,
                    title = getString(R.string.wallet_verified_success),
                    content = getString(R.string.wallet_verified_success_tips),
                    cancelTitle = getString(R.string.base_leave),
                    cancelAction = {
                    }).show(
                    supportFragmentManager, toString()
                )
            } else {
                // Any other rnAudit, null included, shows the verification popup.
                XPopup.Builder(this@MenuMoreActivity)
                    .asCustom(showMsgPop).show()
            }
        }
    }
}
