/*
 * Keeps one MoneyNumAdapter, created on first access and reused afterwards.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.views.wallet.MoneyNumAdapter

/**
 * 金额
 */
private val moneyNumAdapter by lazy {
    MoneyNumAdapter()
}
