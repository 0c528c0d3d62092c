/*
 * On each remove-favorite emission, it marks the current symbol as not favorite (0) and refreshes
 * the top view. The emitted Boolean is ignored.
 */
package com.caltenia.bitmart.spot.fragment

import com.caltenia.bitmart.databinding.ActivitySpotBinding
import kotlinx.coroutines.flow.FlowCollector

class FavoriteRemovedCollector(
    private val fragment: SpotFragment
) : FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        fragment.symbolBean?.isFavorite = 0
        (fragment.viewBinding as ActivitySpotBinding).symbolTopView.setBaseData(fragment.symbolBean)
    }
}
