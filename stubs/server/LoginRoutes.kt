// Stand-in for the app's exchange backend (the real server can't be had): the register/login
// part's other calls: the region list, the account check and password reset of "forgot password",
// the Google-authenticator check after login, and the trial account.
package server

import java.util.Currency
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Regions the platform serves, by ISO country code, with their phone prefix. */
val REGION_AREA_CODES = linkedMapOf("US" to "1", "GB" to "44", "DE" to "49", "FR" to "33", "JP" to "81",
    "IN" to "91", "VN" to "84", "BR" to "55", "AU" to "61", "TH" to "66")

/** Google-authenticator keys (raw bytes) of users who bound one, by uid. */
val googleKeys = HashMap<Long, ByteArray>()

/** The 6-digit TOTP code (RFC 6238, 30 s steps, HMAC-SHA1) of [key] at [millis]. */
fun totp(key: ByteArray, millis: Long = System.currentTimeMillis()): String {
    val hash = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
        .doFinal(java.nio.ByteBuffer.allocate(8).putLong(millis / 30_000).array())
    val o = hash.last().toInt() and 15
    val n = ((hash[o].toInt() and 0x7f) shl 24) or ((hash[o + 1].toInt() and 255) shl 16) or
        ((hash[o + 2].toInt() and 255) shl 8) or (hash[o + 3].toInt() and 255)
    return String.format("%06d", n % 1_000_000)
}

fun ExchangeServer.installLogin() {
    // RegionBean per region, names in the language the app sends.
    route("/forerest/country/findAll") { req ->
        val lang = Locale.forLanguageTag(req.header("lang")?.replace('_', '-') ?: "en")
        REGION_AREA_CODES.map { (code, area) ->
            val locale = Locale("", code)
            mapOf("name" to code, "areaCode" to area, "logo" to "", "langName" to locale.getDisplayCountry(lang),
                "enName" to locale.getDisplayCountry(Locale.ENGLISH), "currency" to Currency.getInstance(locale).currencyCode)
        }
    }
    // 1 when the account exists.
    route("/forerest/user/checkName") { req -> if (req.str("username") in accounts.users) 1 else 0 }
    route("/forerest/user/reset/pwd/logout") { req ->
        val user = accounts.users[req.str("username")] ?: throw ApiError(500, "No such account")
        val code = req.str("code") ?: throw ApiError(500, "Verification code required")
        accounts.checkCode("reset/pwd", user.username, code)
        user.password = req.str("password") ?: throw ApiError(500, "Password required")
        ""
    }
    // Accepts the current code of the user's key, or the one before it (clock drift).
    route("/forerest/user/googleAuth") { req ->
        val key = googleKeys[req.user.uid] ?: throw ApiError(500, "Google authenticator not bound")
        val now = System.currentTimeMillis()
        if (req.str("googleCode") !in listOf(totp(key, now), totp(key, now - 30_000))) throw ApiError(500, "Wrong Google code")
        ""
    }
    // The user's Google-authenticator state: bound and on once a key is held.
    val info = routes.getValue("/forerest/user/info")
    route("/forerest/user/info") { req ->
        @Suppress("UNCHECKED_CAST")
        val answer = (info(req) as Encrypted).value as Map<String, Any?>
        val ga = if (req.user.uid in googleKeys) 1 else 0
        Encrypted(answer + ("isBindGoogleKey" to ga) + ("enableGoogleAuth" to ga))
    }
    // The reset code's answer is read as a string.
    val resetCode = routes.getValue("/forerest/code/reset/pwd")
    route("/forerest/code/reset/pwd") { req -> resetCode(req); "" }
    // A fresh trial account, logged in.
    route("/forerest/register/app/test") { req ->
        val user = accounts.register("test${10001 + accounts.users.size}", java.util.UUID.randomUUID().toString(), "")
        val token = accounts.login(user)
        Encrypted(mapOf("token" to token, "uid" to user.uid, "mid" to (req.header("mid")?.toIntOrNull() ?: 0),
            "username" to user.username, "phone" to "", "email" to "", "country" to "", "vip" to "V0", "credit" to "100", "status" to 0))
    }
}
