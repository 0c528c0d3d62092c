/*
 * Shows an activity-zone screen with a header image and a tabbed pager whose pages depend on the
 * activity rule fetched by the view model. initData requests the rule, and initObservable collects
 * it. On each emission it rebuilds the fragment list, the adapter and the tab binding. The two
 * activity fragments are always present, while the option rebate fragment and its commission label
 * are added only when the rule is enabled and not banned.
 */
package com.caltenia.bitmart.activityZone

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.ViewPager1Delegate
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.performOn
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.bitmart.activityZone.fragment.ActivityZoneFragment
import com.caltenia.bitmart.activityZone.fragment.OptionRebaFragment
import com.caltenia.bitmart.databinding.ActivityZoneBinding
import com.caltenia.bitmart.invite.InviteViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app_main/ActivityZoneActivity")
class ActivityZoneActivity : BaseActivity<ActivityZoneBinding, InviteViewModel>() {

    //活动专区
    private val activityZoneFragment by lazy { ActivityZoneFragment(1) }

    //日常活动
    private val activityDailyFragment by lazy { ActivityZoneFragment(2) }

    //期权返利
    private val optionRebaFragment by lazy { OptionRebaFragment() }

    override fun initView(savedInstanceState: Bundle?) {
        // When the URL for key 504 is empty, the header image is hidden; otherwise it is loaded
        // with the default icon as placeholder.
        if (KtUtils.getShowImgUrl(504).isEmpty()) {
            viewBinding.ivBg.visibility = View.GONE
        } else {
            viewBinding.ivBg.loadImage(KtUtils.getShowImgUrl(504), R.mipmap.icon_default)
        }
        setMyTitle(R.string.base_activity_zone)

    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycle.performOn {
            viewModel.getActivityRule()
        }
    }

    override fun initObservable() {
        super.initObservable()
        lifecycle.performOn {
            viewModel.activityRuleFlow.collect {
                val list = arrayListOf<Fragment>(activityZoneFragment, activityDailyFragment)
                // Keeps one offscreen page when the rebate tab is absent and two when it is
                // present; for example, enable=true and ban=false give three pages with a limit of
                // 2.
                val limit = if (!it.enable || it.ban) 1 else 2
                LogUtils.e("====enable=" + it.enable + "  ban= " + it.ban + " ")
                if (it.enable && !it.ban) {
                    list.add(optionRebaFragment)
                    viewBinding.tvCommissionActivity.visibility = View.VISIBLE
                } else {
                    viewBinding.tvCommissionActivity.visibility = View.GONE
                }
                // A fresh adapter is set on every emission, so a changed rule replaces the whole
                // page set, and the tab layout is then reinstalled against it.
                viewBinding.viewPager.adapter =
                    ViewPagerFragmentAdapter(supportFragmentManager).apply {
                        setFragmentList(list)
                    }
                viewBinding.viewPager.offscreenPageLimit = limit
                ViewPager1Delegate.install(viewBinding.viewPager, viewBinding.tablayout)
            }
        }
    }

    override fun isShowLine(): Boolean {
        return false
    }
}
