/*
 * No-argument function that builds a new SelectMultipleAdapter on every call.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.bitmart.perpetuals.adapter.SelectMultipleAdapter

private object PerpetualsFragmentSelectMultipleAdapterFactory : Function0<SelectMultipleAdapter> {
    override fun invoke(): SelectMultipleAdapter {
        return SelectMultipleAdapter()
    }
}
