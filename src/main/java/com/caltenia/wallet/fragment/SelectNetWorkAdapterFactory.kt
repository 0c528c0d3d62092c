/*
 * Factory function object returning a fresh SelectNetWorkAdapter on each invocation.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.views.wallet.SelectNetWorkAdapter

object SelectNetWorkAdapterFactory : () -> SelectNetWorkAdapter {
    override fun invoke(): SelectNetWorkAdapter = SelectNetWorkAdapter()
}
