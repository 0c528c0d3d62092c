/*
 * Keeps one SelectNetWorkAdapter, created on first access and then reused.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.views.wallet.SelectNetWorkAdapter

private val selectNetWorkAdapter by lazy {
    SelectNetWorkAdapter()
}
