/*
 * Toggles the fragment's current symbol in or out of the collection, tagged with the SECOND symbol
 * type, through the view model.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.SymbolType

internal class CollectionToggleAction(private val fragment: SecondsFragment) : () -> Unit {
    override fun invoke() {
        val symbolBean = fragment.symbolBean ?: return
        // Only isFavorite equal to 1 counts as collected.
        if (fragment.symbolBean?.isFavorite == 1) {
            fragment.viewModel.cancelCollection(symbolBean, SymbolType.SECOND.name)
        } else {
            fragment.viewModel.addCollection(symbolBean, SymbolType.SECOND.name)
        }
    }
}
