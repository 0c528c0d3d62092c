// Stand-in for the app's exchange backend (the real server can't be had): users, log-in tokens,
// verification codes and balances. A new user gets a starting USDT balance in the main ("user")
// wallet; coins bought on the spot market sit in the "spot" wallet.
package server

import java.util.Random
import java.util.UUID

/** A coin's holding in one wallet: [balance] is available, [freeze] is held by open orders. */
class Fund {
    var balance = 0.0
    var freeze = 0.0

    /** Adds to both parts, kept to 8 decimals. */
    fun move(toBalance: Double, toFreeze: Double = 0.0) {
        balance = round(balance + toBalance, 8)
        freeze = round(freeze + toFreeze, 8)
    }
}

class User(val uid: Long, val username: String, var password: String, val country: String) {
    private val wallets = HashMap<String, HashMap<String, Fund>>()

    /** The holding of [coin] ("USDT", "BTC", ...) in [wallet] ("user" or "spot"). */
    fun fund(wallet: String, coin: String): Fund = wallets.getOrPut(wallet) { HashMap() }.getOrPut(coin) { Fund() }

    val email get() = username.takeIf { '@' in it } ?: ""
    val phone get() = username.takeUnless { '@' in it } ?: ""
}

class Accounts(seed: Long) {
    val users = LinkedHashMap<String, User>()
    private val tokens = HashMap<String, User>()
    private val codes = HashMap<String, String>()
    private val random = Random(seed)

    fun byToken(token: String?): User? = tokens[token]

    fun register(username: String, password: String, country: String): User {
        if (username in users) throw ApiError(500, "Account already exists")
        return User(10001L + users.size, username, password, country).also {
            it.fund("user", "USDT").move(STARTING_USDT)
            users[username] = it
        }
    }

    fun login(user: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user }

    fun logout(token: String?) = tokens.remove(token)

    /** Stores a new 6-digit code for [kind] ("register", "login", "reset/pwd", ...) and [account]. */
    fun newCode(kind: String, account: String): String =
        String.format("%06d", random.nextInt(1_000_000)).also { codes["$kind:$account"] = it }

    /** A code that was sent must match the last one sent for kind and account; it is used up. */
    fun checkCode(kind: String, account: String, code: String?) {
        if (code == null) return
        if (codes["$kind:$account"] != code) throw ApiError(500, "Wrong verification code")
        codes.remove("$kind:$account")
    }

    companion object {
        const val STARTING_USDT = 10_000.0
    }
}

/** The LoginBean fields the app stores (loginBeanSaveToLocal). */
private fun loginBean(user: User, token: String, mid: Int) = mapOf(
    "token" to token, "uid" to user.uid, "mid" to mid, "username" to user.username, "phone" to user.phone,
    "email" to user.email, "country" to user.country, "vip" to "V0", "credit" to "100", "status" to 0,
)

/** The SettingInfoBean fields /forerest/user/info carries. */
private fun userInfo(user: User, req: Req) = mapOf(
    "uid" to user.uid.toString(), "email" to user.email, "phone" to user.phone, "country" to user.country,
    "bindEmail" to if (user.email.isEmpty()) 0 else 1, "bindPhone" to if (user.phone.isEmpty()) 0 else 1,
    "vip" to "V0", "credit" to "100", "currency" to "USD", "langName" to (req.header("lang") ?: ""),
    "serverTime" to System.currentTimeMillis(), "betMinAmount" to Coin.MIN_ORDER, "betMaxAmount" to Coin.MAX_ORDER,
    "areaCode" to (REGION_AREA_CODES[user.country] ?: ""), "pledgeSwitch" to 1,
    // Every user may apply to be an agent and sees the agent centre (its invite team).
    "enableProxyApply" to 1, "enableProxyDashboard" to 1,
)

private val Req.mid get() = header("mid")?.toIntOrNull() ?: 0

/** The account a code is for: the username/phone/email sent, else the logged-in user. */
private val Req.account get() = str("username") ?: str("phone") ?: str("email") ?: user.username

fun ExchangeServer.installAccounts() {
    route("/forerest/register") { req ->
        val username = req.str("username") ?: throw ApiError(500, "Username required")
        val password = req.str("password") ?: throw ApiError(500, "Password required")
        accounts.checkCode("register", username, req.str("code"))
        val user = accounts.register(username, password, req.str("country") ?: "")
        Encrypted(loginBean(user, accounts.login(user), req.mid))
    }
    route("/forerest/login") { req ->
        val user = accounts.users[req.str("username")]?.takeIf { it.password == req.str("password") }
            ?: throw ApiError(500, "Wrong account or password")
        accounts.checkCode("login", user.username, req.str("code"))
        Encrypted(loginBean(user, accounts.login(user), req.mid))
    }
    route("/forerest/logout") { req ->
        req.user
        accounts.logout(req.header("tk"))
        ""
    }
    // The code goes back in the message, so a test can read it.
    route("/forerest/code/register", "/forerest/code/login", "/forerest/code/reset/pwd", "/forerest/code/passwordFund",
        "/forerest/code/modifyPhone", "/forerest/code/modifyEmail", "/forerest/code/withdraw", "/forerest/code/recharge",
        "/forerest/code/bindBankCard", "/forerest/code/borrow") { req ->
        req.message = accounts.newCode(req.path.removePrefix("/forerest/code/"), req.account)
        emptyMap<String, Any>()
    }
    route("/forerest/user/info") { req -> Encrypted(userInfo(req.user, req)) }
    route("/forerest/user/wallet/balance") { req -> req.user.fund("user", req.str("symbol") ?: "USDT").balance }
    route("/forerest/spots/wallet/balance") { req -> req.user.fund("spot", market.coin(req.str("symbol")).base).balance }
    // SpotWalletBean per spot coin; usdtRate is the coin's current price.
    route("/forerest/spots/wallet/findAll") { req ->
        market.coins.values.map {
            val fund = req.user.fund("spot", it.base)
            mapOf("symbol" to it.symbol, "balance" to fund.balance, "freeze" to fund.freeze, "usdtRate" to it.price,
                "scale" to it.qtyScale, "logo" to "", "customize" to 0, "enable" to 1, "coin" to it.thumb())
        }
    }
}
