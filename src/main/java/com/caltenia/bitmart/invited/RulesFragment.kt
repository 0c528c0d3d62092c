/*
 * Shows the invite reward rules from a config the view model fetches. initData starts the request
 * and builds a two-tab switch between the deposit and turnover banners. initObservable collects
 * inviteRuleConfigFlow, and each emission hides sections by the config's flags, then fills the
 * verification rows and both banners. Every tier in the config becomes one InviteRule page through
 * createInviteRule.
 */
package com.caltenia.bitmart.invited

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.InviteRule
import com.caltenia.base.bean.InviteRuleConfig
import com.caltenia.base.bean.RechargeFlowTier
import com.caltenia.base.util.performOn
import com.caltenia.bitmart.databinding.FragmentRulesBinding
import com.youth.banner.indicator.RectangleIndicator
import java.math.BigDecimal

/**
 * 邀请规则 Fragment
 * 展示邀请返利规则，包括充值返利和流水返利规则
 */
class RulesFragment : BaseFragment<FragmentRulesBinding, InviteViedModel>() {
    companion object {
        fun newInstance() = RulesFragment()
    }


    /**
     * Replaced by setupRechargeBanner on each config emission that has recharge tiers; otherwise
     * it stays null.
     */
    var bannerDepositAdapter: BannerRuleAdapter? =
        null // 充值规则轮播适配器
    /**
     * Replaced by setupFlowBanner on each config emission that has flow tiers; otherwise it stays
     * null.
     */
    var bannerTurnoverAdapter: BannerRuleAdapter? =
        null // 流水规则轮播适配器
    var ruleValidCount = 0

