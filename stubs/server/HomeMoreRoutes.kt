// Stand-in for the app's exchange backend (the real server can't be had): more of the home part's
// answers. Lending: borrow a coin for a term against collateral held frozen in the main wallet,
// at the term's daily rate, repaid with interest to free the collateral (cash loans wait for
// review). New coins: subscribe with main-wallet USDT, held locked for the coin's minimum days,
// then sold less a fee; orders and holders' ranking. Agent applications (one pending at a time).
// Lottery activities: a draw per user per activity, paying a random prize into the main wallet;
// the lottery game's page.
// AI hosting: main-wallet USDT held for a term, paying the term's rate at its end.
// Teams: a user asks to join another's team by uid; the captain approves or rejects. The captain
// earns the team rate on the trades its joined members make after joining.
package server

import java.util.Random
import java.util.WeakHashMap

private const val DAY = 86_400_000L

/** A loan term: [rate] is the share paid per day (0.0005 = 0.05 %, the app shows it × 100 %), [coinRatio] the collateral value per unit borrowed (0 = none). */
class LoanConfig(val kind: Int, val symbol: String, val day: Int, val rate: Double, val coinRatio: Double,
    val borrowMin: Double, val borrowMax: Double)

class Loan(val id: Long, val uid: Long, val config: LoanConfig, val borrowNum: Double, val coinSymbol: String, val coinNum: Double,
    val contactWay: String?) {
    val createTime = System.currentTimeMillis()
    val expireTime = createTime + config.day * DAY
    val interest = round(borrowNum * config.rate * config.day, 8)
    /** 0 waiting for review, 1 lent, 2 repaid, 3 refused (4, overdue, is computed). */
    var stats = if (config.kind == 0) 1 else 0
}

class NewCoin(val id: Long, val symbol: String, val price: Double, val totalCount: Double, val minSale: Double, val maxSale: Double,
    val minHoldDay: Int, val sellFeeScale: Double, val onSaleTime: Long, val offSaleTime: Long) {
    var currentCount = totalCount
}

class NewCoinHolding(val uid: Long, val coin: NewCoin) {
    var balance = 0.0
    /** USDT paid for what is held, and the USDT gained from sales beyond their cost. */
    var cost = 0.0
    var realized = 0.0
    var unlockTime = 0L
}

class NewCoinOrder(val id: Long, val uid: Long, val coin: NewCoin, val direction: Int, val amount: Double, val fee: Double, val first: Boolean) {
    val createTime = System.currentTimeMillis()
}

class ProxyApply(val id: Long, val uid: Long, val contact: String, val remark: String, val attachments: List<String>) {
    val createTime = System.currentTimeMillis()
    /** 0 in review, 1 approved, 2 refused. */
    var status = 0
}

/** A lottery activity: [ltTag2] 1 = wheel, 2 = nine-grid; each user gets [draws] draws. */
class Lottery(val ltTag: Int, val ltTag2: Int, val name: String, val prizes: List<Pair<Int, String>>, val draws: Int)

/** An AI-hosting order: status 0 running, 2 ended (as the records screen's tabs name them). */
class AiOrder(val id: Long, val uid: Long, val symbol: String, val day: Long, val amount: Double, val rate: Double) {
    val createTime = System.currentTimeMillis()
    val endTime = createTime + day * DAY
    val status get() = if (System.currentTimeMillis() >= endTime) 2 else 0
}

class HomeMoreState {
    private var nextId = 1L
    val random = Random(7)
    val loanConfigs = listOf(LoanConfig(0, "USDT", 7, 0.0005, 1.5, 10.0, 50_000.0), LoanConfig(0, "USDT", 30, 0.0004, 1.5, 10.0, 50_000.0),
        LoanConfig(1, "USDT", 30, 0.0006, 0.0, 100.0, 10_000.0))
    val loans = ArrayList<Loan>()
    val newCoins = System.currentTimeMillis().let { now ->
        // NEWY is held for no minimum days, so its holdings can be sold at once.
        arrayListOf(NewCoin(nextId++, "NEWX", 0.5, 1_000_000.0, 10.0, 5_000.0, 7, 0.002, now - DAY, now + 30 * DAY),
            NewCoin(nextId++, "NEWY", 0.2, 500_000.0, 10.0, 2_000.0, 0, 0.003, now - DAY, now + 30 * DAY))
    }
    val holdings = ArrayList<NewCoinHolding>()
    val newCoinOrders = ArrayList<NewCoinOrder>()
    val proxyApplies = ArrayList<ProxyApply>()
    val lotteries = listOf(Lottery(1, 1, "Lucky wheel", listOf(1 to "USDT", 5 to "USDT", 10 to "USDT", 20 to "USDT"), 1),
        Lottery(2, 2, "Nine grid", (1..9).map { it to "USDT" }, 1))
    /** Draws used and results, by (uid, ltTag). */
    val drawsUsed = HashMap<Pair<Long, Int>, Int>()
    val lotteryResults = ArrayList<Triple<Long, Int, Int>>()

