/*
 * Shows the home header according to login state: a logged-in user sees the account balance view,
 * anyone else sees the login-status view with the first-deposit view hidden. Reward activity data
 * is read from mmkv under two keys and passed to the login-status and first-deposit child views,
 * along with the lifecycle owner kept in lifecycleCountdown. The constructor runs initView with no
 * owner, so the children first receive null. Calling initView again with an owner stores it and
 * re-sends both activities.
 */
package com.caltenia.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.bean.RegisterRewardActivityBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.gone
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ViewHomeTopBinding

class HomeTopView(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {

    private val binding: ViewHomeTopBinding =
        ViewHomeTopBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read by both activity setters when they forward data, so it must be set before they run for
     * the child views to get an owner.
     */
    var lifecycleCountdown: LifecycleOwner? = null

    init {
        initView()
    }

    fun initView(lifecycleCountdown: LifecycleOwner? = null) {
        // Calling initView with no argument resets the stored owner to null.
        this.lifecycleCountdown = lifecycleCountdown
        if (isLogin()) {
            binding.homeAccountBalanceView.visible()
            binding.homeLoginStatusView.gone()
        } else {
            binding.homeAccountBalanceView.gone()
            binding.homeLoginStatusView.visible()
            // The logged-in branch leaves this view's visibility unchanged.
            binding.homeFirstDepositView.gone()
        }

        // The click first passes checkLoginAction, then KtUtils.jundgeAddress with 0, and only
        // then opens the deposit route.
        binding.homeFirstDepositView.onClick {
            checkLoginAction(true) {
                KtUtils.jundgeAddress(context, 0) {
                    ARouter.getInstance()
                        .build("/wallet/newDepositPath")
                        .navigation()
                }
            }
        }

        // Either value may be null; both setters accept null.
        val registerRecordReward =
            mmkv().decodeParcelable(
                "registerRewardActivity",
                RegisterRewardActivityBean::class.java
            )
        val firstDepositRecordReward =
            mmkv().decodeParcelable(
                "firstRechargeRewardActivity",
                RegisterRewardActivityBean::class.java
            )
        setRegistActivity(registerRecordReward)
        setFirstDepositActivity(firstDepositRecordReward)
    }

    fun setRegistActivity(registActivity: RegisterRewardActivityBean?) {
        binding.homeLoginStatusView.setRegistActivity(registActivity, lifecycleCountdown)
    }

    fun setFirstDepositActivity(firstDepositActivity: RegisterRewardActivityBean?) {
        binding.homeFirstDepositView.setFirstDepositActivity(firstDepositActivity, lifecycleCountdown)
    }

    /**
     * Only forwards the text to the balance view and does not check login state.
     */
    fun setTotalAssets(total:String?){
        binding.homeAccountBalanceView.setAsset(total)
    }
}
