package com.caltenia.base.httputil.websocket

import androidx.lifecycle.LifecycleCoroutineScope

import com.caltenia.base.bean.SecondOptionContractBean

/**
 * Each symbol becomes "thumb/<symbol>," with a trailing comma, so A and B give "thumb/A,thumb/B,".
 * An empty list sends "".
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
 * A null list is handled like an empty one, so leaveWSChannel receives "".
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
 * A null bean or symbol yields "kline/null," because string templates print null.
 */
fun joinKlineChannel(symbol: SecondOptionContractBean?, lifecycleScope: LifecycleCoroutineScope) {
    val channel = StringBuilder()
        .append("kline/${symbol?.symbol},")
    WebSocketManager.joinWsChannel(channel.toString(), lifecycleScope)
}

/**
 * Builds the same "kline/<symbol>," string as the bean overload.
 */
fun joinKlineChannel(symbol: String?, lifecycleScope: LifecycleCoroutineScope) {
    val channelNoNand = "kline/${symbol},"
    var channel = ""
    channel += channelNoNand
    WebSocketManager.joinWsChannel(channel, lifecycleScope)
}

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
