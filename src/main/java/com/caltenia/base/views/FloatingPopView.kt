/*
 * A popup from the XPopup library that inflates floating_pop_view, binds it, hands the given
 * strings to tvContent and closes when ivClose is tapped; its width is fixed at 85% of the screen.
 */
package com.caltenia.base.views

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.PositionPopupView
import com.caltenia.base.R
import com.caltenia.base.databinding.FloatingPopViewBinding
import com.caltenia.base.util.onClick

class FloatingPopView(con: Context, val str: List<String>) : PositionPopupView(con) {

    var binding: FloatingPopViewBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.floating_pop_view
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is only inflated from getImplLayoutId inside super.onCreate, so the
        // binding must be made after that call.
        binding = FloatingPopViewBinding.bind(popupImplView)
        binding?.apply {
            ivClose.onClick {
                dismiss()
            }
            tvContent.startWithList(str)
        }
    }

    override fun getPopupWidth(): Int {
        // For a 1080 px wide screen this gives 1080 * 0.85 = 918 px, truncated toward zero.
        return (ScreenUtils.getScreenWidth() * 0.85).toInt()
    }


}
