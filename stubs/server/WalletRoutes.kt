// Stand-in for the app's exchange backend (the real server can't be had): the wallet part. The
// main ("user") wallet holds USDT and every market coin, valued at the coin's current price; a
// transfer converts one coin into another at those prices less a fee; each movement is kept as a
// ledger record (WithDrawDetailBean fields) that the record lists page through.
package server

import java.util.Base64
import java.util.Date
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * One ledger entry; [type] 4 = transfer (tag 0 out, 1 in), 0 = deposit, 1 = withdraw. Deposits
 * and withdrawals wait with [status] 0 (a withdrawal's amount frozen meanwhile).
 */
private class Record(val id: Long, val uid: Long, val symbol: String, val amount: Double, val type: Int, val tag: Int,
             val remark: String = "", val rate: Double = 0.0, val fee: Double = 0.0, var status: Int = 1,
             val address: String = "", val proofUrl: String = "") {
    val createTime = System.currentTimeMillis()
    fun bean() = mapOf("id" to id, "uid" to uid, "symbol" to symbol, "amount" to amount, "type" to type, "tag" to tag,
        "remark" to remark, "rate" to rate, "fee" to fee, "status" to status, "createTime" to createTime,
        "orderId" to "T$id", "address" to address, "payload" to mapOf("proofUrl" to proofUrl))
}

/** Ledger of every user, newest last. */
private class Ledger {
    val records = ArrayList<Record>()
    fun add(uid: Long, symbol: String, amount: Double, type: Int, tag: Int, remark: String = "", rate: Double = 0.0, fee: Double = 0.0) =
        Record(records.size + 1L, uid, symbol, amount, type, tag, remark, rate, fee).also { records += it }

    fun add(record: (Long) -> Record) = record(records.size + 1L).also { records += it }
}

/** Bound withdraw addresses (by coin) and the bank card, of one user. */
private class WalletProfile {
    val addresses = HashMap<String, String>()
    var bank: Map<String, Any?> = emptyMap()
    /** Identity data sent (VerifiledBean fields); rnAudit 0 none, 1 in review, 2 approved, 3 refused. */
    val realName = linkedMapOf<String, Any?>("rnAudit" to 0, "rnAuditSenior" to 0)
    /** An email or phone bound besides the account name. */
    var email: String? = null
    var phone: String? = null
    /** 0 = red up, 1 = green up. */
    var riseFallColor = 0
    /** 1 = perpetual positions close without the confirm popup. */
    var quickClose = 0
    /** A Google-authenticator key sent but not yet confirmed; when one was bound; whether its check is off. */
    var newGoogleKey: ByteArray? = null
    var googleKeyTime = 0L
    var googleAuthOff = false
}

/** RFC 4648 Base32, the form authenticator apps take a key in. */
private fun base32(bytes: ByteArray) = bytes.joinToString("") { Integer.toBinaryString(it.toInt() and 255).padStart(8, '0') }
    .chunked(5).joinToString("") { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"[it.padEnd(5, '0').toInt(2)].toString() }

private val profileMaps = WeakHashMap<ExchangeServer, HashMap<Long, WalletProfile>>()
private val ExchangeServer.profiles get() = synchronized(profileMaps) { profileMaps.getOrPut(this) { HashMap() } }
private fun ExchangeServer.profile(user: User) = profiles.getOrPut(user.uid) { WalletProfile() }

/** Transfer fee: by ratio (feeType 0) of the amount sent, in the coin sent. */
private const val TRANSFER_FEE_SCALE = 0.002

/** Pictures uploaded (deposit proofs, identity photos), in order; the n-th is at /upload/n/<name>. */
private val uploadLists = WeakHashMap<ExchangeServer, MutableList<ByteArray>>()
val ExchangeServer.uploads get() = synchronized(uploadLists) { uploadLists.getOrPut(this) { ArrayList() } }

private val ledgers = WeakHashMap<ExchangeServer, Ledger>()
private val ExchangeServer.ledger get() = synchronized(ledgers) { ledgers.getOrPut(this) { Ledger() } }

/** USDT is worth 1; a market coin its current price. */
fun ExchangeServer.usdtRate(coin: String) = if (coin == "USDT") 1.0 else market.coin(coin).price

/** The main-wallet coins: USDT, then each market coin. */
private fun ExchangeServer.walletCoins() = listOf("USDT") + market.coins.values.map { it.base }

/** The user's deposit address for [coin] (one per user and coin, made up from both). */
private fun depositAddress(uid: Long, coin: String) = "T${coin}${uid.toString().padStart(30, '0')}"

/** Deposit limits per order, in the coin. */
private const val MIN_RECHARGE = 1.0
private const val MAX_RECHARGE = 1_000_000.0

/** The third-party withdraw channels the platform offers (its back-office set-up): 98 = to a bank card, 11 = a bank
 *  transfer whose form (bank, account number, payee) the app fills, with the per-order limits in USDT. They pay out
 *  of the USDT balance. */
private val WITHDRAW_CHANNELS = listOf(mapOf("channelId" to 98, "name" to "Bank card", "logo" to "", "rateType" to "USD",
    "withdrawMin" to 10.0, "withdrawMax" to 50_000.0),
    mapOf("channelId" to 11, "name" to "Bank transfer", "logo" to "", "rateType" to "USD", "withdrawMin" to 10.0,
        "withdrawMax" to 50_000.0, "walletThirdConfigBean" to listOf("bankName", "bankNo", "name").map { mapOf("parmsKey" to it) }))

/** The networks a coin is withdrawn on (the network's symbol names it): USDT on two, other coins on their own. */
private fun networks(coin: String) = if (coin == "USDT") listOf("USDT", "USDT-ERC20") else listOf(coin)

/** The third-party deposit channels (back-office set-up): 3 = card payment on the channel's pay page, limits in
 *  USDT; and the fiat currencies taken by bank transfer with a proof, with their limits. */
private val DEPOSIT_CHANNELS = listOf(mapOf("channelId" to 3, "name" to "Card pay", "logo" to "", "rateType" to "USD",
    "depositMin" to 10.0, "depositMax" to 50_000.0))
private val FIAT_SYMBOLS = listOf(mapOf("symbol" to "USD", "depositMin" to 10.0, "depositMax" to 50_000.0))

/** The back office reviews [user]'s primary identity data in review: with name, ID, country and the photos
 *  its card type needs (a passport, type 1, has no back) it is approved (rnAudit 2), else refused (3) with the reason.
 *  A senior review (its handheld photo sent) is approved (rnAuditSenior 2). */
fun ExchangeServer.reviewRealName(user: User) {
    val real = profile(user).realName
    if (real["rnAuditSenior"] == 1) real["rnAuditSenior"] = 2
    if (real["rnAudit"] != 1) return
    val missing = listOf("realId", "realName", "citizen", "cardUrl1", "cardUrl2")
        .filter { real[it] == null && !(it == "cardUrl2" && real["cardType"] == 1) }
    real["rnAudit"] = if (missing.isEmpty()) 2 else 3
    real["reason"] = if (missing.isEmpty()) "" else "Missing: ${missing.joinToString()}"
}

fun ExchangeServer.installWallet() {
    // SymbolBean per main-wallet coin (each can be withdrawn).
    route("/forerest/user/wallet/findAll", "/forerest/coin/withdraw/findAll") { req ->
        walletCoins().map {
            val fund = req.user.fund("user", it)
            mapOf("symbol" to it, "logo" to "", "balance" to fund.balance, "freezeBalance" to fund.freeze,
                "usdtRate" to usdtRate(it), "scale" to if (it == "USDT") 2 else 6, "isUsdt" to if (it == "USDT") "1" else "0")
        }
    }
    // The fiat currency's rate to USD; USDT, which the third-party channels pay in, counts as one USD.
    route("/forerest/currency/usd/rate") { req ->
        if ((req.str("currency") ?: "USD") !in listOf("USD", "USDT")) throw ApiError(500, "Unknown currency") else 1.0
    }
    route("/forerest/user/wallet/transfer/fee") {
        mapOf("enable" to 1, "feeType" to 0, "feeScale" to TRANSFER_FEE_SCALE.toString(), "feeScaleMax" to "0",
            "ladderFees" to emptyList<Any>())
    }
    // Converts amount of fromSymbol (less the fee) into toSymbol at the current prices.
    route("/forerest/user/wallet/transfer") { req ->
        val user = req.user
        val from = req.str("fromSymbol") ?: throw ApiError(500, "fromSymbol required")
        val to = req.str("toSymbol") ?: throw ApiError(500, "toSymbol required")
        val amount = req.num("amount")?.takeIf { it > 0 } ?: throw ApiError(500, "Invalid amount")
        if (from == to || from !in walletCoins() || to !in walletCoins()) throw ApiError(500, "Invalid symbols")
        val source = user.fund("user", from)
        if (amount > source.balance + 1e-9) throw ApiError(500, "Insufficient balance")
        val fee = round(amount * TRANSFER_FEE_SCALE, 8)
        val rate = usdtRate(from) / usdtRate(to)
        val got = roundDown((amount - fee) * rate, 8)
        source.move(-amount)
        user.fund("user", to).move(got)
        val remark = "$from -> $to"
        // The records read the rate as the price of the coin other than USDT in the other coin: "1 ETH ≈ 2000 USDT".
        val shown = if (from == "USDT") 1 / rate else rate
        ledger.add(user.uid, from, -amount, 4, 0, remark, shown, fee)
        ledger.add(user.uid, to, got, 4, 1, remark, shown)
        ""
    }
    // The user's ledger, by symbol, types (any of) / type and tag.
    route("/forerest/transaction/findPage") { req ->
        val uid = req.user.uid
        val types = req.list("types").map { it.asString.toInt() } + listOfNotNull(req.num("type")?.toInt())
        val tag = req.num("tag")?.toInt()
        req.page(ledger.records.filter {
            it.uid == uid && (req.str("symbol") == null || it.symbol == req.str("symbol")) &&
                (types.isEmpty() || it.type in types) && (tag == null || it.tag == tag)
        }.reversed().map { it.bean() })
    }
    // AddressBean per coin; address is empty until one is bound.
    route("/forerest/user/address/findAll") { req ->
        val user = req.user
        Encrypted(walletCoins().map {
            mapOf("symbol" to it, "symbolType" to it, "address" to (profile(user).addresses[it] ?: ""), "logo" to "",
                "uid" to user.uid.toString(), "type" to "0", "channelId" to "0", "isChannel" to "0")
        })
    }
    // Which coins' deposit, withdrawal, transfer, staking and new-coin purchase want a bound address
    // (BindSwitchData, the back office's set-up): a withdrawal goes to the address bound.
    route("/forerest/merchant/bindEnable/findAll") {
        walletCoins().mapIndexed { i, coin -> mapOf("id" to i + 1, "mid" to userState["mid"], "symbol" to coin, "enable" to 1,
            "withdraw" to 1, "recharge" to 0, "swap" to 0, "pledge" to 0, "newcoin" to 0) }
    }
    // An address is bound once per coin.
    route("/forerest/user/address/bind") { req ->
        val addresses = profile(req.user).addresses
        val symbol = req.str("symbol")?.takeIf { it in walletCoins() } ?: throw ApiError(500, "Unknown symbol")
        val address = req.str("address") ?: throw ApiError(500, "Address required")
        if (symbol in addresses) throw ApiError(500, "Address already bound")
        addresses[symbol] = address
        ""
    }
    // The bank card goes into the user's info (bankNumber, bankName, bankUsername, bankExpand), with
    // the identity reviews' state.
    val info = routes.getValue("/forerest/user/info")
    route("/forerest/user/info") { req ->
        @Suppress("UNCHECKED_CAST")
        val answer = (info(req) as Encrypted).value as Map<String, Any?>
        val profile = profile(req.user)
        val bound = listOfNotNull(profile.email?.let { "email" to it }, profile.email?.let { "bindEmail" to 1 },
            profile.phone?.let { "phone" to it }, profile.phone?.let { "bindPhone" to 1 })
        val ga = listOf("enableGoogleAuth" to if (req.user.uid in googleKeys && !profile.googleAuthOff) 1 else 0,
            "bindGoogleKeyTime" to profile.googleKeyTime)
        val audit = listOf("rnAudit" to profile.realName["rnAudit"], "rnAuditSenior" to profile.realName["rnAuditSenior"])
        Encrypted(answer + profile.bank + ("appRiseFallColor" to profile.riseFallColor) + ("appPerpetualQuickClose" to profile.quickClose) + bound + ga + audit)
    }
    route("/forerest/user/expand/modifyRiseFallColor") { req ->
        profile(req.user).riseFallColor = req.num("appRiseFallColor")?.toInt()?.takeIf { it in 0..1 }
            ?: throw ApiError(500, "Invalid colour")
        ""
    }
    route("/forerest/user/expand/modifyPerpetualQuickClose") { req ->
        profile(req.user).quickClose = req.num("appPerpetualQuickClose")?.toInt()?.takeIf { it in 0..1 }
            ?: throw ApiError(500, "Invalid switch")
        ""
    }
    route("/forerest/user/modifyBankInfo") { req ->
        val user = req.user
        req.str("code")?.let { accounts.checkCode("bindBankCard", req.str("phone") ?: user.username, it) }
        val number = req.str("bankNumber") ?: throw ApiError(500, "Card number required")
        profile(user).bank = mapOf("bankNumber" to number, "bankName" to req.str("bankName"),
            "bankUsername" to req.str("bankUsername"), "bankExpand" to req.params.get("bankExpand"))
        ""
    }
    route("/forerest/user/clearBankInfo") { req ->
        val user = req.user
        req.str("code")?.let { accounts.checkCode("bindBankCard", req.str("phone") ?: user.username, it) }
        profile(user).bank = emptyMap()
        ""
    }
    route("/forerest/coin/recharge/findAll2") { req ->
        val uid = req.user.uid
        Encrypted(walletCoins().map {
            mapOf("symbolType" to it, "logo" to "", "dtos" to listOf(mapOf("symbol" to it, "logo" to "",
                "address" to depositAddress(uid, it), "scale" to if (it == "USDT") 2 else 6,
                "minRecharge" to MIN_RECHARGE, "maxRecharge" to MAX_RECHARGE, "symbolDesc" to it)))
        })
    }
    // With rechargeCodeEnable at 1, each deposit (crypto, channel, fiat) takes the code sent to the account.
    fun rechargeCode(req: Req) = req.str("code") ?: if (userState["rechargeCodeEnable"] == 1) throw ApiError(500, "Code required") else null
    // A deposit order with its proof (and, with rechargeCodeEnable at 1, the code sent to the account) waits for
    // review (status 0); nothing is credited yet.
    route("/forerest/recharge/addWallet") { req ->
        val user = req.user
        val symbol = req.str("symbol")?.takeIf { it in walletCoins() } ?: throw ApiError(500, "Unknown symbol")
        val amount = req.num("amount") ?: throw ApiError(500, "Invalid amount")
        if (amount < MIN_RECHARGE || amount > MAX_RECHARGE) throw ApiError(500, "Amount out of range")
        if (req.str("address") != depositAddress(user.uid, symbol)) throw ApiError(500, "Wrong deposit address")
        val proof = req.str("proofUrl") ?: throw ApiError(500, "Proof required")
        accounts.checkCode("recharge", user.username, rechargeCode(req))
        val record = ledger.add { Record(it, user.uid, symbol, amount, 0, 0, status = 0, address = req.str("address")!!, proofUrl = proof) }
        mapOf("rechargeId" to record.id, "channelUrl" to "")
    }
    // A withdrawal (code required; on any of the coin's networks) freezes the amount until it is paid out (status 0 = waiting).
    route("/forerest/withdraw/addWallet") { req ->
        val user = req.user
        val symbol = req.str("symbol")?.substringBefore('-')?.takeIf { it in walletCoins() } ?: throw ApiError(500, "Unknown symbol")
        val amount = req.num("amount")?.takeIf { it > 0 } ?: throw ApiError(500, "Invalid amount")
        val address = req.str("address") ?: throw ApiError(500, "Address required")
        accounts.checkCode("withdraw", user.username, req.str("code") ?: throw ApiError(500, "Code required"))
        val fund = user.fund("user", symbol)
        if (amount > fund.balance + 1e-9) throw ApiError(500, "Insufficient balance")
        fund.move(-amount, amount)
        val record = ledger.add { Record(it, user.uid, symbol, -amount, 1, 0, status = 0, address = address) }
        mapOf("withdrawId" to record.id)
    }
    // Deposit / withdraw records by symbol and status.
    route("/forerest/recharge/findPage", "/forerest/withdraw/findPage") { req ->
        val uid = req.user.uid
        val type = if (req.path.contains("recharge")) 0 else 1
        req.page(ledger.records.filter {
            it.uid == uid && it.type == type && (req.str("symbol") == null || it.symbol == req.str("symbol")) &&
                (req.num("status") == null || it.status == req.num("status")!!.toInt())
        }.reversed().map { it.bean() })
    }
    // A record's detail page (h5Url + recharge/record/detail/{recharge,withdraw}@id), served plainly from the record.
    route("/h5/recharge/record/detail/") { req ->
        val record = ledger.records.firstOrNull { it.uid == req.user.uid && it.id == req.path.substringAfterLast('@').toLongOrNull() }
            ?: throw ApiError(500, "No such record")
        page(if (record.type == 0) "Deposit T${record.id}" else "Withdrawal T${record.id}", listOf("${abs(record.amount)} ${record.symbol}",
            if (record.status == 0) "Waiting" else "Done", record.address, Date(record.createTime).toString()))
    }
    // Withdraw coins: each main-wallet coin with its networks, the coin's own one with the address bound (if any).
    route("/forerest/coin/withdraw/findAll2") { req ->
        val addresses = profile(req.user).addresses
        walletCoins().map {
            mapOf("symbolType" to it, "logo" to "", "dtos" to networks(it).map { net -> mapOf("symbol" to net, "logo" to "",
                "address" to (if (net == it) addresses[it] ?: "" else ""), "scale" to if (it == "USDT") 2 else 6,
                "symbolDesc" to net, "minWithdraw" to MIN_RECHARGE, "maxWithdraw" to MAX_RECHARGE) })
        }
    }
    // Third-party deposit ways by coin (NewDepositThirdWayBean): USDT with the platform's channels.
    route("/forerest/recharge/channels2") { listOf(mapOf("nameType" to "USDT", "logo" to "", "dtos" to DEPOSIT_CHANNELS)) }
    // A channel deposit waits (status 0) until paid on the channel's pay page for the order.
    route("/forerest/recharge/addChannel") { req ->
        val user = req.user
        val channel = DEPOSIT_CHANNELS.firstOrNull { it["channelId"] == req.num("channelId")?.toInt() } ?: throw ApiError(500, "Unknown channel")
        val amount = req.num("amount")?.takeIf { it >= channel["depositMin"] as Double && it <= channel["depositMax"] as Double }
            ?: throw ApiError(500, "Amount out of range")
        accounts.checkCode("recharge", user.username, rechargeCode(req))
        val record = ledger.add { Record(it, user.uid, "USDT", amount, 0, 0, status = 0) }
        mapOf("rechargeId" to record.id, "channelUrl" to "$baseUrl/pay/${record.id}")
    }
    // Fiat deposit (FiatChannelBean): the currencies taken, and where the platform's service and Telegram are.
    route("/forerest/recharge/getFiatCurrencyChannel") {
        mapOf("serviceUrl" to "$baseUrl/service", "serviceUrlLogo" to "", "tgUrl" to "$baseUrl/telegram", "tgUrlLogo" to "",
            "symbols" to FIAT_SYMBOLS)
    }
    // A fiat transfer with its proof waits for review (status 0).
    route("/forerest/recharge/addFiatCurrency") { req ->
        val user = req.user
        val fiat = FIAT_SYMBOLS.firstOrNull { it["symbol"] == req.str("symbol") } ?: throw ApiError(500, "Unknown currency")
        val amount = req.num("amount")?.takeIf { it >= fiat["depositMin"] as Double && it <= fiat["depositMax"] as Double }
            ?: throw ApiError(500, "Amount out of range")
        val proof = req.str("proofUrl") ?: throw ApiError(500, "Proof required")
        accounts.checkCode("recharge", user.username, rechargeCode(req))
        val record = ledger.add { Record(it, user.uid, fiat["symbol"] as String, amount, 0, 0, status = 0, proofUrl = proof) }
        mapOf("rechargeId" to record.id, "channelUrl" to "")
    }
    // Third-party withdraw ways by coin (NewDepositThirdWayBean): USDT with the platform's channels.
    route("/forerest/withdraw/channels2") { listOf(mapOf("nameType" to "USDT", "logo" to "", "dtos" to WITHDRAW_CHANNELS)) }
    // A channel (bank-card) withdrawal, with the code when one was sent: the USDT amount is frozen until paid to
    // the card (status 0 = waiting).
    route("/forerest/withdraw/addChannel") { req ->
        val user = req.user
        val channel = WITHDRAW_CHANNELS.firstOrNull { it["channelId"] == req.num("channelId")?.toInt() } ?: throw ApiError(500, "Unknown channel")
        val amount = req.num("amount")?.takeIf { it >= channel["withdrawMin"] as Double && it <= channel["withdrawMax"] as Double }
            ?: throw ApiError(500, "Amount out of range")
        val card = req.str("bankNo") ?: throw ApiError(500, "Bank card required")
        accounts.checkCode("withdraw", user.username, req.str("code"))
        val fund = user.fund("user", "USDT")
        if (amount > fund.balance + 1e-9) throw ApiError(500, "Insufficient balance")
        fund.move(-amount, amount)
        mapOf("withdrawId" to ledger.add { Record(it, user.uid, "USDT", -amount, 1, 0, status = 0, address = card) }.id)
    }
    // Withdraw rules (VolumeBean): no fee, no volume requirement; withdrawable = the coin's balance.
    route("/forerest/user/myVolume") { req ->
        val symbol = req.str("myVolumeSymbol")?.takeIf { it in walletCoins() } ?: "USDT"
        mapOf("enableMyVolume" to 0, "symbolPrice" to usdtRate(symbol), "withdrawFeeType" to 1, "withdrawFeeFix" to 0.0,
            "threeWithdrawFeeType" to 1, "withdrawVolume" to 0.0, "enableWithdrawableBalance" to 1,
            "withdrawableBalance" to req.user.fund("user", symbol).balance, "withdrawEnableType" to 0,
            "withdrawLadderFees" to emptyList<Any>(), "threeWithdrawLadderFees" to emptyList<Any>())
    }
    // Keeps an uploaded picture (multipart part "file"); answers its address (ImgAddressBean.file).
    route("/forerest/file/upload") { req ->
        val file = req.params.get("file")?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(500, "File required")
        uploads += Base64.getDecoder().decode(file["content"].asString)
        mapOf("file" to "/upload/${uploads.size}/${file["filename"].asString}")
    }
    // The wallet screens send the fund password and read any data as a wrong one: right → no data,
    // wrong → the wrong-try count. Without a password: the count, as before.
    val checkFundPwd = routes.getValue("/forerest/user/check/passwordFund")
    route("/forerest/user/check/passwordFund") { req ->
        val uid = req.user.uid
        val password = req.str("password") ?: return@route checkFundPwd(req)
        if (home.fundPwd[uid] == password) null.also { home.wrongFundPwd.remove(uid) }
        else mapOf("wrongFundPwdCount" to home.wrongFundPwd.merge(uid, 1, Int::plus))
    }
    // The bank-card, email and phone code senders parse the data as a String.
    val sendCode = routes.getValue("/forerest/code/bindBankCard")
    route("/forerest/code/bindBankCard", "/forerest/code/modifyEmail", "/forerest/code/modifyPhone") { req -> sendCode(req); "" }
    // Google authenticator: a new key (Base32, and its otpauth address for the QR) is bound once its current
    // code comes back; then its check at login can be turned off and on.
    route("/forerest/user/generateGoogleKey") { req ->
        val key = ByteArray(10).also { java.security.SecureRandom().nextBytes(it) }
        profile(req.user).newGoogleKey = key
        Encrypted(mapOf("googleKey" to base32(key), "googleKeyQR" to "otpauth://totp/${req.user.username}?secret=${base32(key)}"))
    }
    route("/forerest/user/bindGoogleKey") { req ->
        val profile = profile(req.user)
        val key = profile.newGoogleKey ?: throw ApiError(500, "No key generated")
        val now = System.currentTimeMillis()
        if (req.str("googleCode") !in listOf(totp(key, now), totp(key, now - 30_000))) throw ApiError(500, "Wrong Google code")
        googleKeys[req.user.uid] = key
        profile.googleKeyTime = System.currentTimeMillis()
        profile.googleAuthOff = false
        ""
    }
    route("/forerest/user/modifyEnableGoogleAuth") { req ->
        if (req.user.uid !in googleKeys) throw ApiError(500, "Google authenticator not bound")
        profile(req.user).googleAuthOff = (req.num("enableGoogleAuth") ?: throw ApiError(500, "enableGoogleAuth required")) == 0.0
        ""
    }
    route("/forerest/user/infoRealName") { req -> profile(req.user).realName }
    // True when another user already sent this ID number.
    route("/forerest/user/checkRealId") { req ->
        val uid = req.user.uid
        mapOf("isExist" to profiles.any { (other, p) -> other != uid && p.realName["realId"] == req.str("realId") })
    }
    // Primary (or one-step) identity data: name, ID and photos; waits for the back office's review.
    route("/forerest/user/modifyRealNameJunior", "/forerest/user/modifyRealName") { req ->
        val real = profile(req.user).realName
        if (real["rnAudit"] == 1 || real["rnAudit"] == 2) throw ApiError(500, "Already submitted")
        listOf("realId", "realName", "citizen", "cardUrl1", "cardUrl2", "cardUrl3").forEach { real[it] = req.str(it) }
        real["cardType"] = req.num("cardType")?.toInt() ?: 0
        real["rnAudit"] = 1
        ""
    }
    route("/forerest/user/modifyRealNameSenior") { req ->
        val real = profile(req.user).realName
        if (real["rnAudit"] != 2) throw ApiError(500, "Primary verification not approved")
        real["cardUrl3"] = req.str("cardUrl3") ?: throw ApiError(500, "cardUrl3 required")
        real["rnAuditSenior"] = 1
        ""
    }
    // Security centre: login password (old one required), email / phone with the code sent to it.
    route("/forerest/user/reset/password") { req ->
        val user = req.user
        if (req.str("oldPwd") != user.password) throw ApiError(500, "Wrong old password")
        user.password = req.str("password")?.takeIf { it.length >= 6 } ?: throw ApiError(500, "Password too short")
        ""
    }
    route("/forerest/user/reset/email") { req ->
        val email = req.str("email")?.takeIf { '@' in it } ?: throw ApiError(500, "Invalid email")
        accounts.checkCode("modifyEmail", email, req.str("code") ?: throw ApiError(500, "Code required"))
        profile(req.user).email = email
        ""
    }
    route("/forerest/user/reset/phone") { req ->
        val phone = req.str("phone") ?: throw ApiError(500, "Phone required")
        accounts.checkCode("modifyPhone", phone, req.str("code") ?: throw ApiError(500, "Code required"))
        profile(req.user).phone = phone
        ""
    }
}
