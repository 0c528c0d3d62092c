// Stand-in for the app's exchange backend (the real server can't be had): perpetual contracts.
// An order puts up [amount] USDT of margin from the main ("user") wallet; with [multiple] it buys
// amount * multiple / price coins. Market orders open at once at the symbol's current price; limit
// orders rest until the price reaches them. A position's PnL is (current - open) * num for a long
// (direction 1) and the reverse for a short; closing pays margin + PnL (at least 0) back, and a
// price reaching take-profit, stop-loss or the liquidation price closes it. Each change of funds
// is kept as a capital record. Orders and positions follow the price when they are read.
// Also the app module's rule and coin pages, invitations and the activity zone (below).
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
        // The app sets one of the two at a time: the one not sent stays.
        o.stopWin = req.num("stopWin") ?: o.stopWin
        o.stopLoss = req.num("stopLose") ?: o.stopLoss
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
        }.reversed())
    }
    route("/forerest/perpetual/trans/findPages") { req ->
        book.match()
        val uid = req.user.uid
        val tags = req.list("tags").map { it.asInt }
        val symbol = req.str("symbol")?.let { market.coin(it).symbol }
        req.page(book.trans.filter {
            it.uid == uid && (tags.isEmpty() || it.tag in tags) && (symbol == null || it.symbol == symbol) &&
                it.createTime >= (req.time("createTimeStart") ?: 0) && it.createTime <= (req.time("createTimeEnd") ?: Long.MAX_VALUE)
        }.reversed())
    }
    // The rules pages of perpetuals (type "3") and spot ("4") beside the contract ones, and a coin's
    // introduction page, as paths under the picture host in the asked language.
    val intro = routes.getValue("/forerest/user/introContentHtml")
    route("/forerest/user/introContentHtml") { req ->
        when (val type = req.str("type")) {
            "3", "4" -> mapOf("introContentHtml" to "rules/${if (type == "3") "perpetual" else "spot"}-${req.str("lang") ?: "en"}.html")
            else -> intro(req)
        }
    }
    route("/forerest/coin/content") { req -> mapOf("html" to "coins/${market.coin(req.str("symbol")).base}-${req.str("lang") ?: "en"}.html") }
    // Those pages, served plainly from the platform's own figures.
    route("/rules/") { req ->
        val kind = req.path.substringAfterLast('/').substringBefore('-')
        page("${kind.replaceFirstChar { it.uppercase() }} rules", when (kind) {
            "second" -> contracts.cycles.map { "${it.cycleTime} s: a win pays ${round(it.cycleRate * 100, 2)}% of the stake, ${it.minAmount} to ${it.maxAmount} USDT" }
            "option" -> contracts.games.map { "Issues of ${it.timeGap} s: a win pays ${round(it.rate * 100, 2)}% of the stake" }
            "perpetual" -> listOf("Leverage 1x to 100x, margin ${Coin.MIN_ORDER} to ${Coin.MAX_ORDER} USDT an order")
            "spot" -> listOf("Market and limit orders, fee ${round(SpotOrders.FEE * 100, 2)}% of the order")
            else -> throw ApiError(404, "No such page: ${req.path}")
        })
    }
    route("/coins/") { req ->
        val coin = market.coin(req.path.substringAfterLast('/').substringBefore('-'))
        val day = coin.thumb()
        page(coin.base, listOf("${coin.symbol}: ${coin.price} USDT", "24 h high ${day["high"]}, low ${day["low"]}, change ${round(day["chg"] as Double * 100, 2)}%"))
    }
    // A perpetual names its coin's introduction page (the trading page shows its help icon for it).
    val perpetuals = routes.getValue("/forerest/perpetual/findAll")
    @Suppress("UNCHECKED_CAST")
    route("/forerest/perpetual/findAll") { req ->
        (perpetuals(req) as List<Map<String, Any>>).map { it + ("html" to "coins/${market.coin(it["symbol"] as String).base}-en.html") }
    }
    installInvite()
    installZone()
}

/** Invitations: a user's code is its uid in base 36; registering with a code makes that user the
 *  inviter (level 1), its inviter level 2 and the next one level 3. An invitee is valid once it has
 *  traded (a spot or perpetual order); each valid invitee earns its inviters REWARD[level - 1] USDT,
 *  which they claim into the main wallet. */
