package com.caltenia.base.httputil

import com.caltenia.base.bean.MenuDataBean
import com.caltenia.base.bean.SecondOptionContractBean

/**
 * Run-time addresses and shared state. The addresses start empty: they are filled from the server's
 * line list and config once the app has fetched them. rsaPub is the public half of the key pair
 * that the server's envelopes use.
 */
object UrlHandle {
    @JvmField var baseUrl = ""
    @JvmField var websoketUrl = ""
    @JvmField var webUrl = ""
    @JvmField var pictureUrl = ""
    @JvmField var reportUrl = ""
    @JvmField var aboutUsUrl = ""
    @JvmField var BigLogoofloginUrl = ""
    @JvmField var rsaPub = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCu5x3cHMlENefU+uuApN8qv3zNydd+SfOj80i0KcSpYe/tvOAb6jdxm+cbLPgwzvDjAT7K7CqvrY9IfmuNEb7L2hJxxV3FvSPiJYlvD58TKUqyycfEsVJ7GO1by6+qP93Swjrzp0HKK/7kuJYD4jMwxsHNPHfBqJoOpDoEEQJQxQIDAQAB"

    /** Display name of the language used while none is stored under LANGUAGE_LOCAL. */
    const val LANGUAGE_DEFAULT = "English"

    /** Menu/feature entries by code. */
    @JvmField val mapNewShowLog: MutableMap<Int, MenuDataBean?> = mutableMapOf()

    /** Last chosen symbols, kept while the trading screens are rebuilt. */
    @JvmField var SPOT_SYMBOL = ""
    @JvmField var PERPETUALS_SYMBOL = ""
    /** The chosen perpetual symbol bean as JSON. */
    @JvmField var PERPETUALS_LOCAL_SYMBOL = ""
    @JvmField var OPTION_SYMBOL = ""
    @JvmField var SECOND_SYMBOL = ""
    /** Tab to show in the contract screen. */
    @JvmField var CURRENTITEM = 0

    /** Decimal places by symbol. */
    @JvmField val symbolScaleHashMap = HashMap<String, Int>()
    @JvmField val spotWalletScaleHashMap = HashMap<String, Int>()
    @JvmField val symbolPerpetualsScaleHashMap = HashMap<String, Int>()
    @JvmField val symbolSpotScaleHashMap = HashMap<String, SecondOptionContractBean>()

    fun getSymbolSpotScaleHashMap() = symbolSpotScaleHashMap

    /** True once the main screen has started. */
    private var insit = false

    fun setInsit(insit: Boolean) {
        this.insit = insit
    }

    private var lotteryURL = ""

    fun getLotteryURL() = lotteryURL

    fun setLotteryURL(url: String) {
        lotteryURL = url
    }
}
