// Stand-in for the app's exchange backend (the real server can't be had): market data. Each symbol's
// price follows a seeded random walk: one step per tick from the server's start, and a minute-by-
// minute history generated backwards from the start price on demand. Tickers (24 h open, high, low,
// change, volume) and klines of any period are aggregated from that minute series.
package server

import java.util.Random
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sqrt

fun round(value: Double, scale: Int): Double = 10.0.pow(scale).let { (value * it).roundToLong() / it }

fun roundDown(value: Double, scale: Int): Double = 10.0.pow(scale).let { floor(value * it + 1e-9) / it }

private fun nowMinute() = System.currentTimeMillis() / 60_000

/** A growable list of doubles. */
private class Series {
    var a = DoubleArray(256)
    var n = 0
    fun add(v: Double) {
        if (n == a.size) a = a.copyOf(n * 2)
        a[n++] = v
    }
}

/** One market: "BTC/USDT" with its price [scale] and quantity [qtyScale]. */
class Coin(val symbol: String, start: Double, val scale: Int, val qtyScale: Int, seed: Long) {
    val base = symbol.substringBefore('/')
    private val walk = Random(seed)
    private val history = Random(seed.inv())
    private val origin = nowMinute()
    private val back = Series() // closes of minutes origin-1, origin-2, ...
    private val live = Series().apply { add(start) } // closes of minutes origin, origin+1, ...
    private val unitVolume = 10_000 / start

    /** The current price; setting it (tests) replaces the close of the current minute. */
    var price: Double
        get() = live.a[live.n - 1]
        set(value) {
            catchUp()
            live.a[live.n - 1] = round(value, scale)
        }

    private fun catchUp() {
        while (live.n <= nowMinute() - origin) live.add(price)
    }

    fun step() {
        catchUp()
        live.a[live.n - 1] = round(price * exp(SIGMA * walk.nextGaussian()), scale)
    }

    /** The close of minute [m] (minutes since the epoch); NaN before the kept history. */
    fun close(m: Long): Double {
        if (m >= origin) return live.a[minOf(m - origin, live.n - 1L).toInt()]
        val k = (origin - 1 - m).toInt()
        if (k >= MAX_HISTORY) return Double.NaN
        while (back.n <= k) {
            val later = if (back.n == 0) live.a[0] else back.a[back.n - 1]
            back.add(round(later * exp(-SIGMA * sqrt(60.0) * history.nextGaussian()), scale))
        }
        return back.a[k]
    }

    /** Traded volume of minute [m], larger when the price moved more. */
    fun volume(m: Long): Double = unitVolume * (1 + 2000 * abs(close(m) / close(m - 1) - 1))

    /** {time (s), open, high, low, close, volume, turnover, count} over minutes [from, to], null if none. */
    fun candle(from: Long, to: Long, period: String): Map<String, Any>? {
        val end = minOf(to, nowMinute())
        val open = close(from - 1)
        if (end < from || open.isNaN()) return null
        var high = open
        var low = open
        var volume = 0.0
        var turnover = 0.0
        for (m in from..end) {
            val c = close(m)
            high = maxOf(high, c)
            low = minOf(low, c)
            volume += volume(m)
            turnover += volume(m) * c
        }
        return mapOf("symbol" to symbol, "period" to period, "time" to from * 60, "open" to open, "high" to high,
            "low" to low, "close" to close(end), "volume" to round(volume, 4), "turnover" to round(turnover, 2),
            "count" to (end - from + 1))
    }

    /** The bean the symbol lists carry (SecondOptionContractBean fields), with 24 h figures. */
    fun thumb(): Map<String, Any> {
        val now = nowMinute()
        val day = candle(now - 1439, now, "1d")!!
        val open = day["open"] as Double
        return mapOf("symbol" to symbol, "logo" to "", "close" to price, "open" to open, "high" to day["high"]!!,
            "low" to day["low"]!!, "volume" to day["volume"]!!, "chg" to round((price - open) / open, 4),
            "scale" to scale, "isFavorite" to 0, "isPopular" to 1, "minBuy" to MIN_ORDER, "maxBuy" to MAX_ORDER,
            "isTrade" to 1, "klineType" to 1)
    }

    companion object {
        const val SIGMA = 0.0001 // log-price step per tick (second), about 3 % a day
        const val MAX_HISTORY = 400 * 1440 // minutes
        const val MIN_ORDER = 1.0 // order value limits, USDT
        const val MAX_ORDER = 1_000_000.0
    }
}

class Market(seed: Long) {
    val coins = listOf(
        Coin("BTC/USDT", 43000.0, 2, 6, seed),
        Coin("ETH/USDT", 2300.0, 2, 4, seed + 1),
        Coin("BNB/USDT", 310.0, 2, 3, seed + 2),
        Coin("SOL/USDT", 95.0, 3, 2, seed + 3),
        Coin("XRP/USDT", 0.55, 4, 1, seed + 4),
        Coin("DOGE/USDT", 0.08, 5, 0, seed + 5),
    ).associateBy { key(it.symbol) }

    /** "BTC/USDT", "BTCUSDT", "btc_usdt" and "BTC" all name the same market. */
    private fun key(symbol: String) = symbol.uppercase().filter { it.isLetterOrDigit() }.removeSuffix("USDT")

    fun coin(symbol: String?): Coin = coins[key(symbol.orEmpty())] ?: throw ApiError(500, "Unknown symbol: $symbol")

    fun step() = coins.values.forEach { it.step() }
}

/** Minutes in a period name: "1m", "15m", "4h", "1d", "1w", "1M"; "0m" (time-sharing) is 1 minute. */
private fun periodMinutes(period: String): Long {
    val n = period.dropLast(1).toLongOrNull()?.coerceAtLeast(1) ?: throw ApiError(500, "Bad period: $period")
    return n * when (period.last()) {
        'm' -> 1L
        'h' -> 60L
        'd' -> 1440L
        'w' -> 10080L
        'M' -> 43200L
        else -> throw ApiError(500, "Bad period: $period")
    }
}

/** A [Coin.candle] as the charts take it, its volume in USDT (the turnover): the unit of the app's live candle (the
 *  pushed volume times the close). The candle itself keeps coin units for the thumbs' figures. */
fun Map<String, Any>.volumeInUsdt() = this + ("volume" to getValue("turnover"))

fun ExchangeServer.installMarket() {
    route("/forerest/spots/findAll") { market.coins.values.map { it.thumb() } }
    route("/forerest/perpetual/findAll") {
        market.coins.values.map {
            mapOf("symbol" to it.symbol, "coinThumb" to it.thumb(), "minMultiple" to 1, "maxMultiple" to 100,
                "mnyFeeGap" to 8, "mnyFeeScale" to 0.0001)
        }
    }
    // symbol, period, fromTime and toTime (Unix seconds); candles oldest first, at most 1500, their volume in USDT.
    route("/forerest/kline/find") { req ->
        val coin = market.coin(req.str("symbol"))
        val period = req.str("period") ?: "1m"
        val p = periodMinutes(period)
        val to = (req.long("toTime")?.takeIf { it > 0 }?.div(60) ?: nowMinute()).coerceAtMost(nowMinute())
        val from = (req.long("fromTime")?.takeIf { it > 0 }?.div(60) ?: (to - 99 * p)).coerceAtLeast(to - 1499 * p)
        ((from / p) * p..to step p).mapNotNull { coin.candle(it, it + p - 1, period)?.volumeInUsdt() }
    }
}
