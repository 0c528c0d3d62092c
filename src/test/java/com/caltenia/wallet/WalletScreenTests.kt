package com.caltenia.wallet

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.MathUtil
import com.caltenia.base.views.ConFirmDialogFragment
import com.caltenia.base.views.TransferPopupView
import com.caltenia.registerlogin.activity.LoginActivity
import com.caltenia.wallet.activity.GaBindActivity
import com.caltenia.wallet.activity.NewDepositActivity
import com.caltenia.wallet.activity.NewWithdrawActivity
import com.caltenia.wallet.activity.OpenGaActivity
import com.caltenia.wallet.activity.PersonAlSettingActivity
import com.caltenia.wallet.activity.SafeCenterActivity
import com.caltenia.wallet.activity.TransferActivity
import com.caltenia.wallet.activity.WithDrawVerifiedActivity
import com.caltenia.wallet.fragment.NewCypDepositFragment
import com.caltenia.wallet.fragment.NewWithdrawCypFragment
import com.caltenia.wallet.viewmodel.TransActionRecordViewModel
import com.caltenia.wallet.viewmodel.WalletViewModel
import androidx.recyclerview.widget.ConcatAdapter
import com.caltenia.base.views.SymbolPopupView
import com.caltenia.base.views.SelectBotPopView
import com.caltenia.base.views.OnlineCustomerDialog
import com.caltenia.wallet.viewmodel.BindBankViewModel
import com.caltenia.wallet.activity.TransactionRecordNewActivity
import com.caltenia.wallet.adapter.WalletTranformAdapter
import com.caltenia.base.bean.RechargePostBean
import com.caltenia.wallet.activity.WebActivity
import com.caltenia.wallet.viewmodel.RechargeViewModel
import com.caltenia.base.views.RegionPopupView
import com.caltenia.wallet.activity.NewVerifiedActivity
import com.caltenia.wallet.activity.PrimaryVerifiedActivity
import com.caltenia.wallet.activity.VerifiedActivity
import com.caltenia.base.bean.Channel
import com.caltenia.base.bean.UdunWithDrawBean
import com.caltenia.base.views.wallet.ThirdWithdrawView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.caltenia.wallet.activity.SeniorVerifiedActivity
import org.junit.Assert.assertFalse
import server.reviewRealName
import android.widget.EditText
import android.widget.TextView
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.views.BindAddressPopupView
import com.caltenia.base.views.BindAddressWarnPopupView
import com.caltenia.base.views.VerifyFundPwdPopupView
import androidx.core.view.children
import com.caltenia.wallet.activity.BindAddressListActivity
import com.caltenia.wallet.activity.BindEmailActivity
import com.caltenia.wallet.activity.BindPhoneActivity
import com.caltenia.wallet.activity.LoginPwdSettingActivity
import com.caltenia.wallet.activity.SettingColorActivity
import com.drake.brv.BindingAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.caltenia.wallet.fragment.FiatCurrencyRechargeFragment
import com.caltenia.wallet.fragment.NewThirdDepositFragment
import com.caltenia.base.views.DeletePopupView
import com.caltenia.base.views.ShowMsgCenterPopView
import com.caltenia.wallet.activity.BindBankActivity
import com.caltenia.wallet.activity.CheckCodeActivity
import com.caltenia.wallet.activity.WithDrawByBankActivity
import com.caltenia.wallet.activity.bank.BankListActivity
import com.caltenia.wallet.activity.SymbolDetailActivity
import com.caltenia.wallet.adapter.WalletFuturesAdapter
import org.robolectric.Robolectric
import com.caltenia.wallet.viewmodel.TransferViewModel
import android.os.Looper
import android.content.Intent
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.util.GsonManager
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.googleKeys
import server.home
import server.totp
import server.uploads

// The wallet part's jobs from the program's start, through its screens (one test a class, see WalletApp).

