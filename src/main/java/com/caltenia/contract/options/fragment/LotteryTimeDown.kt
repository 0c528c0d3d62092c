/*
 * Suspending extension that logs the issue bean, then starts the fragment's countdown with a
 * LotteryTimeDownFinished callback on its lifecycleScope.
 */
package com.caltenia.contract.options.fragment

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.bean.OptionIssueBean

suspend fun BinaryOptionsFragment.startLotteryTimeDown(optionIssueBean: OptionIssueBean, time: Long) {
    LogUtils.e("啊啊啊啊啊" + optionIssueBean)
    // toInt keeps only the low 32 bits, so Long times beyond Int range wrap.
    setTimeDown(time.toInt(),
        lifecycleScope,
        LotteryTimeDownFinished(this@startLotteryTimeDown)
    )
}
