/*
 * Shows a verification status screen whose title depends on the fromType extra, with a button that
 * simply closes it; it loads no data.
 */
package com.caltenia.wallet.activity

import android.os.Bundle

import com.caltenia.base.BaseActivity
import com.caltenia.base.BaseViewModel
import com.caltenia.base.R
import com.caltenia.base.util.onClick
import com.caltenia.wallet.databinding.ActivityVerifiedStatusBinding

class VerifiedStatusActivity :
    BaseActivity<ActivityVerifiedStatusBinding, BaseViewModel>() {
    companion object {
        const val FROM_TYPE_KEY = "fromType"

        const val FROM_TYPE_JUNIOR = 0
        const val FROM_TYPE_SENIOR = 1
    }

    /**
     * This is read once, on first use. A missing extra falls back to FROM_TYPE_JUNIOR, and any
     * value other than FROM_TYPE_JUNIOR gets the senior title.
     */
    private val fromType: Int by lazy { intent.getIntExtra(FROM_TYPE_KEY, FROM_TYPE_JUNIOR) }

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(
            if (fromType == FROM_TYPE_JUNIOR) getString(R.string.wallet_verifiedJunior1)
            else getString(R.string.wallet_verifiedSenior2)
        )
        with(viewBinding) {
            tvUp.onClick {
                finish()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun isShowLine(): Boolean {
        return true
    }
}
