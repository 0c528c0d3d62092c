package com.caltenia.wallet.fragment

import com.caltenia.wallet.adapter.NewDepositSymbolAdapter

/**
 * 选择币种适配器
 */
private val selectCoinAdapter by lazy { NewDepositSymbolAdapter() }
