/*
 * Creates a fresh CycleAdapter each time it is invoked as a factory.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.views.adapter.CycleAdapter

internal object CycleAdapterFactory : () -> CycleAdapter {
    override fun invoke(): CycleAdapter = CycleAdapter()
}
