/*
 * Toggles the current symbol's favorite status through the view model: an isFavorite of 1 cancels
 * it, and any other value adds it. Nothing happens when there is no symbol.
 */
package com.caltenia.bitmart.spot.fragment

import com.caltenia.base.bean.SymbolType

class FavoriteClickAction(
    private val fragment: SpotFragment
) : () -> Unit {
    override fun invoke() {
        fragment.symbolBean?.let {
            if (fragment.symbolBean?.isFavorite == 1) {
                fragment.viewModel.cancelCollection(it ,SymbolType.SPOT)
            } else {
                fragment.viewModel.addCollection(it ,SymbolType.SPOT)
            }
        }
    }
}
