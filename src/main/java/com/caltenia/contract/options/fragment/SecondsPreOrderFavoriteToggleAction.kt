/*
 * Toggles the current symbol's favorite state through the view model, under the SECOND symbol
 * type.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.SymbolType

/**
 * 收藏符号的添加/取消，根据 symbolBean 的 isFavorite 判断操作。
 */
internal class SecondsPreOrderFavoriteToggleAction(
    private val fragment: SecondsFragment1
) : () -> Unit {
    override fun invoke() {
        // With no symbolBean nothing happens; an isFavorite of 1 cancels the collection, and any
        // other value adds it.
        fragment.symbolBean?.let { secondOptionContractBean ->
            if (fragment.symbolBean?.isFavorite == 1) {
                fragment.viewModel.cancelCollection(secondOptionContractBean, SymbolType.SECOND.name)
            } else {
                fragment.viewModel.addCollection(secondOptionContractBean, SymbolType.SECOND.name)
            }
        }
    }
}
