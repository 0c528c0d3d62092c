/*
 * Toggles the favourite state of the selected symbol under the OPTIONS symbol type: isFavorite
 * equal to 1 cancels the collection, and any other value adds it.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.SymbolType

internal class FavoriteToggleAction(private val fragment: BinaryOptionsFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing when no symbol is selected.
        fragment.symbolBean?.apply {
            if (fragment.symbolBean?.isFavorite == 1) {
                fragment.viewModel.cancelCollection(this, SymbolType.OPTIONS.name)
            } else {
                fragment.viewModel.addCollection(this, SymbolType.OPTIONS.name)
            }
        }
    }
}
