/*
 * Function object that builds a new CycleAdapter each time it is invoked.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.views.adapter.CycleAdapter

private object CycleAdapterProvider : () -> CycleAdapter {
    override fun invoke() = CycleAdapter()
}
