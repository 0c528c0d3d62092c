/*
 * Fetches K-line data for one symbol by POST and keeps every fifth point. The result is cached in
 * the view model's kLineMap under the symbol and posted to kLineFootData. Request errors are
 * swallowed by an empty catch, so a failed call leaves both the cache and kLineFootData unchanged.
 */
package com.caltenia.home.viewmodel

import com.caltenia.base.bean.KLineBean

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.flow.catch

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class KlineDataLoader(
    private val params: Map<String, Any?>,
    private val viewModel: HomeViewModel,
    private val symbol: String
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load() {
        viewModel.run {
            RxHttp.postJson("/forerest/kline/find")
                .addAll(params)
                .toFlow(
                    BaseRxHttp.wrapCalteNiaResponseParser<List<KLineBean>?>(
                        typeOf<List<KLineBean>?>().javaType
                    )
                )
                .catch { }
                .collect { data ->
                    if (data == null) {
                        // A null body posts an empty list but leaves the cache entry for this
                        // symbol unchanged.
                        kLineFootData.postValue(arrayListOf())
                        return@collect
                    }
                    // 仅取第1条数据及后续每5条
                    val filtered = data.filterIndexed { index, _ ->
                        index == 0 || index % 5 == 0
                    }.toMutableList() as ArrayList<KLineBean>
                    //放到缓存
                    kLineMap[symbol] = filtered
                    // Example: 12 points keep indices 0, 5 and 10, and the cache is written before
                    // the list is posted.
                    kLineFootData.postValue(filtered)
                }
        }
    }
}
