// Stand-in for the app's exchange backend (the real server can't be had): the socket.io feed. A
// minimal Socket.IO v4 (Engine.IO v4) server over WebSocket, the only transport the app's
// WebSocketManager allows, on a plain ServerSocket on 127.0.0.1 (the JDK HttpServer cannot
// upgrade a connection). Clients "join"/"leave" comma-separated channels ("thumb/<symbol>",
// "kline/<symbol>", "<mid>/plate"); on joining and on every price step each client gets "thumb",
// "kline" (the current 1m candle) and "plate" (depth around every price) for its channels, and
// every spot fill goes out as "spots-order" to the clients of its owner (query uid=<mid>/<uid>).
package server

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import com.google.gson.JsonParser

class SocketFeed(private val server: ExchangeServer) {
    private val listener = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    /** The socket line the app connects to; the path /ws/jys/api is the app's own. */
    val url = "http://127.0.0.1:${listener.localPort}"
    private val clients = CopyOnWriteArrayList<Client>()
    private val pinger = Executors.newSingleThreadScheduledExecutor { Thread(it, "socket-ping").apply { isDaemon = true } }

    private class Client(val socket: Socket, val uid: String) {
        val channels: MutableSet<String> = ConcurrentHashMap.newKeySet()
        private val out = DataOutputStream(BufferedOutputStream(socket.getOutputStream()))

        /** One WebSocket frame (unmasked, as a server sends); a failed write closes the socket. */
        fun frame(opcode: Int, data: ByteArray) = synchronized(out) {
            runCatching {
                out.writeByte(0x80 or opcode)
                when {
                    data.size < 126 -> out.writeByte(data.size)
                    data.size < 65536 -> out.writeByte(126).also { out.writeShort(data.size) }
                    else -> out.writeByte(127).also { out.writeLong(data.size.toLong()) }
                }
                out.write(data)
                out.flush()
            }.onFailure { socket.close() }
        }

        fun send(packet: String) = frame(1, packet.toByteArray())

        fun emit(event: String, data: Any?) = send("42" + ExchangeServer.gson.toJson(listOf(event, data)))
    }

    fun start() {
        thread(isDaemon = true, name = "socket-feed") {
            while (!listener.isClosed) runCatching { listener.accept() }.onSuccess { thread(isDaemon = true) { serve(it) } }
        }
        pinger.scheduleAtFixedRate({ clients.forEach { it.send("2") } }, PING.toLong(), PING.toLong(), TimeUnit.MILLISECONDS)
    }

    fun stop() {
        listener.close()
        pinger.shutdownNow()
        clients.forEach { it.socket.close() }
    }

    /** Sends every client what its channels show at the current prices. */
    fun push() = clients.forEach { push(it) }

    /** A filled spot order, to its owner's connections. */
    fun order(o: SpotOrder) = clients.filter { it.uid.substringAfterLast('/') == o.uid.toString() }.forEach { it.emit("spots-order", o) }

    private fun push(client: Client) = client.channels.forEach { channel ->
        val coin = if (channel.endsWith("/plate")) null else runCatching { server.market.coin(channel.substringAfter('/')) }.getOrNull()
        when {
            channel.endsWith("/plate") -> client.emit("plate", server.market.coins.values.map { plate(it) })
            coin == null -> Unit
            channel.startsWith("thumb/") -> client.emit("thumb", thumb(coin))
            channel.startsWith("kline/") -> client.emit("kline", now().let { coin.candle(it, it, "1m") })
        }
    }

    /** ThumbBean: the 24 h figures, f = "x" (the app drops other thumbs) and the volume of each period. */
    private fun thumb(coin: Coin): Map<String, Any?> = now().let { now ->
        coin.thumb().filterKeys { it in THUMB_KEYS } + mapOf("f" to "x", "vs" to PERIODS.map { (p, minutes) ->
            mapOf("p" to p, "v" to coin.candle(now - minutes + 1, now, p)?.get("volume"))
        })
    }

