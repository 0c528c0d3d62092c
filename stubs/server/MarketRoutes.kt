// Stand-in for the app's exchange backend (the real server can't be had): the market part's calls.
// Second and option symbol lists (the same markets as spot), per-user favourites for each list
// type (spots, perpetual, second, option) marked in every list's isFavorite, the 24 h high/low and
// the amplitude bases (price N days ago), all from the server's price walk.
package server

/** Each user's favourite symbols per list type ("spots", "perpetual", "second", "option"). */
class Favourites {
    private val sets = HashMap<Long, HashMap<String, LinkedHashSet<String>>>()
    fun of(user: User?, type: String): MutableSet<String> =
        if (user == null) HashSet() else sets.getOrPut(user.uid) { HashMap() }.getOrPut(type) { LinkedHashSet() }
}

fun ExchangeServer.installMarketRoutes() {
    val favourites = Favourites()
    fun Req.favs(type: String) = favourites.of(server.accounts.byToken(header("tk")), type)
    fun Map<String, Any>.marked(favs: Set<String>) = this + ("isFavorite" to if (this["symbol"] in favs) 1 else 0)

    val spots = routes.getValue("/forerest/spots/findAll")
    val perpetual = routes.getValue("/forerest/perpetual/findAll")
    @Suppress("UNCHECKED_CAST")
    route("/forerest/spots/findAll") { req -> (spots(req) as List<Map<String, Any>>).map { it.marked(req.favs("spots")) } }
    @Suppress("UNCHECKED_CAST")
    route("/forerest/perpetual/findAll") { req ->
        (perpetual(req) as List<Map<String, Any>>).map {
            it + ("coinThumb" to (it["coinThumb"] as Map<String, Any>).marked(req.favs("perpetual")))
        }
    }
    for (type in listOf("second", "option")) {
        route("/forerest/$type/coin/findAll") { req -> market.coins.values.map { it.thumb().marked(req.favs(type)) } }
    }
    // "symbol" or a "symbolList" array; the user must be logged in.
    for (type in listOf("spots", "perpetual", "second", "option")) {
        fun symbols(req: Req): List<String> {
            req.user
            return (req.list("symbolList").map { it.asString } + listOfNotNull(req.str("symbol")))
                .map { market.coin(it).symbol }
        }
        route("/forerest/$type/coin/self/add") { req -> req.favs(type).addAll(symbols(req)); null }
        route("/forerest/$type/coin/self/remove") { req -> req.favs(type).removeAll(symbols(req).toSet()); null }
    }
    route("/forerest/kline/high/low/24") { req ->
        market.coin(req.str("symbol")).thumb().let { mapOf("high" to it["high"].toString(), "low" to it["low"].toString()) }
    }
    // The price at the start of today (day 0) and 7, 30, 90, 180 and 365 days ago.
    route("/forerest/kline/findSub") { req ->
        val coin = market.coin(req.str("symbol"))
        val now = System.currentTimeMillis() / 60_000
        listOf(0, 7, 30, 90, 180, 365).map { day ->
            mapOf("day" to day, "open" to coin.close(if (day == 0) now / 1440 * 1440 - 1 else now - day * 1440L))
        }
    }
}
