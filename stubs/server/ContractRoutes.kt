// Stand-in for the app's exchange backend (the real server can't be had): second contracts and
// period (binary) options. A second-contract order stakes USDT from the main ("user") wallet, opens
// at the price when it is placed (or at its preTime) and settles [cycle] seconds later at the price
// then: up wins when the price closed higher, down when lower; a win pays back the stake plus
// stake * the cycle's rate, a loss keeps the stake. Options run in games of [Game.timeGap] seconds:
// issue k runs from k * timeGap to (k + 1) * timeGap; the next issues can be bought, and an order
// settles like a second contract over its issue. Prices are sampled every 100 ms.
package server

import java.util.WeakHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** A second-contract cycle as CycleData reads it: length (s), payout rate and stake limits. */
class Cycle(val cycleTime: Int, val cycleRate: Double, val minAmount: Double, val maxAmount: Double)

/** An option game: issues of [timeGap] seconds, paying [rate] on a win. */
class Game(val gid: Int, val timeGap: Int, val rate: Double) {
    private val ms get() = timeGap * 1000L
    fun issueAt(time: Long) = (time / ms).toInt()
    fun openTime(issue: Int) = issue * ms
}

/** An order as EntrustData reads it. direction 1 = up, 0 = down; close = 0 while open; winStatus 1 = won,
 *  0 = lost; win = profit, or minus the stake; issue 0 for second contracts. Times in ms, cycle in s. */
class ContractOrder(val id: Long, val uid: Long, val option: Boolean, val symbol: String, val direction: Int,
                    val amount: Double, val cycle: Int, val rate: Double, val issue: Int, val createTime: Long,
                    val openTime: Long, val closeTime: Long) {
    var open = 0.0
    var close = 0.0
    var current = 0.0
    var win = 0.0
    var winStatus = 0
    val washVolume = amount
}

class Contracts(private val server: ExchangeServer) {
    /** Tests may change these lists. */
    val cycles = mutableListOf(Cycle(30, 0.2, 10.0, 50_000.0), Cycle(60, 0.3, 10.0, 100_000.0),
        Cycle(120, 0.5, 10.0, 200_000.0), Cycle(300, 0.8, 10.0, 500_000.0))
    val games = mutableListOf(Game(1, 60, 0.9), Game(2, 300, 0.9))
    val orders = ArrayList<ContractOrder>()
    private val issueOpens = HashMap<String, Double>() // "symbol/gid/issue" -> price at its start

    private fun owner(o: ContractOrder) = server.accounts.users.values.first { it.uid == o.uid }

    /** Records the start prices of running issues, opens orders whose time came, settles those due. */
    fun tick(now: Long = System.currentTimeMillis()) {
        for (coin in server.market.coins.values) for (g in games) issueOpens.getOrPut("${coin.symbol}/${g.gid}/${g.issueAt(now)}") { coin.price }
        for (o in orders) {
            val price = server.market.coin(o.symbol).price
            if (o.open == 0.0 && now >= o.openTime) o.open = price
            if (o.close != 0.0 || now < o.closeTime) continue
            o.close = price
            val won = if (o.direction == 1) o.close > o.open else o.close < o.open
            o.winStatus = if (won) 1 else 0
            o.win = if (won) round(o.amount * o.rate, 8) else -o.amount
            if (won) owner(o).fund("user", "USDT").move(o.amount + o.win)
        }
    }

    private fun stake(user: User, amount: Double, min: Double, max: Double) {
        if (amount < min || amount > max) throw ApiError(500, "Amount must be between $min and $max USDT")
        val fund = user.fund("user", "USDT")
        if (fund.balance + 1e-9 < amount) throw ApiError(500, "Insufficient balance")
        fund.move(-amount)
    }

    private fun direction(req: Req) = req.num("direction")?.toInt()?.takeIf { it == 0 || it == 1 } ?: throw ApiError(500, "Bad direction")

