/*
 * Toggles the current symbol's favorite state: isFavorite 1 cancels the collection, any other
 * value adds it, both tagged with the OPTIONS type name; without a symbol bean nothing happens.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.SymbolType

//点击收藏
class ToggleCollectionAction(fragment: OptionsFragment)
    : () -> Unit {
    private val fragment = fragment
    override fun invoke() {
        val symbolBean = fragment.symbolBean
        if(symbolBean != null) {
            if (fragment.symbolBean != null && fragment.symbolBean?.isFavorite == 1) {
                fragment.viewModel.cancelCollection(
                    symbolBean,
                    SymbolType.OPTIONS.name
                )
            } else {
                fragment.viewModel.addCollection(
                    symbolBean,
                    SymbolType. OPTIONS.name
                )
            }
        }
    }
}
