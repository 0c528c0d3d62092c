/*
 * Shows a user's real-name verification status in two tiers, junior and senior, and opens the
 * screens that submit each tier. initData asks the view model for the record and collects
 * verifiledBeanFlow. Each emission stores the bean, sets up the junior block from rnAudit, and
 * only when that value is 2 enables the senior button and draws the senior block through
 * notifySenior. setInfo shows the country, name and ID, with the name and ID masked or plain
 * depending on isShow, which the eye icon toggles. EventBus registration in initView and removal
 * in onDestroy bracket onVerifiedSuc, which fetches the record again after a submission so the
 * screen redraws.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.VerifiedSuc
import com.caltenia.base.bean.VerifiledBean
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.setDrawableTop
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible
import com.caltenia.wallet.databinding.ActivityNewVerifiedBinding
import com.caltenia.wallet.viewmodel.VerifiedViewModel

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/wallet/NewVerifiedActivity")
class NewVerifiedActivity : BaseActivity<ActivityNewVerifiedBinding, VerifiedViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        // This must pair with the unregister in onDestroy; without it onVerifiedSuc never receives
        // VerifiedSuc events.
        EventBus.getDefault().register(this)
        setMyTitle(getString(R.string.wallet_verified_title))

        // Passes the current junior status as "int_key", falling back to 0 while no record has
        // arrived.
        viewBinding.tvGoJunior.onClick {
            ARouter.getInstance()
                .build("/wallet/PrimaryVerifiedActivity")
                .withInt("int_key", verifiledBean?.rnAudit ?: 0)
                .navigation()
        }
        // Passes the senior status the same way; this button is enabled only in the rnAudit 2
        // branch below.
        viewBinding.tvGoSenior.onClick {
            ARouter.getInstance()
                .build("/wallet/SeniorVerifiedActivity")
                .withInt("int_key", verifiledBean?.rnAuditSenior ?: 0)
                .navigation()
        }


        // Flips between masked and plain details, marks the icon selected while details are plain,
        // and redraws through setInfo.
        viewBinding.ivEyes.onClick {
            isShow = !isShow
            viewBinding.ivEyes.isSelected = isShow
            setInfo()
        }

        // Builds a single styled string: a base_down coloured star, then the tip text in
        // base_8F90A9.
        viewBinding.tvPicTips.text=SpanUtils()
            .append(getString(R.string.wallet_star_symbol))
            .setForegroundColor(resources.getColor(R.color.base_down))
            .append(getString(R.string.wallet_verified_tips1_1))
            .setForegroundColor(resources.getColor(R.color.base_8F90A9))
            .create()


        val idCard = getString(R.string.id_card)
        val passport = getString(R.string.passport)
        val driver_license = getString(R.string.driver_license)
        val others = getString(R.string.base_others)

        // Joins the four document labels with bare commas and no spaces.
        viewBinding.tvJuniorImg.text = idCard+","+passport+","+driver_license+","+others
    }

    /**
     * Starts false, so the name and ID are masked until the eye icon is tapped.
     */
    var isShow = false
    /**
     * Stays null until the first emission; the click handlers and setInfo handle the null case.
     */
    var verifiledBean: VerifiledBean? = null

    override fun initData(savedInstanceState: Bundle?) {

        // The fetch runs in its own coroutine so it is not blocked by the collector below, which
        // never returns while the flow stays open.
        lifecycleScope.launch {
            viewModel.findInfoRealName()
        }

        lifecycleScope.launch {
            viewModel.verifiledBeanFlow.collect {
                verifiledBean = it
                val rnAudit = it.rnAudit

                // 0: not verified, 1: under review, 2: approved, 3: rejected
                when (rnAudit) {
                    // Not verified: hides the info block, lists the accepted documents and offers
                    // the go-verify button; setInfo is not called here.
                    0 -> {
                        viewBinding.tvGoSenior.isEnabled = false
                        viewBinding.constraintInfoJunior.gone()
                        viewBinding.tvJuniorImg.visible()
                        viewBinding.tvVerifiedValue.text = getString(R.string.wallet_not_verified)
                        viewBinding.tvVerifiedValue.setTextColor(resources.getColor(R.color.base_8F90A9))
                        viewBinding.tvGoJunior.visible()
                        viewBinding.tvGoJunior.text = getString(R.string.withdraw_go_verity)
                    }
                    1 -> {
                        viewBinding.tvGoSenior.isEnabled = false
                        viewBinding.constraintInfoJunior.visible()
                        viewBinding.tvJuniorImg.gone()
                        viewBinding.tvVerifiedValue.text = getString(R.string.wallet_under_review)
                        viewBinding.tvVerifiedValue.setTextColor(resources.getColor(R.color.base_e79901))
                        setInfo()
                        viewBinding.tvGoJunior.gone()
                    }
                    // Rejected: shows the stored details again and relabels the junior button as
                    // re-submit, and senior stays disabled.
                    3 -> {
                        viewBinding.tvGoSenior.isEnabled = false
                        viewBinding.constraintInfoJunior.visible()
                        viewBinding.tvJuniorImg.gone()
                        viewBinding.tvVerifiedValue.text = getString(R.string.wallet_failure_pass_review)
                        viewBinding.tvVerifiedValue.setTextColor(resources.getColor(R.color.base_down))
                        viewBinding.tvGoJunior.visible()
                        viewBinding.tvGoJunior.text = getString(R.string.base_re_submit)
                        setInfo()
                    }
                    // Approved: the only branch that enables the senior button and draws the
                    // senior status.
                    2 -> {
                        viewBinding.tvGoSenior.isEnabled = true
                        viewBinding.constraintInfoJunior.visible()
                        viewBinding.tvJuniorImg.gone()
                        viewBinding.tvVerifiedValue.text = getString(R.string.wallet_approved)
                        viewBinding.tvVerifiedValue.setTextColor(resources.getColor(R.color.base_2ebd85))
                        notifySenior(it.rnAuditSenior)
                        setInfo()
                        viewBinding.tvGoJunior.gone()
                    }

                    else -> {}
                }
            }
        }

        // Matches the stored bean's citizen against region names and shows the first match's
        // langName. Any match uses whichever bean is stored when the list emits, and a later
        // setInfo call overwrites tvValue1 with the bean's langName or "****".
        this.lifecycle.performOn {
            viewModel.regionBeanStateFlow.collect { list ->
                val filter = list.filter {
                    it.name == verifiledBean?.citizen
                }
                if (filter.isNotEmpty()) {
                    if (filter.size > 0) {
                        viewBinding.tvValue1.text = filter[0].langName
                    }
                }
            }
        }
    }

    /**
     * Styles tvPicFront for the senior status. 0 shows the selfie prompt at 12pt with a go-verify
     * button. 1 and 2 use 18pt and hide the button, and 3 uses 18pt with a re-submit button. Any
     * other value leaves the views as they were. Sizes go from pt to px through AdaptScreenUtils
     * and are applied in px units.
     */
    fun notifySenior(audit: Int) {
        when (audit) {
            0 -> {
                viewBinding.tvPicFront.setTextColor(ContextCompat.getColor(this, R.color.base_8F90A9))
                viewBinding.tvPicFront.text = getString(R.string.wallet_selfie)
                viewBinding.tvPicFront.setDrawableTop(R.drawable.real_handheld)
                viewBinding.tvPicFront.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(12f).toFloat())
                viewBinding.tvGoSenior.visible()
                viewBinding.tvGoSenior.text = getString(R.string.withdraw_go_verity)
            }

            1 -> {
                viewBinding.tvPicFront.setTextColor(ContextCompat.getColor(this, R.color.base_e79901))
                viewBinding.tvPicFront.text = getString(R.string.wallet_under_review)
                viewBinding.tvPicFront.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(18f).toFloat())
                viewBinding.tvPicFront.setDrawableTop(R.drawable.icon_verified_status)
                viewBinding.tvGoSenior.gone()
            }

            3 -> {
                viewBinding.tvPicFront.setTextColor(ContextCompat.getColor(this, R.color.base_down))
                viewBinding.tvPicFront.text = getString(R.string.wallet_failure_pass_review)
                viewBinding.tvPicFront.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(18f).toFloat())
                viewBinding.tvPicFront.setDrawableTop(R.drawable.icon_verified_status_failed)
                viewBinding.tvGoSenior.visible()
                viewBinding.tvGoSenior.text = getString(R.string.base_re_submit)

            }

            2 -> {
                viewBinding.tvPicFront.setTextColor(ContextCompat.getColor(this, R.color.base_2ebd85))
                viewBinding.tvPicFront.text = getString(R.string.wallet_approved)
                viewBinding.tvPicFront.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(18f).toFloat())
                viewBinding.tvPicFront.setDrawableTop(R.drawable.icon_verified_status_finish)
                viewBinding.tvGoSenior.gone()
            }
        }
    }

    /**
     * Does nothing while the bean is null. An empty or null langName shows "****". While isShow is
     * false, the name and ID go through the RegexUtil masking helpers.
     */
    fun setInfo() {
        verifiledBean?.let {
            if (it.langName.isNullOrEmpty()) {
                viewBinding.tvValue1.text = "****"
            } else {
                viewBinding.tvValue1.text = it.langName
            }
            viewBinding.tvValue2.text = if (isShow) it.realName else RegexUtil.hideName(it.realName)
            viewBinding.tvValue3.text = if (isShow) it.realId else RegexUtil.hideId(it.realId)
        }
    }

    /**
     * Runs on the main thread. It only starts a new fetch, and the flow collector in initData does
     * the redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerifiedSuc(event: VerifiedSuc) {
        lifecycleScope.launch {
            viewModel.findInfoRealName()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here ends event delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
