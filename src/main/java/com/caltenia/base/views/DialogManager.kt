/*
 * Shows app-wide toasts and one shared loading dialog tied to the most recently resumed activity.
 * initLifeCycle must be called first: it stores the Application that toasts use and registers
 * lifecycle callbacks that track the resumed activity and discard the dialog when its owner is
 * destroyed. Public calls post their work to the main looper, so any thread may call them, and the
 * posted blocks run in call order. showLoading builds the dialog lazily and rebuilds it when the
 * resumed activity differs from the dialog's ownerActivity.
 */
package com.caltenia.base.views

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import com.caltenia.base.R
import java.lang.ref.WeakReference

object DialogManager {
    /**
     * Set only by initLifeCycle; toast reads it, so a toast posted before initialization throws
     * UninitializedPropertyAccessException on the main thread.
     */
    private lateinit var application: Application
    /**
     * The single loading dialog; its ownerActivity records which activity it belongs to, and it is
     * reused across showLoading calls until resetDialog clears it.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Held weakly so a finished activity can still be collected; once get() returns null,
     * showLoading does nothing.
     */
    private var currentActivityWeakReference: WeakReference<Activity>? = null

    fun initLifeCycle(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Log.v("zzq", "DialogManager.onActivityCreated")
            }

            override fun onActivityStarted(activity: Activity) {
                Log.v("zzq", "DialogManager.onActivityStarted")
            }

            override fun onActivityResumed(activity: Activity) {
                Log.v("zzq", "DialogManager.onActivityResumed")
                // Each resume replaces the reference, so the next dialog targets whichever
                // activity resumed last.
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
                // Dropping the dialog when its owner is destroyed keeps it from being shown on a
                // dead window; the next showLoading builds a fresh one.
                loadingDialog?.let {
                    if (activity == it.ownerActivity) {
                        resetDialog()
                    }
                }
            }
        })
    }

    private fun runInUiThread(run: () -> Unit) {
        // Always posts, even from the main thread, so a showLoading followed by hideLoading from
        // one thread runs in that order.
        Handler(Looper.getMainLooper()).post {
            run()
        }
    }

    /**
     * 显示Toast
     *
     * @param msg
     */
    fun toast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
        runInUiThread {
            Toast.makeText(application, msg, duration).show()
        }
    }

    /**
     * 显示Loading
     *
     */
    fun showLoading(cancelable: Boolean = false) {
        runInUiThread {
            showLoadingInUiThread(cancelable)
        }
    }

    /**
     * 显示Loading
     *
     */
    private fun showLoadingInUiThread(cancelable: Boolean = false) {
        // With no resumed activity yet, or one already collected, the request is silently skipped.
        currentActivityWeakReference?.get()?.let { activity ->
            loadingDialog?.let {
                // A dialog built for an earlier activity is dismissed and discarded, so the null
                // check below creates one for the current activity.
                if (activity != it.ownerActivity) {
                    resetDialog()
                }
            }
            if (loadingDialog == null) {
                loadingDialog = Dialog(activity)
                val contentView = LayoutInflater.from(activity)
                    .inflate(R.layout.loading_dialog, null)
                loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                loadingDialog?.window?.let {
                    val wl = it.attributes ?: WindowManager.LayoutParams()
                    it.setDimAmount(0.0f) // 去掉背景遮盖
                }
                var lp = loadingDialog?.window?.attributes
                if (lp == null) {
                    lp = WindowManager.LayoutParams()
                }
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.CENTER //屏幕中央
                // Passing the params with the content view makes the content wrap its size and sit
                // centered.
                loadingDialog?.setContentView(contentView, lp)
            }
            loadingDialog?.let { dialog ->
                dialog.setCancelable(cancelable)
                dialog.setCanceledOnTouchOutside(cancelable)
                // A repeated showLoading while visible only updates the cancel flags.
                if (!dialog.isShowing) {
                    dialog.ownerActivity = activity
                    dialog.show()
                }
            }
        }
    }

    /**
     * 关闭提示窗
     */
    fun hideLoading() {
        runInUiThread {
            // Dismiss keeps the instance, so a later showLoading for the same activity reuses it.
            loadingDialog?.dismiss()
        }
    }

    /**
     * Dismisses only if showing, then clears the field so the next show builds a new dialog.
     */
    private fun resetDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        loadingDialog = null
    }
}
