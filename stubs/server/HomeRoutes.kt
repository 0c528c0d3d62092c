// Stand-in for the app's exchange backend (the real server can't be had): the home part's answers.
// Banners (advertise page), announcements with their types and per-user read state, messages to
// one user (read, removed), feedback, the white paper and the platform's background, and the fund
// password (set, reset with the old one, find back with a code, check with a wrong-try count),
// cloud-mining products bought with USDT from the main wallet and their orders, copy-trading traders
// that users follow and unfollow, and staking of main-wallet USDT for a term at the term's rate,
// with its records. Tests add banners, announcements and messages, and publish a newer version.
package server

import java.util.WeakHashMap

class Banner(val id: Long, val name: String, val urlImg: String, val urlType: Int, val url: String)

class Bulletin(val id: Long, val typeId: Long, val title: String, val content: String, val homeDisplay: Int) {
    val sendTime = System.currentTimeMillis()
    val readBy = HashSet<Long>()
}

class Message(val id: Long, val uid: Long, val title: String, val content: String) {
    val sendTime = System.currentTimeMillis()
    var read = false
}

class MiningProduct(val id: Long, val name: String, val symbol: String, val payAmount: Double, val days: Int,
    val totalCount: Int, val orderMaxCount: Int, val futureIncome: Double, val startTime: Long, val endTime: Long) {
    var currentCount = 0
}

class MiningOrder(val id: Long, val uid: Long, val product: MiningProduct, val count: Int, val createTime: Long = System.currentTimeMillis()) {
    val amount = round(product.payAmount * count, 8)
    /** Whole days mined so far (up to the product's term); each pays futureIncome (output per unit per day) × count. */
    val paidDays get() = minOf(product.days.toLong(), (System.currentTimeMillis() - createTime) / 86_400_000L).toInt()
    val dailyIncome get() = round(product.futureIncome * count, 8)
}

/** A staking product: [rates] maps days to the share of the amount paid over that term (0.03 = 3 %). */
class StakeProduct(val symbol: String, val totalLimit: Double, val rates: Map<Long, Double>, val minBuy: Double, val maxBuy: Double) {
    var remain = totalLimit
}

/** A staking order: status 0 staking, 2 settled once its term is over (as the records screen's tabs name them). */
class StakeOrder(val id: Long, val uid: Long, val symbol: String, val day: Long, val amount: Double, val rate: Double) {
    val createTime = System.currentTimeMillis()
    val endTime = createTime + day * 86_400_000L
    val status get() = if (System.currentTimeMillis() >= endTime) 2 else 0
}

/** A newer version of the app, published by the back office: the version check offers it with its notes. */
class Release(val version: String, val content: String, val force: Int)

class Trader(val id: Long, val nickname: String) {
    val followers = LinkedHashSet<Long>()
}

class HomeState {
    /** The uid's mining rewards, one per whole day each order has mined, newest first. */
    fun miningIncomes(uid: Long) = miningOrders.filter { it.uid == uid }.flatMap { o -> (1..o.paidDays).map { d ->
        mapOf("id" to o.id * 1000 + d, "cmid" to o.product.id, "cmname" to o.product.name, "symbol" to o.product.symbol, "count" to o.count,
            "amount" to o.amount, "createTime" to o.createTime + d * 86_400_000L, "income" to o.dailyIncome, "type" to 1, "uid" to o.uid)
    } }.sortedByDescending { it["createTime"] as Long }

    private var nextId = 1L
    val banners = ArrayList<Banner>()
    val types = linkedMapOf(1L to "News", 2L to "Activities")
    val bulletins = ArrayList<Bulletin>()
    val messages = ArrayList<Message>()
    val feedback = ArrayList<Pair<Long, String>>()
    /** Fund password and wrong tries in a row, by uid. */
    val fundPwd = HashMap<Long, String>()
    val wrongFundPwd = HashMap<Long, Int>()

    val mining = System.currentTimeMillis().let { now ->
        arrayListOf(MiningProduct(nextId++, "BTC Miner S19", "BTC", 100.0, 30, 1000, 10, 0.0001, now - 86_400_000L, now + 90 * 86_400_000L))
    }
    /** The unit counts the purchase screen offers to pick, "_"-separated. */
    val miningCounts = "1_2_5_10"
    val miningOrders = ArrayList<MiningOrder>()

