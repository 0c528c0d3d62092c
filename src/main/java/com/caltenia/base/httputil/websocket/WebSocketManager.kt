/*
 * Keeps one Socket.IO client and fans its server events out to LiveData fields that screens
 * observe. The top-level helpers build comma-terminated channel strings and pass them to
 * joinWsChannel or leaveWSChannel. joinWsChannel only emits once connectLiveData is true;
 * otherwise it calls initAndConnect instead. initAndConnect builds the socket under a lock and
 * registers one handler per event name. On connect it starts a heartbeat that re-emits joins every
 * 10 s. A disconnect or connect error closes the socket and sets it to null, which is what lets
 * the next initAndConnect build a fresh one.
 */
package com.caltenia.base.httputil.websocket

import androidx.lifecycle.LifecycleCoroutineScope

import com.caltenia.base.bean.SecondOptionContractBean
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltenia.base.bean.KLineBean
import com.caltenia.base.bean.OptionChangeBean
import com.caltenia.base.bean.OptionCloseOrder
import com.caltenia.base.bean.OptionIssueBean
import com.caltenia.base.bean.PrepetualsOrderChangeBean
import com.caltenia.base.bean.SpotOrderChangeBean
import com.caltenia.base.bean.SymbolDeepBean
import com.caltenia.base.bean.ThumbBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.fiflterSymbol
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.getMMKVByInt
import com.caltenia.base.util.runWithTryCatch
import com.caltenia.base.views.FloatingScreenManager
import io.socket.client.IO
import io.socket.client.Socket
import java.io.IOException
import java.util.Hashtable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All symbols go into one string, each followed by a comma, and are joined in a single emit. For
 * example, symbols A and B give "thumb/A,thumb/B,".
 */
fun joinSymbolChannel(symbolList: List<SecondOptionContractBean>, lifecycleScope: LifecycleCoroutineScope) {
    val channel = StringBuilder()
    symbolList.forEach {
        channel.append("thumb/${it.symbol},")
    }
    WebSocketManager.joinWsChannel(channel.toString(), lifecycleScope)
}

fun joinSymbolChannels(symbolList: MutableList<String>, lifecycleScope: LifecycleCoroutineScope) {
    val channel = StringBuilder()
    symbolList.forEach {
        channel.append("thumb/${it},")
    }
    WebSocketManager.joinWsChannel(channel.toString(), lifecycleScope)
}

/**
 * A null list leaves an empty string, which is still passed to leaveWSChannel.
 */
fun leaveSymbolChannel(symbolList: List<SecondOptionContractBean>?, lifecycleScope: LifecycleCoroutineScope) {
    val channel = StringBuilder()
    symbolList?.forEach {
        channel.append("thumb/${it.symbol},")
    }
    WebSocketManager.leaveWSChannel(channel.toString(), lifecycleScope)
}

fun leaveSymbolChannelByString(symbolList: List<String>?, lifecycleScope: LifecycleCoroutineScope) {
    val channel = StringBuilder()
    symbolList?.forEach {
        channel.append("thumb/${it},")
    }
    WebSocketManager.leaveWSChannel(channel.toString(), lifecycleScope)
}

/**
 * A null bean or symbol becomes the text "null" through the string template, giving "kline/null,".
 */
fun joinKlineChannel(symbol: SecondOptionContractBean?, lifecycleScope: LifecycleCoroutineScope) {
    val channel = StringBuilder()
        .append("kline/${symbol?.symbol},")
    WebSocketManager.joinWsChannel(channel.toString(), lifecycleScope)
}

fun joinKlineChannel(symbol: String?, lifecycleScope: LifecycleCoroutineScope) {
    val channelNoNand = "kline/${symbol},"
    var channel = ""
    channel += channelNoNand
    WebSocketManager.joinWsChannel(channel, lifecycleScope)
}

/**
 * This fixed channel string has no trailing comma, unlike the other helpers.
 */
fun joinDeepChannel(lifecycleScope: LifecycleCoroutineScope) {

    WebSocketManager.joinWsChannel("19198/plate", lifecycleScope)
}

fun leaveKlineChannel(symbol: SecondOptionContractBean?, lifecycleScope: LifecycleCoroutineScope) {
    val channel = StringBuilder()
        .append("kline/${symbol?.symbol},")
    WebSocketManager.leaveWSChannel(channel.toString(), lifecycleScope)
}

