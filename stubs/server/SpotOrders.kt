// Stand-in for the app's exchange backend (the real server can't be had): spot orders. Market
// orders fill at once at the current price; limit orders hold their funds and rest until the price
// reaches their limit, then fill at the limit. Buying spends USDT from the main ("user") wallet
// and credits the coin in the "spot" wallet; selling does the reverse. The fee is taken from what
// the order receives. Orders are kept as the user's records.
package server

/** An order as the app's HisSpotBean reads it. direction 1 = buy, 0 = sell; type 0 = market, 1 = limit;
 *  status 0 = open, 1 = filled, 2 = cancelled. ready = order price, trade = fill price, amount = USDT value. */
class SpotOrder(val id: Long, val uid: Long, val mid: Int, val symbol: String, val type: Int, val direction: Int,
                val ready: Double, val num: Double, val createTime: Long) {
    var status = 0
    var trade = 0.0
    var amount = 0.0
    var fee = 0.0
    var tradeTime = 0L
    val logo = ""

    /** What the order pays with: USDT in the main wallet for a buy, the coin in the spot wallet for a sell. */
    fun paidFrom(user: User) = if (direction == 1) user.fund("user", "USDT") else user.fund("spot", symbol.substringBefore('/'))

    /** What an open limit order holds: USDT at its price for a buy, the coin for a sell. */
    val held get() = if (direction == 1) num * ready else num
}

class SpotOrders(private val server: ExchangeServer) {
    val orders = ArrayList<SpotOrder>()

    private fun owner(o: SpotOrder) = server.accounts.users.values.first { it.uid == o.uid }

    fun place(user: User, req: Req): SpotOrder {
        val coin = server.market.coin(req.str("symbol"))
        val type = req.num("type")?.toInt()?.takeIf { it == 0 || it == 1 } ?: throw ApiError(500, "Bad order type")
        val direction = req.num("direction")?.toInt()?.takeIf { it == 0 || it == 1 } ?: throw ApiError(500, "Bad direction")
        val price = if (type == 0) coin.price else req.num("price")?.takeIf { it > 0 } ?: throw ApiError(500, "Price required")
        // num is the coin quantity; without it amount is a USDT value.
        val qty = roundDown(req.num("num") ?: ((req.num("amount") ?: 0.0) / price), coin.qtyScale)
        if (qty <= 0) throw ApiError(500, "Amount too small")
        if (qty * price < Coin.MIN_ORDER || qty * price > Coin.MAX_ORDER)
            throw ApiError(500, "Order value must be between ${Coin.MIN_ORDER} and ${Coin.MAX_ORDER} USDT")
        val order = SpotOrder(orders.size + 1L, user.uid, req.header("mid")?.toIntOrNull() ?: 0, coin.symbol, type,
            direction, price, qty, System.currentTimeMillis())
        val from = order.paidFrom(user)
        if (from.balance + 1e-9 < order.held) throw ApiError(500, "Insufficient balance")
        orders += order
        from.move(-order.held, if (type == 0) 0.0 else order.held)
        if (type == 0) fill(order, price) else match()
        return order
    }

    /** Fills the open limit orders the current prices reach. */
    fun match() = orders.filter { it.status == 0 }.forEach {
        val price = server.market.coin(it.symbol).price
        if (if (it.direction == 1) price <= it.ready else price >= it.ready) {
            it.paidFrom(owner(it)).move(0.0, -it.held)
            fill(it, it.ready)
        }
    }

    private fun fill(o: SpotOrder, price: Double) {
        val user = owner(o)
        o.amount = round(o.num * price, 8)
        o.fee = round(o.amount * FEE, 8)
        if (o.direction == 1) user.fund("spot", o.symbol.substringBefore('/')).move(o.num * (1 - FEE))
        else user.fund("user", "USDT").move(o.amount - o.fee)
        o.status = 1
        o.trade = price
        o.tradeTime = System.currentTimeMillis()
    }

    /** Cancels the user's open orders among [ids], returning their funds; the ids cancelled. */
    fun cancel(user: User, ids: List<Long>): List<Long> {
        val open = orders.filter { it.id in ids && it.uid == user.uid && it.status == 0 }
        if (open.isEmpty()) throw ApiError(500, "No open order to cancel")
        open.forEach {
            it.paidFrom(user).move(it.held, -it.held)
            it.status = 2
        }
        return open.map { it.id }
    }

    companion object {
        const val FEE = 0.001
    }
}

/** A time filter in ms; values that look like seconds are scaled. */
fun Req.time(name: String) = long(name)?.takeIf { it > 0 }?.let { if (it < 100_000_000_000) it * 1000 else it }

fun ExchangeServer.installSpot() {
    route("/forerest/spots/order/add") { req -> spot.place(req.user, req).id }
    route("/forerest/spots/order/cancel") { req -> spot.cancel(req.user, req.list("orders").map { it.asLong }) }
    // status / statuses, symbol, create and trade time ranges; newest first, as SpotsListBean.
    route("/forerest/spots/order/page") { req ->
        val uid = req.user.uid
        val statuses = req.list("statuses").map { it.asInt } + listOfNotNull(req.num("status")?.toInt())
        val symbol = req.str("symbol")?.let { market.coin(it).symbol }
        val found = spot.orders.filter {
            it.uid == uid && (statuses.isEmpty() || it.status in statuses) && (symbol == null || it.symbol == symbol) &&
                it.createTime >= (req.time("createTimeStart") ?: 0) && it.createTime <= (req.time("createTimeEnd") ?: Long.MAX_VALUE) &&
                (req.time("tradeTimeStart") == null || it.tradeTime >= req.time("tradeTimeStart")!!) &&
                (req.time("tradeTimeEnd") == null || it.tradeTime in 1..req.time("tradeTimeEnd")!!)
        }.reversed()
        val size = req.num("pageSize")?.toInt()?.coerceAtLeast(1) ?: 20
        val page = req.num("pageNo")?.toInt()?.coerceAtLeast(1) ?: 1
        mapOf("current" to page, "size" to size, "total" to found.size, "pages" to (found.size + size - 1) / size,
            "records" to found.drop((page - 1) * size).take(size))
    }
}
