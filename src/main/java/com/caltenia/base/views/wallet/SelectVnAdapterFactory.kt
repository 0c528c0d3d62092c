/*
 * Supplies a new BaseSelectAdapter every time it is invoked.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.views.adapter.BaseSelectAdapter

internal object SelectVnAdapterFactory : Function0<BaseSelectAdapter> {
    override fun invoke(): BaseSelectAdapter = BaseSelectAdapter()
}
