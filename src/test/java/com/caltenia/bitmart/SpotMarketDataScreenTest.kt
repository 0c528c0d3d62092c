package com.caltenia.bitmart

import android.view.View
import android.widget.ImageView
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.util.mmkv
import com.caltenia.base.views.trade.TradeKlineView
import com.caltenia.bitmart.perpetuals.adapter.DeepDataAdapter
import com.caltenia.bitmart.spot.fragment.SpotFragment
import com.google.gson.JsonParser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/** The Spot tab's market data from the program's start: the rules icon hides while the server has no rules text,
 *  the order book from the feed, the K-line's candles, and the favourite star, which marks and unmarks the symbol on
 *  the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class SpotMarketDataScreenTest : ScreenTest() {
    @Test
    fun spotTabShowsTheBookAndCandlesAndStarsTheSymbolOnTheServer() {
        login("ui-spot-data")
        val rules = server.routes.getValue("/forerest/user/introContentHtml")
        server.route("/forerest/user/introContentHtml") { req -> if (req.str("type") == "4") mapOf("introContentHtml" to "") else rules(req) }
        val main = openMain()
        val tab = main.fragmentList.indexOfFirst { it is SpotFragment }
        main.switchPages(tab)
        val spot = main.fragmentList[tab] as SpotFragment
        val symbol = idleUntil { spot.symbolBean?.symbol }
        val b = spot.viewBinding
        idleTill { b.symbolTopView.findViewById<View>(com.caltenia.base.R.id.iv_explain).visibility == View.GONE }
        // The first visit starts the feed's connection (the book's join before it is dropped); the next visit joins it.
        idleTill { WebSocketManager.connectLiveData.value == true }
        main.switchPages(0)
        main.switchPages(tab)
        idleTill { (b.rvUp.adapter as DeepDataAdapter).items.let { it.isNotEmpty() && it.all { d -> d.p.toDoubleOrNull() != null } } }
        // Each level's bar is its percent of the shown levels' amount.
        idleTill { Math.abs((b.rvUp.adapter as DeepDataAdapter).items.sumOf { it.persent } - 100) < 1e-6 }
        val kline = views(b.root).filterIsInstance<TradeKlineView>().single()
        idleTill { kline.klineChartAdapter().count > 0 }
        // The periods' amplitudes list under the chart.
        idleTill { (kline.RecyclerView().adapter?.itemCount ?: 0) > 0 }

        fun starred() = JsonParser.parseString(URL("${server.baseUrl}/forerest/spots/findAll").openConnection()
            .apply { setRequestProperty("tk", mmkv().decodeString("token")) }.getInputStream().reader().readText())
            .asJsonObject["data"].asJsonArray.single { it.asJsonObject["symbol"].asString == symbol }.asJsonObject["isFavorite"].asInt == 1
        val star = b.symbolTopView.findViewById<ImageView>(com.caltenia.base.R.id.iv_collect)
        tap(star)
        idleTill { starred() && shadowOf(star.drawable).createdFromResId == com.caltenia.base.R.drawable.base_contract_selected }
        tap(star)
        idleTill { !starred() && shadowOf(star.drawable).createdFromResId == com.caltenia.base.R.drawable.base_contract_unselect }
    }
}
