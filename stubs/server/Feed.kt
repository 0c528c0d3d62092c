// Stand-in for the app's exchange backend's socket.io feed (the real one can't be had): the feed
// that the app's WebSocketManager joins (path /ws/jys/api), served by netty-socketio (Socket.IO v4,
// Engine.IO 4) on 127.0.0.1 at a free port; the line list names it as the "socket" line. A client
// "join"s comma-separated channels and "leave"s them: "thumb/<symbol>" (event thumb, the ticker),
// "kline/<symbol>" (event kline, the current candle of every period), "<mid>/plate" (event plate,
// the depth of every symbol) and "<mid>" (the changes of the client's own orders, its user named by
// the query uid=<mid>/<uid>: spots-order, perpetual-order, option-close-order). While any client
// has a channel, once a second the feed computes its channels from the server's state and pushes
// them; with no channel joined nothing runs. option-change and global-inform are not sent: the
// server keeps no order-amount ratios or broadcast texts for them to carry.
package server

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import com.fasterxml.jackson.databind.ObjectMapper
import java.net.InetAddress
import java.net.ServerSocket
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class Feed(private val server: ExchangeServer) {
    private val host = InetAddress.getLoopbackAddress().hostAddress
    private val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
    /** The socket line: the app adds its own path /ws/jys/api. */
    val url = "http://$host:$port"
    private val io = SocketIOServer(Configuration().also { it.hostname = host; it.port = port; it.context = "/ws/jys/api" })
    private val subs = ConcurrentHashMap<SocketIOClient, MutableSet<String>>()
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "socket-feed").apply { isDaemon = true } }
    private var task: ScheduledFuture<*>? = null
    /** Each order's state ("kind/id" -> state) at the last push, null while nobody follows orders. */
    private var seen: Map<String, String>? = null
    private val json = ObjectMapper()

    /** An order change for the client of user [uid]. */
    private class Change(val uid: Long, val event: String, val payload: Any, val key: String, val state: String)

    init {
        io.addEventListener("join", Any::class.java) { client, data, _ -> join(client, channels(data)) }
        io.addEventListener("leave", Any::class.java) { client, data, _ -> subs[client]?.removeAll(channels(data).toSet()) }
        io.addDisconnectListener { subs.remove(it) }
        io.start()
    }

    private fun channels(data: Any?) = data?.toString().orEmpty().split(',').filter { it.isNotEmpty() }

    @Synchronized private fun join(client: SocketIOClient, channels: List<String>) {
        subs.getOrPut(client) { ConcurrentHashMap.newKeySet() } += channels
        if (task == null && channels.isNotEmpty()) task = timer.scheduleAtFixedRate({ runCatching { push() } }, 0, 1, TimeUnit.SECONDS)
    }

    /** Computes every joined channel from the server's state and sends it; stops when none is joined. */
    private fun push() {
        val wanted = subs.filterValues { it.isNotEmpty() }
        if (wanted.isEmpty()) return synchronized(this) {
            if (subs.values.all { it.isEmpty() }) {
                task?.cancel(false)
                task = null
                seen = null
            }
        }
        val out = ArrayList<Triple<SocketIOClient, String, Any?>>()
        synchronized(server) {
            val now = System.currentTimeMillis() / 60_000
            val changes = if (wanted.values.any { s -> s.any { it.all(Char::isDigit) } }) changes() else emptyList<Change>().also { seen = null }
            for ((client, channels) in wanted) for (channel in channels) {
                val coin = runCatching { server.market.coin(channel.substringAfter('/')) }.getOrNull()
                when {
                    channel.endsWith("/plate") -> out += Triple(client, "plate", server.market.coins.values.map(::plate))
                    channel.startsWith("thumb/") && coin != null -> out += Triple(client, "thumb", thumb(coin, now))
                    channel.startsWith("kline/") && coin != null -> candles(coin, now).forEach { out += Triple(client, "kline", it.volumeInUsdt()) }
                    channel.all(Char::isDigit) -> {
                        val uid = client.handshakeData.getSingleUrlParam("uid")?.substringAfterLast('/')
                        changes.filter { it.uid.toString() == uid }.forEach { out += Triple(client, it.event, it.payload) }
                    }
                }
            }
        }
        out.forEach { (client, event, data) -> client.sendEvent(event, json.readTree(ExchangeServer.gson.toJson(data))) }
    }

    /** The orders whose state changed since the last push (none on the first look). */
    private fun changes(): List<Change> {
        server.perpetual.match() // positions follow the price when read
        val all = server.spot.orders.map { Change(it.uid, "spots-order", it, "spot/${it.id}", "${it.status}") } +
            server.perpetual.orders.map { Change(it.uid, "perpetual-order", it, "perp/${it.id}", "${it.status}/${it.amount}") } +
            server.contracts.orders.filter { it.close != 0.0 }
                .map { Change(it.uid, "option-close-order", mapOf("symbol" to it.symbol, "id" to it.id), "contract/${it.id}", "closed") }
        val before = seen
        seen = all.associate { it.key to it.state }
        return if (before == null) emptyList() else all.filter { before[it.key] != it.state }
    }

    /** The current candle of every period the charts show, as the kline route gives them. */
    private fun candles(coin: Coin, now: Long) = PERIODS.mapNotNull { (p, minutes) -> (now / minutes * minutes).let { coin.candle(it, it + minutes - 1, p) } }

    /** ThumbBean: the 24 h figures, f = "x" (the app drops other thumbs) and each period's current volume. */
    private fun thumb(coin: Coin, now: Long) = coin.thumb().filterKeys { it in THUMB_KEYS } + mapOf("f" to "x",
        "vs" to candles(coin, now).map { mapOf("p" to it["period"], "v" to it["volume"]) })

    /** SymbolDeepBean: bids below the price (ascending) and asks above it, market-maker levels sized by the
     *  minute's volume plus the resting spot limit orders. */
    private fun plate(coin: Coin): Map<String, Any> {
        val volume = coin.volume(System.currentTimeMillis() / 60_000)
        val bids = (1..LEVELS).associate { round(coin.price * (1 - it * STEP), coin.scale) to volume / (it + 1) }.toMutableMap()
        val asks = (1..LEVELS).associate { round(coin.price * (1 + it * STEP), coin.scale) to volume / (it + 1) }.toMutableMap()
        server.spot.orders.filter { it.status == 0 && it.symbol == coin.symbol }.forEach {
            val side = if (it.direction == 1) bids else asks
            side[it.ready] = (side[it.ready] ?: 0.0) + it.num
        }
        fun levels(side: Map<Double, Double>) = side.toSortedMap().map { (p, a) -> mapOf("p" to plain(p), "a" to plain(round(a, coin.qtyScale))) }
        return mapOf("s" to coin.symbol, "bs" to levels(bids).takeLast(LEVELS), "ss" to levels(asks).take(LEVELS))
    }

    companion object {
        private const val LEVELS = 10
        private const val STEP = 0.0005
        private val THUMB_KEYS = setOf("symbol", "close", "open", "high", "low", "volume", "chg")
        private val PERIODS = listOf("0m" to 1L, "1m" to 1L, "3m" to 3L, "5m" to 5L, "15m" to 15L, "30m" to 30L,
            "1h" to 60L, "4h" to 240L, "1d" to 1440L)
        private fun plain(value: Double) = value.toBigDecimal().stripTrailingZeros().toPlainString()
    }
}

private val feeds = WeakHashMap<ExchangeServer, Feed>()

/** This server's socket.io feed. */
val ExchangeServer.feed: Feed get() = synchronized(feeds) { feeds.getValue(this) }

fun ExchangeServer.installFeed() = synchronized(feeds) { feeds[this] = Feed(this) }