    /** AI hosting: the share of the amount paid over each term (0.015 = 1.5 %), the amounts allowed and the total still open. */
    val aiRates = mapOf(3L to 0.015, 15L to 0.09)
    val aiMin = 100.0
    val aiMax = 20_000.0
    var aiRemain = 500_000.0
    val aiOrders = ArrayList<AiOrder>()
    /** Team membership by member uid: the captain's uid, 1 waiting for approval or 2 joined, and when. */
    val teams = LinkedHashMap<Long, Triple<Long, Int, Long>>()
    /** The captain's reward, in % of its team's trades (as the reward tab shows it). */
    val teamRate = 0.5

    fun newId() = nextId++
}

private val moreStates = WeakHashMap<ExchangeServer, HomeMoreState>()

/** This server's state for the routes below. */
val ExchangeServer.homeMore: HomeMoreState get() = synchronized(moreStates) { moreStates.getOrPut(this) { HomeMoreState() } }

private fun LoanConfig.bean(server: ExchangeServer) = mapOf("kind" to kind, "symbol" to symbol, "day" to day, "rate" to rate,
    "coinRatio" to coinRatio, "borrowMin" to borrowMin.toString(), "borrowMax" to borrowMax.toString(), "logo" to "",
    "scale" to 2, "usdtRate" to server.usdtRate(symbol))

private fun Loan.bean() = mapOf("id" to id, "kind" to config.kind, "coinSymbol" to coinSymbol, "borrowSymbol" to config.symbol,
    "coinRatio" to config.coinRatio, "rate" to config.rate, "day" to config.day, "borrowNum" to borrowNum,
    "stats" to if (stats == 1 && System.currentTimeMillis() > expireTime) 4 else stats, "borrowInterest" to interest.toString(),
    "coinNum" to coinNum, "createTime" to createTime, "expireTime" to expireTime)

private fun Req.loanConfig(): LoanConfig {
    val kind = long("kind")?.toInt() ?: 0
    val symbol = str("borrowSymbol") ?: throw ApiError(500, "Borrow symbol required")
    return server.homeMore.loanConfigs.find { it.kind == kind && it.symbol == symbol && it.day == long("day")?.toInt() }
        ?: throw ApiError(500, "No such loan term")
}

/** The collateral a loan of [num] takes: its value times the ratio, in the collateral coin. */
private fun Req.collateral(config: LoanConfig, num: Double): Pair<String, Double> {
    if (config.coinRatio <= 0) return "" to 0.0
    val coin = str("coinSymbol")?.takeIf { it != config.symbol } ?: throw ApiError(500, "Collateral required")
    return coin to round(num * server.usdtRate(config.symbol) * config.coinRatio / server.usdtRate(coin), 8)
}

private fun NewCoin.bean() = mapOf("id" to id.toString(), "mid" to "1", "symbol" to symbol, "logo" to "", "address" to "",
    "minSale" to minSale, "maxSale" to maxSale, "sellFeeScale" to sellFeeScale, "enableTrade" to "1", "enable" to "1",
    "createTime" to onSaleTime.toString(), "onSaleTime" to onSaleTime.toString(), "offSaleTime" to offSaleTime.toString(),
    "stopSaleTime" to (offSaleTime - (minHoldDay + 1) * DAY).toString(), "minHoldDay" to minHoldDay, "totalCount" to totalCount.toString(),
    "currentCount" to currentCount.toString(), "sysCount" to "0", "lessCount" to "0", "onSalePrice" to price.toString(),
    "currentPrice" to price.toString(), "hot" to 0, "scale" to 4, "chg" to 0.0, "isdel" to "0")