    fun addSecond(user: User, req: Req): ContractOrder {
        val coin = server.market.coin(req.str("symbol"))
        val cycle = cycles.firstOrNull { it.cycleTime == req.num("cycleTime")?.toInt() } ?: throw ApiError(500, "Bad cycle")
        val direction = direction(req)
        val amount = req.num("amount") ?: 0.0
        stake(user, amount, cycle.minAmount, cycle.maxAmount)
        val now = System.currentTimeMillis()
        val openTime = maxOf(now, req.long("preTime") ?: 0)
        return ContractOrder(orders.size + 1L, user.uid, false, coin.symbol, direction, amount, cycle.cycleTime,
            cycle.cycleRate, 0, now, openTime, openTime + cycle.cycleTime * 1000L).also { orders += it; tick(now) }
    }

    fun game(gid: String?): Game = gid?.toIntOrNull()?.let { id -> games.firstOrNull { it.gid == id } } ?: games[0]

    fun addOption(user: User, req: Req): ContractOrder {
        val coin = server.market.coin(req.str("symbol"))
        val game = game(req.str("gid"))
        val now = System.currentTimeMillis()
        val issue = req.num("issue")?.toInt()?.takeIf { it in game.issueAt(now) + 1..game.issueAt(now) + BUYABLE }
            ?: throw ApiError(500, "This issue can't be bought")
        val direction = direction(req)
        val amount = req.num("amount") ?: 0.0
        stake(user, amount, Coin.MIN_ORDER, Coin.MAX_ORDER)
        return ContractOrder(orders.size + 1L, user.uid, true, coin.symbol, direction, amount, game.timeGap, game.rate,
            issue, now, game.openTime(issue), game.openTime(issue + 1)).also { orders += it }
    }

    /** The issue now running, as OptionIssueBean: its start price and, when [full], the issues on sale. */
    fun opening(symbol: String, game: Game, full: Boolean): Map<String, Any?> {
        val coin = server.market.coin(symbol)
        val now = System.currentTimeMillis()
        val issue = game.issueAt(now)
        val open = issueOpens.getOrPut("${coin.symbol}/${game.gid}/$issue") { coin.price }
        val bean = mutableMapOf<String, Any?>("gid" to game.gid.toString(), "issue" to issue, "openTime" to game.openTime(issue),
            "closeTime" to game.openTime(issue + 1), "open" to open, "symbol" to coin.symbol, "timeGap" to game.timeGap,
            "direction" to if (coin.price > open) 1 else if (coin.price < open) 2 else 0)
        if (full) bean["canBuys"] = canBuys(coin.symbol, game).also { bean["canBuy"] = it.first() }
        return bean
    }

    /** The issues on sale, as BuyOptionPeriodBean, with the stakes bought up and down so far. */
    fun canBuys(symbol: String, game: Game): List<Map<String, Any?>> {
        val opening = opening(symbol, game, false)
        return (1..BUYABLE).map { (opening["issue"] as Int) + it }.map { issue ->
            val bought = orders.filter { it.option && it.symbol == symbol && it.issue == issue && it.cycle == game.timeGap }
            mapOf("issue" to issue, "symbol" to symbol, "gid" to game.gid, "openTime" to game.openTime(issue),
                "closeTime" to game.openTime(issue + 1), "minAmount" to Coin.MIN_ORDER, "maxAmount" to Coin.MAX_ORDER,
                "riseAmount" to bought.filter { it.direction == 1 }.sumOf { it.amount },
                "fallAmount" to bought.filter { it.direction == 0 }.sumOf { it.amount }, "amountRange" to "", "opening" to opening)
        }
    }

    /** Quick-follow codes a trader hands out, each naming one of the trader's option orders (tests add them). */
    val quickCodes = HashMap<String, Long>()