fun leaveKlineChannel(symbol: String?, lifecycleScope: LifecycleCoroutineScope) {
    val channelNoNand = "kline/${symbol},"
    var channel = ""
    channel += channelNoNand
    WebSocketManager.leaveWSChannel(channel, lifecycleScope)
}

object WebSocketManager {
    /**
     * These are the event names registered with on() in initAndConnect. Each has exactly one
     * handler, which feeds a LiveData or, for global_inform, FloatingScreenManager.
     */
    private const val keyThumb = "thumb"
    private const val keyKline = "kline"
    private const val OPTION_ORDER = "option-close-order"
    private const val OPTION_ORDER_OPEN = "option-opening"
    private const val plate = "plate" //盘口
    private const val perpetual_order = "perpetual-order" //永续合约订单
    private const val spots_order = "spots-order" //现货订单
    private const val global_inform = "global-inform"  //弹幕
    private const val option_change = "option-change"  //更新

    /**
     * The socket is null before the first connect and after a disconnect, a connect error or
     * disconnect(). initAndConnect does nothing while it is non-null.
     */
    private var socket: Socket? = null
    /**
     * This is set through postValue, so its value can lag the socket event until the main thread
     * runs. joinWsChannel reads it to choose between emitting and connecting.
     */
    val connectLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the latest ThumbBean per symbol and is written on every accepted thumb message.
     * symbolLiveData posts this same Hashtable instance, so observers holding it also see entries
     * added after a post.
     */
    val symbolMap = Hashtable<String, ThumbBean>()
    val symbolLiveData = MutableLiveData<Hashtable<String, ThumbBean>>()
    val symbolKlineData = MutableLiveData<KLineBean>()
    val optionOrderLiveData = MutableLiveData<OptionCloseOrder>()
    val optionOpenLiveData = MutableLiveData<OptionIssueBean>()
    val symbolDeepLiveData = MutableLiveData<MutableList<SymbolDeepBean>>()
    val prepetualsOrderLiveData = MutableLiveData<PrepetualsOrderChangeBean>()
    val spotOrderLiveData = MutableLiveData<SpotOrderChangeBean>()
    val optionChangeLiveData = MutableLiveData<OptionChangeBean>()


    private var lastThumbTime: Long = 0
    private var lastKlineTime: Long = 0
    /**
     * Tracked so startHeartbeat runs at most one loop at a time and disconnect can cancel it.
     */
    private var heartbeatJob: Job? = null

    /**
     * The value is in milliseconds, since it is compared with differences of
     * System.currentTimeMillis().
     */
    private const val thumbInterval = 500 // 设置行情消息更新间隔
    private const val KlineInterval = 200 // 设置K线消息更新间隔