    val staking = arrayListOf(StakeProduct("USDT", 1_000_000.0, mapOf(7L to 0.03, 30L to 0.08), 100.0, 50_000.0))
    val stakeOrders = ArrayList<StakeOrder>()

    val traders = ArrayList<Trader>()

    fun addTrader(nickname: String) = Trader(nextId++, nickname).also { traders += it }

    fun newId() = nextId++

    fun addBanner(name: String, urlType: Int = 1, url: String = "") =
        Banner(nextId++, name, "/img/$name.png", urlType, url).also { banners += it }

    fun addBulletin(title: String, content: String, typeId: Long = 1, homeDisplay: Int = 0) =
        Bulletin(nextId++, typeId, title, content, homeDisplay).also { bulletins += it }

    /** The version the version check answers; null: the app's own, with no update. */
    var release: Release? = null

    fun publishVersion(version: String, content: String, force: Int = 0) = Release(version, content, force).also { release = it }

    fun sendMessage(uid: Long, title: String, content: String) = Message(nextId++, uid, title, content).also { messages += it }
}

private val homeStates = WeakHashMap<ExchangeServer, HomeState>()

/** This server's home-part state. */
val ExchangeServer.home: HomeState get() = synchronized(homeStates) { homeStates.getOrPut(this) { HomeState() } }

/** The logged-in user's uid, or null when the request carries no valid token. */
private val Req.uidOrNull get() = server.accounts.byToken(header("tk"))?.uid

private fun Req.trader() = server.home.traders.find { it.id == long("traderId") } ?: throw ApiError(500, "No such trader")

/** The NoticeItem fields: the summary (essay) is the content's text; the platform keeps no further link for a notice. */
private fun notice(id: Long, title: String, content: String, sendTime: Long, homeDisplay: Int, read: Boolean) = mapOf("id" to id,
    "title" to title, "content" to content, "essay" to content.replace(Regex("<[^>]*>"), "").trim(), "contentUrl" to "", "floorUrl" to "",
    "sendTime" to sendTime, "enableHomeDisplay" to homeDisplay, "isRead" to if (read) 1 else 0)

private fun Bulletin.item(uid: Long?) = notice(id, title, content, sendTime, homeDisplay, uid in readBy) + ("typeId" to typeId)

private fun Message.item() = notice(id, title, content, sendTime, 0, read)

