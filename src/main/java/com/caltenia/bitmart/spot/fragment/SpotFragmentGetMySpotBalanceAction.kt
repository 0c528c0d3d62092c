/*
 * Requests the spot balance for the symbol of the fragment's symbolBean, falling back to
 * defaultSymbol when symbolBean or its symbol is null.
 */
package com.caltenia.bitmart.spot.fragment

// 查询当前交易对的现货余额, 无交易对时使用默认交易对
@Suppress("INAPPLICABLE_JVM_NAME")
internal class SpotFragmentGetMySpotBalanceAction(private val fragment: SpotFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        val symbolBean = fragment.symbolBean
        val symbol = symbolBean?.symbol ?: fragment.defaultSymbol
        viewModel.getSpotsBalance(symbol
        )
    }
}
