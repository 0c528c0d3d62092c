/*
 * Supplies a new CurrentOptionsFragment, created with newInstance(1), each time it is invoked.
 */
package com.caltenia.contract.options.fragment

/**
 * BinaryOptionsFragment 内部处理类 - HistoryOptionsFactory
 */
internal object HistoryOptionsFactory : () -> CurrentOptionsFragment {
    override fun invoke() = CurrentOptionsFragment.newInstance(1)
}
