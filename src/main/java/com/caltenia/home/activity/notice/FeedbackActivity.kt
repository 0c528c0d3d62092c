/*
 * Checks that a UID and feedback text were entered, then hands both to the view model to post as a
 * report. A UID passed in the launching intent is prefilled and locked. A second coroutine watches
 * the view model's report values and closes the page after a "success" value.
 */
package com.caltenia.home.activity.notice

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.util.onClick
import com.caltenia.home.databinding.ActivityFeedbackBinding
import com.caltenia.home.viewmodel.WhitePaperViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

/*************************
 * 意见反馈
 *************************/
@Route(path = "/home/FeedbackActivity")
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding, WhitePaperViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(com.caltenia.base.R.string.pages_complaint_box)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A UID from the caller is prefilled and disabled so it can't be edited. A null or empty
        // extra leaves the field open.
        val uid = intent.getStringExtra("uid")
        if (uid != null && uid.isNotEmpty()) {
            viewBinding.enterUID.setText(uid)
            viewBinding.enterUID.isEnabled = false
        }

        // Checks the UID first: each empty field stops submission with its own toast.
        viewBinding.tvSubmit.onClick {
            if (viewBinding.enterUID.text.isNullOrEmpty()) {
                ToastUtils.showShort(com.caltenia.base.R.string.pages_complaint_inputuid)
                return@onClick
            }
            if (viewBinding.enterContent.text.isNullOrEmpty()) {
                ToastUtils.showShort(com.caltenia.base.R.string.pages_complaint_inputcontent)
                return@onClick
            }
            // In lifecycleScope, so it is cancelled when the activity is destroyed.
            lifecycleScope.launch {
                viewModel.postReport(
                    viewBinding.enterUID.text.toString(),
                    viewBinding.enterContent.text.toString()
                )
            }
        }

        // Close the page shortly after a successful submission
        lifecycleScope.launch {
            viewModel.report.collect {
                // Only the exact value "success" ends the page; any other value is ignored.
                if (it == "success") {
                    ToastUtils.showLong(com.caltenia.base.R.string.sumbit_suc)
                    delay(1_000)
                    finish()
                }
            }
        }
    }
}