    /** SymbolDeepBean: ten bid levels below the price (ascending) and ten ask levels above it. */
    private fun plate(coin: Coin): Map<String, Any> {
        val volume = coin.volume(now())
        fun level(i: Int) = mapOf("p" to plain(round(coin.price * (1 + i * 0.0005), coin.scale)),
            "a" to plain(round(volume / (11 - kotlin.math.abs(i)), coin.qtyScale)))
        return mapOf("s" to coin.symbol, "bs" to (-10..-1).map(::level), "ss" to (1..10).map(::level))
    }

    private fun serve(socket: Socket) = runCatching {
        val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
        @Suppress("DEPRECATION")
        val head = generateSequence { input.readLine() }.takeWhile { it.isNotEmpty() }.toList()
        val key = head.firstNotNullOfOrNull { Regex("(?i)^Sec-WebSocket-Key:\\s*(\\S+)").find(it)?.groupValues?.get(1) }
            ?: return@runCatching socket.close()
        val uid = URLDecoder.decode(Regex("[?&]uid=([^& ]*)").find(head[0])?.groupValues?.get(1).orEmpty(), "UTF-8")
        val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + WS_GUID).toByteArray()))
        socket.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
            "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
        val client = Client(socket, uid)
        client.send("0" + ExchangeServer.gson.toJson(mapOf("sid" to UUID.randomUUID().toString(), "upgrades" to emptyList<String>(),
            "pingInterval" to PING, "pingTimeout" to PING, "maxPayload" to 1_000_000)))
        clients += client
        try {
            while (true) onPacket(client, read(client, input) ?: break)
        } finally {
            clients -= client
            socket.close()
        }
    }

    /** The next text message, answering WebSocket pings; null when the client closes. */
    private fun read(client: Client, input: DataInputStream): String? {
        while (true) {
            val b0 = input.readUnsignedByte()
            val b1 = input.readUnsignedByte()
            val size = when (val n = b1 and 0x7f) { 126 -> input.readUnsignedShort(); 127 -> input.readLong().toInt(); else -> n }
            val mask = ByteArray(4).also { if (b1 and 0x80 != 0) input.readFully(it) }
            val data = ByteArray(size).also { input.readFully(it) }
            for (i in data.indices) data[i] = (data[i].toInt() xor mask[i % 4].toInt()).toByte()
            when (b0 and 0x0f) {
                8 -> return null
                9 -> client.frame(10, data)
                0, 1 -> return String(data)
            }
        }
    }

    /** Engine.IO packets: 1 close, 2 ping, 4 + Socket.IO packet (0 connect, 2 event). */
    private fun onPacket(client: Client, packet: String) {
        when {
            packet == "1" -> client.socket.close()
            packet == "2" -> client.send("3")
            packet.startsWith("40") -> client.send("40{\"sid\":\"${UUID.randomUUID()}\"}")
            packet.startsWith("42") -> {
                val args = JsonParser.parseString(packet.drop(2).dropWhile { it.isDigit() }).asJsonArray
                val channels = args.drop(1).flatMap { it.asString.split(',') }.filter { it.isNotEmpty() }
                when (args[0].asString) {
                    "join" -> synchronized(server) { client.channels += channels; push(client) }
                    "leave" -> client.channels -= channels.toSet()
                }
            }
        }
    }

    companion object {
        const val PING = 25_000
        private const val WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC11B3F"
        private val THUMB_KEYS = setOf("symbol", "close", "open", "high", "low", "volume", "chg")
        private val PERIODS = listOf("1m" to 1L, "5m" to 5L, "15m" to 15L, "30m" to 30L, "1h" to 60L, "4h" to 240L, "1d" to 1440L)
        private fun now() = System.currentTimeMillis() / 60_000
        private fun plain(value: Double) = value.toBigDecimal().stripTrailingZeros().toPlainString()
    }
}

fun ExchangeServer.installSocketFeed() = feed.start()
