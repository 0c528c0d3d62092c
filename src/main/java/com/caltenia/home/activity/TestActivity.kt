/*
 * Minimal screen built on HomeViewModel. Its only work is passing an empty string to loadImage for
 * ivLogo; initData does nothing.
 */
package com.caltenia.home.activity

import android.os.Bundle
import com.caltenia.base.BaseActivity
import com.caltenia.base.util.loadImage
import com.caltenia.home.databinding.ActivityTestBinding
import com.caltenia.home.viewmodel.HomeViewModel

class TestActivity : BaseActivity<ActivityTestBinding, HomeViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.ivLogo.loadImage(
            ""
        )

    }


    override fun initData(savedInstanceState: Bundle?) {
    }

}