@RunWith(RobolectricTestRunner::class)
class WalletTransferScreenTest {
    /** Job 4 from the Assets tab: pick BTC as the target (a zero amount can't be confirmed), 25 % of the USDT,
     *  confirm in the fee popup; the screen gives way to the transfer records. */
    @Test
    fun transferFromTheAssetsTab() = with(WalletApp()) {
        server.setPrice("BTC/USDT", 50000.0)
        start("wallet-transfer-tab")
        tap(wallet.viewBinding.tvTransfer)
        val screen = opened(TransferActivity::class.java)
        idleUntil { screen.symbolToPopupView != null }
        // USDT picked as the source and no target yet: confirm does nothing.
        tap(screen.viewBinding.tvSymbolFrom)
        val from = screen.symbolFromPopupView!!
        tapRow(from.binding!!.rv, from.regionLists.indexOfFirst { it.symbol == "USDT" })
        assertEquals(listOf("USDT", null), listOf(screen.fromSelectSymbol?.symbol, screen.toSelectSymbol))
        tap(screen.viewBinding.tvUp)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.findViewById<android.view.ViewGroup>(android.R.id.content).children.none { it is TransferPopupView })
        tap(screen.viewBinding.tvSymbolTo)
        val pick = screen.symbolToPopupView!!
        tapRow(pick.binding!!.rv, pick.regionLists.indexOfFirst { it.symbol == "BTC" })
        assertEquals("USDT", screen.fromSelectSymbol?.symbol)
        screen.viewBinding.etFrom.requestFocus()
        screen.viewBinding.etFrom.setText("0")
        assertTrue(screen.viewBinding.etTo.text.isNotEmpty())
        assertFalse(screen.viewBinding.tvUp.isEnabled)
        // A lone decimal point, as typed on the way to ".5", is no amount yet: confirm stays off.
        screen.viewBinding.etFrom.setText(".")
        assertFalse(screen.viewBinding.tvUp.isEnabled)
        tap(screen.viewBinding.tvPercent1)
        assertEquals("0.05", screen.viewBinding.etTo.text.toString().take(4))
        tap(screen.viewBinding.tvUp)
        tap(shown(screen, TransferPopupView::class.java).findViewById(com.caltenia.base.R.id.tv_up))
        idleUntil { user.fund("user", "USDT").balance < 10000.0 }
        assertEquals(7500.0, user.fund("user", "USDT").balance, 1e-9)
        assertEquals(2495.0 / 50000, user.fund("user", "BTC").balance, 1e-8)
        assertEquals("TRANSFER", started(TransactionRecordNewActivity::class.java, screen).getStringExtra("string_key"))
        assertTrue(screen.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletDepositScreenTest {
    /** Job 2 from the Assets tab: the crypto deposit tab shows the coin's address; with an uploaded proof and the
     *  fund password (a wrong one shows its count) the order is sent, and leaving its success dialog closes the
     *  screen for the records and the order's detail. */
    @Test
    fun depositFromTheAssetsTabWithProof() = with(WalletApp()) {
        start("wallet-deposit-tab")
        server.home.fundPwd[user.uid] = "246810"
        tap(wallet.viewBinding.tvStored)
        val screen = opened(NewDepositActivity::class.java)
        idleUntil { screen.supportFragmentManager.fragments.any { it is NewCypDepositFragment && it.isResumed } }
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<NewCypDepositFragment>().single()
        idleUntil { tab.viewBinding.tvAddressValue1.text.isNotEmpty() }
        assertEquals("USDT", tab.rechargePostBean.symbol)
        // What the gallery picker's result does with the chosen picture.
        val picture = File.createTempFile("proof", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 0, 7)) }
        tab.lifecycleScope.launch { tab.viewModel.upImg(picture.path) }
        idleUntil { tab.rechargePostBean.proofUrl.isNotEmpty() }
        assertTrue(server.uploads.last().contentEquals(picture.readBytes()))
        tab.viewBinding.etMoney.setText("250")
        assertTrue(tab.viewBinding.tvUp.isEnabled)
        tap(tab.viewBinding.tvUp)
        idleUntil { tab.verifyFundPwdPopupView?.binding != null }
        val pwd = tab.verifyFundPwdPopupView!!.binding!!
        pwd.etAddress.setText("135790")
        tap(pwd.tvUp)
        idleUntil { pwd.tvError.text.endsWith("(1/5)") }
        assertTrue(pwd.tvError.text.endsWith("(1/5)"))
        pwd.etAddress.setText("246810")
        tap(pwd.tvUp)
        tap(dialog(tab.childFragmentManager).tvCancel)
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        val detail = started(WebActivity::class.java, screen)
        val records = TransActionRecordViewModel(app)
        val page = runBlocking { async { records.withDrawDetailBeanFlow.first() }.also { yield(); records.rechargeFindPage("1", -1, null, "USDT") }.await() }
        assertEquals(250.0, page.single().amount, 0.0)
        assertEquals(page.single().id.toString(), detail.getStringExtra("string_key3"))
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletDepositCodeScreenTest {
    /** With the back office's rechargeCodeEnable at 1, a third-party deposit, then a crypto one, takes the code sent to
     *  the account after the fund password, and is then sent. */
    @Test
    fun depositTakesTheCodeSent() = with(WalletApp()) {
        server.userState["rechargeCodeEnable"] = 1
        start("wallet-deposit-code")
        server.home.fundPwd[user.uid] = "246810"
        tap(wallet.viewBinding.tvStored)
        val screen = opened(NewDepositActivity::class.java)
        tap(screen.viewBinding.tabWallet.children.first { (it as TextView).text == app.getString(R.string.base_third_deposit) })
        idleUntil { screen.supportFragmentManager.fragments.any { it is NewThirdDepositFragment && it.isResumed } }
        val third = screen.supportFragmentManager.fragments.filterIsInstance<NewThirdDepositFragment>().single()
        idleUntil { (third.viewBinding.recycler.adapter?.itemCount ?: 0) > 0 && third.settingInfoBean != null }
        third.viewBinding.thirdDepositView.findViewById<EditText>(com.caltenia.base.R.id.editAmount).apply { requestFocus(); setText("100") }
        tap(third.viewBinding.tvUp)
        val pwd = shown(screen, VerifyFundPwdPopupView::class.java).binding!!
        pwd.etAddress.setText("246810")
        tap(pwd.tvUp)
        val verify = opened(WithDrawVerifiedActivity::class.java, screen)
        idleUntil { codes()["recharge:${user.username}"] != null }
        verify.viewBinding.etVerifyCode.setText(codes()["recharge:${user.username}"])
        tap(verify.viewBinding.btNext)
        dialog(verify)
        assertEquals(null, codes()["recharge:${user.username}"])
        // The crypto tab, USDT 250 with a proof: after the fund password, the code screen; a wrong code is refused.
        val added = server.routes.getValue("/forerest/recharge/addWallet")
        var tries = 0
        server.route("/forerest/recharge/addWallet") { req -> tries++; added(req) }
        tap(screen.viewBinding.tabWallet.children.first { (it as TextView).text == app.getString(R.string.wallet_symbol_address) })
        val crypto = screen.supportFragmentManager.fragments.filterIsInstance<NewCypDepositFragment>().single()
        idleUntil { crypto.rechargePostBean.address.isNotEmpty() && crypto.settingInfoBean != null }
        crypto.lifecycleScope.launch { crypto.viewModel.upImg(File.createTempFile("proof", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }.path) }
        idleUntil { crypto.rechargePostBean.proofUrl.isNotEmpty() }
        crypto.viewBinding.etMoney.setText("250")
        tap(crypto.viewBinding.tvUp)
        idleUntil { crypto.verifyFundPwdPopupView?.binding != null }
        crypto.verifyFundPwdPopupView!!.binding!!.etAddress.setText("246810")
        tap(crypto.verifyFundPwdPopupView!!.binding!!.tvUp)
        val code = opened(WithDrawVerifiedActivity::class.java, screen)
        idleUntil { codes()["recharge:${user.username}"] != null }
        val sent = codes()["recharge:${user.username}"]!!
        code.viewBinding.etVerifyCode.setText(sent.reversed().takeIf { it != sent } ?: "x$sent")
        tap(code.viewBinding.btNext)
        idleUntil { tries == 1 }
        assertEquals(sent, codes()["recharge:${user.username}"])
        // The code sent records the deposit.
        code.viewBinding.etVerifyCode.setText(sent)
        tap(code.viewBinding.btNext)
        dialog(code)
        val records = TransActionRecordViewModel(app)
        val page = runBlocking { async { records.withDrawDetailBeanFlow.first() }.also { yield(); records.rechargeFindPage("1", -1, null, "USDT") }.await() }
        assertEquals(250.0, page.first().amount, 0.0)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletWithdrawScreenTest {
    /** Job 3 from the Assets tab: a user with no withdraw address bound is asked to bind one first; then on the crypto
     *  withdraw tab the USDT network picked shows and the withdrawal goes to the bound address, the fund password is
     *  asked (a wrong one shows its count), then the code screen; the right code freezes the amount. */
    @Test
    fun withdrawFromTheAssetsTabWithPasswordAndCode() = with(WalletApp()) {
        start("wallet-withdraw-tab")
        server.home.fundPwd[user.uid] = "246810"
        idleUntil { mmkv().decodeBool("ISGOWITHDRAW") } // the home tab's check of the bound addresses
        tap(wallet.viewBinding.tvCash)
        shown(wallet.requireActivity(), BindAddressWarnPopupView::class.java)
        bindAddresses()
        tap(wallet.viewBinding.tvCash)
        val screen = opened(NewWithdrawActivity::class.java)
        idleUntil { screen.supportFragmentManager.fragments.any { it is NewWithdrawCypFragment && it.isResumed } }
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<NewWithdrawCypFragment>().single()
        idleUntil { tab.selectDot != null && tab.balance > 0 && tab.settingInfoBean != null }
        // The address follows the network picked: none is bound on ERC20, the coin's own network has it.
        fun pick(row: Int) {
            tap(tab.viewBinding.tvNetWorkValue)
            tapRow(shown(screen, SelectBotPopView::class.java).findViewById(com.caltenia.base.R.id.rv), row)
        }
        pick(1)
        assertEquals(listOf("USDT-ERC20", ""), listOf(tab.viewBinding.tvNetWorkValue.text.toString(), tab.curAddress))
        pick(0)
        assertEquals(listOf("USDT", "TUSDT0address"), listOf(tab.viewBinding.tvNetWorkValue.text.toString(), tab.curAddress))
        tab.viewBinding.etCash.setText("100")
        tap(tab.viewBinding.tvUp)
        idleUntil { tab.verifyFundPwdPopupView?.binding != null }
        val pwd = tab.verifyFundPwdPopupView!!.binding!!
        pwd.etAddress.setText("135790")
        tap(pwd.tvUp)
        idleUntil { pwd.tvError.text.endsWith("(1/5)") }
        assertTrue(pwd.tvError.text.endsWith("(1/5)"))
        pwd.etAddress.setText("246810")
        tap(pwd.tvUp)
        val verify = opened(WithDrawVerifiedActivity::class.java, screen)
        idleUntil { codes()["withdraw:${user.username}"] != null }
        verify.viewBinding.etVerifyCode.setText(codes()["withdraw:${user.username}"])
        tap(verify.viewBinding.btNext)
        idleUntil { user.fund("user", "USDT").freeze > 0 }
        assertEquals(9900.0, user.fund("user", "USDT").balance, 1e-9)
        assertEquals(100.0, user.fund("user", "USDT").freeze, 1e-9)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletWithdrawCoinScreenTest {
    /** Job 3's rule for a coin: the withdraw tab offers the coin's own balance; more than it can't be sent. */
    @Test
    fun withdrawOffersTheCoinsBalanceAndRefusesMore() = with(WalletApp()) {
        start("wallet-withdraw-btc")
        user.fund("user", "BTC").move(3.0)
        // The tab asks the default coin's balance twice (on open and on its first coin); a late answer would
        // overwrite the coin tapped, so the test waits for both before tapping.
        val balance = server.routes.getValue("/forerest/user/wallet/balance")
        var asked = 0
        server.routes["/forerest/user/wallet/balance"] = { balance(it).also { asked++ } }
        bindAddresses()
        tap(wallet.viewBinding.tvCash)
        val screen = opened(NewWithdrawActivity::class.java)
        idleUntil { screen.supportFragmentManager.fragments.any { it is NewWithdrawCypFragment && it.isResumed } }
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<NewWithdrawCypFragment>().single()
        idleUntil { tab.selectCoinAdapter.items.isNotEmpty() && asked >= 2 }
        val settled = System.currentTimeMillis() + 500
        idleUntil { System.currentTimeMillis() > settled }
        tapRow(tab.viewBinding.recyclerCoin, tab.selectCoinAdapter.items.indexOfFirst { it.symbolType == "BTC" })
        idleUntil { tab.balance == 3.0 }
        assertEquals(3.0, tab.balance, 0.0)
        tab.viewBinding.etCash.setText("2")
        idleUntil { tab.viewBinding.tvUp.isEnabled }
        assertTrue(tab.viewBinding.tvUp.isEnabled)
        tab.viewBinding.etCash.setText("5")
        idleUntil { !tab.viewBinding.tvUp.isEnabled }
        assertFalse(tab.viewBinding.tvUp.isEnabled)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletLogoutScreenTest {
    /** Job 10: log out from the settings reached from the Assets tab: the session ends, the screen closes and
     *  the login screen opens. */
    @Test
    fun logoutFromSettings() = with(WalletApp()) {
        start("wallet-logout")
        val token = mmkv().decodeString("token")
        tap(wallet.viewBinding.ivSetting)
        val settings = opened(PersonAlSettingActivity::class.java)
        tap(settings.viewBinding.tvLoginOut)
        idleUntil { settings.supportFragmentManager.fragments.any { it is ConFirmDialogFragment } }
        tap(settings.supportFragmentManager.fragments.filterIsInstance<ConFirmDialogFragment>().single().baseDialogBinding!!.tvConfirm)
        idleUntil { settings.isFinishing }
        assertNull(server.accounts.byToken(token))
        assertEquals(LoginActivity::class.java.name, started(LoginActivity::class.java, settings).component?.className)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletGoogleAuthScreenTest {
    /** Job 9 from the security centre: a Google authenticator binds with the current code of the key shown, then
     *  its check is turned off on its own screen. */
    @Test
    fun googleAuthenticatorBindsThenTurnsOff() = with(WalletApp()) {
        start("wallet-ga")
        ARouter.getInstance().build("/wallet/safeCenterPath").navigation()
        val safeScreen = Robolectric.buildActivity(SafeCenterActivity::class.java, started(SafeCenterActivity::class.java, wallet.requireActivity())).setup()
        val safe = safeScreen.get()
        idleUntil { safe.settingInfoBean != null }
        tap(safe.viewBinding.tvGa)
        val bind = opened(GaBindActivity::class.java, safe)
        idleUntil { bind.viewBinding.tvKey.text.isNotEmpty() }
        val bits = bind.viewBinding.tvKey.text.map { Integer.toBinaryString("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(it)).padStart(5, '0') }.joinToString("")
        bind.viewBinding.edCode.setText(totp(bits.chunked(8).filter { it.length == 8 }.map { it.toInt(2).toByte() }.toByteArray()))
        idleUntil { user.uid in googleKeys }
        assertTrue(user.uid in googleKeys)
        safeScreen.pause().resume()
        idleUntil { safe.settingInfoBean?.isBindGoogleKey == 1 }
        tap(safe.viewBinding.tvGa)
        val toggle = opened(OpenGaActivity::class.java, safe)
        assertTrue(toggle.viewBinding.cbOpenGa.isChecked)
        tap(toggle.viewBinding.cbOpenGa)
        idleUntil { mmkv().decodeInt("enableGoogleAuth ", -1) == 0 }
        val vm = WalletViewModel(app)
        val info = runBlocking { async { vm.settingInfoBeanFlow.first() }.also { yield(); vm.getInfo() }.await() }
        assertEquals(0, info.enableGoogleAuth)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletRecordsScreenTest {
    /** Job 5 from the Assets tab: the records' transfer tab lists both legs of each transfer; its coin filter keeps
     *  one coin's. */
    @Test
    fun transferRecordsFilterByCoin() = with(WalletApp()) {
        start("wallet-records-tab")
        runBlocking {
            val vm = TransferViewModel(app)
            for (to in listOf("BTC", "ETH")) {
                val done = async { vm.transferBeanFlow.first() }
                yield()
                vm.transfer("USDT", to, "100")
                done.await()
            }
        }
        tap(wallet.viewBinding.ivRecode)
        val screen = opened(TransactionRecordNewActivity::class.java)
        idleUntil { screen.symbolBeanList.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the screen's own first-tab choice
        screen.viewBinding.viewPagerRecord.currentItem = 2
        val tab = screen.transferFragment
        fun rows() = (tab.viewBinding.recycler.adapter as ConcatAdapter).adapters.filterIsInstance<WalletTranformAdapter>().single().items
        idleUntil { rows().size == 4 }
        assertEquals(4, rows().size)
        tap(tab.viewBinding.viewFliter.findViewById(com.caltenia.base.R.id.ItemFliter2))
        val pick = shown(screen, SymbolPopupView::class.java)
        tapRow(pick.binding!!.rv, pick.regionLists.indexOfFirst { it.symbol == "ETH" })
        idleUntil { rows().size == 1 }
        assertEquals(listOf("ETH"), rows().map { it.symbol })
        // The rate reads as the coin's price in USDT.
        val rate = rows().single().local_rate
        assertTrue(rate, rate.startsWith("1 ETH ≈ ") && rate.endsWith(" USDT"))
        assertEquals(server.market.coin("ETH").price, rate.removePrefix("1 ETH ≈ ").removeSuffix(" USDT").filter { it.isDigit() || it == '.' }.toDouble(), 0.01)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletRecordDetailScreenTest {
    /** Job 5 and the web pages: a deposit row of the records opens its detail page on the platform's H5 site with the
     *  user's token; the Assets tab's VIP panel opens the VIP page there. */
    @Test
    fun recordRowOpensItsDetailPage() = with(WalletApp()) {
        val h5 = "${server.baseUrl}/h5"
        start("wallet-record-detail")
        val id = runBlocking {
            val vm = RechargeViewModel(app)
            val coins = async { vm.listNewRechgeBeanFlow.first() }.also { yield(); vm.findAllRechgeListNew() }.await()
            val usdt = coins.first { it.symbolType == "USDT" }.dtos.single()
            async { vm.rechargeFlow.first() }.also { yield(); vm.addWallet(RechargePostBean("USDT", "80", usdt.address, "/upload/p.png")) }.await().rechargeId
        }
        val token = mmkv().decodeString("token")
        tap(wallet.viewBinding.ivRecode)
        val records = opened(TransactionRecordNewActivity::class.java)
        val rv = records.depositFragment.viewBinding.recycler
        idleUntil { records.depositFragment.isResumed && rv.adapter?.itemCount ?: 0 > 1 }
        tapRow(rv, 0)
        val detail = opened(WebActivity::class.java, records)
        assertEquals("$h5/recharge/record/detail/recharge@$id?tk=$token", loaded(detail)?.substringBefore("&"))
        tap(wallet.viewBinding.ivLevelPanel)
        assertEquals("$h5/invite/myVip/@home?tk=$token", loaded(opened(WebActivity::class.java))?.substringBefore("&"))
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletVerificationScreenTest {
    /** Job 8 on the route the side menu opens: primary data (country, ID, name, both photos) goes into review; once
     *  the back office approves it the senior step opens and its handheld photo goes into review, then is approved. */
    @Test
    fun primaryApprovedThenSeniorSubmitted() = with(WalletApp()) {
        start("wallet-kyc")
        fun hub() = ARouter.getInstance().build("/wallet/NewVerifiedActivity").navigation().let { opened(NewVerifiedActivity::class.java) }
        fun picture() = File.createTempFile("card", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }.path
        val first = hub()
        idleUntil { first.verifiledBean != null }
        assertFalse(first.viewBinding.tvGoSenior.isEnabled)
        tap(first.viewBinding.tvGoJunior)
        val primary = opened(PrimaryVerifiedActivity::class.java, first)
        idleUntil { primary.viewModel.regionBeanStateFlow.value.isNotEmpty() }
        tap(primary.viewBinding.etAccount)
        val regions = shown(primary, RegionPopupView::class.java)
        tapRow(regions.findViewById(com.caltenia.base.R.id.rvRegion), regions.regionList.indexOfFirst { it.name == "US" })
        idleUntil { primary.verifiledBean.citizen == "US" }
        primary.viewBinding.etIdNumber.edittext.setText("ID778899")
        // A name typed a chunk at a time keeps the space between its words.
        primary.viewBinding.etName.apply { setText("Ann"); append(" "); append("Lee") }
        assertEquals("Ann Lee", primary.viewBinding.etName.text.toString())
        primary.viewBinding.etName.setText("Ann Lee")
        // The reverse side opened while the front photo is still uploading leaves that photo on the front.
        pick(primary.viewBinding.tvPicFront, picture())
        primary.viewBinding.tvPicReverse.performClick()
        idleUntil { primary.verifiledBean.cardUrl1.isNotEmpty() || primary.verifiledBean.cardUrl2.isNotEmpty() }
        assertEquals("", primary.verifiledBean.cardUrl2)
        pick(primary.viewBinding.tvPicReverse, picture())
        idleUntil { primary.verifiledBean.cardUrl2.isNotEmpty() }
        assertTrue(primary.viewBinding.tvUp.isEnabled)
        tap(primary.viewBinding.tvUp)
        tap(dialog(primary).tvConfirm)
        idleUntil { primary.isFinishing }
        idleUntil { first.verifiledBean?.rnAudit == 1 }
        assertEquals(1, first.verifiledBean?.rnAudit)
        server.reviewRealName(user)
        val second = hub()
        idleUntil { second.viewBinding.tvGoSenior.isEnabled }
        tap(second.viewBinding.tvGoSenior)
        val senior = opened(SeniorVerifiedActivity::class.java, second)
        senior.lifecycleScope.launch { senior.viewModel.upImg(picture()) }
        idleUntil { senior.viewBinding.tvUp.isEnabled }
        tap(senior.viewBinding.tvUp)
        idleUntil { second.verifiledBean?.rnAuditSenior == 1 }
        assertEquals(2, second.verifiledBean?.rnAudit)
        assertEquals(1, second.verifiledBean?.rnAuditSenior)
        server.reviewRealName(user)
        val third = hub()
        idleUntil { third.verifiledBean?.rnAuditSenior == 2 }
        assertEquals(app.getString(com.caltenia.base.R.string.wallet_approved), third.viewBinding.tvPicFront.text.toString())
    }

    /** The side menu's identity screen: the reverse side opened while the front photo is still uploading leaves that
     *  photo on the front. */
    @Test
    fun identityPhotosStayOnTheirSides() = with(WalletApp()) {
        start("wallet-kyc-sides")
        val screen = Robolectric.buildActivity(VerifiedActivity::class.java).setup().get()
        pick(screen.viewBinding.tvPicFront, File.createTempFile("card", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }.path)
        screen.viewBinding.tvPicReverse.performClick()
        idleUntil { screen.verifiledBean.cardUrl1.isNotEmpty() || screen.verifiledBean.cardUrl2.isNotEmpty() }
        assertEquals("", screen.verifiledBean.cardUrl2)
        assertTrue(screen.verifiledBean.cardUrl1.isNotEmpty())
    }
}

/** Picks [path] in the gallery that [side] opens, handed back as the picker does (its guard against a second opening reset). */
private fun pick(side: View, path: String) {
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    side.performClick()
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = path }))
}

@RunWith(RobolectricTestRunner::class)
class WalletSecurityScreenTest {
    /** Job 9 from the security centre of an account named by its phone: an email binds with the code sent to it and shows there; the login password
     *  changes with the old one and the screen sends the user to log in again. */
    @Test
    fun bindEmailThenChangeLoginPassword() = with(WalletApp()) {
        start("wallet-security")
        ARouter.getInstance().build("/wallet/safeCenterPath").navigation()
        val safeScreen = Robolectric.buildActivity(SafeCenterActivity::class.java, started(SafeCenterActivity::class.java, wallet.requireActivity())).setup()
        val safe = safeScreen.get()
        idleUntil { safe.settingInfoBean != null }
        tap(safe.viewBinding.tvEmailValue)
        val bind = opened(BindEmailActivity::class.java, safe)
        bind.viewBinding.etEmail.setText("ann@example.com")
        tap(bind.viewBinding.tvSendCode)
        idleUntil { codes()["modifyEmail:ann@example.com"] != null }
        bind.viewBinding.etCode.setText(codes()["modifyEmail:ann@example.com"])
        tap(bind.viewBinding.tvUp)
        tap(dialog(bind).tvConfirm)
        idleUntil { bind.isFinishing }
        // The screen refetches on each return; its settings flow keeps no value, so a lost answer waits for the next return.
        repeat(3) {
            if (safe.settingInfoBean?.email != "ann@example.com") safeScreen.pause().resume()
            idleUntil { safe.settingInfoBean?.email == "ann@example.com" }
        }
        assertEquals(1, safe.settingInfoBean?.bindEmail)
        tap(safe.viewBinding.tvPwd)
        val pwd = opened(LoginPwdSettingActivity::class.java, safe)
        pwd.viewBinding.etOld.setText("secret1")
        pwd.viewBinding.etNew.setText("newpass1")
        pwd.viewBinding.etConfirm.setText("newpass1")
        tap(pwd.viewBinding.tvUp)
        tap(dialog(pwd).tvCancel)
        assertEquals("newpass1", user.password)
        assertEquals(LoginActivity::class.java.name, started(LoginActivity::class.java, pwd).component?.className)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletAddressScreenTest {
    /** Job 6 from the security centre: a withdraw address is entered for USDT, confirmed, listed, and its bind
     *  button turns off (one address a coin). */
    @Test
    fun withdrawAddressBindsOncePerCoin() = with(WalletApp()) {
        start("wallet-address")
        server.home.fundPwd[user.uid] = "246810" // binding asks a user without a fund password to set one first
        ARouter.getInstance().build("/wallet/safeCenterPath").navigation()
        val safe = opened(SafeCenterActivity::class.java)
        tap(safe.viewBinding.tvWithdrawAddress)
        val screen = opened(BindAddressListActivity::class.java, safe)
        val rv = screen.viewBinding.rv
        fun models() = (rv.adapter as BindingAdapter).models.orEmpty().filterIsInstance<AddressBean>()
        idleUntil { models().isNotEmpty() }
        val row = models().indexOfFirst { it.symbol == "USDT" }
        rv.scrollToPosition(row)
        idleUntil { rv.findViewHolderForAdapterPosition(row) != null }
        tap(rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.tv_bind))
        val popup = shown(screen, BindAddressPopupView::class.java)
        val field = popup.findViewById<EditText>(com.caltenia.base.R.id.etAddress)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the field opens 500 ms after the popup
        assertTrue(field.isEnabled)
        field.setText("TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE")
        tap(popup.findViewById(com.caltenia.base.R.id.tvUp))
        tap(dialog(screen).tvConfirm)
        idleUntil { models().any { it.symbol == "USDT" && it.address == "TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE" } }
        idleUntil { rv.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<View>(R.id.tv_bind)?.isEnabled == false }
        assertFalse(rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tv_bind).isEnabled)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletColourScreenTest {
    /** Job 10 from the Assets tab's settings: green-up chosen on the colour screen is saved on the server and
     *  locally; the perpetual quick-close box turns the user's switch on. */
    @Test
    fun colourAndQuickCloseAreSaved() = with(WalletApp()) {
        start("wallet-colour")
        tap(wallet.viewBinding.ivSetting)
        val settings = opened(PersonAlSettingActivity::class.java)
        idleUntil { settings.settingInfoBean != null }
        mmkv().encode("CHANGE_COLOR", 1) // red-up chosen before
        tap(settings.viewBinding.tvColorValue)
        val colour = opened(SettingColorActivity::class.java, settings)
        tap(colour.viewBinding.cbGreenRed)
        idleUntil { colour.isFinishing }
        assertEquals(0, mmkv().decodeInt("CHANGE_COLOR"))
        tap(settings.viewBinding.cbQuick)
        idleUntil { mmkv().decodeInt("appPerpetualQuickClose ", -1) == 1 }
        val vm = WalletViewModel(app)
        val info = runBlocking { async { vm.settingInfoBeanFlow.first() }.also { yield(); vm.getInfo() }.await() }
        assertEquals(1, info.appRiseFallColor)
        assertEquals(1, info.appPerpetualQuickClose)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp-xhdpi") // room below the flat-laid header for the coin list
class WalletCoinDetailScreenTest {
    /** Job 1 from the Assets tab: a coin's row opens its detail, which lists its ledger (the transfer into it). */
    @Test
    fun coinRowOpensItsLedger() = with(WalletApp()) {
        server.setPrice("BTC/USDT", 50000.0)
        start("wallet-coin-detail")
        runBlocking {
            val vm = TransferViewModel(app)
            async { vm.transferBeanFlow.first() }.also { yield(); vm.transfer("USDT", "BTC", "500") }.await()
        }
        // Each spot-list answer gives the tab's pager a new adapter, which builds the coin list's view again.
        fun rv() = wallet.walletFuturesFragment.viewBinding.recycler
        fun rows() = (rv().adapter as WalletFuturesAdapter).items
        idleUntil { rows().any { it.symbol == "BTC" } && rv().isAttachedToWindow }
        tapRow(rv(), rows().indexOfFirst { it.symbol == "BTC" })
        val detail = opened(SymbolDetailActivity::class.java)
        val ledger = detail.viewBinding.rv
        idleUntil { (ledger.adapter as? BindingAdapter)?.models?.isNotEmpty() == true }
        assertEquals(1, (ledger.adapter as BindingAdapter).models!!.size)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp-xhdpi") // room below the flat-laid header for the coin list
class WalletBankCardScreenTest {
    /** Jobs 7 and 3 (bank card) from the withdraw screen's third-party tab, bank channel (its balance line shows the
     *  amount): the card it asks for binds, behind the fund password, with the code sent and is listed; a withdrawal
     *  to it with the password and the withdraw code freezes the amount; the card is then removed with a code. */
    @Test
    fun bankCardBindsWithdrawsAndIsRemoved() = with(WalletApp()) {
        start("wallet-bank@x.com")
        server.home.fundPwd[user.uid] = "246810"
        bindAddresses()
        fun enterCode(kind: String, check: CheckCodeActivity) {
            idleUntil { codes()["$kind:${user.username}"] != null }
            check.viewBinding.etVerifyCode.setText(codes()["$kind:${user.username}"])
            tap(check.viewBinding.btNext)
        }
        fun enterPassword(screen: WithDrawByBankActivity) {
            val pwd = shown(screen, VerifyFundPwdPopupView::class.java).binding!!
            pwd.etAddress.setText("246810")
            tap(pwd.tvUp)
        }
        val (hub, tab) = openThirdWithdrawTab()
        idleUntil { tab.selectCoinAdapter.items.isNotEmpty() }
        tapRow(tab.viewBinding.recycler, 0)
        tap(tab.viewBinding.tvUp)
        val screen = opened(WithDrawByBankActivity::class.java, hub)
        val use = app.getString(com.caltenia.base.R.string.wallet_use) + " " + MathUtil.roundByScaleSAndGlobal(10000.0, 2)
        idleUntil { screen.viewBinding.tvCanUse.text == use }
        assertEquals(use, screen.viewBinding.tvCanUse.text.toString())
        tap(shown(screen, ShowMsgCenterPopView::class.java).findViewById(com.caltenia.base.R.id.tvSure))
        enterPassword(screen)
        val bind = opened(BindBankActivity::class.java, screen)
        bind.viewBinding.xfEditViewCardNo.editContent = "6222000011112222"
        bind.viewBinding.xfEditViewOpenBank.editContent = "Bank A"
        bind.viewBinding.xfEditViewName.editContent = "Ann Lee"
        tap(bind.viewBinding.tvSubmit)
        val bindCheck = opened(CheckCodeActivity::class.java, bind)
        enterCode("bindBankCard", bindCheck)
        val cards = opened(BankListActivity::class.java, bindCheck)
        assertEquals(listOf("6222000011112222"), cards.mAdapter.items.map { it.bankNum })
        idleUntil { screen.settingInfoBean?.bankNumber == "6222000011112222" }
        screen.viewBinding.edWithdrawAmount.requestFocus()
        screen.viewBinding.edWithdrawAmount.setText("100")
        tap(screen.viewBinding.tvSubmit)
        enterPassword(screen)
        enterCode("withdraw", opened(CheckCodeActivity::class.java, screen))
        idleUntil { user.fund("user", "USDT").freeze > 0 }
        assertEquals(100.0, user.fund("user", "USDT").freeze, 1e-9)
        tapRow(cards.viewBinding.recyclerBank, 0)
        tap(cards.viewBinding.recyclerBank.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ivDelet))
        tap(shown(cards, DeletePopupView::class.java).findViewById(com.caltenia.base.R.id.tvTop))
        enterCode("bindBankCard", opened(CheckCodeActivity::class.java, cards))
        idleUntil { cards.mAdapter.items.isEmpty() }
        assertTrue(cards.mAdapter.items.isEmpty())
        // Settings whose email and phone came as null (the stand-in leaves nulls out, so they are read here as the app
        // reads a server's answer) leave no code way to pick; the bind screen still opens.
        val noContacts = GsonManager.getInstance().fromJson("""{"email":null,"phone":null}""", SettingInfoBean::class.java)
        val bare = Robolectric.buildActivity(BindBankActivity::class.java, Intent(bind.intent).putExtra("serializable_key", noContacts)).setup().get()
        assertNull(bare.selectBean)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp-xhdpi") // room below the flat-laid header for the coin and channel lists
class WalletThirdWithdrawScreenTest {
    /** Job 3 on the withdraw tab's bank-transfer channel: the first coin comes picked, with its balance; the form is
     *  filled from the bound card; above the withdrawable balance its customer-service line opens the service list;
     *  the amount received follows the withdraw rules; the fund password is asked (a wrong one shows its count) and
     *  the right one closes it for the code screen; the withdrawal sent with the code freezes the amount. */
    @Test
    fun bankTransferFormFromTheBoundCard() = with(WalletApp()) {
        start("wallet-third-withdraw")
        server.home.fundPwd[user.uid] = "246810"
        bindAddresses()
        runBlocking {
            val vm = BindBankViewModel(app)
            async { vm.bindBankSuccess.first() }.also { yield(); vm.bindBank("6222000011113333", "Zenith", "AnnLee") }.await()
        }
        val (hub, tab) = openThirdWithdrawTab()
        idleUntil { tab.settingInfoBean != null && tab.selectCoinAdapter.selectBean != null }
        tapRow(tab.viewBinding.recyclerWay, 1)
        val form = tab.viewBinding.thirdWithdrawView
        val balance = form.findViewById<TextView>(com.caltenia.base.R.id.tvBalance)
        idleUntil { balance.text.endsWith(" USDT") }
        assertTrue(balance.text.toString(), balance.text.endsWith(" USDT"))
        assertEquals(mapOf("bankName" to "Zenith", "bankNo" to "6222000011113333", "name" to "AnnLee"),
            form.getParms().filterKeys { it in setOf("bankName", "bankNo", "name") })
        val amount = form.findViewById<EditText>(com.caltenia.base.R.id.editAmount)
        amount.requestFocus()
        amount.setText("20000")
        val error = form.findViewById<TextView>(com.caltenia.base.R.id.tvError)
        assertTrue(error.isVisible)
        assertEquals(app.getString(com.caltenia.base.R.string.base_insufficient_balance), error.text.toString())
        idleUntil { tab.volumeBean != null }
        tap(tab.viewBinding.tvUp)
        val line = form.findViewById<View>(com.caltenia.base.R.id.tvLine)
        assertTrue(line.isVisible)
        tap(line)
        idleUntil { hub.supportFragmentManager.fragments.any { it is OnlineCustomerDialog } }
        assertTrue(hub.supportFragmentManager.fragments.any { it is OnlineCustomerDialog })
        amount.setText("100")
        assertTrue(form.findViewById<TextView>(com.caltenia.base.R.id.tv_amount_value).text.startsWith("100"))
        tap(tab.viewBinding.tvUp)
        idleUntil { tab.verifyFundPwdPopupView?.binding != null }
        val pwd = tab.verifyFundPwdPopupView!!.binding!!
        pwd.etAddress.setText("135790")
        tap(pwd.tvUp)
        idleUntil { pwd.tvError.text.endsWith("(1/5)") }
        assertTrue(pwd.tvError.text.endsWith("(1/5)"))
        pwd.etAddress.setText("246810")
        tap(pwd.tvUp)
        val verify = opened(WithDrawVerifiedActivity::class.java, hub)
        assertFalse(tab.verifyFundPwdPopupView!!.isShow)
        idleUntil { codes()["withdraw:${user.username}"] != null }
        verify.viewBinding.etVerifyCode.setText(codes()["withdraw:${user.username}"])
        tap(verify.viewBinding.btNext)
        idleUntil { user.fund("user", "USDT").freeze > 0 }
        assertEquals(100.0, user.fund("user", "USDT").freeze, 1e-9)

        // A channel that offers coins sends the coin it shows, picked or not, and its list offers that channel's coins.
        fun channel(id: Int, coin: String) = Channel(channelId = id, symbols = listOf(UdunWithDrawBean(symbol = coin, symbolType = "USDT")))
        fun openCoins() {
            // The app's guard against double taps (its last tap's time) is reset first.
            Class.forName("com.caltenia.base.util.ExtendsKt").getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
            form.findViewById<View>(com.caltenia.base.R.id.ivRight).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        form.setChannel(channel(ThirdWithdrawView.UDUN, "USDT-TRC20"), "USDT")
        val sent = form.getParms()["symbol"]
        openCoins()
        idleUntil { form.udunSelectAdapter.items.isNotEmpty() }
        form.setChannel(channel(ThirdWithdrawView.DogPay, "USDT-ERC20"), "USDT")
        openCoins()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("USDT-TRC20", "USDT-ERC20"), listOf(sent, form.udunSelectAdapter.items.singleOrNull()?.symbol))
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletDepositTabsScreenTest {
    /** Job 2, the other deposit tabs: a third-party channel deposit, with the fund password, opens its record's detail
     *  page and the channel's pay page; a fiat transfer (its notes worded in full) goes in with its proof and the
     *  password. Both wait for review. */
    @Test
    fun thirdPartyAndFiatDeposits() = with(WalletApp()) {
        start("wallet-deposit-tabs")
        server.home.fundPwd[user.uid] = "246810"
        fun enterPassword(screen: NewDepositActivity) {
            val pwd = shown(screen, VerifyFundPwdPopupView::class.java).binding!!
            pwd.etAddress.setText("246810")
            tap(pwd.tvUp)
        }
        tap(wallet.viewBinding.tvStored)
        fun <F : Fragment> tab(screen: NewDepositActivity, title: Int, type: Class<F>): F {
            tap(screen.viewBinding.tabWallet.children.first { (it as TextView).text == app.getString(title) })
            idleUntil { screen.supportFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
            return screen.supportFragmentManager.fragments.filterIsInstance(type).single()
        }
        val screen = opened(NewDepositActivity::class.java)
        val third = tab(screen, R.string.base_third_deposit, NewThirdDepositFragment::class.java)
        idleUntil { third.viewBinding.thirdDepositView.isVisible && (third.viewBinding.recycler.adapter?.itemCount ?: 0) > 0 }
        val amount = third.viewBinding.thirdDepositView.findViewById<EditText>(com.caltenia.base.R.id.editAmount)
        amount.requestFocus()
        amount.setText("100")
        assertTrue(third.viewBinding.tvUp.isEnabled)
        tap(third.viewBinding.tvUp)
        enterPassword(screen)
        tap(dialog(third.childFragmentManager).tvCancel)
        val detail = started(WebActivity::class.java, screen)
        assertEquals("rechargeDetail", detail.getStringExtra("string_key"))
        tap(wallet.viewBinding.tvStored)
        val again = opened(NewDepositActivity::class.java)
        val fiat = tab(again, R.string.fiat_currency_stored, FiatCurrencyRechargeFragment::class.java)
        assertFalse(fiat.viewBinding.tvBottomRemark.text.contains("%1\$s"))
        idleUntil { fiat.rechargePostBean.symbol == "USD" }
        fiat.viewBinding.etAmount.setText("200")
        val proof = File.createTempFile("fiat", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        fiat.lifecycleScope.launch { fiat.viewModel.upImg(proof.path) }
        idleUntil { fiat.viewBinding.tvUp.isEnabled }
        tap(fiat.viewBinding.tvUp)
        enterPassword(again)
        dialog(fiat.childFragmentManager)
        val records = TransActionRecordViewModel(app)
        val page = runBlocking { async { records.withDrawDetailBeanFlow.first() }.also { yield(); records.rechargeFindPage("1", -1, null, null) }.await() }
        assertEquals(listOf("USD" to 200.0, "USDT" to 100.0), page.map { it.symbol to it.amount })
        assertEquals(detail.getStringExtra("string_key3"), page.last().id.toString())
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletBindPhoneScreenTest {
    /** Job 9 for an account named by its email: a phone of the region picked binds with the code sent to it (another
     *  code after a minute) and shows in the security centre. */
    @Test
    fun phoneBindsWithTheCodeSent() = with(WalletApp()) {
        start("wallet-phone@x.com")
        ARouter.getInstance().build("/wallet/safeCenterPath").navigation()
        val safeScreen = Robolectric.buildActivity(SafeCenterActivity::class.java, started(SafeCenterActivity::class.java, wallet.requireActivity())).setup()
        val safe = safeScreen.get()
        idleUntil { safe.settingInfoBean != null }
        tap(safe.viewBinding.tvPhoneValue)
        val phone = opened(BindPhoneActivity::class.java, safe)
        idleUntil { phone.viewModel.regionBeanStateFlow.value.isNotEmpty() }
        tap(phone.viewBinding.tvChooseCountry)
        val regions = shown(phone, RegionPopupView::class.java)
        tapRow(regions.findViewById(com.caltenia.base.R.id.rvRegion), regions.regionList.indexOfFirst { it.name == "GB" })
        idleUntil { phone.regionBean?.name == "GB" }
        phone.viewBinding.etPhone.setText("7700900123")
        tap(phone.viewBinding.tvSendCode)
        idleUntil { codes()["modifyPhone:7700900123"] != null }
        // Another code can be asked for after the platform's wait, a minute.
        idleUntil { phone.viewBinding.tvSendCode.text.endsWith("s") }
        assertTrue(phone.viewBinding.tvSendCode.text.toString(), phone.viewBinding.tvSendCode.text.removeSuffix("s").toString().toInt() in 55..60)
        phone.viewBinding.etCode.setText(codes()["modifyPhone:7700900123"])
        tap(phone.viewBinding.tvUp)
        tap(dialog(phone).tvConfirm)
        safeScreen.pause().resume()
        idleUntil { safe.settingInfoBean?.phone == "7700900123" }
        assertEquals(1, safe.settingInfoBean?.bindPhone)
    }
}