    override fun initData(view: View, savedInstanceState: Bundle?) {
        // 在生命周期内请求邀请规则配置
        lifecycle.performOn {
            // Nothing is returned here; the config reaches the UI through inviteRuleConfigFlow,
            // which initObservable collects.
            viewModel.inviteRuleConfig()
        }

        // 初始化 Tab
        val tabTitles = listOf(getString(R.string.base_save), getString(R.string.base_turnover))
        // Title order fixes tab indices: index 0 is deposit and index 1 is turnover, which the
        // selection handler below relies on.
        tabTitles.forEach { title ->
            val view = TextView(requireContext()).apply {
                gravity = Gravity.CENTER
                text = title
                setBackgroundResource(R.drawable.bg_intive_rule_dsltab_select)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(12f).toFloat())
            }
            viewBinding.dslTab.addView(view)

            // 为 Tab 设置布局参数
            viewBinding.dslTab.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // Each tab registers its own listener, and each sets params only on the TextView
                // it captured.
                override fun onGlobalLayout() {
                    // Removing the listener on its first callback applies the params once;
                    // otherwise the relayout caused by setting layoutParams would fire it again.
                    viewBinding.dslTab.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Tabs are 75×15 pt with a 3 pt margin on every side, converted to pixels for
                    // the current screen.
                    val lp = DslTabLayout.LayoutParams(
                        AdaptScreenUtils.pt2Px(75f), AdaptScreenUtils.pt2Px(15f)
                    )
                    lp.gravity = Gravity.CENTER
                    lp.topMargin = AdaptScreenUtils.pt2Px(3f)
                    lp.bottomMargin = AdaptScreenUtils.pt2Px(3f)
                    lp.rightMargin = AdaptScreenUtils.pt2Px(3f)
                    lp.leftMargin = AdaptScreenUtils.pt2Px(3f)
                    view.layoutParams = lp
                }
            })
        }
        viewBinding.dslTab.configTabLayoutConfig {
            // Only selection events change anything; deselection callbacks leave both banners as
            // they are.
            setOnSelectIndexChange { _, selectIndexList, _, isSelected ->
                if (isSelected) {
                    // The first selected index picks the banner: 0 shows deposit and hides
                    // turnover, and any other index does the reverse.
                    if (selectIndexList.first() == 0) {//充值
                        viewBinding.bannerDeposit.visibility = View.VISIBLE
                        viewBinding.bannerTurnover.visibility = View.GONE
                    } else {//流水
                        viewBinding.bannerDeposit.visibility = View.GONE
                        viewBinding.bannerTurnover.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun initObservable() {
        lifecycle.performOn {
            viewModel.inviteRuleConfigFlow.collect { config ->
                if (!config.requiresValidUser) {
                    viewBinding.clVerify.visibility = View.GONE
                    viewBinding.cardTop.visibility = View.GONE
                }
                // The tab switch appears only when both rule types are enabled; with one type
                // there is nothing to switch between.
                if (config.flowEnable && config.rechargeEnable) {
                    viewBinding.dslTab.visibility = View.VISIBLE
                } else {
                    viewBinding.dslTab.visibility = View.GONE
                }
                // These checks only hide banners and never make one visible.
                if (!config.flowEnable) {
                    viewBinding.bannerTurnover.visibility = View.GONE
                }
                if (!config.rechargeEnable) {
                    viewBinding.bannerDeposit.visibility = View.GONE
                }
                // These run on every emission in this order; the banner setups also return early
                // when their type is disabled or has no tiers.
                updateVerificationRules(config)
                setupRechargeBanner(config)
                setupFlowBanner(config)
            }
        }
    }

    /**
     * 更新验证规则展示，根据后端配置控制各项规则的显示/隐藏。
     */
    private fun updateVerificationRules(config: InviteRuleConfig) {
        val binding = viewBinding
        // Returning early leaves the KYC, phone, email and deposit rows as they were.
        if (!config.requiresValidUser) {
            binding.clVerify.visibility = View.GONE
            return
        }

        binding.llKYC.visibility = if (config.realNameAuth) View.VISIBLE else View.GONE
        binding.llBindPhone.visibility = if (config.bindPhone) View.VISIBLE else View.GONE
        binding.llBindEmail.visibility = if (config.bindEmail) View.VISIBLE else View.GONE

        // 存款规则
        if (config.depositAmountRequirement > 0) {
            // For a requirement of 50.0 the text is the label, then "50" in bold rule colour, then
            // "USDT", with no space added between them.
            binding.llDeposit.visibility = View.VISIBLE
            binding.tvDeposit.text = SpanUtils()
                .append(getString(R.string.page_invite_depositusdt))
                .append(formatDouble(config.depositAmountRequirement))
                .setBold()
                .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.invited_text_rule))
                .append("USDT")
                .create()
        } else {
            binding.llDeposit.visibility = View.GONE
        }
    }

    /**
     * 充值/存款规则轮播
     */
    private fun setupRechargeBanner(config: InviteRuleConfig) {
        // When recharge is disabled or there are no tiers, the banner and its adapter are left as
        // they were.
        if (!config.rechargeEnable || config.rechargeTiers.isNullOrEmpty()) {
            return
        }
        val rechargeTiers = runCatching { config.rechargeTiers }.getOrDefault(emptyList())

        if (rechargeTiers.isEmpty()) {
            viewBinding.bannerDeposit.visibility = View.GONE
        } else {
            // 按存款类型生成规则
            val depositRules = rechargeTiers.map { tier ->
                createInviteRule(tier, "Deposit")
            }
            // Each tier becomes one page of the banner, in the order of the tiers list.
            viewBinding.bannerDeposit.apply {
                bannerDepositAdapter = BannerRuleAdapter(depositRules)
                setAdapter(bannerDepositAdapter)
                // Binds the banner to the activity's lifecycle rather than the fragment's.
                addBannerLifecycleObserver(requireActivity())
                setIndicator(RectangleIndicator(requireActivity()))
                setIndicatorHeight(resources.getDimension(R.dimen.base_dp_6).toInt())
                setIndicatorNormalWidth(resources.getDimension(R.dimen.base_dp_30).toInt())
                setIndicatorSelectedWidth(resources.getDimension(R.dimen.base_dp_54).toInt())
                setIndicatorSelectedColor(resources.getColor(R.color.invited_rule_indicator_selected))
                setIndicatorNormalColor(resources.getColor(R.color.invited_rule_indicator_normal))
                // Pages change only by user swipes.
                isAutoLoop(false)
            }
        }
    }

    /**
     * 流水/交易规则轮播
     */
    private fun setupFlowBanner(config: InviteRuleConfig) {
        // When flow is disabled or there are no tiers, the banner and its adapter are left as they
        // were.
        if (!config.flowEnable || config.flowTiers.isNullOrEmpty()) {
            return
        }
        val flowTiers = runCatching { config.flowTiers }.getOrDefault(emptyList())

        if (flowTiers.isEmpty()) {
            viewBinding.bannerTurnover.visibility = View.GONE
        } else {
            // 按交易类型生成规则
            val tradingRules = flowTiers.map { tier ->
                createInviteRule(tier, "Transaction")
            }
            // Each tier becomes one page of the banner, in the order of the tiers list.
            viewBinding.bannerTurnover.apply {
                bannerTurnoverAdapter = BannerRuleAdapter(tradingRules)
                setAdapter(bannerTurnoverAdapter)
                addBannerLifecycleObserver(requireActivity())
                setIndicator(RectangleIndicator(requireActivity()))
                setIndicatorHeight(resources.getDimension(R.dimen.base_dp_6).toInt())
                setIndicatorNormalWidth(resources.getDimension(R.dimen.base_dp_30).toInt())
                setIndicatorSelectedWidth(resources.getDimension(R.dimen.base_dp_54).toInt())
                setIndicatorSelectedColor(resources.getColor(R.color.invited_rule_indicator_selected))
                setIndicatorNormalColor(resources.getColor(R.color.invited_rule_indicator_normal))
                isAutoLoop(false)
            }
        }
    }

    /**
     * 根据 RechargeFlowTier 创建对应的规则展示对象。
     * 规则由 tier（好友层级）、frequency（触发频率）和 model（奖励方式）共同控制：
     *   - model=1 按百分比奖励
     *   - 其他 按固定 USDT 金额奖励
     *
     * @param tier 充值/流水阶梯数据
     * @param queueType 队列类型标识（"Deposit" 或 "Transaction"）
     */
    private fun createInviteRule(tier: RechargeFlowTier, queueType: String): InviteRule {
        // 构建：好友层级
        val inviteFriends = when (tier.tier) {
            // Only tiers 1 to 3 get a friend-level label; any other value yields an empty string.
            1 -> getString(R.string.page_invite_level1friends)
            2 -> getString(R.string.page_invite_level2friends)
            3 -> getString(R.string.page_invite_level3friends)
            else -> ""
        }

        // 构建：规则描述
        // frequency=1 为首次触发，其他为每次触发
        val rule = if (tier.frequency == 1) {
            // Only a deposit with frequency 1 gets the first-deposit text; transactions get the
            // per-play text whatever their frequency.
            if (queueType == "Deposit")
                getString(R.string.page_invite_friendsfirsttimedeposit)
            else
                getString(R.string.page_invite_friendsperplay)
        } else {
            if (queueType == "Deposit")
                getString(R.string.page_invite_friendsperdeposit)
            else
                getString(R.string.page_invite_friendsperplay)
        }

        // 构建：存入门槛 morethandepositamountusdt
        val depositThreshold = String.format(
            getString(R.string.page_invite_morethandepositamountusdt),
            formatDouble(tier.requiredValue)
        )

        // 构建：奖励金额／比例
        // model=1（百分比）：按 percent 展示
        // 其他（固定值）：fixedAmount USDT
        val rewardAmount = if (tier.model == 1) {
            // In percent mode a percent of 5.0 is inserted into the template as "5", using the
            // deposit or play template by queueType.
            if (queueType == "Deposit") {
                String.format(
                    getString(R.string.page_invite_rewardspercentdeposit),
                    formatDouble(tier.percent)
                )
            } else {
                String.format(
                    getString(R.string.page_invite_rewardspercentplay),
                    formatDouble(tier.percent)
                )
            }
        } else {
            // Any model other than 1 shows a fixed amount, so a fixedAmount of 2.5 becomes
            // "2.5USDT" with no space.
            formatDouble(tier.fixedAmount) + "USDT"
        }

        // The arguments go in the order friend level, rule text, threshold and reward.
        return InviteRule(inviteFriends, rule, depositThreshold, rewardAmount)
    }

    /** 格式化数字，去除不必要的尾随零 */
    fun formatDouble(value: Double): String {
        // The plain string has no exponent. When it has a fraction, trailing zeros and a dangling
        // dot are dropped. For example, 3.0 gives "3", 12.50 gives "12.5" and 100.0 gives "100",
        // because only the final ".0" run matches.
        val valueStr = BigDecimal.valueOf(value).toPlainString()
        // The dot check keeps whole numbers intact; without it "100" would match "0+$" and shrink
        // to "1". BigDecimal.valueOf works from Double.toString, so 0.1 stays "0.1" instead of its
        // long binary expansion.
        return if (valueStr.contains('.')) valueStr.replace(Regex("\\.?0+$"), "") else valueStr // 去除尾随零
    }

}