    /**
     * The lock covers only the null check and construction, so two callers cannot both build a
     * socket. Handler registration then runs outside the lock on whatever socket is set.
     */
    fun initAndConnect(lifecycleScope: LifecycleCoroutineScope) {
        runWithTryCatch {
            // 防止多线程并发
            synchronized(this@WebSocketManager) {
                if (socket != null) return@runWithTryCatch
                val opts = IO.Options()
                // A stored uid of 0 falls back to DeviceUtils.getUniqueDeviceId(), so the query
                // carries an id either way.
                val uid = if (getMMKVByInt("uid") == 0) {
                    DeviceUtils.getUniqueDeviceId()
                } else getMMKVByInt("uid")

                val baseUrl = UrlHandle.websoketUrl
                Log.e("TAG", "initAndConnect: mid= 19198/ uid="+uid)
                // Only the websocket transport is used, skipping HTTP long-polling.
                opts.transports = arrayOf("websocket")
                opts.query = "uid=19198/${uid}"
                opts.path = "/ws/jys/api"
                socket = IO.socket(baseUrl, opts)
            }
            socket?.apply {
                io()?.reconnection(true)
                io()?.reconnectionDelay(100)
                io()?.reconnectionDelayMax(5000)
                // 启动心跳检测
                val event = connect()
                    .on(Socket.EVENT_CONNECT
                    ) {
                        // The heartbeat started here is what sends the periodic joins after every
                        // successful connect.
                        connectLiveData.postValue(true)
                        startHeartbeat(lifecycleScope)
                    }
                    .on(Socket.EVENT_DISCONNECT    ) {
                        // Closing and clearing socket here makes the next initAndConnect,
                        // including the one in joinWsChannel's else branch, build a new client.
                        connectLiveData.postValue(false)
                        this@apply.close()
                        socket = null
                    }
                    .on(Socket.EVENT_CONNECT_ERROR
                    ) { this@apply.close(); socket = null }
                    .on(keyThumb) {
                        runCatching {
                            // Returns when the args are null or empty. it[0] holds the JSON
                            // payload.
                            if ((it ?: return@on).isEmpty()) return@on
                            val thumbBean =
                                GsonManager.getInstance().fromJson(
                                    it[0].toString(),
                                    ThumbBean::class.java
                                )
                            // Throwing inside runCatching drops the message. Entries where
                            // fiflterSymbol(close) is true or f is not "x" never reach symbolMap.
                            if (fiflterSymbol(thumbBean.close) || !TextUtils.equals(thumbBean.f,"x")) {
                                throw Exception()
                            }
                            symbolMap[thumbBean.symbol] = thumbBean

                            // Every update is stored, but posts are limited to one per 500 ms.
                            // With lastThumbTime at 1000, a message at 1300 only updates
                            // symbolMap. A message at 1600 then posts the map holding both.
                            val currentTime = System.currentTimeMillis()
                            if (currentTime - lastThumbTime > thumbInterval) {
                                lastThumbTime = currentTime
                                symbolLiveData.postValue(symbolMap)
                            }

                        }
                    }
                    .on(keyKline) {
                        runCatching {
                            if ((it ?: return@on).isEmpty()) return@on
                            val currentTimeKline = System.currentTimeMillis()

                            val klineBean = GsonManager.getInstance().fromJson(
                                it[0].toString(),
                                KLineBean::class.java
                            )
                            // Kline data uses setValue on the main dispatcher, unlike the
                            // postValue used elsewhere. Each message is therefore set separately
                            // instead of being coalesced.
                            CoroutineScope(Dispatchers.Main).launch {
                                withContext(Dispatchers.Main){
                                    symbolKlineData.setValue(klineBean)
                                }

                            }
                        }.exceptionOrNull()?.let {
                            LogUtils.e("kline异常==" + it)
                            return@on
                        }
                    }
                    .on(OPTION_ORDER) {
                        runCatching {
                            if ((it ?: return@on).isEmpty()) return@on
                            val optionOrderBean = GsonManager.getInstance().fromJson(
                                it[0].toString(),
                                OptionCloseOrder::class.java
                            )
                            LogUtils.e("期权订单  "+optionOrderBean)
                            optionOrderLiveData.postValue(optionOrderBean)
                        }.exceptionOrNull()?.let {
                            LogUtils.e(it.toString())
                        }
                    }
                    .on(OPTION_ORDER_OPEN) {
                        runCatching {
                            // it?.isEmpty() ?: true treats a null args array as empty.
                            if (it?.isEmpty()?:true) return@on
                            val optionOrderBean = GsonManager.getInstance().fromJson(
                                it[0].toString(),
                                OptionIssueBean::class.java
                            )
                            optionOpenLiveData.postValue(optionOrderBean)
                        }
                    }
                    .on(plate) {
                        runCatching {
                            if ((it ?: return@on).isEmpty()) return@on
                            // A TypeToken gives Gson the element type, so the payload array parses
                            // into SymbolDeepBean objects.
                            val listType = object : TypeToken<List<SymbolDeepBean>>() {}.type
                            val symbolDeepBeans = Gson().fromJson(
                                it[0].toString(),
                                listType
                            ) as MutableList<SymbolDeepBean>
                            symbolDeepLiveData.postValue( symbolDeepBeans)
                        }
                    }
                    .on(perpetual_order) {
                        runCatching {
                            if ((it ?: return@on).isEmpty()) return@on
                            val prepetualsOrderChangeBean = GsonManager.getInstance().fromJson(
                                it[0].toString(),
                                PrepetualsOrderChangeBean::class.java
                            )
                            prepetualsOrderLiveData.postValue(prepetualsOrderChangeBean)
                            LogUtils.e("perpetual_order=  "+it.toString())

                        }.exceptionOrNull()?.let {
                            LogUtils.e(it.toString())
                            return@on
                        }
                    }
                    .on(spots_order) {
                        runCatching {
                            if ((it ?: return@on).isEmpty()) return@on
                            val spotChangeBean = GsonManager.getInstance().fromJson(
                                it[0].toString(),
                                SpotOrderChangeBean::class.java
                            )
                            spotOrderLiveData.postValue(spotChangeBean)
                        }.exceptionOrNull()?.let {
                            LogUtils.e(it.toString())
                            return@on
                        }
                    }
                    .on(global_inform) {
                        runCatching {
                            if ((it ?: return@on).isEmpty()) return@on
                            // The payload is a JSON array of strings. It is handed straight to
                            // FloatingScreenManager.showFloating instead of going through
                            // LiveData.
                            val listType = object : TypeToken<List<String>>() {}.type
                            val symbolDeepBeans = Gson().fromJson(
                                it[0].toString(),
                                listType
                            ) as MutableList<String>
                          FloatingScreenManager.showFloating(symbolDeepBeans)
                            LogUtils.e("global-inform=  "+it.toString())
                        }
                    }
                    .on(option_change) {
                        runCatching {
                            if ((it ?: return@on).isEmpty()) return@on
                            val optionChangeBean = GsonManager.getInstance().fromJson(
                                it[0].toString(),
                                OptionChangeBean::class.java
                            )
                            optionChangeLiveData.postValue(optionChangeBean)
                            LogUtils.e("option-change=  "+optionChangeBean)
                        }.exceptionOrNull()?.let {
                            LogUtils.e(it.toString())
                            return@on
                        }
                    }
                // event is the Socket returned by the on() chain. This block only logs it, and a
                // failure here ends initAndConnect.
                runCatching {
                    LogUtils.e("异常==runCatching" + event)
                }.exceptionOrNull()?.let {
                    LogUtils.e("异常==" + it)
                    return@runWithTryCatch
                }

            }
        }
    }

