package com.caltenia.wallet

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.caltenia.WAIT_MS
import com.caltenia.base.databinding.BaseDialogBinding
import com.caltenia.base.views.CustomDialogFragment
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.mmkv
import com.caltenia.loginThroughApp
import com.caltenia.mainThroughSplash
import com.caltenia.sentCodes
import com.caltenia.wallet.activity.NewWithdrawActivity
import com.caltenia.wallet.fragment.NewWithdrawThirdFragment
import com.caltenia.wallet.fragment.WalletFragment
import com.caltenia.wallet.viewmodel.BindAddressViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.ExchangeServer
import server.User

/** The program as a user starts it against the server stand-in, up to its Assets tab, and a user's hands on its
 *  screens. One test a class: the routers and utilities the app starts screens with keep the first test's app. */
class WalletApp {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val server = ExchangeServer.start().apply { autoTick = false }
    lateinit var user: User
    lateinit var wallet: WalletFragment

    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_MS
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** [name] registered and logged in, the splash, MainActivity, then its Assets tab ("/wallet/wallet"). */
    fun start(name: String) {
        UrlHandle.baseUrl = server.baseUrl
        user = server.accounts.register(name, "secret1", "US")
        loginThroughApp(name)
        val main = mainThroughSplash(server.baseUrl, ::idleUntil)
        val tab = main.fragmentList.indexOfFirst { it is WalletFragment }
        main.switchPages(tab)
        wallet = main.fragmentList[tab] as WalletFragment
        idleUntil { wallet.isResumed }
    }

    /** A withdraw address bound for every coin through the app's address-list model, whose flags then let the
     *  withdraw buttons through, as after a bind on the address list (withdrawals go to the bound address). */
    fun bindAddresses() {
        idleUntil { mmkv().decodeBool("ISGOWITHDRAW") } // the home tab's own check of them is done
        val vm = BindAddressViewModel(app)
        runBlocking {
            val coins = async { vm.addressListFlow.first() }.also { yield(); vm.getAddressList() }.await()
            for (coin in coins) async { vm.statusFlow.first() }.also { yield(); vm.bindAddress(coin.symbol, "T${coin.symbol}0address") }.await()
            vm.getStatus()
        }
    }

    /** The intent of the next screen of type [type] the program started (through ARouter, or from [from] or another open screen). */
    fun started(type: Class<*>, from: Activity): Intent {
        var intent: Intent? = null
        idleUntil {
            generateSequence { shadowOf(app).nextStartedActivity ?: (listOf(from) + ActivityUtils.getActivityList()).firstNotNullOfOrNull { shadowOf(it).nextStartedActivity } }
                .firstOrNull { it.component?.className == type.name }?.also { intent = it } != null
        }
        return intent ?: error("${type.simpleName} not started")
    }

    /** The next screen of type [type] the program started, built and shown. */
    fun <A : Activity> opened(type: Class<A>, from: Activity = wallet.requireActivity()): A =
        Robolectric.buildActivity(type, started(type, from)).setup().get()

    /** The view of type [V] shown in [activity]'s content (a popup). */
    fun <V : View> shown(activity: Activity, type: Class<V>): V {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        fun all() = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance(type)
        idleUntil { all().isNotEmpty() }
        return all().single()
    }

    /** The address last loaded into a web view of [activity]. */
    fun loaded(activity: Activity): String? {
        fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
        return views(activity.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
    }

    /** The confirm dialog [screen] shows. */
    fun dialog(screen: FragmentActivity) = dialog(screen.supportFragmentManager)

    fun dialog(fragments: FragmentManager): BaseDialogBinding {
        fun found() = fragments.fragments.filterIsInstance<CustomDialogFragment>().lastOrNull()?.baseDialogBinding
        idleUntil { found() != null }
        return found() ?: error("no dialog shown")
    }

    /** Scrolls [rv] to row [i] and taps it. */
    fun tapRow(rv: RecyclerView, i: Int) {
        rv.scrollToPosition(i)
        idleUntil { rv.findViewHolderForAdapterPosition(i) != null }
        val row = rv.findViewHolderForAdapterPosition(i) ?: error("row $i of ${rv.adapter?.itemCount} not laid out in " +
            generateSequence<View>(rv) { it.parent as? View }.joinToString { "${it.javaClass.simpleName} ${it.width}x${it.height} v${it.visibility}" })
        row.itemView.performClick()
    }

    private var lastTap = 0L

    /** A user's tap: the app's onClick drops taps less than 500 (some 1200) ms after the last one. */
    /** The withdraw screen from the Assets tab, switched to its third-party tab. */
    fun openThirdWithdrawTab(): Pair<NewWithdrawActivity, NewWithdrawThirdFragment> {
        tap(wallet.viewBinding.tvCash)
        val hub = opened(NewWithdrawActivity::class.java)
        tap(hub.viewBinding.tabWallet.children.first { (it as TextView).text == app.getString(R.string.base_third_withdraw) })
        idleUntil { hub.supportFragmentManager.fragments.any { it is NewWithdrawThirdFragment && it.isResumed } }
        return hub to hub.supportFragmentManager.fragments.filterIsInstance<NewWithdrawThirdFragment>().single()
    }

    fun tap(view: View) {
        idleUntil { System.currentTimeMillis() - lastTap > 1250 }
        view.performClick()
        lastTap = System.currentTimeMillis()
    }

    /** The verification codes the server sent, by "kind:account". */
    fun codes() = sentCodes(server)
}
