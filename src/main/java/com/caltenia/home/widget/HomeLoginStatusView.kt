/*
 * Shows the home login card. When no registration-reward activity is active, the card shows a
 * welcome line. Otherwise it shows a banner image, the reward amount coloured inside the tip text
 * and a countdown to the activity's end time. Tapping the card runs the login check.
 * setRegistActivity builds this content, starts a one-second CountDownTimer and remembers the bean
 * and lifecycle owner it used. Detaching from the window records whether a timer was running and
 * then cancels it. Attaching again replays the saved bean and owner to restart the countdown. An
 * ON_DESTROY event from the owner cancels the timer and clears the resume flag.
 */
package com.caltenia.home.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.caltenia.base.R
import com.caltenia.base.bean.RegisterRewardActivityBean
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.getMMKVByString
import com.caltenia.base.util.getRegistNewUser
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.onClick
import com.caltenia.base.util.toGson
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ViewHomeLoginStatusBinding

class HomeLoginStatusView(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {
    private val binding: ViewHomeLoginStatusBinding = ViewHomeLoginStatusBinding.inflate(LayoutInflater.from(context), this, true)
    private var timer : CountDownTimer? = null
    /**
     * Bean of the last countdown that was started; onAttachedToWindow replays it.
     */
    private var countdownBean: RegisterRewardActivityBean? = null
    /**
     * Owner passed with that countdown; it is also compared on later calls so the same owner does
     * not receive a second observer.
     */
    private var countdownOwner: LifecycleOwner? = null
    /**
     * Set on detach only while a timer is live, and cleared once it is used on attach or when the
     * owner is destroyed.
     */
    private var resumeOnAttach = false
    init {
        initView()
    }

    private fun initView() {
        // The callback is empty, so tapping the card does only what checkLoginAction itself
        // handles.
        binding.cardLogin.onClick {
            checkLoginAction(true) {
            }
        }
        // Appends the value stored under appActingName, which is read once when the view is
        // constructed.
        binding.tvWelcome.text = context.getString(R.string.pages_Welcometo) + " " + getMMKVByString("appActingName")
        binding.tvLogin.text  = context.getString(R.string.base_login) + "/" + context.getString(R.string.base_register)
    }

    fun setRegistActivity(bean: RegisterRewardActivityBean?, lifecycleCountdown : LifecycleOwner? = null) {
        // With no bean or a disabled activity, the welcome line replaces the activity block and no
        // new timer is created.
        if (bean == null || bean.activityEnable == 0) {
            binding.clTop.gone()
            binding.tvWelcome.visible()
            return
        }

        binding.clTop.visible()
        binding.tvWelcome.gone()
        val logo = getRegistNewUser()

        Log.e("TAG", "bean: ${bean.toGson()} ", )
        Log.e("TAG", "logo: ${logo} ", )
        // An empty stored logo string hides the banner image; otherwise the image is loaded and
        // shown.
        if(TextUtils.isEmpty(logo)){
            binding.ivActivityBanner.gone()
        }else{
            binding.ivActivityBanner.loadImage(logo)
            binding.ivActivityBanner.visible()
        }

        // The reward gets a U suffix, so a reward of 20 gives "20U". That exact string is then
        // looked up in the formatted tip to colour it orange.
        val rewardStr = bean.reward.toString() + "U"
        val fullText = context.getString(R.string.home_new_activity_tips, rewardStr)

        val polistart = fullText.indexOf(rewardStr)
        val poliend = polistart + rewardStr.length

        val spannable = SpannableStringBuilder(fullText)
        val whiteColor = ContextCompat.getColor(context, R.color.base_040611_ffffff)
        val orangeColor = ContextCompat.getColor(context, R.color.base_down)

        setSafeSpan(spannable, ForegroundColorSpan(whiteColor), 0, polistart)
        setSafeSpan(spannable, ForegroundColorSpan(orangeColor), polistart, poliend)
        setSafeSpan(spannable, ForegroundColorSpan(whiteColor), poliend, spannable.length)

        binding.tvNewUserTips.text = spannable

        // An activity that has already ended hides the time row and starts no timer.
        if (bean.ltEndTime < System.currentTimeMillis()) {
            binding.llTime.gone()
        } else {
            binding.llTime.visible()
            // Fills the labels once right away so they are not blank until the first tick, which
            // comes about a second later.
            DatetimeUtil.getEndTime(bean.ltEndTime) { dd, hh, mm, ss ->
                binding.tvDay.text = dd.toString()
                binding.tvHour.text = hh.toString()
                binding.tvMin.text = mm.toString()
                binding.tvMill.text = ss.toString()
            }

            val time = (bean.ltEndTime - System.currentTimeMillis())
            // Truncates the remaining time to whole seconds; for example, 5,400 ms gives c = 5 and
            // a 5,000 ms timer.
            val c = (time  / 1000).toInt()
            timer?.cancel()
            timer = object : CountDownTimer(c * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Each tick recomputes the parts from the end time and the current clock.
                    if (bean.ltEndTime > System.currentTimeMillis()) {
                        DatetimeUtil.getEndTime(bean.ltEndTime) { dd, hh, mm, ss ->
                            binding.tvDay.text = dd.toString()
                            binding.tvHour.text = hh.toString()
                            binding.tvMin.text = mm.toString()
                            binding.tvMill.text = ss.toString()
                        }
                    }
                }

                // When the countdown runs out, only the time row hides; the reward text and the
                // banner image stay visible.
                override fun onFinish() {
                    binding.llTime.gone()
                }
            }
            // Adds an observer only when the owner differs from the one stored last, so repeated
            // calls with the same owner do not stack observers.
            if (lifecycleCountdown != null && lifecycleCountdown !== countdownOwner) {
                lifecycleCountdown.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        timer?.cancel()
                        timer = null
                        resumeOnAttach = false
                    }
                })
            }
            // Stored before the timer starts so that onAttachedToWindow can replay the same bean
            // and owner.
            countdownBean = bean
            countdownOwner = lifecycleCountdown
            timer?.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            // The flag is cleared before the replay; a new timer started by the replay will be
            // flagged again by the next detach.
            resumeOnAttach = false
            setRegistActivity(countdownBean, countdownOwner)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Must read the timer before it is nulled; a view detached with no running countdown is
        // not rebuilt on attach.
        resumeOnAttach = timer != null
        timer?.cancel()
        timer = null
    }

    private fun setSafeSpan(
        builder: SpannableStringBuilder,
        span: Any,
        start: Int,
        end: Int
    ) {
        // Clamps both ends into 0..length and sets the span only for a non-empty range, so an
        // index of -1 from a reward missing in the tip text does not reach setSpan.
        val safeStart = start.coerceIn(0, builder.length)
        val safeEnd = end.coerceIn(0, builder.length)

        if (safeStart < safeEnd) {
            builder.setSpan(
                span,
                safeStart,
                safeEnd,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
