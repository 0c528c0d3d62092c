// Stand-in for the app's exchange backend (the real server can't be had): an in-process HTTP
// server on 127.0.0.1 that speaks the app's protocol. Every answer is the envelope
// {code, message, data}; answers the app decrypts carry {code, message, aes, data} instead, with
// data AES-encrypted under a fresh key that is RSA-encrypted with this server's private key (the
// public half is UrlHandle.rsaPub). Requests sent encrypted ({"aes", "data"}) are opened with the
// private key. Each answer is computed from the request and the state kept here.
package server

import com.caltenia.base.util.EncryptionUtil
import com.caltenia.base.util.Encryptor
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher

/** A failed call: answered as {code, message}. 1000/1010 mean "not logged in" to the app. */
class ApiError(val code: Int, message: String) : RuntimeException(message)

/** Marks data the app decrypts: sent as {code, message, aes, data}. */
class Encrypted(val value: Any?)

/** A plain web page (the rule, coin and about pages the app loads under the picture host, the VIP and
 *  agent pages under h5Url): sent as it is. */
class Page(val html: String)

/** A file sent as it is (the published version's package). */
class Download(val bytes: ByteArray)

/** A page titled [title] with one paragraph per line. */
fun page(title: String, lines: List<String>) = Page("<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>" +
    lines.joinToString("") { "<p>$it</p>" } + "</body></html>")

/** One request: its path, headers and the parameters from query, form, JSON or encrypted body. */
class Req(val server: ExchangeServer, val path: String, private val exchange: HttpExchange, val params: JsonObject) {
    /** The answer's message on success. */
    var message = "success"

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun str(name: String): String? = params.get(name)?.takeUnless { it.isJsonNull }
        ?.let { if (it.isJsonPrimitive) it.asString else it.toString() }?.takeIf { it.isNotEmpty() }

    fun num(name: String): Double? = str(name)?.toDoubleOrNull()

    fun long(name: String): Long? = num(name)?.toLong()

    fun list(name: String): List<JsonElement> = params.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.toList()
        ?: listOfNotNull(params.get(name)?.takeIf { it.isJsonPrimitive })

    /** The user whose token came in the "tk" header (the web pages': the "tk" parameter); code 1000 when there is none. */
    val user: User get() = server.accounts.byToken(header("tk") ?: str("tk")) ?: throw ApiError(1000, "Please log in")
}

/** A page {records, total, size, current, pages} of [all] by the request's pageNo and pageSize (20 a page). */
fun Req.page(all: List<Any?>): Map<String, Any> {
    val size = num("pageSize")?.toInt()?.coerceAtLeast(1) ?: 20
    val current = num("pageNo")?.toInt()?.coerceAtLeast(1) ?: 1
    return mapOf("records" to all.drop((current - 1) * size).take(size), "total" to all.size, "size" to size,
        "current" to current, "pages" to (all.size + size - 1) / size)
}

