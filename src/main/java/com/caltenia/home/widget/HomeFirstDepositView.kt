/*
 * Shows a first-deposit reward prompt with the reward amount coloured inside the tip text, and a
 * day/hour/minute/second countdown to the activity's end time. setFirstDepositActivity decides
 * whether the view is visible, builds the styled text and starts a one-second CountDownTimer. It
 * also keeps the last bean it received so the view can rebuild itself later. Detaching from the
 * window cancels and clears the timer. Attaching again with no timer replays the saved bean, which
 * restarts the countdown from the current clock.
 */
package com.caltenia.home.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.caltenia.base.R
import com.caltenia.base.bean.RegisterRewardActivityBean
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ViewHomeFirstDepositBinding

class HomeFirstDepositView(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {
    private val binding: ViewHomeFirstDepositBinding = ViewHomeFirstDepositBinding.inflate(LayoutInflater.from(context), this, true)
    private var timer : CountDownTimer? = null
    /**
     * Last bean passed in, null included; onAttachedToWindow reuses it to rebuild the view after a
     * detach.
     */
    private var lastBean: RegisterRewardActivityBean? = null
    init {
        initView()
    }

    private fun initView() {

    }

    fun setFirstDepositActivity(bean: RegisterRewardActivityBean?, lifecycleCountdown : LifecycleOwner? = null) {
        lastBean = bean
        // Hides the view and returns when there is no activity, it is disabled, its end time has
        // passed when compared with the current epoch millis, or the user is not logged in.
        if (bean == null || bean.activityEnable == 0 || bean.ltEndTime < System.currentTimeMillis() || !isLogin()) {
            this.gone()
            return
        }
        this.visible()
        val reward = bean.reward
        val rewardStr = reward.toString()
        val fullText = context.getString(R.string.home_first_deposit_tips, rewardStr)

        // If the reward text starts at index 8 and is 3 characters long, the three spans below
        // cover 0..8, 8..11 and 11..end.
        val polistart = fullText.indexOf(rewardStr)
        val poliend = polistart + rewardStr.length

        val spannable = SpannableStringBuilder(fullText)
        val whiteColor = ContextCompat.getColor(context, R.color.base_040611_ffffff)
        val blueColor = ContextCompat.getColor(context, R.color.base_617eea)

        // Splits the text into white before the reward, blue for the reward and white after it;
        // setSafeSpan skips any range that clamps to empty.
        setSafeSpan(spannable, ForegroundColorSpan(whiteColor), 0, polistart)
        setSafeSpan(spannable, ForegroundColorSpan(blueColor), polistart, poliend)
        setSafeSpan(spannable, ForegroundColorSpan(whiteColor), poliend, spannable.length)

        binding.tvDepositTips.text = spannable

        // Milliseconds left until the end time; this is positive here because the check above
        // already rejected end times in the past.
        val time = bean.ltEndTime - System.currentTimeMillis()
        // Cancels any countdown from an earlier call so that only one timer writes to the labels.
        timer?.cancel()
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick recomputes the parts from the end time and the wall clock rather than
                // from millisUntilFinished.
                if (bean.ltEndTime > System.currentTimeMillis()) {
                    DatetimeUtil.getEndTime(bean.ltEndTime) { dd, hh, mm, ss ->
                        binding.tvDay.text = dd.toString()
                        binding.tvHour.text = hh.toString()
                        binding.tvMin.text = mm.toString()
                        binding.tvMill.text = ss.toString()
                    }
                }
            }

            // When the countdown runs out, the whole view hides itself.
            override fun onFinish() {
                gone()
            }
        }
        timer?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val saved = lastBean
        // Rebuilds only after a detach has cleared the timer and a bean has been seen; the rebuild
        // checks expiry and login again.
        if (timer == null && saved != null) {
            setFirstDepositActivity(saved)
        }
    }

    override fun onDetachedFromWindow() {
        // Nulling the timer is what lets onAttachedToWindow tell that the countdown must be
        // restarted.
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    private fun setSafeSpan(
        builder: SpannableStringBuilder,
        span: Any,
        start: Int,
        end: Int
    ) {
        // Clamps both ends into 0..length and sets the span only for a non-empty range, so an
        // index of -1 from a missing reward does not reach setSpan.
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