class Invites(private val server: ExchangeServer) {
    val inviter = HashMap<Long, Long>()
    val claimed = HashMap<Long, Double>()

    fun code(user: User) = user.uid.toString(36).uppercase()
    fun byCode(code: String?) = server.accounts.users.values.firstOrNull { code(it) == code?.uppercase() }
    private fun user(uid: Long) = server.accounts.users.values.first { it.uid == uid }

    /** The user's invitees with their level (1..3). */
    fun team(user: User): List<Pair<User, Int>> = inviter.keys.mapNotNull { uid ->
        generateSequence(inviter[uid]) { inviter[it] }.take(3).indexOf(user.uid).takeIf { it >= 0 }?.let { user(uid) to it + 1 }
    }

    fun valid(user: User) = server.spot.orders.any { it.uid == user.uid } || server.perpetual.orders.any { it.uid == user.uid }
    fun award(level: Int, member: User) = if (valid(member)) REWARD[level - 1] else 0.0
    fun earned(user: User, level: Int? = null) = team(user).filter { level == null || it.second == level }.sumOf { award(it.second, it.first) }
    fun unclaimed(user: User) = round(earned(user) - (claimed[user.uid] ?: 0.0), 8)

    companion object {
        val REWARD = listOf(10.0, 5.0, 2.0)
    }
}

private val invitations = HashMap<ExchangeServer, Invites>()

val ExchangeServer.invites get() = synchronized(invitations) { invitations.getOrPut(this) { Invites(this) } }

fun ExchangeServer.installInvite() {
    val invites = invites
    val register = routes.getValue("/forerest/register")
    route("/forerest/register") { req ->
        register(req).also { invites.byCode(req.str("inviteCode"))?.let { by -> invites.inviter[accounts.users.getValue(req.str("username")!!).uid] = by.uid } }
    }
    route("/forerest/user/invite/find") { req ->
        val user = req.user
        val team = invites.team(user)
        val counts = (1..3).map { level -> team.count { it.second == level } }
        mapOf("enable" to 1, "inviteCode" to invites.code(user), "inviteLinkUrl" to "$baseUrl/register?inviteCode=${invites.code(user)}",
            "oneCount" to counts[0], "twoCount" to counts[1], "threeCount" to counts[2],
            "oneAward" to invites.earned(user, 1), "twoAward" to invites.earned(user, 2), "threeAward" to invites.earned(user, 3))
    }
    // Level 0 is the whole team; then levels 1 to 3.
    route("/forerest/invite/overview") { req ->
        val user = req.user
        val team = invites.team(user)
        val unclaimed = invites.unclaimed(user)
        mapOf("username" to user.username, "inviteCode" to invites.code(user), "sendModel" to 1,
            "unClaimAmount" to unclaimed, "canClaim" to if (unclaimed > 0) 1 else 0,
            "peopleCountList" to (0..3).map { level ->
                val members = team.filter { level == 0 || it.second == level }
                mapOf("inviteLevel" to level, "totalCount" to members.size, "validCount" to members.count { invites.valid(it.first) })
            },
            "awardSumList" to (0..3).map { level ->
                val sum = invites.earned(user, level.takeIf { it > 0 })
                mapOf("inviteLevel" to level, "totalAwardSum" to sum, "validAwardSum" to sum)
            })
    }
    // The agent pages (h5Url + invite/agentNew/@home, and its agentCenter), served plainly from the
    // user's invite code and team: what an agent earns, and what the user's team has earned.
    route("/h5/invite/agentNew/@home") { req ->
        page("Agent application", listOf("Invite code: ${invites.code(req.user)}",
            "Each invitee who trades earns ${Invites.REWARD.joinToString()} USDT at levels 1 to 3."))
    }
    route("/h5/invite/agentNew/agentCenter/@home") { req ->
        val user = req.user
        val team = invites.team(user)
        page("Agent centre", (1..3).map { level -> "Level $level: ${team.count { it.second == level }} invitee(s), " +
            "${invites.earned(user, level)} USDT earned" } + "Unclaimed: ${invites.unclaimed(user)} USDT")
    }
    route("/forerest/invite/config") {
        mapOf("enable" to true, "requiresValidUser" to true, "rechargeTiers" to emptyList<Any>(), "flowTiers" to emptyList<Any>())
    }
    route("/forerest/invite/claim") { req ->
        val user = req.user
        val amount = invites.unclaimed(user).takeIf { it > 0 } ?: throw ApiError(500, "No reward to claim")
        invites.claimed[user.uid] = (invites.claimed[user.uid] ?: 0.0) + amount
        user.fund("user", "USDT").move(amount)
        amount
    }
    // tier = a level (1..3) or all; newest invitee first.
    route("/forerest/invite/list") { req ->
        val user = req.user
        val tier = req.str("tier")?.toIntOrNull()
        val found = invites.team(user).filter { tier == null || it.second == tier }.reversed().map { (member, level) ->
            mapOf("uid" to member.uid, "inviteLevel" to level, "validUser" to invites.valid(member), "inviteAward" to invites.award(level, member))
        }
        val size = req.num("pageSize")?.toInt()?.coerceAtLeast(1) ?: 20
        val page = req.num("pageNo")?.toInt()?.coerceAtLeast(1) ?: 1
        mapOf("total" to found.size, "size" to size, "current" to page, "pages" to (found.size + size - 1) / size,
            "records" to found.drop((page - 1) * size).take(size))
    }
}

