// Stand-in for the app's exchange backend (the real server can't be had): perpetual contracts.
// An order puts up [amount] USDT of margin from the main ("user") wallet; with [multiple] it buys
// amount * multiple / price coins. Market orders open at once at the symbol's current price; limit
// orders rest until the price reaches them. A position's PnL is (current - open) * num for a long
// (direction 1) and the reverse for a short; closing pays margin + PnL (at least 0) back, and a
// price reaching take-profit, stop-loss or the liquidation price closes it. Each change of funds
// is kept as a capital record. Orders and positions follow the price when they are read.
package server

/** A perpetual order as CurrentPerpetualsBean / HisRecordBean read it. status 0 = open order,
 *  1 = position, 2 = closed, 3 = cancelled; type 0 = market, 1 = limit. */
class PerpOrder(val id: Long, val uid: Long, val mid: Int, val symbol: String, val type: Int, val direction: Int,
                val multiple: Int, var amount: Double, val price: Double, val createTime: Long) {
    var status = 0
    var open = price
    var num = 0.0
    var close = 0.0
    var win = 0.0
    var stopWin = 0.0
    var stopLoss = 0.0
    var balance = 0.0
    var current = 0.0
    var warehouse = 0.0

    fun pnl(price: Double) = round((price - open) * num * (if (direction == 1) 1 else -1), 8)

    /** The price at which the PnL eats the whole margin (liquidation). */
    fun liquidation() = open - (if (direction == 1) 1 else -1) * amount / num
}

/** A capital record (HisCapitalRecordBean): tag -1 open, 0 cancel, 1 close, 2 add margin. */
class PerpTrans(val id: Long, val uid: Long, val orderId: Long, val tag: Int, val amount: Double, val balance: Double,
                val symbol: String, val perpetualDirection: Int, val perpetualMultiple: Int, val perpetualOpen: Double) {
    val createTime = System.currentTimeMillis()
}

class Perpetuals(private val server: ExchangeServer) {
    val orders = ArrayList<PerpOrder>()
    val trans = ArrayList<PerpTrans>()

    private fun owner(o: PerpOrder) = server.accounts.users.values.first { it.uid == o.uid }
    private fun price(o: PerpOrder) = server.market.coin(o.symbol).price

    fun pay(o: PerpOrder, tag: Int, amount: Double) {
        val wallet = owner(o).fund("user", "USDT").apply { move(amount) }
        trans += PerpTrans(trans.size + 1L, o.uid, o.id, tag, amount, wallet.balance, o.symbol, o.direction, o.multiple, o.open)
    }

    fun place(user: User, req: Req): PerpOrder {
        val coin = server.market.coin(req.str("symbol"))
        val type = req.num("type")?.toInt()?.takeIf { it == 0 || it == 1 } ?: throw ApiError(500, "Bad order type")
        val direction = req.num("direction")?.toInt()?.takeIf { it == 0 || it == 1 } ?: throw ApiError(500, "Bad direction")
        val multiple = req.num("multiple")?.toInt()?.takeIf { it in 1..100 } ?: throw ApiError(500, "Bad leverage")
        val amount = req.num("amount")?.takeIf { it > 0 } ?: throw ApiError(500, "Amount required")
        if (amount < Coin.MIN_ORDER || amount > Coin.MAX_ORDER) throw ApiError(500, "Margin must be between ${Coin.MIN_ORDER} and ${Coin.MAX_ORDER} USDT")
        val price = if (type == 0) coin.price else req.num("price")?.takeIf { it > 0 } ?: throw ApiError(500, "Price required")
        if (user.fund("user", "USDT").balance + 1e-9 < amount) throw ApiError(500, "Insufficient balance")
        val o = PerpOrder(orders.size + 1L, user.uid, req.header("mid")?.toIntOrNull() ?: 0, coin.symbol, type, direction,
            multiple, amount, price, System.currentTimeMillis())
        o.stopWin = req.num("stopWin") ?: 0.0
        o.stopLoss = req.num("stopLose") ?: 0.0
        orders += o
        pay(o, -1, -amount)
        if (type == 0) fill(o, price) else match()
        return o
    }

    private fun fill(o: PerpOrder, price: Double) {
        o.open = price
        o.num = roundDown(o.amount * o.multiple / price, 8)
        o.status = 1
    }

    /** Fills limit orders the prices reach; closes positions at take-profit, stop-loss or liquidation. */
    fun match() = orders.forEach {
        val p = price(it)
        val up = it.direction == 1
        if (it.status == 0 && (if (up) p <= it.price else p >= it.price)) fill(it, it.price)
        if (it.status == 1) {
            it.warehouse = it.liquidation()
            val hit = listOf(it.stopWin.takeIf { w -> w > 0 && (if (up) p >= w else p <= w) },
                it.stopLoss.takeIf { l -> l > 0 && (if (up) p <= l else p >= l) },
                it.warehouse.takeIf { w -> if (up) p <= w else p >= w }).firstOrNull { x -> x != null }
            if (hit != null) close(it, hit)
        }
        it.current = p
    }