    /** Copies the coded order (symbol, issue, direction, stake) for [user] while its issue is still on sale. */
    fun quickFollow(user: User, code: String?): ContractOrder {
        val now = System.currentTimeMillis()
        val src = orders.firstOrNull { it.id == quickCodes[code?.trim()] && it.openTime > now }
            ?: throw ApiError(500, "This follow code is invalid or expired")
        stake(user, src.amount, Coin.MIN_ORDER, Coin.MAX_ORDER)
        return ContractOrder(orders.size + 1L, user.uid, src.option, src.symbol, src.direction, src.amount, src.cycle,
            src.rate, src.issue, now, src.openTime, src.closeTime).also { orders += it }
    }

    companion object {
        const val BUYABLE = 3 // issues on sale after the running one
    }
}

private val contractsOf = WeakHashMap<ExchangeServer, Contracts>()

/** This server's second contracts and options. */
val ExchangeServer.contracts: Contracts get() = synchronized(contractsOf) { contractsOf.getValue(this) }

fun ExchangeServer.installContract() {
    val contracts = Contracts(this)
    synchronized(contractsOf) { contractsOf[this] = contracts }
    Executors.newSingleThreadScheduledExecutor { Thread(it, "contract-ticker").apply { isDaemon = true } }
        .scheduleAtFixedRate({ synchronized(this) { contracts.tick() } }, 100, 100, TimeUnit.MILLISECONDS)

    route("/forerest/second/cycle/findAll") { contracts.cycles }
    route("/forerest/second/order/add") { req -> contracts.addSecond(req.user, req).id.toString() }
    route("/forerest/option/order/add") { req -> contracts.addOption(req.user, req).id.toString() }
    // finish 0 = open orders (with the current price), 1 = settled; symbol, orderId; newest first.
    for (kind in listOf("second", "option")) route("/forerest/$kind/order/findPage") { req ->
        val uid = req.user.uid
        contracts.tick()
        val finished = req.num("finish")?.toInt() == 1
        val symbol = req.str("symbol")?.let { market.coin(it).symbol }
        val found = contracts.orders.filter {
            it.uid == uid && it.option == (kind == "option") && (it.close != 0.0) == finished &&
                (symbol == null || it.symbol == symbol) && (req.long("orderId") == null || it.id == req.long("orderId"))
        }.reversed()
        found.forEach { if (!finished) it.current = market.coin(it.symbol).price }
        val size = req.num("pageSize")?.toInt()?.coerceAtLeast(1) ?: 20
        val page = req.num("pageNo")?.toInt()?.coerceAtLeast(1) ?: 1
        mapOf("current" to page, "size" to size, "total" to found.size, "pages" to (found.size + size - 1) / size,
            "records" to found.drop((page - 1) * size).take(size))
    }
    route("/forerest/option/issue/findCanBuys") { req -> contracts.canBuys(market.coin(req.str("symbol")).symbol, contracts.game(req.str("gid"))) }
    route("/forerest/option/issue/findOpening") { req -> contracts.opening(market.coin(req.str("symbol")).symbol, contracts.game(req.str("gid")), false) }
    route("/forerest/option/coin/timeGap") { req ->
        val symbol = market.coin(req.str("symbol")).symbol
        contracts.games.map { contracts.opening(symbol, it, true) }
    }
    route("/forerest/traderFollowOrder/user/quickFollowOrder") { req ->
        contracts.quickFollow(req.user, req.str("quickCode"))
        mapOf("code" to 200, "message" to "success") // read as a BaseBean
    }
    // The rules page (a path under the picture host) for type "1" seconds or "2" options, in the asked language.
    route("/forerest/user/introContentHtml") { req ->
        val kind = when (req.str("type")) { "1" -> "second"; "2" -> "option"; else -> throw ApiError(500, "Bad type") }
        mapOf("introContentHtml" to "rules/$kind-${req.str("lang") ?: "en"}.html")
    }
    // The directions that can be bought: both while the symbol's issues are on sale.
    route("/forerest/option/issue/findDirection") { req -> market.coin(req.str("symbol")); listOf(1, 0) }
}
