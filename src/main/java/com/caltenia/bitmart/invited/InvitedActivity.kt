/*
 * Runs the invitation screen: a back button placed under the status bar, share and language
 * buttons, a reward popup, and a tab row tied to a ViewPager whose pages switch which cards and
 * banners are visible. initData starts four view-model requests, and initObservable collects the
 * view-model flows, passing most results to collector objects built with this activity. The public
 * fields are the shared state between those results and the UI code. pageChange reads
 * hasInviteCode and totalEarning, and showRewordPop does nothing until inviteOverview is set.
 */
package com.caltenia.bitmart.invited

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.InvitationMode
import com.caltenia.base.bean.InviteAward
import com.caltenia.base.bean.InviteOverview
import com.caltenia.base.bean.InviteRuleConfig
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.ViewPager1Delegate
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.toGson
import com.caltenia.base.views.LanguagePopupView
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.bitmart.databinding.ActivityInvitedBinding
import com.caltenia.home.activity.invite.DialogGetReword
import kotlinx.coroutines.launch
import java.math.BigDecimal

@Route(path = "/app_main/InviteActivity")
class InvitedActivity : BaseActivity<ActivityInvitedBinding, InviteViedModel>() {
    var bannerRuleTopAdapter: BannerRuleTopAdapter? = null
    var bannerAwardAdapter: BannerEarningAdapter? = null
    var bannerFriendsAdapter: BannerFriendsAdapter? = null
    /**
     * Holds the reward dialog built by the latest showRewordPop call; each call replaces it.
     */
    var popupView: BottomPopupView? = null
    /**
     * While this is null, tapping getReward shows nothing.
     */
    var inviteOverview: InviteOverview? = null
    /**
     * Lazy, so the first access creates the fragment and later accesses reuse that same instance.
     */
    internal val historyFragment by lazy {
        HistoryFragment.newInstance()
    }
    internal val rulesFragment by lazy {
        RulesFragment.newInstance()
    }
    /**
     * While null, setupCardContentAndExtra leaves the earnings card untouched and showRewordPop
     * skips setTotalEarning.
     */
    var totalEarning: InviteAward? = null
    var totalEarningNum = 0.0
    var shareLink: String = ""
    /**
     * Starts true, which selects the three-page branch of pageChange until something changes it.
     */
    var hasInviteCode = true
    /**
     * Overwritten by updateVerificationRules each time a rule config arrives.
     */
    var requiresValidUser = true
    var invitationMode = arrayListOf<InvitationMode>()
    override fun initView(savedInstanceState: Bundle?) {
        hiddenCustomer()

        isSowToolBar(false)
        isShowBack(false)
        hiddenViewTitle()

        hiddenLine()

        viewBinding.circleImageView.loadImage(KtUtils.getShowImgUrl(503), R.mipmap.icon_default_head)

        (viewBinding.ivBack.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = getStatusBarHeight()
            viewBinding.ivBack.setLayoutParams(this)
            viewBinding.ivBack.requestLayout()
        }


        viewBinding.ivBack.onClick {
            finish()
        }
        viewBinding.shareBtn.onClick {
            viewModel.onMain {
                shareInvite(this@InvitedActivity)
            }
        }
        viewBinding.cardShare.onClick {
            viewModel.onMain {
                cardShareInvite(this@InvitedActivity)
            }
        }

        viewBinding.ivLanguage.onClick {
            val view = LanguagePopupView(this, this.getString(R.string.wallet_language_title))
            XPopup.Builder(this).asCustom(view).show()
        }

    }

    /**
     * Each request gets its own performOn block rather than all running in one block.
     */
    override fun initData(savedInstanceState: Bundle?) {
        lifecycle.performOn {
            viewModel.getBannerList()
        }
        lifecycle.performOn {
            viewModel.inviteFind()
        }
        lifecycle.performOn {
            viewModel.inviteRuleConfig()
        }
        lifecycle.performOn {
            viewModel.inviteRuleConfigAndCode()
        }

        viewBinding.dslTab.configTabLayoutConfig {
            setOnSelectIndexChange(selectIndexChange(this@InvitedActivity))
        }
        viewBinding.getReward.onClick {
            Log.e("TAG", "initData: !!!!!" )
            showRewordPop()
        }
    }

    /**
     * Builds a new DialogGetReword around the current overview each time; its callback launches
     * showRewordPopCoroutine in lifecycleScope, which is cancelled when the activity is destroyed.
     */
    fun showRewordPop() {
        inviteOverview?.let {
            popupView = DialogGetReword(this, it) {
                Log.e("TAG", "showRewordPop: 11111" )
                lifecycleScope.launch {
                    showRewordPopCoroutine(this@InvitedActivity)

                }

            }
            XPopup.Builder(this).asCustom(popupView).show()
            // The earnings figure is passed after show, and only once totalEarning exists;
            // otherwise the dialog gets no total.
            if (totalEarning != null) {
                (popupView as? DialogGetReword)?.setTotalEarning(totalEarningNum)
            }
        }
    }

