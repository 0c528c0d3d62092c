/*
 * Posts a symbol and language as JSON to the coin content endpoint and republishes each parsed
 * CoinContentBean on coinBeanFlow for observers to collect. getCoinContent suspends until the
 * request flow ends, and a failed request emits nothing.
 */
package com.caltenia.bitmart.viewModel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.CoinContentBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SymbolDetailsViewModel(app: Application) : BaseViewModel(app) {

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a value
     * emitted while nobody collects is dropped.
     */
    val coinBeanFlow = MutableSharedFlow<CoinContentBean>()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getCoinContent(symbol: String, lang: String) {
        RxHttp.postJson("/forerest/coin/content").add("symbol", symbol)
            .add("lang", lang)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<CoinContentBean>(typeOf<CoinContentBean>().javaType))
            .catch {
            }
            .collect {
                coinBeanFlow.emit(it)
            }
    }
}