fun ExchangeServer.installHome() {
    route("/forerest/advertise/findPage") { req ->
        req.page(home.banners.map { mapOf("id" to it.id, "name" to it.name, "urlImg" to it.urlImg, "urlType" to it.urlType,
            "url" to it.url, "state" to 1, "position" to 1, "remark" to "1") })
    }
    route("/forerest/notice/bulletin/findAllType") { home.types.map { (id, name) -> mapOf("id" to id, "name" to name) } }
    route("/forerest/notice/bulletin/findPage") { req ->
        val type = req.long("typeId")
        req.page(home.bulletins.filter { type == null || it.typeId == type }.sortedByDescending { it.id }.map { it.item(req.uidOrNull) })
    }
    // The newest announcement.
    route("/forerest/notice/bulletin/top") { req -> home.bulletins.maxByOrNull { it.id }?.item(req.uidOrNull) }
    route("/forerest/notice/bulletin/read") { req ->
        val uid = req.user.uid
        (home.bulletins.find { it.id == req.long("bid") } ?: throw ApiError(500, "No such announcement")).readBy += uid
        ""
    }
    route("/forerest/notice/findPage") { req ->
        val uid = req.user.uid
        req.page(home.messages.filter { it.uid == uid }.sortedByDescending { it.id }.map { it.item() })
    }
    route("/forerest/notice/read") { req ->
        val uid = req.user.uid
        (home.messages.find { it.id == req.long("nid") && it.uid == uid } ?: throw ApiError(500, "No such message")).read = true
        ""
    }
    // An empty or missing list removes all of the user's messages ("clear all").
    route("/forerest/notice/remove") { req ->
        val uid = req.user.uid
        val ids = req.list("nidList").map { it.asLong }
        home.messages.removeAll { it.uid == uid && (ids.isEmpty() || it.id in ids) }
        ""
    }
    // The white paper and the platform's background: what the platform offers, from its set-up.
    route("/forerest/user/whitePaperContentHtml") {
        val lines = listOf("Markets: ${market.coins.values.joinToString { it.symbol }}",
            "Second contracts: ${contracts.cycles.joinToString { "${it.cycleTime} s" }}",
            "Staking: ${home.staking.joinToString { p -> p.rates.entries.joinToString { "${p.symbol} ${it.key} days ${round(it.value * 100, 2)}%" } }}",
            "Cloud mining: ${home.mining.joinToString { it.name }}")
        mapOf("whitePaperContentHtml" to page("${userState["name"]} white paper", lines).html, "whitePaperContent" to lines.joinToString("\n"))
    }
    route("/forerest/user/platformBackgroundContentHtml") {
        val text = "${userState["name"]} is an exchange of ${market.coins.size} markets for spot, perpetual, second and option trading."
        mapOf("platformBackgroundContentHtml" to page("About ${userState["name"]}", listOf(text)).html, "platformBackgroundContent" to text)
    }
    route("/forerest/user/addUserFeedback") { req ->
        val content = req.str("content") ?: throw ApiError(500, "Content required")
        home.feedback += req.user.uid to content
        ""
    }
    // Sets the fund password; once one is set, the old one must be given to change it.
    route("/forerest/user/reset/passwordFund") { req ->
        val uid = req.user.uid
        val password = req.str("password") ?: throw ApiError(500, "Password required")
        home.fundPwd[uid]?.let { if (it != req.str("oldPwd")) throw ApiError(500, "Wrong old fund password") }
        home.fundPwd[uid] = password
        home.wrongFundPwd.remove(uid)
        ""
    }
    // Replaces the Accounts answer for this one path: its only caller (FindFundPwdModel) reads the
    // data as a String, so none is sent. The code goes back in the message.
    route("/forerest/code/passwordFund") { req ->
        req.message = accounts.newCode("passwordFund", req.str("phone") ?: req.str("email") ?: req.user.username)
        null
    }
    route("/forerest/user/findBack/passwordFund") { req ->
        val user = req.user
        val account = req.str("phone") ?: req.str("email") ?: user.username
        if (account != user.phone && account != user.email) throw ApiError(500, "Not your account")
        accounts.checkCode("passwordFund", account, req.str("code") ?: throw ApiError(500, "Code required"))
        home.fundPwd[user.uid] = req.str("password") ?: throw ApiError(500, "Password required")
        home.wrongFundPwd.remove(user.uid)
        ""
    }
    // Without a password: the wrong-try count. With one: checked, a wrong one counts a try.
    route("/forerest/user/check/passwordFund") { req ->
        val uid = req.user.uid
        req.str("password")?.let {
            if (home.fundPwd[uid] != it) {
                home.wrongFundPwd[uid] = (home.wrongFundPwd[uid] ?: 0) + 1
                throw ApiError(500, "Wrong fund password")
            }
            home.wrongFundPwd.remove(uid)
        }
        mapOf("wrongFundPwdCount" to (home.wrongFundPwd[uid] ?: 0))
    }
    route("/forerest/cloudmining/findPage") { req ->
        val mine = home.miningOrders.filter { it.uid == req.uidOrNull }
        // Income paid in the last day, by symbol, as the JSON object text the screen parses.
        val yesterday = req.uidOrNull?.let { home.miningIncomes(it) }.orEmpty().filter { (it["createTime"] as Long) > System.currentTimeMillis() - 86_400_000L }
            .groupBy { it["symbol"] as String }.mapValues { (_, v) -> round(v.sumOf { it["income"] as Double }, 8).toString() }
        mapOf("ordersCount" to mine.size, "totalInput" to mine.sumOf { it.amount }, "yesterdayIncomeMap" to com.google.gson.Gson().toJson(yesterday),
            "page" to req.page(home.mining.map { mapOf("id" to it.id, "name" to it.name, "symbol" to it.symbol, "payAmount" to it.payAmount,
                "days" to it.days, "totalCount" to it.totalCount, "currentCount" to it.totalCount - it.currentCount, "buyedCount" to it.currentCount,
                "computingPowerPrice" to it.payAmount / it.days, "startTime" to it.startTime, "endTime" to it.endTime,
                "orderMaxCount" to it.orderMaxCount, "futureIncome" to it.futureIncome, "enable" to 1, "state" to 1) }))
    }
    route("/forerest/cloudmining/confInfo") { mapOf("cloudminingConfig" to home.miningCounts) }
    // The purchase agreement (h5Url + cmining/protocol/cim@v), served plainly from the products' terms.
    route("/h5/cmining/protocol/cim@v") {
        page("Cloud mining agreement", home.mining.map { "${it.name}: ${it.payAmount} USDT a unit for ${it.days} days, " +
            "${it.futureIncome} ${it.symbol} a unit a day, at most ${it.orderMaxCount} units an order" })
    }
    // Pays count units at the product's price from the main wallet's USDT.
    route("/forerest/cloudmining/order/buy") { req ->
        val user = req.user
        val product = home.mining.find { it.id == req.long("id") } ?: throw ApiError(500, "No such product")
        val count = req.long("count")?.toInt()?.takeIf { it > 0 } ?: throw ApiError(500, "Count required")
        if (count > product.orderMaxCount || product.currentCount + count > product.totalCount) throw ApiError(500, "Not enough units left")
        val order = MiningOrder(home.newId(), user.uid, product, count)
        val fund = user.fund("user", "USDT")
        if (fund.balance < order.amount) throw ApiError(500, "Insufficient balance")
        fund.move(-order.amount)
        product.currentCount += count
        home.miningOrders += order
        ""
    }
    route("/forerest/cloudmining/order/findPage") { req ->
        val uid = req.user.uid
        req.page(home.miningOrders.filter { it.uid == uid }.sortedByDescending { it.createTime }.map {
            val left = it.product.days - ((System.currentTimeMillis() - it.createTime) / 86_400_000L).toInt()
            mapOf("id" to it.id, "cmid" to it.product.id, "cmname" to it.product.name, "symbol" to it.product.symbol,
                "count" to it.count, "amount" to it.amount, "createTime" to it.createTime, "days" to it.product.days,
                "lessDays" to maxOf(0, left), "income" to round(it.dailyIncome * it.paidDays, 8), "uid" to it.uid)
        })
    }
    // One reward per whole day each of the user's orders has mined, newest first, from createTimeStart on.
    route("/forerest/cloudmining/income/findPage") { req ->
        val from = req.long("createTimeStart") ?: 0L
        req.page(home.miningIncomes(req.user.uid).filter { (it["createTime"] as Long) >= from })
    }
    route("/forerest/pledge/findAll") {
        home.staking.map { p -> mapOf("symbol" to p.symbol, "logo" to "", "totalLimit" to p.totalLimit, "remainTotalLimit" to p.remain,
            "total" to p.remain, "rates" to p.rates.map { (day, rate) -> mapOf("day" to day, "rate" to rate, "minBuy" to p.minBuy, "maxBuy" to p.maxBuy) }) }
    }
    // The user's staked total, order count and the profit the orders will pay at their term's end.
    route("/forerest/pledge/my/count") { req ->
        val mine = home.stakeOrders.filter { it.uid == req.user.uid }
        mapOf("amount" to mine.sumOf { it.amount }, "orderNum" to mine.size, "profit" to 0.0,
            "todayProfit" to 0.0, "totalProfit" to round(mine.sumOf { it.amount * it.rate }, 8))
    }
    route("/forerest/pledge/order/add") { req ->
        val user = req.user
        val product = home.staking.find { it.symbol == req.str("symbol") } ?: throw ApiError(500, "No such product")
        val day = req.long("day") ?: throw ApiError(500, "Term required")
        val rate = product.rates[day] ?: throw ApiError(500, "No such term")
        val amount = req.num("amount") ?: throw ApiError(500, "Amount required")
        if (amount < product.minBuy || amount > product.maxBuy || amount > product.remain) throw ApiError(500, "Amount out of range")
        val fund = user.fund("user", product.symbol)
        if (fund.balance < amount) throw ApiError(500, "Insufficient balance")
        fund.move(-amount)
        product.remain = round(product.remain - amount, 8)
        home.stakeOrders += StakeOrder(home.newId(), user.uid, product.symbol, day, amount, rate)
        ""
    }
    route("/forerest/pledge/order/findPage") { req ->
        val uid = req.user.uid
        val statuses = req.list("statusList").map { it.asString.toInt() }
        req.page(home.stakeOrders.filter { it.uid == uid && (statuses.isEmpty() || it.status in statuses) }.reversed().map {
            mapOf("id" to it.id, "symbol" to it.symbol, "amount" to it.amount, "fee" to 0.0, "day" to it.day, "createTime" to it.createTime,
                "startTime" to it.createTime, "endTime" to it.endTime, "status" to it.status, "cancelTime" to 0, "profit" to round(it.amount * it.rate, 8))
        })
    }
    route("/forerest/trader/user/follow") { req ->
        if (!req.trader().followers.add(req.user.uid)) throw ApiError(500, "Already followed")
        ""
    }
    route("/forerest/trader/user/unfollow") { req ->
        if (!req.trader().followers.remove(req.user.uid)) throw ApiError(500, "Not followed")
        ""
    }
    // The traders the user follows, as FollowBetBean.
    route("/forerest/trader/user/queryFollowList") { req ->
        val uid = req.user.uid
        (req.page(home.traders.filter { uid in it.followers }.map { mapOf("traderId" to it.id, "id" to it.id,
            "traderNickName" to it.nickname, "nickname" to it.nickname, "isFollowed" to true, "quickCode" to "") })["records"])
    }
    installCopyTrading()
}

