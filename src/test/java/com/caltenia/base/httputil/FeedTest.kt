package com.caltenia.base.httputil

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.caltenia.WAIT_MS
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.util.mmkv
import com.caltenia.bitmart.viewModel.SplashViewModel
import com.caltenia.market.R
import com.caltenia.market.ui.SymbolDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ExchangeServer
import server.feed
import server.round

/** The socket.io feed: the start takes its line, the app's WebSocketManager joins it, a screen shows its push. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = ExchangeServer.start().apply { autoTick = false }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_MS
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun symbolDetailsShowsThePushedPrice() {
        // The program's start: the line list gives the api line and the socket line.
        mmkv().encode("jsonBean", """[{"is_enable":1,"json_url":"${server.baseUrl}/lines","remark":"local"}]""")
        val splash = SplashViewModel(app)
        splash.getLines(0)
        idleUntil("lines") { splash.lineReady.replayCache.isNotEmpty() }
        assertEquals(server.feed.url, UrlHandle.websoketUrl)
        try {
            val coin = server.market.coin("BTC/USDT")
            val intent = Intent(app, SymbolDetailsActivity::class.java)
                .putExtra("symbol", ExchangeServer.gson.toJson(coin.thumb())).putExtra("string_key", SymbolType.SPOT.name)
            // The first screen's join finds no socket and connects; the next screen's join goes through.
            val first = Robolectric.buildActivity(SymbolDetailsActivity::class.java, intent).setup()
            idleUntil("connect") { WebSocketManager.connectLiveData.value == true }
            val screen = Robolectric.buildActivity(SymbolDetailsActivity::class.java, intent).setup()

            val price = round(coin.price * 1.01, coin.scale)
            server.setPrice("BTC/USDT", price)
            val shown = { screen.get().viewBinding.symbolBoardView.findViewById<TextView>(R.id.tvBalance)!!.text.filter { it.isDigit() || it == '.' } }
            idleUntil("pushed price $price, shown ${shown()}") { shown().toString().toDoubleOrNull() == price }

            // Once the screen that connected is gone, the k-line pushes still reach the screen left when it joins again.
            first.pause().stop().destroy()
            screen.pause()
            val left = System.currentTimeMillis()
            idleUntil("the leaves") { System.currentTimeMillis() - left > 1_000 }
            screen.resume()
            val before = WebSocketManager.symbolKlineData.value
            idleUntil("a k-line push") { WebSocketManager.symbolKlineData.value.let { it != null && it !== before } }
        } finally {
            WebSocketManager.disconnect()
            server.autoTick = true
        }
    }
}
