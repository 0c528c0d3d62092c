/*
 * Supplies a new CycleAdapter on each call, as a function-typed singleton object.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.views.adapter.CycleAdapter

object CycleAdapterInitializer:() -> CycleAdapter{
    override fun invoke() = CycleAdapter()
}
