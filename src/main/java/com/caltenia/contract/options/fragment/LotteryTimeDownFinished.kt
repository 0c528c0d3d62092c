package com.caltenia.contract.options.fragment

/**
 * End of the lottery countdown started by startLotteryTimeDown: reloads the periods, as the
 * countdown in BinaryOptionsFragment.setLotteryData does.
 */
internal class LotteryTimeDownFinished(private val fragment: BinaryOptionsFragment) : () -> Unit {
    override fun invoke() = fragment.getTimeGap()
}
