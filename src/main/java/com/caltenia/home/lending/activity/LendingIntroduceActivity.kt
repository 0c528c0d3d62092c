/*
 * Screen bound to ActivityLendingIntroduceBinding and BaseLendingViewModel whose initView and
 * initData overrides are both empty, so it adds no setup of its own.
 */
package com.caltenia.home.lending.activity

import android.os.Bundle
import com.caltenia.base.BaseActivity
import com.caltenia.home.databinding.ActivityLendingIntroduceBinding
import com.caltenia.home.lending.viewmodel.BaseLendingViewModel

/**
 * 借贷详情介绍
 */
class LendingIntroduceActivity : BaseActivity<ActivityLendingIntroduceBinding, BaseLendingViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
