/*
 * On each countdown tick, formats the remaining time, writes its minute and second parts into the
 * owner's views, and fires the request callback at zero.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.util.KtUtils

internal class OptionsFragmentTimeDownTick(
    `owner`: OptionsFragment,
    `request`: Function0<Unit>
) : Function1<Int, Unit> {
	private val `owner`: OptionsFragment

	private val request: Function0<Unit>
	override operator fun invoke(time: Int) {
		//对时间单位格式化
		var timeDownFormat = KtUtils.sumMinSecondToTime(time)
		//在  分 :秒 格式中 可以分割成数组
		if (timeDownFormat?.contains(":") == true) {
			// Index 0 fills the minutes and index 1 the seconds; a null or colon-less result
			// leaves both views unchanged.
			val timeDownList = timeDownFormat.split(":")
			//赋值分钟
			`owner`.viewBinding.tvTimedownMin.text = timeDownList[0]
			//赋值秒
			`owner`.viewBinding.tvTimedownSeconds.text = timeDownList[1]
		}

		// The request still runs at zero even when the formatted text lacks a colon.
		if (time == 0) {
			request.invoke()
		}

	}

	init {
		this.`owner` = `owner`
		this.request = `request`
	}
}