// Copy trading: a trader's orders (second contracts: symbol, direction, cycle), users' follow
// orders on them paid from the main wallet's USDT, trader applications and uploaded pictures.
class TraderOrder(val id: Long, val trader: Trader, val symbol: String, val direction: Int, val cycleTime: Int) {
    val createTime = System.currentTimeMillis()
    /** Uids the trader invited to follow this order. */
    val invited = HashSet<Long>()
}

class FollowOrder(val id: Long, val uid: Long, val order: TraderOrder, val amount: Double) {
    val createTime = System.currentTimeMillis()
    var status = 0
}

class TraderApplication(val uid: Long, val nickname: String, val remark: String, val avatar: String)

/** The platform's VIP levels (its back-office set-up); every user starts at V0. */
val VIP_LEVELS = listOf("V0", "V1", "V2", "V3")

private class CopyTrading {
    val orders = ArrayList<TraderOrder>()
    val follows = ArrayList<FollowOrder>()
    val applications = LinkedHashMap<Long, TraderApplication>()
    val uploads = ArrayList<String>()
}

private val copyStates = WeakHashMap<HomeState, CopyTrading>()
private val HomeState.copy get() = synchronized(copyStates) { copyStates.getOrPut(this) { CopyTrading() } }

/** A new open order of [trader] that users can follow. */
fun HomeState.addTraderOrder(trader: Trader, symbol: String, direction: Int = 1, cycleTime: Int = 60) =
    TraderOrder(newId(), trader, symbol, direction, cycleTime).also { copy.orders += it }

