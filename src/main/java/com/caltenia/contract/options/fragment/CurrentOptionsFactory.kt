/*
 * Supplies a new CurrentOptionsFragment, created with newInstance(0), each time it is invoked.
 */
package com.caltenia.contract.options.fragment

/**
 * BinaryOptionsFragment 内部处理类 - CurrentOptionsFactory
 */
internal object CurrentOptionsFactory : () -> CurrentOptionsFragment {
    override fun invoke() = CurrentOptionsFragment.newInstance(0)
}