/** An activity-zone task: perpetual trading of [targetAmount] USDT of margin (new-user tasks count
 *  all orders, daily tasks today's), paying [rewardAmount] USDT once (daily: once a day). */
class ZoneTask(val index: Int, val target: Int, val targetAmount: Int, val rewardAmount: Int)

/** New-user tasks (ltTag 1) and daily tasks (ltTag 2); activityZoneId is the ltTag. */
val ZONE_TASKS = mapOf(1 to listOf(ZoneTask(0, 2, 100, 10)), 2 to listOf(ZoneTask(0, 1, 100, 2)))

private val zoneClaims = HashMap<ExchangeServer, HashMap<String, Long>>()

fun ExchangeServer.installZone() {
    val claims = synchronized(zoneClaims) { zoneClaims.getOrPut(this) { HashMap() } }
    fun day() = System.currentTimeMillis() / 86_400_000
    fun since(tag: Int) = if (tag == 2) day() * 86_400_000 else 0L
    fun key(user: User, tag: Int, task: ZoneTask) = "${user.uid}/$tag/${task.index}"
    fun claimed(user: User, tag: Int, task: ZoneTask) = claims[key(user, tag, task)]?.let { tag == 1 || it == day() } == true
    fun done(user: User, tag: Int, task: ZoneTask) = minOf(task.targetAmount, perpetual.orders
        .filter { it.uid == user.uid && it.status != 3 && it.createTime >= since(tag) }.sumOf { it.amount }.toInt())
    fun tasks(tag: Int?) = ZONE_TASKS[tag] ?: throw ApiError(500, "No such activity zone")

    route("/forerest/activity/activityZoneInfo") { req ->
        val tag = req.num("ltTag")?.toInt()
        mapOf("activityEffective" to 1, "activityZoneId" to tag, "activityZoneList" to tasks(tag).map {
            mapOf("index" to it.index, "target" to it.target, "targetAmount" to it.targetAmount, "rewardAmount" to it.rewardAmount,
                "symbol" to "USDT", "gettedTargetAmount" to done(req.user, tag!!, it),
                "gettedRewardAmount" to if (claimed(req.user, tag, it)) it.rewardAmount else 0)
        })
    }
    route("/forerest/activity/getRewardActivityZone") { req ->
        val tag = req.num("activityZoneId")?.toInt()
        val task = tasks(tag).firstOrNull { it.index == req.num("activityZoneRewardIndex")?.toInt() } ?: throw ApiError(500, "No such task")
        if (done(req.user, tag!!, task) < task.targetAmount) throw ApiError(500, "Task not completed")
        if (claimed(req.user, tag, task)) throw ApiError(500, "Reward already claimed")
        claims[key(req.user, tag, task)] = day()
        req.user.fund("user", "USDT").move(task.rewardAmount.toDouble())
        task.rewardAmount
    }
    // No team rebate on this platform: the zone shows the new-user and daily tabs only.
    route("/forerest/teamRebate/info") { mapOf("enable" to false, "ban" to false, "tiers" to emptyList<Any>()) }
}