val HomeState.followOrders: List<FollowOrder> get() = copy.follows
val HomeState.traderApplications: Map<Long, TraderApplication> get() = copy.applications

private fun HomeState.bean(o: TraderOrder, follow: FollowOrder? = null): Map<String, Any?> {
    val follows = copy.follows.filter { it.order === o }
    return mapOf("id" to (follow?.id ?: o.id), "traderOrderId" to o.id, "traderId" to o.trader.id, "traderNickName" to o.trader.nickname,
        "nickname" to o.trader.nickname, "symbol" to o.symbol, "orderType" to 0, "status" to (follow?.status ?: 0),
        "createTime" to (follow?.createTime ?: o.createTime), "followNum" to follows.size.toString(),
        "orderAmount" to (follow?.amount ?: follows.sumOf { it.amount }), "quickCode" to "", "isFollowed" to (follow != null),
        "secondTraderOrderParams" to mapOf("symbol" to o.symbol, "cycleTime" to o.cycleTime, "direction" to o.direction, "tradeTime" to o.createTime))
}

private fun Req.filtered(list: List<Map<String, Any?>>): List<Map<String, Any?>> {
    val statuses = list("statusList").map { it.asInt }
    val type = long("orderType")?.toInt()
    return list.filter { (statuses.isEmpty() || it["status"] in statuses) && (type == null || type == -1 || it["orderType"] == type) }
}

