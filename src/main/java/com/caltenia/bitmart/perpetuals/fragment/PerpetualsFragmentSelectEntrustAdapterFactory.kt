/*
 * No-argument function that builds a new SelectEntrustAdapter on every call.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.bitmart.perpetuals.adapter.SelectEntrustAdapter

private object PerpetualsFragmentSelectEntrustAdapterFactory : Function0<SelectEntrustAdapter> {
    override fun invoke(): SelectEntrustAdapter {
        return SelectEntrustAdapter()
    }
}
