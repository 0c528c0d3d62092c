package com.caltenia.wallet

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.util.mmkv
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
import com.caltenia.wallet.activity.TransactionRecordNewActivity
import com.caltenia.wallet.adapter.WalletTranformAdapter
import com.caltenia.wallet.viewmodel.TransferViewModel
import android.os.Looper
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.googleKeys
import server.home
import server.totp
import server.uploads

// The wallet part's jobs from the program's start, through its screens (one test a class, see WalletApp).

@RunWith(RobolectricTestRunner::class)
class WalletTransferScreenTest {
    /** Job 4 from the Assets tab: pick BTC as the target, 25 % of the USDT, confirm in the fee popup. */
    @Test
    fun transferFromTheAssetsTab() = with(WalletApp()) {
        server.setPrice("BTC/USDT", 50000.0)
        start("wallet-transfer-tab")
        tap(wallet.viewBinding.tvTransfer)
        val screen = opened(TransferActivity::class.java)
        idleUntil { screen.symbolToPopupView != null }
        tap(screen.viewBinding.tvSymbolTo)
        val pick = screen.symbolToPopupView!!
        tapRow(pick.binding!!.rv, pick.regionLists.indexOfFirst { it.symbol == "BTC" })
        assertEquals("USDT", screen.fromSelectSymbol?.symbol)
        tap(screen.viewBinding.tvPercent1)
        assertEquals("0.05", screen.viewBinding.etTo.text.toString().take(4))
        tap(screen.viewBinding.tvUp)
        tap(shown(screen, TransferPopupView::class.java).findViewById(com.caltenia.base.R.id.tv_up))
        idleUntil { user.fund("user", "USDT").balance < 10000.0 }
        assertEquals(7500.0, user.fund("user", "USDT").balance, 1e-9)
        assertEquals(2495.0 / 50000, user.fund("user", "BTC").balance, 1e-8)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletDepositScreenTest {
    /** Job 2 from the Assets tab: the crypto deposit tab shows the coin's address; with an uploaded proof the
     *  order is sent and the screen closes. */
    @Test
    fun depositFromTheAssetsTabWithProof() = with(WalletApp()) {
        start("wallet-deposit-tab", mapOf("nonShowLogos" to listOf(menu(102))))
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
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        val records = TransActionRecordViewModel(app)
        val page = runBlocking { async { records.withDrawDetailBeanFlow.first() }.also { yield(); records.rechargeFindPage("1", -1, null, "USDT") }.await() }
        assertEquals(250.0, page.single().amount, 0.0)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletWithdrawScreenTest {
    /** Job 3 from the Assets tab: the crypto withdraw tab asks the fund password (a wrong one shows its count),
     *  then the code screen; the right code freezes the amount. */
    @Test
    fun withdrawFromTheAssetsTabWithPasswordAndCode() = with(WalletApp()) {
        start("wallet-withdraw-tab", mapOf("nonShowLogos" to listOf(menu(103)), "withdrawUsePwd" to 1, "withdrawCodeEnable" to 1))
        server.home.fundPwd[user.uid] = "246810"
        tap(wallet.viewBinding.tvCash)
        val screen = opened(NewWithdrawActivity::class.java)
        idleUntil { screen.supportFragmentManager.fragments.any { it is NewWithdrawCypFragment && it.isResumed } }
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<NewWithdrawCypFragment>().single()
        idleUntil { tab.selectDot != null && tab.balance > 0 && tab.settingInfoBean != null }
        tab.viewBinding.etAddress.setText("TXyz123")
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
    }
}