private fun NewCoinHolding.bean(): Map<String, Any> {
    val value = round(balance * coin.price, 8)
    return mapOf("id" to coin.id.toString(), "symbol" to coin.symbol, "logo" to "", "offSaleTime" to coin.offSaleTime.toString(),
        "currentPrice" to coin.price, "rise4OnSale" to "0", "totalValue" to value.toString(),
        "avgPrice" to (if (balance > 0) round(cost / balance, 8) else 0.0).toString(), "rise4Hold" to if (cost > 0) round((value - cost) / cost * 100, 2) else 0.0,
        "income" to round(value - cost, 8), "incomeTotal" to round(value - cost + realized, 8), "balance" to balance.toString(),
        "holdTime" to (((unlockTime - System.currentTimeMillis()).coerceAtLeast(0) + DAY - 1) / DAY).toString(), "isCanTrade" to if (System.currentTimeMillis() >= unlockTime) 1 else 0, "scale" to 4)
}

private fun NewCoinOrder.bean() = mapOf("id" to id.toString(), "mid" to "1", "uid" to uid.toString(), "ncid" to coin.id.toString(),
    "symbol" to coin.symbol, "direction" to direction, "price" to coin.price.toString(), "amount" to amount.toString(),
    "fee" to fee.toString(), "createTime" to createTime.toString(), "isFirstBuy" to if (first) 1 else 0)

private fun Req.newCoin() = server.homeMore.newCoins.find { it.id == long("newCoinId") ?: long("id") } ?: throw ApiError(500, "No such coin")

private fun Req.holdings() = user.uid.let { uid -> server.homeMore.holdings.filter { it.uid == uid } }

private fun ProxyApply.bean() = mapOf("id" to id.toString(), "mid" to "1", "uid" to uid.toString(), "contact" to contact,
    "remark" to remark, "attachments" to attachments, "status" to status, "createTime" to createTime)

private fun Req.lottery() = server.homeMore.lotteries.find { it.ltTag == long("ltTag")?.toInt() } ?: throw ApiError(500, "No such activity")

/** The trades of [captain]'s joined members since they joined, as (member, time, USDT): filled spot orders by value,
 *  perpetual orders not cancelled by margin. */
private fun ExchangeServer.teamTrades(captain: Long) = homeMore.teams.filter { it.value.first == captain && it.value.second == 2 }.flatMap { (member, t) ->
    spot.orders.filter { it.uid == member && it.status == 1 && it.createTime >= t.third }.map { Triple(member, it.createTime, it.amount) } +
        perpetual.orders.filter { it.uid == member && it.status != 3 && it.createTime >= t.third }.map { Triple(member, it.createTime, it.amount) }
}

private fun HomeMoreState.award(trades: List<Triple<Long, Long, Double>>) = round(trades.sumOf { it.third } * teamRate / 100, 8)

private fun HomeMoreState.drawsLeft(uid: Long, lottery: Lottery) = lottery.draws - (drawsUsed[uid to lottery.ltTag] ?: 0)