    fun close(o: PerpOrder, price: Double) {
        o.close = price
        o.win = maxOf(o.pnl(price), -o.amount)
        o.status = 2
        pay(o, 1, round(o.amount + o.win, 8))
        o.balance = owner(o).fund("user", "USDT").balance
    }

    fun mine(user: User, ids: List<Long>, status: Int) = orders.filter { it.id in ids && it.uid == user.uid && it.status == status }
        .ifEmpty { throw ApiError(500, if (status == 0) "No open order" else "No open position") }
}

private val books = HashMap<ExchangeServer, Perpetuals>()

val ExchangeServer.perpetual get() = synchronized(books) { books.getOrPut(this) { Perpetuals(this) } }

private fun Req.time(name: String) = long(name)?.takeIf { it > 0 }?.let { if (it < 100_000_000_000) it * 1000 else it }

private fun <T> Req.page(found: List<T>): Map<String, Any> {
    val size = num("pageSize")?.toInt()?.coerceAtLeast(1) ?: 20
    val page = num("pageNo")?.toInt()?.coerceAtLeast(1) ?: 1
    return mapOf("total" to found.size, "records" to found.reversed().drop((page - 1) * size).take(size))
}

fun ExchangeServer.installTrade() {
    val book = perpetual
    fun mine(req: Req, status: Int): List<PerpOrder> {
        book.match()
        val uid = req.user.uid
        return book.orders.filter { it.uid == uid && it.status == status }
    }
    route("/forerest/perpetual/order/add") { req -> book.place(req.user, req).id }
    route("/forerest/perpetual/order/currOpenOrders") { req -> mine(req, 0) }
    route("/forerest/perpetual/order/currPositions") { req -> mine(req, 1) }
    route("/forerest/perpetual/order/cancelOpenOrder") { req ->
        book.match()
        book.mine(req.user, req.list("orders").map { it.asLong }, 0).map {
            it.status = 3
            book.pay(it, 0, it.amount)
            it.id
        }.joinToString(",")
    }
    route("/forerest/perpetual/order/addMargin") { req ->
        book.match()
        val o = book.mine(req.user, listOfNotNull(req.long("orderId")), 1).single()
        val amount = req.num("amount")?.takeIf { it > 0 } ?: throw ApiError(500, "Amount required")
        if (req.user.fund("user", "USDT").balance + 1e-9 < amount) throw ApiError(500, "Insufficient balance")
        o.amount = round(o.amount + amount, 8)
        book.pay(o, 2, -amount)
        book.match()
        o.id
    }
    // The app reads these answers as a String: the ids done, comma-separated.
    // amount, when sent, is a close price: reached now it closes, else it waits as take-profit or stop-loss.
    route("/forerest/perpetual/order/closePosition") { req ->
        book.match()
        book.mine(req.user, req.list("orders").map { it.asLong }, 1).map {
            val at = req.num("amount")
            val now = market.coin(it.symbol).price
            when {
                at == null || at == now -> book.close(it, now)
                (at > now) == (it.direction == 1) -> it.stopWin = at
                else -> it.stopLoss = at
            }
            it.id
        }.joinToString(",")
    }
    route("/forerest/perpetual/order/setStopWinLose") { req ->
        book.match()
        val o = book.mine(req.user, listOfNotNull(req.long("orderId")), 1).single()
        o.stopWin = req.num("stopWin") ?: 0.0
        o.stopLoss = req.num("stopLose") ?: 0.0
        book.match()
        o.id
    }
    // The margin limits at a leverage: the order value limits divided by it.
    route("/forerest/perpetual/findMultipleInfo") { req ->
        val multiple = req.num("multiple")?.toInt()?.takeIf { it in 1..100 } ?: throw ApiError(500, "Bad leverage")
        mapOf("symbol" to market.coin(req.str("symbol")).symbol, "multiple" to multiple,
            "minBuy" to Coin.MIN_ORDER, "maxBuy" to Coin.MAX_ORDER / multiple)
    }
    // stats 1 = dealt (positions and closed ones), else that status; type; symbol; create time range.
    route("/forerest/perpetual/order/findPages") { req ->
        book.match()
        val uid = req.user.uid
        val stats = req.num("stats")?.toInt()
        val type = req.num("type")?.toInt()
        val symbol = req.str("symbol")?.let { market.coin(it).symbol }
        req.page(book.orders.filter {
            it.uid == uid && (stats == null || it.status == stats || stats == 1 && it.status == 2) &&
                (type == null || it.type == type) && (symbol == null || it.symbol == symbol) &&
                it.createTime >= (req.time("createTimeStart") ?: 0) && it.createTime <= (req.time("createTimeEnd") ?: Long.MAX_VALUE)
        })
    }
    route("/forerest/perpetual/trans/findPages") { req ->
        book.match()
        val uid = req.user.uid
        val tags = req.list("tags").map { it.asInt }
        val symbol = req.str("symbol")?.let { market.coin(it).symbol }
        req.page(book.trans.filter {
            it.uid == uid && (tags.isEmpty() || it.tag in tags) && (symbol == null || it.symbol == symbol) &&
                it.createTime >= (req.time("createTimeStart") ?: 0) && it.createTime <= (req.time("createTimeEnd") ?: Long.MAX_VALUE)
        })
    }
}
