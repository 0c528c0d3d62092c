/*
 * Stateless singleton factory; each invocation returns a new AmplitudeAdapter, so callers never
 * share one instance.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.views.adapter.AmplitudeAdapter

/**
 * 振幅适配器工厂，new 一个 AmplitudeAdapter。
 */
internal object AmplitudeAdapterFactory : () -> AmplitudeAdapter {
    override fun invoke(): AmplitudeAdapter = AmplitudeAdapter()
}