    /**
     * Each flow is collected in its own performOn block because collect suspends until its flow
     * completes, so collectors sharing one block would not start until the earlier flow finished.
     */
    override fun initObservable() {
        super.initObservable()

        lifecycle.performOn {
            viewModel.invitePeople.collect(InvitePeopleCollector(this@InvitedActivity))
        }
        lifecycle.performOn {
            viewModel.inviteAwardFlow.collect(InviteAwardCollector(this@InvitedActivity))
        }
        lifecycle.performOn {
            viewModel.inviteFindFlow.collect(InviteFindCollector(this@InvitedActivity))
        }
        lifecycle.performOn {
            viewModel.inviteUserName.collect(InviteUserNameCollector(this@InvitedActivity))
        }
        lifecycle.performOn {
            // This collector is passed as it stands, not built with the activity like the others.
            viewModel.inviteCode.collect(InviteCodeCollector)
        }
        lifecycle.performOn {
            viewModel.inviteOverviewFlow.collect(InviteOverviewCollector(this@InvitedActivity))
        }
        lifecycle.performOn {
            viewModel.inviteRuleConfigFlow.collect { updateVerificationRules(it) }
        }
        lifecycle.performOn {
            viewModel.inviteRuleConfigAndInviteCodeFlow.collect(
                InviteRuleConfigAndInviteCodeCollector(
                    this@InvitedActivity
                )
            )
        }
    }


