/*
 * Resets the order form after a successful order and refreshes related data. It clears the amount,
 * zeroes the seek bar and deselects every scale tab. It then refreshes the current-orders child
 * and requests the balance. The emitted string itself is not used.
 */
package com.caltenia.contract.options.fragment

import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * 订单成功收集器
 * 
 * 负责处理订单成功后的操作：
 * - 清空输入
 * - 重置进度
 * - 刷新当前持仓
 * - 刷新余额
 * - 显示成功提示
 */
internal class OrderSuccessCollector(
    private val fragment: BinaryOptionsFragment
) : FlowCollector<String> {
    
    override suspend fun emit(value: String) {
        fragment.viewBinding.etUsdt.setText("")
        fragment.viewBinding.indicatorSeekBar.setProgress(0f)
        fragment.optionsCurrentFragment.onVisible()
        fragment.getBalance()
        fragment.viewBinding.tablayoutScale.dslSelector.selectorAll(false, true, false)
        fragment.viewBinding.tablayoutScale.updateTabLayout()
        ToastUtils.showShort(R.string.base_doorderSuccess)
    }
}