fun ExchangeServer.installHomeMore() {
    route("/forerest/borrow/config/findAll") { homeMore.loanConfigs.map { it.bean(this) } }
    // The lending terms (h5Url + cmining/protocol/brd@v), served plainly from the loan settings.
    route("/h5/cmining/protocol/brd@v") {
        page("Lending terms", homeMore.loanConfigs.map { "${it.symbol} for ${it.day} days: ${it.rate * 100} % a day, " +
            "${it.borrowMin} to ${it.borrowMax}" + if (it.coinRatio > 0) ", collateral ${it.coinRatio} times" else "" })
    }
    route("/forerest/borrow/config/findBySymbol") { req ->
        homeMore.loanConfigs.filter { it.symbol == req.str("symbol") && it.kind == (req.long("kind")?.toInt() ?: 0) }.map { it.bean(this) }
    }
    // Interest over the term, the collateral taken and the loan-to-value ratio (the app shows it × 100 %).
    route("/forerest/borrow/order/forecast") { req ->
        val config = req.loanConfig()
        val num = req.num("borrowNum") ?: 0.0
        val (coin, coinNum) = req.collateral(config, num)
        mapOf("borrowInterest" to round(num * config.rate * config.day, 8).toString(), "coinNum" to coinNum.toString(),
            "warehouse" to (if (coinNum > 0) round(num * usdtRate(config.symbol) / coinNum, 8) else 0.0).toString(),
            "ltv" to (if (coinNum > 0) round(num * usdtRate(config.symbol) / (coinNum * usdtRate(coin)), 4) else 0.0).toString())
    }
    // A crypto loan freezes its collateral and pays out at once; a cash loan checks the contact's
    // code and waits for review.
    route("/forerest/borrow/order/add") { req ->
        val user = req.user
        val config = req.loanConfig()
        val num = req.num("borrowNum")?.takeIf { it > 0 } ?: throw ApiError(500, "Amount required")
        if (num < config.borrowMin || num > config.borrowMax) throw ApiError(500, "Amount out of range")
        if (config.kind == 1) {
            val contact = req.str("contactWay") ?: throw ApiError(500, "Contact required")
            accounts.checkCode("borrow", contact, req.str("code") ?: throw ApiError(500, "Code required"))
        }
        val (coin, coinNum) = req.collateral(config, num)
        if (coinNum > 0) {
            val fund = user.fund("user", coin)
            if (fund.balance < coinNum) throw ApiError(500, "Insufficient collateral")
            fund.move(-coinNum, coinNum)
        }
        val loan = Loan(homeMore.newId(), user.uid, config, num, coin, coinNum, req.str("contactWay"))
        if (loan.stats == 1) user.fund("user", config.symbol).move(num)
        homeMore.loans += loan
        loan.id
    }
    route("/forerest/borrow/order/findPage") { req ->
        val uid = req.user.uid
        val stats = req.long("stats")?.toInt()
        req.page(homeMore.loans.filter { it.uid == uid }.map { it.bean() }.filter { stats == null || it["stats"] == stats }.reversed())
    }
    // Pays back the loan with its interest and frees the collateral.
    route("/forerest/borrow/order/repay") { req ->
        val user = req.user
        val loan = homeMore.loans.find { it.id == req.long("id") && it.uid == user.uid } ?: throw ApiError(500, "No such loan")
        if (loan.stats != 1) throw ApiError(500, "Nothing to repay")
        val fund = user.fund("user", loan.config.symbol)
        val total = round(loan.borrowNum + loan.interest, 8)
        if (fund.balance < total) throw ApiError(500, "Insufficient balance")
        fund.move(-total)
        if (loan.coinNum > 0) user.fund("user", loan.coinSymbol).move(loan.coinNum, -loan.coinNum)
        loan.stats = 2
        ""
    }

    route("/forerest/newCoin/findPage") { req -> req.page(homeMore.newCoins.map { it.bean() }) }
    route("/forerest/newCoin/findOne") { req -> req.newCoin().bean() }
    route("/forerest/newCoinUserWallet/info") { req ->
        val mine = req.holdings().map { it.bean() }
        mapOf("totalIncome" to round(mine.sumOf { it["incomeTotal"] as Double }, 8), "newCoinDtoList" to mine)
    }
    route("/forerest/newCoinUserWallet/findPage") { req ->
        req.page(req.holdings().map { mapOf("id" to it.coin.id.toString(), "ncid" to it.coin.id.toString(), "symbol" to it.coin.symbol,
            "amount" to it.balance.toString(), "price" to it.coin.price.toString()) })
    }
    // amount is in coins; the USDT it costs must lie within the coin's subscription limits. Each
    // purchase locks the holding for the coin's minimum days.
    route("/forerest/newCoinUserWallet/buyNewCoin") { req ->
        val user = req.user
        val coin = req.newCoin()
        val now = System.currentTimeMillis()
        if (now < coin.onSaleTime || now > coin.offSaleTime - (coin.minHoldDay + 1) * DAY) throw ApiError(500, "Not on sale")
        val amount = req.num("amount")?.takeIf { it > 0 } ?: throw ApiError(500, "Amount required")
        if (amount > coin.currentCount) throw ApiError(500, "Sold out")
        val cost = round(amount * coin.price, 8)
        if (cost < coin.minSale || cost > coin.maxSale) throw ApiError(500, "Amount out of range")
        val fund = user.fund("user", "USDT")
        if (fund.balance < cost) throw ApiError(500, "Insufficient balance")
        fund.move(-cost)
        coin.currentCount = round(coin.currentCount - amount, 8)
        val holding = homeMore.holdings.find { it.uid == user.uid && it.coin === coin }
        homeMore.newCoinOrders += NewCoinOrder(homeMore.newId(), user.uid, coin, 1, amount, 0.0, holding == null)
        (holding ?: NewCoinHolding(user.uid, coin).also { homeMore.holdings += it }).apply {
            balance = round(balance + amount, 8)
            this.cost = round(this.cost + cost, 8)
            unlockTime = now + coin.minHoldDay * DAY
        }
        ""
    }
    route("/forerest/newCoinUserWallet/sellNewCoin") { req ->
        val user = req.user
        val coin = req.newCoin()
        val holding = homeMore.holdings.find { it.uid == user.uid && it.coin === coin } ?: throw ApiError(500, "Nothing held")
        if (System.currentTimeMillis() < holding.unlockTime) throw ApiError(500, "Still locked")
        val amount = req.num("amount")?.takeIf { it > 0 && it <= holding.balance } ?: throw ApiError(500, "Amount out of range")
        val gross = amount * coin.price
        val fee = round(gross * coin.sellFeeScale, 8)
        val share = holding.cost * amount / holding.balance
        user.fund("user", "USDT").move(round(gross - fee, 8))
        holding.realized = round(holding.realized + gross - fee - share, 8)
        holding.cost = round(holding.cost - share, 8)
        holding.balance = round(holding.balance - amount, 8)
        homeMore.newCoinOrders += NewCoinOrder(homeMore.newId(), user.uid, coin, 0, amount, fee, false)
        ""
    }
    route("/forerest/newCoinUserOrder/findPage") { req ->
        val uid = req.user.uid
        val ncid = req.long("ncid")
        req.page(homeMore.newCoinOrders.filter { it.uid == uid && (ncid == null || it.coin.id == ncid) }.reversed().map { it.bean() })
    }
    // Holders of a coin by the value they hold.
    route("/forerest/newCoinUserTop/findPage") { req ->
        req.page(homeMore.holdings.filter { it.coin.id == req.long("ncid") && it.balance > 0 }.sortedByDescending { it.balance }.map {
            val bean = it.bean()
            mapOf("id" to it.uid.toString(), "mid" to "1", "uid" to it.uid.toString(), "ncid" to it.coin.id.toString(),
                "days" to ((System.currentTimeMillis() - it.unlockTime) / DAY + it.coin.minHoldDay).toString(), "symbol" to it.coin.symbol,
                "incomeTotal" to bean["incomeTotal"].toString(), "rise4Hold" to bean["rise4Hold"]!!, "totalValue" to bean["totalValue"]!!)
        })
    }
    // No trades happen on the server, so a new coin has no candles.
    route("/forerest/newCoinKline/find") { emptyList<Any>() }

    route("/forerest/proxyUser/getApplyRecord", "/forerest/proxyUser/getProxyUserInfo") { req ->
        val uid = req.user.uid
        homeMore.proxyApplies.lastOrNull { it.uid == uid }?.bean()
    }
    // One application at a time: a new one only after a refusal.
    route("/forerest/proxyUser/apply") { req ->
        val uid = req.user.uid
        if (homeMore.proxyApplies.any { it.uid == uid && it.status != 2 }) throw ApiError(500, "Already applied")
        val contact = req.str("contact") ?: throw ApiError(500, "Contact required")
        val remark = req.str("remark") ?: throw ApiError(500, "Remark required")
        homeMore.proxyApplies += ProxyApply(homeMore.newId(), uid, contact, remark, req.list("attachments").map { it.asString })
        ""
    }

    route("/forerest/aipledge/findAll") {
        listOf(mapOf("symbol" to "USDT", "logo" to "", "totalLimit" to 500_000.0, "remainTotalLimit" to homeMore.aiRemain,
            "total" to homeMore.aiRemain, "rates" to homeMore.aiRates.map { (day, rate) -> mapOf("day" to day, "rate" to rate,
                "minRate" to rate, "maxRate" to rate, "minBuy" to homeMore.aiMin, "maxBuy" to homeMore.aiMax, "buyCount" to 0,
                "buyTotalCount" to 0, "currentBuyCount" to 0, "currentBuyTotalCount" to 0, "settleNum" to 1, "isSelect" to false) }))
    }
    // The user's running total, order count and the profit running orders will pay at their end.
    route("/forerest/aipledge/my/count") { req ->
        val mine = homeMore.aiOrders.filter { it.uid == req.user.uid }
        val running = mine.filter { it.status == 0 }
        mapOf("amount" to running.sumOf { it.amount }, "orderNum" to mine.size, "profit" to round(mine.filter { it.status == 2 }.sumOf { it.amount * it.rate }, 8),
            "todayProfit" to 0.0, "totalProfit" to round(running.sumOf { it.amount * it.rate }, 8))
    }
    route("/forerest/aipledge/order/add") { req ->
        val user = req.user
        if (req.str("symbol") != "USDT") throw ApiError(500, "No such product")
        val day = req.long("day") ?: throw ApiError(500, "Term required")
        val rate = homeMore.aiRates[day] ?: throw ApiError(500, "No such term")
        val amount = req.num("amount") ?: throw ApiError(500, "Amount required")
        if (amount < homeMore.aiMin || amount > homeMore.aiMax || amount > homeMore.aiRemain) throw ApiError(500, "Amount out of range")
        val fund = user.fund("user", "USDT")
        if (fund.balance < amount) throw ApiError(500, "Insufficient balance")
        fund.move(-amount)
        homeMore.aiRemain = round(homeMore.aiRemain - amount, 8)
        homeMore.aiOrders += AiOrder(homeMore.newId(), user.uid, "USDT", day, amount, rate)
        ""
    }
    route("/forerest/aipledge/order/findPage") { req ->
        val uid = req.user.uid
        val statuses = req.list("statusList").map { it.asString.toInt() }
        req.page(homeMore.aiOrders.filter { it.uid == uid && (statuses.isEmpty() || it.status in statuses) }.reversed().map {
            mapOf("id" to it.id, "symbol" to it.symbol, "amount" to it.amount, "fee" to 0.0, "day" to it.day, "createTime" to it.createTime,
                "startTime" to it.createTime, "endTime" to it.endTime, "status" to it.status, "cancelTime" to 0,
                "profit" to round(it.amount * it.rate, 8))
        })
    }

    route("/forerest/captain/user/info") { req ->
        val uid = req.user.uid
        val mine = homeMore.teams[uid]
        val members = homeMore.teams.values.filter { it.first == uid }
        val captain = if (members.isNotEmpty()) req.user else mine?.let { m -> accounts.users.values.find { it.uid == m.first } }
        // joinStatus as the team screen reads it: 0 waiting for approval, 1 joined, 2 in no team.
        mapOf("type" to if (members.isEmpty()) 0 else 1, "joinStatus" to when (mine?.second) { 1 -> 0; 2 -> 1; else -> 2 }, "canLeave" to if (mine?.second == 2) 1 else 0,
            "captainUid" to (captain?.uid ?: 0), "name" to (captain?.username ?: ""), "avatar" to "", "rechargeStatus" to 0, "transStatus" to 0,
            "userNum" to members.count { it.second == 2 }, "pendingUserNum" to members.count { it.second == 1 }, "totalAwardAmount" to homeMore.award(teamTrades(uid)))
    }
    route("/forerest/captain/user/join") { req ->
        val uid = req.user.uid
        val captain = accounts.users.values.find { it.uid == req.long("uid") && it.uid != uid } ?: throw ApiError(500, "No such user")
        if (uid in homeMore.teams) throw ApiError(500, "Already in a team")
        homeMore.teams[uid] = Triple(captain.uid, 1, System.currentTimeMillis())
        mapOf("captainUid" to captain.uid, "name" to captain.username, "avatar" to "")
    }
    route("/forerest/captain/user/leave") { req ->
        val uid = req.user.uid
        if (homeMore.teams[uid]?.second != 2) throw ApiError(500, "Not in a team")
        homeMore.teams.remove(uid)
        mapOf("code" to 200, "message" to "success")
    }
    route("/forerest/captain/user/page") { req ->
        val uid = req.user.uid
        val trades = teamTrades(uid)
        req.page(homeMore.teams.filter { it.value.first == uid && it.value.second == 2 }.map { (member, t) ->
            mapOf("uid" to member.toString(), "rechargeAmount" to 0.0, "transAmount" to round(trades.filter { it.first == member }.sumOf { it.third }, 8),
                "joinTime" to t.third) })
    }
    // The captain's reward on its team's trades; no deposit is credited here, so the deposit reward is 0.
    route("/forerest/captain/reward/overview") { req ->
        val trades = teamTrades(req.user.uid)
        val award = homeMore.award(trades)
        mapOf("totalAwardAmount" to award, "rechargeScale" to 0.0, "rechargeAwardAmount" to 0.0, "rechargeAmount" to 0.0,
            "transScale" to homeMore.teamRate, "transAwardAmount" to award, "transAmount" to round(trades.sumOf { it.third }, 8))
    }
    // The reward of each day the team traded, newest first.
    route("/forerest/captain/reward/detail/page") { req ->
        req.page(teamTrades(req.user.uid).groupBy { it.second / DAY }.toSortedMap(reverseOrder()).map { (day, trades) ->
            val award = homeMore.award(trades)
            mapOf("awardDate" to java.time.LocalDate.ofEpochDay(day).toString(), "totalAwardAmount" to award, "rechargeAwardAmount" to 0.0,
                "transAwardAmount" to award)
        })
    }
    route("/forerest/captain/user/pending/page") { req ->
        val uid = req.user.uid
        req.page(homeMore.teams.filter { it.value.first == uid && it.value.second == 1 }.map { mapOf("uid" to it.key.toString()) })
    }
    // type 0 decides for one uid, type 1 for every request waiting; status 1 approves, 2 rejects.
    route("/forerest/captain/user/audit") { req ->
        val uid = req.user.uid
        val all = req.long("type") == 1L
        val waiting = homeMore.teams.filter { it.value.first == uid && it.value.second == 1 && (all || it.key == req.long("uid")) }.keys
        if (waiting.isEmpty()) throw ApiError(500, "No such request")
        waiting.forEach { member -> if (req.long("status") == 1L) homeMore.teams[member] = homeMore.teams[member]!!.copy(second = 2)
            else homeMore.teams.remove(member) }
        mapOf("code" to 200, "message" to "success")
    }

    route("/forerest/activity/findAll") { req ->
        val uid = req.user.uid
        homeMore.lotteries.map { mapOf("count" to homeMore.drawsLeft(uid, it).toString(), "ltTag" to it.ltTag.toString(),
            "ltTag2" to it.ltTag2.toString(), "name" to it.name, "currActivity" to 1) }
    }
    // The user's info says whether a draw on the wheel (ltTag 1) is left, so the home tab offers it.
    val info = routes.getValue("/forerest/user/info")
    route("/forerest/user/info") { req ->
        @Suppress("UNCHECKED_CAST")
        val answer = (info(req) as Encrypted).value as Map<String, Any?>
        Encrypted(answer + ("isPlayLottery" to if (homeMore.drawsLeft(req.user.uid, homeMore.lotteries.first { it.ltTag == 1 }) > 0) 1 else 0))
    }
    // The lottery game's page (LotteryURLBean), served plainly: the user's activities and draws left.
    route("/forerest/lottery/launchGame") { req -> mapOf("gameUrl" to "$baseUrl/lottery/${req.user.uid}.html") }
    route("/lottery/") { req ->
        val uid = req.path.substringAfterLast('/').substringBefore('.').toLongOrNull() ?: throw ApiError(404, "No such page: ${req.path}")
        page("Lottery", homeMore.lotteries.map { "${it.name}: ${homeMore.drawsLeft(uid, it)} draw(s) left" })
    }
    route("/forerest/activity/findRule") { req ->
        val lottery = req.lottery()
        val now = System.currentTimeMillis()
        mapOf("ltStartTime" to now - DAY, "ltEndTime" to now + 30 * DAY, "ltName" to lottery.name, "ltTag" to lottery.ltTag,
            "ltTag2" to lottery.ltTag2, "ltList" to lottery.prizes.map { (amount, symbol) -> mapOf("amount" to amount, "symbol" to symbol) })
    }
    // Uses one of the user's draws and pays the prize drawn into the main wallet.
    route("/forerest/activity/playLottery") { req ->
        val user = req.user
        val lottery = req.lottery()
        if (homeMore.drawsLeft(user.uid, lottery) <= 0) throw ApiError(500, "No draws left")
        val index = homeMore.random.nextInt(lottery.prizes.size)
        val (amount, symbol) = lottery.prizes[index]
        homeMore.drawsUsed.merge(user.uid to lottery.ltTag, 1, Int::plus)
        homeMore.lotteryResults += Triple(user.uid, lottery.ltTag, index)
        user.fund("user", symbol).move(amount.toDouble())
        mapOf("amount" to amount, "index" to index, "symbol" to symbol, "title" to lottery.name, "pic" to "")
    }
}