    /**
     * Pages and titles are matched by position, with no check that the lists have the same length.
     * An offscreenPageLimit of 2 keeps up to two pages on each side alive, so with three pages
     * every page stays created.
     */
    internal fun setupViewPagerAndTabs(fragmentList: List<Fragment>, tabTitles: List<String>) {
        val adapter = ViewPagerFragmentAdapter(supportFragmentManager)
        adapter.setFragmentList(ArrayList(fragmentList))
        viewBinding.viewPager.adapter = adapter
        viewBinding.viewPager.offscreenPageLimit = 2
        ViewPager1Delegate.install(viewBinding.viewPager, viewBinding.dslTab)

        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                Log.e("====", "onPageSelected: $position")
                // Page selection, whether from a swipe or from the linked tab layout, goes through
                // pageChange so the cards above the pager follow the page.
                pageChange(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        tabTitles.forEach { title ->
            val textView = TextView(this)
            textView.gravity = Gravity.CENTER
            textView.text = title
            textView.setBackgroundResource(R.drawable.bg_invite_tab_select)
            // Converts 16 pt to pixels through AdaptScreenUtils, so the size is set in px rather
            // than sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(16f).toFloat())
            viewBinding.dslTab.addView(textView)
            // Each title adds its own one-shot listener that removes itself on the first layout
            // pass, then gives that tab an 85 by 34 pt size with 15 pt margins on both sides.
            viewBinding.dslTab.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewBinding.dslTab.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    textView.layoutParams = DslTabLayout.LayoutParams(
                        AdaptScreenUtils.pt2Px(85f), AdaptScreenUtils.pt2Px(34f)
                    ).apply {
                        rightMargin = AdaptScreenUtils.pt2Px(15f)
                        gravity = Gravity.CENTER
                        leftMargin = AdaptScreenUtils.pt2Px(15f)
                    }
                }
            })
        }
    }

    /**
     * Looks up the system dimen by name and returns 0 when the id is not found or reading it
     * throws.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            try {
                result = resources.getDimensionPixelSize(resourceId)
            } catch (e: Exception) {
                result = 0
            }
        }
        return result
    }

    /**
     * Shows each requirement row only when its flag is true. clVerify is only ever hidden here,
     * never shown, and pageChange can make it visible again.
     */
    private fun updateVerificationRules(config: InviteRuleConfig) {
        requiresValidUser = config.requiresValidUser
        if (config.requiresValidUser == false) {
            viewBinding.clVerify.visibility = View.GONE
        }
        Log.e("TAG", "updateVerificationRules: ${toGson(config)}", )
        viewBinding.apply {
            llKYC.visibility = if (config.inviteCodeRealNameAuth) View.VISIBLE else View.GONE
            llBindPhone.visibility = if (config.inviteCodeBindPhone) View.VISIBLE else View.GONE
            llBindEmail.visibility = if (config.inviteCodeBindEmail) View.VISIBLE else View.GONE

            val deposit = config.inviteCodeDepositAmountRequirement
            // A deposit of 0 or less hides the row. For example, 100.0 renders the label, then a
            // bold coloured "100", then "USDT".
            if (deposit > 0) {
                llDeposit.visibility = View.VISIBLE
                val formatResult = formatDouble(deposit)
                // With SpanUtils, setBold and setForegroundColor apply to the last appended
                // segment, which is the number, so "USDT" keeps the default style.
                tvDeposit.text = SpanUtils().append(
                    getString(R.string.page_invite_depositusdt)
                ).append(formatResult)
                    .setBold()
                    .setForegroundColor(ContextCompat.getColor(this@InvitedActivity, R.color.invited_text_rule))
                    .append("USDT")
                    .create()
            } else llDeposit.visibility = View.GONE
        }
    }

    /**
     * Uses the plain string (no exponent) and, when it has a fraction, strips trailing zeros and a
     * bare dot. For example, 100.0 gives "100", 12.5 stays "12.5", and 0.0 gives "0".
     */
    fun formatDouble(value: Double): String {
        val regex = Regex("\\.?0+$")
        val plain = BigDecimal.valueOf(value).toPlainString()
        // The dot check protects whole numbers: without it the regex would strip the zeros of
        // "100" and give "1".
        val formattedString = if (plain.contains('.')) plain.replace(regex, "") else plain
        return formattedString
    }

    /**
     * Moves the pager first with animation, then sets visibility by mode. With a code, index 0
     * shows the earnings card, 1 shows llBanner and 2 shows ruleBanner. Without one, 0 shows the
     * no-code and verify panels and 1 shows the rules. Any other index changes nothing, except
     * that in the code branch the no-code and verify panels are hidden first.
     */
    fun pageChange(index: Int){
        viewBinding.viewPager.setCurrentItem(index, true)
        if (hasInviteCode) {
            viewBinding.llNoInviteCode.visibility = View.GONE
            viewBinding.clVerify.visibility = View.GONE
            when (index) {
                0 -> {
                    viewBinding.ruleBanner.visibility = View.GONE
                    viewBinding.llBanner.visibility = View.GONE
                    viewBinding.cardTotalEarning.visibility = View.VISIBLE
                    setupCardContentAndExtra(this)
                }

                1 -> {
                    viewBinding.llBanner.visibility = View.VISIBLE
                    viewBinding.cardTotalEarning.visibility = View.GONE
                    viewBinding.ruleBanner.visibility = View.GONE
                }

                2 -> {
                    viewBinding.ruleBanner.visibility = View.VISIBLE
                    viewBinding.llBanner.visibility = View.GONE
                    viewBinding.cardTotalEarning.visibility = View.GONE //不显示总收益卡片
                }

            }
        } else {
            when (index) {
                0 -> {
                    // In this branch cardTotalEarning's visibility is not set, so it keeps
                    // whatever state it had before.
                    viewBinding.llNoInviteCode.visibility = View.VISIBLE
                    viewBinding.clVerify.visibility = View.VISIBLE
                    viewBinding.ruleBanner.visibility = View.GONE
                    viewBinding.llBanner.visibility = View.GONE
                    setupCardContentAndExtra(this)
                }

                1 -> {
                    viewBinding.ruleBanner.visibility = View.VISIBLE
                    viewBinding.llBanner.visibility = View.GONE
                    viewBinding.cardTotalEarning.visibility = View.GONE //不显示总收益卡片
                    viewBinding.llNoInviteCode.visibility = View.GONE
                    viewBinding.clVerify.visibility = View.GONE
                }
            }
        }
    }

    private fun setupCardContentAndExtra(activity: InvitedActivity) {
        // The card is left as it is until totalEarning has been set.
        val inviteAward = activity.totalEarning ?: return
        // The sum is rounded to 2 places by MathUtil and shown with a leading "$";
        // setTextSize(float) takes the 30 as sp.
        activity.viewBinding.cardContent.text =
            "$" + MathUtil.roundByScaleSAndGlobal(inviteAward.validAwardSum, 2)
        activity.viewBinding.cardContent.setTextSize(30f)
        // A zero timestamp hides cardExtra. The other branch only sets the text and does not make
        // the view visible again, so a card hidden earlier stays hidden.
        if (inviteAward.lastValidAwardUpdateTime == 0L) {
            activity.viewBinding.cardExtra.visibility = View.GONE
        } else {
            activity. viewBinding.cardExtra.text = activity.totalEarning?.let {
                DatetimeUtil.timeStamp2DateStr3(it.lastValidAwardUpdateTime)
            }
        }
    }

}
