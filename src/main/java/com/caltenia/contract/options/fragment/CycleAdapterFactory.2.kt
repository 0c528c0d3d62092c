/*
 * Stateless singleton factory; each call builds a new CycleAdapter rather than reusing one.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.views.adapter.CycleAdapter

/**
 * 周期适配器工厂，new 一个 CycleAdapter。
 */
internal object CycleAdapterFactory : () -> CycleAdapter {
    override fun invoke(): CycleAdapter = CycleAdapter()
}
