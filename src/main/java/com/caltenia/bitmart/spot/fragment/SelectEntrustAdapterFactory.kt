/*
 * Supplies a new SelectEntrustAdapter on every invocation. No instance is cached or shared.
 */
package com.caltenia.bitmart.spot.fragment

import com.caltenia.bitmart.perpetuals.adapter.SelectEntrustAdapter

object SelectEntrustAdapterFactory : () -> SelectEntrustAdapter{
    override fun invoke(): SelectEntrustAdapter {
        return SelectEntrustAdapter()
    }
}