   /**
    * Returns while an earlier heartbeat is still active, so repeated connect events do not start
    * parallel loops.
    */
   private fun startHeartbeat(lifecycleScope: LifecycleCoroutineScope) {
        if (heartbeatJob?.isActive == true) return
        heartbeatJob = lifecycleScope.launch {
                // Loops every 10 s until lifecycleScope is cancelled or disconnect() is called, re-sending the join through
                // joinWsChannel.
                while (true) {
                    try {
                        // An empty message still makes joinWsChannel emit the fixed numeric join.
                        // If connectLiveData is false, it calls initAndConnect instead.
                        joinWsChannel("",lifecycleScope)
                        delay(10000)
                    } catch (e: IOException) {
                        println("Heartbeat failed: ${e.message}")
                        // initAndConnect returns at once while socket is non-null, so this only
                        // rebuilds a client that has already been cleared.
                        initAndConnect(lifecycleScope)

                    }
                }

        }

    }
    /**
     * Emits on Dispatchers.IO in lifecycleScope. When not connected, message is not queued; the
     * call only triggers initAndConnect, so callers must join again after connecting. Each emit of
     * message is followed by the fixed numeric join.
     */
    fun joinWsChannel(message: String, lifecycleScope: LifecycleCoroutineScope){
        if (connectLiveData.value == true) {
            lifecycleScope.launch(Dispatchers.IO) {
                socket?.emit("join", message)
                socket?.emit("join", 19198)
            }
        } else initAndConnect(lifecycleScope)
    }
    /**
     * Emits without checking connectLiveData. When socket is null, the ?. call does nothing.
     */
    fun leaveWSChannel( message: String,lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch(Dispatchers.IO) {
            socket?.emit("leave",message)
        }
    }

    /**
     * Cancelling heartbeatJob lets the next EVENT_CONNECT start a new loop. Clearing socket lets
     * initAndConnect build a new client.
     */
    fun disconnect() {
        runWithTryCatch {
            heartbeatJob?.cancel()
            socket?.close()
            socket = null
        }
    }

    /**
     * This only tears down and marks the socket as not connected; no socket is built here. The
     * next joinWsChannel call sees false and runs initAndConnect.
     */
    fun reconnet(lifecycleScope: CoroutineScope) {
        disconnect()
        connectLiveData.postValue(false)
    }


}
