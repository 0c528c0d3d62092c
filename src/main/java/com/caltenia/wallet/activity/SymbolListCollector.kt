/*
 * Builds the symbol choices once the symbol list arrives. A synthetic All entry, named by the
 * base_all string, goes into the activity's symbolBeanList, followed by every received symbol.
 * Both popups built here share that one list, and their callbacks match base_all to clear the
 * filter.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.R
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.views.SymbolPopupView
import kotlinx.coroutines.flow.FlowCollector

internal class SymbolListCollector(private val activity: TransactionRecordActivity) : FlowCollector<List<SymbolBean>> {
        override suspend fun emit(value: List<SymbolBean>) {
            activity.apply {
                // "All" entry placed before the real symbols
                symbolBeanList.add(
                    SymbolBean(
                        "", 1.0, 1.0, getString(R.string.base_all), 1.0, 0.0, 1.0, "", "", 0.0, 0.0
                    )
                )
                symbolBeanList.addAll(value)
                // symbolToPopupView, shown by ShowSymbolPopupAction, passes an extra false
                // argument that transferPopupView leaves at its default.
                symbolToPopupView = SymbolPopupView(
                    this@apply,
                    getString(R.string.base_choose_symbol),
                    symbolBeanList,
                    SymbolFirstSelectCallback(this@apply),
                    false
                )
                transferPopupView = SymbolPopupView(
                    this@apply,
                    getString(R.string.base_choose_symbol),
                    symbolBeanList,
                    SymbolSecondSelectCallback(this@apply)
                )
            }
        }
    }
