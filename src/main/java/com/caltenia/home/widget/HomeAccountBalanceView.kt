/*
 * Shows a total asset value that a tap on the eye icon can mask with asterisks, and opens a
 * deposit route from a button. isShow is shared by the click handler and setAsset, so a value set
 * while masked stays hidden until the user toggles it again.
 */
package com.caltenia.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.R
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.onClick
import com.caltenia.home.databinding.ViewHomeAccountBalanceBinding

class HomeAccountBalanceView : ConstraintLayout {

    private val binding: ViewHomeAccountBalanceBinding

    private var isShow = true

    /**
     * The value is kept apart from the text view, so unmasking restores the last value passed to
     * setAsset.
     */
    private var totalValue: String = "0.0"

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = ViewHomeAccountBalanceBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }


    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.ivAssetsEye.onClick {
            isShow = !isShow
            val iconRes = if (isShow) R.drawable.base_eye_opened else R.drawable.base_eye_closed
            GlideUtil.load(binding.ivAssetsEye, iconRes)
            binding.tvAssets.text = if (isShow) totalValue else "******"
            binding.tvUnit.isVisible = isShow
        }

        // The route is built only inside the checkLoginAction and KtUtils.jundgeAddress blocks, so
        // navigation happens only when both of them invoke their callbacks.
        binding.tvDeposit.onClick {
            checkLoginAction(true) {
                KtUtils.jundgeAddress(context, 0) {
                    ARouter.getInstance().build("/wallet/newDepositPath").navigation()
                }
            }
        }

    }


    @SuppressLint("SetTextI18n")
    fun setAsset(total: String?) {
        // A null total becomes "0.00". The eye icon and the unit's visibility are refreshed to
        // match the current mask state.
        totalValue = total ?: "0.00"
        val iconRes = if (isShow) R.drawable.base_eye_opened else R.drawable.base_eye_closed
        GlideUtil.load(binding.ivAssetsEye, iconRes)
        binding.tvAssets.text = if (isShow) totalValue else "******"
        binding.tvUnit.isVisible = isShow
    }

}
