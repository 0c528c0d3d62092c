/*
 * A singleton that records the most recently resumed activity through lifecycle callbacks and
 * shows at most one FloatingPopView over it. initLifeCycle must run first, or no activity is known
 * and showFloating does nothing. The popup and its countdown are shared state, and resetFloating
 * clears both. The popup closes on hideLoading, after ten seconds, or when any activity is
 * destroyed.
 */
package com.caltenia.base.views

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import java.lang.ref.WeakReference

object FloatingScreenManager {
    /**
     * The activity is held weakly so a finished one can still be garbage collected; this stays
     * null until the first resume.
     */
    var currentActivityWeakReference: WeakReference<Activity>? = null
    private var application: Application? = null
    private var floatingPopView: FloatingPopView? = null
    private var countDownTimer: CountDownTimer? = null

    fun initLifeCycle(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Log.v("zzq", "DialogManager.onActivityCreated")
            }

            override fun onActivityStarted(activity: Activity) {
                Log.v("zzq", "DialogManager.onActivityStarted")
            }

            override fun onActivityResumed(activity: Activity) {
                Log.v("zzq", "DialogManager.onActivityResumed")
                // Every resume replaces the reference, so the popup goes to whichever activity
                // came to the front last.
                currentActivityWeakReference = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                Log.v("zzq", "DialogManager.onActivityPaused")
            }

            override fun onActivityStopped(activity: Activity) {
                Log.v("zzq", "DialogManager.onActivityStopped")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                Log.v("zzq", "DialogManager.onActivitySaveInstanceState")
            }

            override fun onActivityDestroyed(activity: Activity) {
                Log.v("zzq", "DialogManager.onActivityDestroyed")
                // Any destroyed activity closes the popup, not only the one hosting it.
                if (floatingPopView != null) {
                    resetFloating()
                }
            }

        })
    }

    private fun runInUiThread(run: () -> Unit) {
        // Posting to the main looper lets showFloating be called from any thread.
        Handler(Looper.getMainLooper()).post {
            run()
        }
    }

    fun showFloating(str: List<String>) {
        runInUiThread {
            showLoadingInUiThread(str)
        }
    }

    private fun showLoadingInUiThread(str: List<String>) {
        // Resetting first keeps one popup and one timer alive, so a second call replaces the first
        // popup and restarts the ten seconds.
        resetFloating()
        // If no activity has resumed yet, or it has been collected, nothing is shown and no timer
        // starts.
        currentActivityWeakReference?.get()?.run {
            floatingPopView = FloatingPopView(this, str)
            // Touches outside and the back key do not dismiss the popup, so only ivClose,
            // hideLoading, the timer or an activity destruction closes it.
            XPopup.Builder(this@run)
                .isCenterHorizontal(true)
                .offsetY(AdaptScreenUtils.pt2Px(50f))
                .hasShadowBg(false)
                .isViewMode(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isClickThrough(true)
                .isTouchThrough(true)
                .asCustom(floatingPopView)
                .show()
            // The countdown runs 10000 ms in 1000 ms ticks, but onTick is empty, so only onFinish
            // has an effect.
            countDownTimer = object : CountDownTimer(10000, 1000) {//前面的参数为：设置从10s开始，有一个再减少1s的动作

                override fun onFinish() {//当倒计时为“0”的时候，这里触发

                    resetFloating()
                    LogUtils.e("完成")
                }

                override fun onTick(millisUntilFinished: Long) {
                }
            }.start()//启动倒计时
        }
    }

    fun hideLoading() {
        // Public entry that closes the popup at once and stops its countdown.
        resetFloating()
    }

    private fun resetFloating() {
        // Cancelling the old timer stops a pending onFinish from later closing a newer popup.
        countDownTimer?.cancel()
        countDownTimer = null
        floatingPopView?.dismiss()
        floatingPopView = null
    }
}