class ExchangeServer private constructor(seed: Long) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val baseUrl = "http://127.0.0.1:${http.address.port}"

    /** Handlers by path. A handler returns the answer's data (or Encrypted(data)) or throws ApiError. */
    val routes = HashMap<String, (Req) -> Any?>()
    val market = Market(seed)
    val accounts = Accounts(seed)
    val spot = SpotOrders(this)
    val userState = defaultUserState(baseUrl)

    /** When true, every second each symbol's price takes one random-walk step. */
    @Volatile var autoTick = true
    private val ticker = Executors.newSingleThreadScheduledExecutor { Thread(it, "exchange-ticker").apply { isDaemon = true } }

    fun route(vararg paths: String, handler: (Req) -> Any?) = paths.forEach { routes[it] = handler }

    init {
        installBase()
        installAccounts()
        installMarket()
        installSpot()
        installContract()
        installLogin()
        installHome()
        installHomeMore()
        installTrade()
        installWallet()
        installMarketRoutes()
        installFeed()
        http.executor = Executors.newCachedThreadPool { Thread(it, "exchange-http").apply { isDaemon = true } }
        http.createContext("/") { handle(it) }
        // The dispatcher thread inherits daemon status from the thread that starts the server, so a
        // test JVM is not held open by it.
        Thread { http.start() }.apply { isDaemon = true; start(); join() }
        ticker.scheduleAtFixedRate({ if (autoTick) step() }, 1, 1, TimeUnit.SECONDS)
    }

    /** One random-walk step of every price, then resting orders that the new prices cross fill. */
    @Synchronized fun step() {
        market.step()
        spot.match()
    }

    /** Sets a symbol's current price (for tests) and fills the resting orders it crosses. */
    @Synchronized fun setPrice(symbol: String, price: Double) {
        market.coin(symbol).price = price
        spot.match()
    }

    fun stop() {
        http.stop(0)
        ticker.shutdownNow()
        synchronized(Companion) { if (instance === this) instance = null }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.replace(Regex("/+"), "/").trimEnd('/').ifEmpty { "/" }
        val answer = LinkedHashMap<String, Any?>()
        try {
            val req = Req(this, path, exchange, readParams(exchange))
            // A path not routed itself may fall to its folder's route ("/rules/" for "/rules/spot-en.html").
            val handler = routes[path] ?: routes[path.substringBeforeLast('/') + "/"] ?: throw ApiError(404, "No such endpoint: $path")
            val data = synchronized(this) { handler(req) }
            if (data is Page) return send(exchange, data.html.toByteArray(), "text/html; charset=UTF-8")
            if (data is Download) return send(exchange, data.bytes, "application/vnd.android.package-archive")
            answer["code"] = 200
            answer["message"] = req.message
            if (data is Encrypted) {
                val key = EncryptionUtil.random(16)
                answer["aes"] = Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, key.toByteArray(), 117))
                answer["data"] = Encryptor.encryptAES(gson.toJson(data.value), key)
            } else answer["data"] = data
        } catch (e: ApiError) {
            answer["code"] = e.code
            answer["message"] = e.message
        } catch (e: Exception) {
            answer["code"] = 500
            answer["message"] = e.toString()
        }
        send(exchange, gson.toJson(answer).toByteArray(), "application/json; charset=UTF-8")
    }

    private fun send(exchange: HttpExchange, bytes: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Query parameters, then the body's: a JSON object (opened first if encrypted) or a form. */
    private fun readParams(exchange: HttpExchange): JsonObject {
        val params = JsonObject()
        fun form(text: String?) = text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val (k, v) = (it.split('=', limit = 2) + "").map { s -> URLDecoder.decode(s, "UTF-8") }
            params.addProperty(k, v)
        }
        form(exchange.requestURI.rawQuery)
        val bytes = exchange.requestBody.use { it.readBytes() }
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
        if (!boundary.isNullOrEmpty()) return params.also { multipart(bytes, boundary, it) }
        val body = String(bytes).trim()
        if (body.startsWith("{")) {
            var json = JsonParser.parseString(body).asJsonObject
            if (json.size() == 2 && json.has("aes") && json.has("data")) {
                val key = String(rsa(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(json["aes"].asString), 128))
                json = JsonParser.parseString(Encryptor.decryptAES(json["data"].asString, key)).asJsonObject
            }
            json.entrySet().forEach { params.add(it.key, it.value) }
        } else form(body)
        return params
    }

    /** A multipart form's parts: a text field as its value, a file as {filename, content (Base64)}. */
    private fun multipart(bytes: ByteArray, boundary: String, params: JsonObject) =
        String(bytes, Charsets.ISO_8859_1).split("--$boundary").forEach { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("; name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val file = Regex("; filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (file == null) params.addProperty(name, String(value))
            else params.add(name, JsonObject().apply {
                addProperty("filename", file)
                addProperty("content", Base64.getEncoder().encodeToString(value))
            })
        }

    /** RSA with the private key, block by block as Encryptor does on the app side. */
    private fun rsa(mode: Int, input: ByteArray, block: Int): ByteArray {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(mode, privateKey) }
        val out = ByteArrayOutputStream()
        for (offset in input.indices step block) out.write(cipher.doFinal(input, offset, minOf(block, input.size - offset)))
        return out.toByteArray()
    }

    companion object {
        /** Private half of the key pair whose public half is UrlHandle.rsaPub (RSA 1024). */
        private val PRIVATE_KEY = listOf(
            "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAK7nHdwcyUQ159T664Ck3yq/fM3J135J86PzSLQpxKlh7+28",
            "4BvqN3Gb5xss+DDO8OMBPsrsKq+tj0h+a40RvsvaEnHFXcW9I+IliW8PnxMpSrLJx8SxUnsY7VvLr6o/3dLCOvOnQcor/uS4",
            "lgPiMzDGwc08d8Gomg6kOgQRAlDFAgMBAAECgYEAotpzxSXQiYCf0oGokmnxmb4emQadbeuxvjCiu45AnW6hln1NNvDImzIM",
            "6BLhLaEiTlw0eYGY5Wb3iQqdXgbt3RufoDaBy8pu+1IJqLQD68HL/ZjGpJGFPCZlbMsdG/ZNk0OyQVPVbBz0XeMfizQ3voms",
            "IT86anrZHwh7wO52TwECQQDXAgwS/uJI9L9VAyZ97exTSlfVCN9xL5qpj4Qk4Iq57wxQi+LI6Qv5JaQTPxsPAqizSbZ9jFle",
            "s9G4pqp5EuUlAkEA0D+k9b7j8IS6SE93POvGyJyA5O/oHGkhi9QiRhFnJW+82TcYbY0XS31Bp6QO18q8YD87RZ7nn+2QNITA",
            "y3J7IQJAa0yIPgqZXxNVUNWrpfjQkZhuUNCGwfOh2bDXn5e3Y6canC/TU7SJ1yKjyT8a/9ix3BeTTQB3sT1IEkCKnrWBSQJA",
            "bA9KcvZd4xWMcC9ECUmzOa/0NlfC0tM+xAcMzd0D7+oeTXyIYXhgCRzy76Fyzkj2HN9Sy1qciGFGfeoQ/MDn4QJAPZrrCmim",
            "LSmJN9bFCCba2UVc79IhsKShrov/3KZ0Te83qf82fCt69t6DspN6QyUIeqPx+bN1m/Wewvysx/4bvQ==",
        ).joinToString("")
        private val privateKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)))
        val gson = GsonBuilder().disableHtmlEscaping().create()
        private var instance: ExchangeServer? = null

        /** The running server, started on a free port on first call; prices follow [seed]. */
        @JvmStatic @JvmOverloads
        fun start(seed: Long = 42): ExchangeServer =
            synchronized(this) { instance ?: ExchangeServer(seed).also { instance = it } }
    }
}