fun ExchangeServer.installCopyTrading() {
    val copy = home.copy
    route("/forerest/upload") { "/upload/avatar/${copy.uploads.size + 1}.png".also { copy.uploads += it }.let { mapOf("file" to it) } }
    route("/forerest/trader/user/apply") { req ->
        val uid = req.user.uid
        if (uid in copy.applications) throw ApiError(500, "Already applied")
        val avatar = req.str("avatar")?.takeIf { it in copy.uploads } ?: throw ApiError(500, "Picture required")
        copy.applications[uid] = TraderApplication(uid, req.str("nickname") ?: throw ApiError(500, "Nickname required"),
            req.str("remark") ?: throw ApiError(500, "Introduction required"), avatar)
        ""
    }
    // The user's info tells whether the user has applied to be a trader, whether a fund
    // password is still to be set (resetFundPwd 1) or is set (0), and whether an announcement
    // or a message is still unread (unread 1) or not (0).
    val info = routes.getValue("/forerest/user/info")
    route("/forerest/user/info") { req ->
        @Suppress("UNCHECKED_CAST")
        val answer = (info(req) as Encrypted).value as Map<String, Any?>
        val uid = req.user.uid
        val unread = home.bulletins.any { uid !in it.readBy } || home.messages.any { it.uid == uid && !it.read }
        Encrypted(answer + ("isApplyTrader" to (uid in copy.applications)) + ("resetFundPwd" to if (uid in home.fundPwd) 0 else 1) +
            ("unread" to if (unread) 1 else 0))
    }
    // The VIP levels a trader's order may be opened to.
    route("/forerest/vip/all") { VIP_LEVELS.map { mapOf("levelName" to it, "leveChosen" to false) } }
    // The "My VIP" page (h5Url + invite/myVip/@home), served plainly: the user's level and the platform's.
    route("/h5/invite/myVip/@home") { req ->
        page("My VIP", listOf("${req.user.username}: ${VIP_LEVELS.first()}", "Levels: ${VIP_LEVELS.joinToString()}"))
    }
    // All open trader orders (of one trader when traderId is given; those the user was invited to
    // when isInvited is 1), newest first.
    route("/forerest/traderOrder/user/queryAllPage", "/forerest/traderOrder/user/queryTraderPage") { req ->
        val trader = req.long("traderId")?.takeIf { it > 0 }
        val invitedOnly = req.long("isInvited") == 1L
        req.page(req.filtered(copy.orders.filter { (trader == null || it.trader.id == trader) && (!invitedOnly || req.user.uid in it.invited) }
            .reversed().map { home.bean(it) }))
    }
    // Follows an open order with orderAmount USDT from the main wallet.
    route("/forerest/traderFollowOrder/user/save") { req ->
        val user = req.user
        val order = copy.orders.find { it.id == req.long("traderOrderId") } ?: throw ApiError(500, "No such order")
        val amount = req.num("orderAmount")?.takeIf { it > 0 } ?: throw ApiError(500, "Amount required")
        val fund = user.fund("user", "USDT")
        if (fund.balance < amount) throw ApiError(500, "Insufficient balance")
        fund.move(-amount)
        copy.follows += FollowOrder(home.newId(), user.uid, order, amount)
        ""
    }
    fun Req.mine() = filtered(copy.follows.filter { it.uid == user.uid }.reversed().map { home.bean(it.order, it) })
    route("/forerest/traderFollowOrder/user/queryFollowOrderPage") { req -> req.page(req.mine()) }
    // Read by the app as a JSON text.
    route("/forerest/traderFollowOrder/user/queryFollowOrderCount") { req -> ExchangeServer.gson.toJson(mapOf("total" to req.mine().size)) }
    // Nothing is settled yet, so no profit or loss.
    route("/forerest/traderFollowOrder/user/queryFollowOrderTotal") { req ->
        mapOf("username" to req.user.username, "profitLossAmount" to 0.0, "profitLossRatio" to 0.0, "winRatio" to 0.0)
    }
    route("/forerest/traderFollowOrder/user/queryFollowedTraderTotal") { req ->
        val trader = req.trader()
        val follows = copy.follows.filter { it.order.trader === trader }
        mapOf("traderId" to trader.id, "nickname" to trader.nickname, "introduction" to "", "status" to 1,
            "tradeNum" to copy.orders.count { it.trader === trader }.toString(), "followNum" to trader.followers.size.toString(),
            "followAmount" to follows.sumOf { it.amount }, "isFollowed" to (req.uidOrNull in trader.followers))
    }
    route("/forerest/trader/user/followers") { req ->
        req.page(req.trader().followers.map { uid -> accounts.users.values.first { it.uid == uid } }.map {
            mapOf("uid" to it.uid.toString(), "username" to it.username) })["records"]
    }
}
