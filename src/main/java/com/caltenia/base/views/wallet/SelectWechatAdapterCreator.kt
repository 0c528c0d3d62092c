/*
 * A no-argument factory that returns a new BaseSelectAdapter each time it is invoked.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.views.adapter.BaseSelectAdapter

internal object SelectWechatAdapterCreator : () -> BaseSelectAdapter {
    override fun invoke(): BaseSelectAdapter {
        return BaseSelectAdapter()
    }
}
