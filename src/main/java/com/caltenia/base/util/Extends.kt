/*
 * Collects shared Kotlin helpers used across screens: decrypting server payloads into Gson
 * objects, saving and clearing the login session, click throttling, countdowns, paging into list
 * adapters, seek-bar touch handling, number and string formatting, HTML wrapping and navigation.
 * Session state lives in the default MMKV store. loginBeanSaveToLocal writes the token and profile
 * fields, isLogin reads the token back, and cleanPersonal blanks them and drops the WebSocket, so
 * checkLoginAction and setCustomizeEmpty see whichever of these ran last. The only in-memory state
 * is lastClickTime, which every onClick listener reads and writes. Several parsing helpers return
 * fallback values on bad input instead of throwing.
 */
package com.caltenia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadState.LoadState
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setModels
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.caltenia.base.BaseViewModel
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.enableMaintain
import com.caltenia.base.bean.LoginBean
import com.caltenia.base.bean.OriginData
import com.caltenia.base.eventbusBean.LoginEvent
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.views.DialogManager
import com.caltenia.base.views.MaintainDialogFragment
import com.caltenia.base.views.OnlineCustomerDialog

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.MagicIndicator

import org.greenrobot.eventbus.EventBus

/**
 * Holds the epoch millis of the last accepted tap. Every View.onClick listener in the process
 * shares it, so a tap on one view within the window also blocks taps on other views.
 */
private var lastClickTime = 0L

/**
 * Decodes in two stages. The RSA public key from UrlHandle recovers the AES key from aes, that key
 * decrypts data, and Gson parses the text into T's raw class. Every space is removed before
 * parsing, including spaces inside JSON string values. When either argument is null or empty, Gson
 * is given an empty string instead.
 */
inline fun <reified T> BaseViewModel.decrypt(aes: String?, data: String?): T {
    if (!aes.isNullOrEmpty() && !data.isNullOrEmpty()) {
        val decryptResult =
            Encryptor.decryptAES(data, Encryptor.decryptRSAPublic(aes, UrlHandle.rsaPub))
        val replace = decryptResult.replace(" ", "")
        return GsonManager.getInstance().fromJson(replace, T::class.java)
    }
    return GsonManager.getInstance().fromJson("", T::class.java)
}

/**
 * Decrypts the same way as decrypt, but takes the parse type from a TypeToken of reified T, so
 * generic arguments survive; for example, List<Foo> yields Foo elements rather than Gson's untyped
 * maps. The empty-input branch still parses with the raw class.
 */
inline fun <reified T> BaseViewModel.decryptToBean(aes: String?, data: String?): T {
    if (!aes.isNullOrEmpty() && !data.isNullOrEmpty()) {
        val decryptResult =
            Encryptor.decryptAES(data, Encryptor.decryptRSAPublic(aes, UrlHandle.rsaPub))
        val replace = decryptResult.replace(" ", "")
        return GsonManager.getInstance().fromJson(replace, object : TypeToken<T>() {}.type)
    }
    return GsonManager.getInstance().fromJson("", T::class.java)
}

/**
 * Skips RSA. The UTF-8 bytes of aes are used directly as the AES key, and data is standard Base64
 * that is decoded before decryption. The key must be 16, 24 or 32 bytes or cipher.init throws;
 * plain "AES" uses the provider's default mode and padding.
 */
inline fun <reified T> BaseViewModel.decrypt2(aes: String?, data: String?): T {
    if (!aes.isNullOrEmpty() && !data.isNullOrEmpty()) {
        val encryptedData = Base64.getDecoder().decode(data)
        val keySpec = SecretKeySpec(aes?.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        val xx = String(cipher.doFinal(encryptedData))
        return GsonManager.getInstance().fromJson(xx, T::class.java)
    }
    return GsonManager.getInstance().fromJson("", T::class.java)
}

/**
 * 将LoginBean数据存到本地
 */
fun loginBeanSaveToLocal(loginBean: LoginBean) {
    // Writes uid, mid and status only when they are non-null, so a null field leaves the
    // previously stored value in place; the other fields are written every time.
    LogUtil.println(loginBean.toString())
    mmkv().encode("token", loginBean.token)
    loginBean.uid?.let { mmkv().encode("uid", it.toInt()) }
    loginBean.mid?.let { mmkv().encode("mid", it.toInt()) }
    mmkv().encode("username", loginBean.username)
    mmkv().encode("phone", loginBean.phone)
    mmkv().encode("email", loginBean.email)
    mmkv().encode("country", loginBean.country)
    mmkv().encode("vip", loginBean.vip)
    mmkv().encode("credit", loginBean.credit)
    loginBean.status?.let { mmkv().encode("status", it.toInt()) }
    // Posted after all the writes, so LoginEvent subscribers that read MMKV see the new session.
    EventBus.getDefault().post(LoginEvent())
}

/**
 * Logs out by overwriting keys with empty, zero or false values rather than removing them; the
 * empty token is what makes isLogin return false. Also resets isAppTest and is_display, which
 * loginBeanSaveToLocal does not set.
 */
fun cleanPersonal() {
    mmkv().encode("token", "")
    mmkv().encode("uid", "")
    mmkv().encode("mid", "")
    mmkv().encode("username", "")
    mmkv().encode("phone", "")
    mmkv().encode("email", "")
    mmkv().encode("country", "")
    mmkv().encode("isAppTest", 0)
    mmkv().encode("vip", "")
    mmkv().encode("credit", "")
    mmkv().encode("status", 0)
    mmkv().encode("is_display", false)
    // Closes the socket after the session keys are blanked.
    WebSocketManager.disconnect()
}

/**
 * 页签和viewpager关联
 */
fun AppCompatActivity.bindViewPager2(magicIndicator: MagicIndicator, viewpager: ViewPager2) {
    // Forwards all three ViewPager2 callbacks to the indicator, so the tabs follow both swipes and
    // setCurrentItem changes; the activity receiver itself is not used.
    viewpager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            magicIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            magicIndicator.onPageScrollStateChanged(state)
        }
    })
}

/**
 * Fragment version of the activity helper, with identical forwarding.
 */
fun Fragment.bindViewPager2(magicIndicator: MagicIndicator, viewpager: ViewPager2) {
    viewpager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            magicIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            magicIndicator.onPageScrollStateChanged(state)
        }
    })
}

/**
 * Arguments are drawable resource IDs, and 0 clears the other three sides, so each setDrawable*
 * call leaves exactly one drawable.
 */
fun TextView.setDrawableLeft(drawableLeft: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, 0, 0)
}

fun TextView.setDrawableRight(drawableRight: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRight, 0)
}

fun TextView.setDrawableTop(drawableTop: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, drawableTop, 0, 0)
}

fun TextView.setDrawableBottom(drawableBottom: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableBottom)
}

/**
 * Clears all four compound drawables at once.
 */
fun TextView.setNullDrawable() {
    this.setCompoundDrawables(null, null, null, null)
}

/**
 * 倒计时函数
 *
 * @param totalTime 总时长
 * @param interval  计时间隔时间
 */
fun LifecycleOwner.lifecycleCountdown(
    totalTime: Int,
    interval: Long,
    start: () -> Unit,
    schedule: (Int) -> Unit,
    completion: () -> Unit,
) {
    // 启动倒计时协程
    lifecycleScope.launch {
        start.invoke()
        // Runs start first, then calls schedule with totalTime, totalTime-1, …, 1, then
        // completion; for example, totalTime 3 gives 3, 2, 1. If totalTime is 0 or less,
        // completion runs at once. Because the coroutine lives in lifecycleScope, destroying the
        // owner cancels it and completion is skipped.
        for (i in 0 until totalTime) {
            val num = (totalTime - i)
            schedule.invoke(num)
            // interval is multiplied by 1000, so it is in seconds, not milliseconds.
            delay(1000 * interval)
        }
        completion.invoke()
    }
}

/**
 * 密码登录页面
 */
fun pwdState(et_pwd: TextView, iv_eye: ImageView) {
    // 切换密码显示隐藏状态
    iv_eye.isSelected = !iv_eye.isSelected
    // A selected eye shows plain text; otherwise the asterisk transformation masks each character.
    if (iv_eye.isSelected) {
        et_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
    } else {
        et_pwd.transformationMethod = AsteriskPasswordTransformationMethod()
    }
    if (et_pwd is EditText) {
        // Keeps the cursor at the end of the text after the transformation switch.
        et_pwd.setSelection(et_pwd.text.length)
    }
}

/**
 * Keeps the first two characters, replaces indices 2 to 6 with four asterisks and keeps the rest;
 * for example, "abcdefghij" becomes "ab****hij". Strings of six or fewer characters keep at most
 * two characters, followed by four asterisks.
 */
fun getEncryptionString(str: String): String {
    return if (str.length > 6) {
        str.substring(0, 2) + "****" + str.substring(7)
    } else {
        str.take(2) + "****"
    }
}

/**
 * 本条防多次触发
 */
fun View.onClick(time: Int = 500, method: () -> Unit) {

    // Ignores a tap unless more than time ms have passed since the last accepted tap on any view.
    // For example, with 500, taps at 0 and 400 ms run once, and a third tap at 600 ms runs again.
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > time) {
            lastClickTime = currentTime
            method.invoke()
        }
    }
}

/**
 * 关闭所有刷新
 */
fun SmartRefreshLayout.complete() {
    // Each finish call is made only while that state is active.
    if (isRefreshing)
        finishRefresh()
    if (isLoading)
        finishLoadMore()
}

/**
 * 分页数据处理
 *
 * @param page 当前页数
 * @param data 数据
 */
fun <T> RecyclerView.setPageData(page: Int, data: List<T>) {
    // Page 1 replaces the list, even with an empty one; later pages append only when they carry
    // items.
    if (page == 1) setModels(data) else if (data.isNotEmpty()) {
        bindingAdapter.addModels(data)
    }
}

/**
 * Gives Java callers a separate JVM name; it delegates to the extension below.
 */
@JvmName("setPageDataOf")
fun <T, VB : ViewBinding> setPageData(adapter: BindingAdapter<T, VB>, page: Int, data: List<T>?) = adapter.setPageData(page, data)

fun <T, VB : ViewBinding> BindingAdapter<T, VB>.setPageData(page: Int, data: List<T>?) {
    // The trailing load state drives the load-more footer: NotLoading(false) keeps loading
    // enabled, and NotLoading(true) marks the end. Page 1 always resets to not-ended, even with
    // null or empty data, and a later page with no items marks the end. Nothing changes when
    // helper is null.
    if (page == 1) {
        submitList(data)
        helper?.trailingLoadState = LoadState.NotLoading(false)
    } else if (data != null && data.size > 0) {
        addAll(data)
        helper?.trailingLoadState = LoadState.NotLoading(false)
    } else {
        Log.e("TAG", "setPageData: NotLoading(true)")
        helper?.trailingLoadState = LoadState.NotLoading(true)
    }
}

/**
 * 全局对象
 */
fun mmkv(): MMKV {
    // Every session read and write in this file goes through this default MMKV instance.
    return MMKV.defaultMMKV()
}

/**
 * Applies the throttled onClick with its default 500 ms window. Since all the views share
 * lastClickTime, only one of them can fire per window.
 */
fun List<View>.onClick(method: () -> Unit) {
    this.forEach {
        it.onClick(method = method)
    }
}

/**
 * Treats a gesture as a tap when it lasts under 300 ms and the summed distances stay under 20 px
 * on each axis; isThumbAdjustAuto is set from that test on release. Every progress change is
 * passed to method, and the label shows a percent suffix.
 */
fun IndicatorSeekBar.init(method: (SeekParams) -> Unit) {
    //以下是处理IndicatorSeekbar点击和触摸事件，主要是区分用户是想要滑动还是单击滚动
    var downX: Float = 0.0f
    var downY: Float = 0.0f
    var moveX = 0f
    var moveY = 0f
    var currentMS: Long = 0
    var moveTime: Long = 0
    decimalScale = 2
    // The listener runs before the bar's own touch handling, so the flag is set before the bar
    // processes the same release. Returning false lets the bar still handle every event.
    setOnTouchListener { v, event ->
        //解决IndicatorSeekbar点击可以即时更新位置选择，而滑动需要拖动的问题（阈值需要设置的小一点，可滑动误差大些）
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                currentMS = System.currentTimeMillis()
            }

            MotionEvent.ACTION_UP -> {
                moveTime = System.currentTimeMillis() - currentMS
                isThumbAdjustAuto = moveTime < 300 && moveX < 20 && moveY < 20
                // Resets the sums so the next gesture starts from zero; downX and downY are
                // overwritten on the next ACTION_DOWN.
                moveX = 0f
                moveY = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                // Adds the distance from the down point on every move event, not the step since
                // the last event. For example, three moves each 8 px from the down point sum to 24
                // and count as a drag.
                moveX += abs(event.x - downX)
                moveY += abs(event.y - downY)
            }
        }
        return@setOnTouchListener false
    }
    // Sets the label before any seeking; after that, onSeeking overwrites it with the current
    // progress.
    indicatorTextFormat = "${progress.toString()} %"
    (indicator.contentView as TextView).text =
        "0.0%"
    onSeekChangeListener = object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams?) {
            seekParams?.let {
                // method receives each change before the label is updated.
                method.invoke(it)
                LogUtils.e("progress===" + it.progress + "  progressFloat===" + it.progressFloat)
                (indicator.contentView as TextView).text =
                    "${it.progress}%"
            }
        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

        }
    }
}

/**
 * Uses the same tap-versus-drag handling as init; only the label differs, using an x suffix and
 * starting at 0x.
 */
fun IndicatorSeekBar.init2(method: (SeekParams) -> Unit) {
    //以下是处理IndicatorSeekbar点击和触摸事件，主要是区分用户是想要滑动还是单击滚动
    var downX: Float = 0.0f
    var downY: Float = 0.0f
    var moveX = 0f
    var moveY = 0f
    var currentMS: Long = 0
    var moveTime: Long = 0
    decimalScale = 2
    setOnTouchListener { v, event ->
        //解决IndicatorSeekbar点击可以即时更新位置选择，而滑动需要拖动的问题（阈值需要设置的小一点，可滑动误差大些）
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                currentMS = System.currentTimeMillis()
            }

            MotionEvent.ACTION_UP -> {
                moveTime = System.currentTimeMillis() - currentMS
                isThumbAdjustAuto = moveTime < 300 && moveX < 20 && moveY < 20
                moveX = 0f
                moveY = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                moveX += abs(event.x - downX)
                moveY += abs(event.y - downY)
            }
        }
        return@setOnTouchListener false
    }
    indicatorTextFormat = progress.toString()
    (indicator.contentView as TextView).text =
        "0x"
    onSeekChangeListener = object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams?) {
            seekParams?.let {
                method.invoke(it)
                LogUtils.e("progress===" + it.progress + "  progressFloat===" + it.progressFloat)
                (indicator.contentView as TextView).text =
                    "${it.progress}x"
            }
        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

        }
    }
}


fun EditText.limit(totalDigits: Int = 10, decimalDigits: Int = 2) {
    // Each call adds another watcher, so calling limit twice on one field stacks two of them.
    val watcher = DecimalInputTextWatcher(this, totalDigits, decimalDigits)
    addTextChangedListener(watcher)
}

fun countDownCoroutines(
    total: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    onCatch: (() -> Unit)? = null,
): Job {
    // Emits total down to 0 inclusive, so onTick runs total+1 times one second apart, and onFinish
    // follows a second after the 0 tick; for example, total 3 ticks 3, 2, 1, 0. Exceptions from
    // the ticks or from onTick go to onCatch. onCompletion also runs when the job is cancelled, so
    // onFinish fires on cancellation and after a caught error too.
    return flow {
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.Main)
        .onStart { onStart?.invoke() }
        .onEach { onTick.invoke(it) }
        .catch { onCatch?.invoke() }
        .onCompletion { onFinish?.invoke() }
        .launchIn(scope)
}

suspend fun online(isLogin: Boolean = true) {
    // The top activity must be a FragmentActivity or this cast throws; the dialog is then shown on
    // that activity's UI thread.
    val activity = (ActivityUtils.getTopActivity()) as FragmentActivity
    activity.runOnUiThread {
        OnlineCustomerDialog(isLogin).show(activity.supportFragmentManager)
    }

}

fun startBrowser(url: String?) {
    if (url.isNullOrBlank()) return

    val fullUrl = url.trim().let {
        if (it.startsWith("http://", true) || it.startsWith("https://", true)) {
            it
        } else {
            // 如果没有协议头，补全为 https
            "https://$it"
        }
    }

    if (TextUtils.isEmpty(fullUrl.trim())) return
    // Swallows any exception from parsing the URI or starting the activity, so the call then does
    // nothing.
    runCatching {
        val uri = Uri.parse(fullUrl.trim())
        val intent = Intent(Intent.ACTION_VIEW, uri)
        ActivityUtils.startActivity(intent)
    }
}

/**
 * Removes only ASCII spaces from toString(), not tabs or other whitespace.
 */
fun Any.RemoveSpaces(): String {
    return toString().replace(" ", "")
}

/**
 * Wraps the text in left-to-right marks (U+200E) and puts an ideographic space (U+3000) before it;
 * spaceBehind puts the U+3000 after the text instead.
 */
fun String.spaceForward(): String {
    return "\u200e\u3000" + this + "\u200e"
}

fun String.spaceBehind(): String {
    return "\u200e" + this + "\u3000"
}

/**
 * These three wrappers give Java callers plain static names for the extensions above.
 */
@JvmName("RemoveSpacesOf")
fun RemoveSpaces(any: Any) = any.RemoveSpaces()

@JvmName("spaceForwardOf")
fun spaceForward(s: String) = s.spaceForward()

@JvmName("spaceBehindOf")
fun spaceBehind(s: String) = s.spaceBehind()

/**
 * Returns 1, not 0, when the text is not a plain integer; for example, "12a" gives 1.
 */
fun String.Int(): Int = try {
    Integer.parseInt(this)
} catch (e: Exception) {
    1
}

fun Long.toFriendTime(): String {
    return if (TimeUtils.isToday(this)) TimeUtils.millis2String(
        this,
        "HH:mm"
    ) else TimeUtils.millis2String(this, "MM/dd")
}

fun String.toMyInt() = try {
    // Deletes every non-digit before parsing, so "a1-2b3" becomes 123 and "-4.5" becomes 45. Text
    // with no digits, or more digits than Int can hold, falls back to 1.
    val matcher: Matcher = Pattern.compile("[^0-9]").matcher(this@toMyInt)
    val string: String = matcher.replaceAll("").trim()
    Integer.parseInt(string)
} catch (e: Exception) {
    1
}

fun String.double() = try {
    this.toDouble()
} catch (e: Exception) {
    0.0
}

fun String.mapDouble() = try {
    this.toDouble()
} catch (e: Exception) {
    0.0
}

/**
 * Gives 0.0f for any text that toFloat rejects.
 */
fun String.float() = try {
    this.toFloat()
} catch (e: Exception) {
    0.0f
}

/** 0 when the text is null or not a number. */
fun String?.double_() = this?.toDoubleOrNull() ?: 0.0

@JvmName("double_Of")
fun double_(text: String?) = text.double_()

/**
 * Null or non-numeric text gives 0f.
 */
fun String?.float_() = this?.toFloatOrNull() ?: 0f

@JvmName("float_Of")
fun float_(text: String?) = text.float_()

/** Opens the ARouter path held by this string. */
fun String.page() {
    ARouter.getInstance().build(this).navigation()
}


fun String.toHtml(): String {
    // Wraps the fragment in a fixed page with a device-width viewport, 13px text and 15px page
    // padding; images are capped at the container width.
    return "<html>" +
            "<head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
            " <style>html{padding:15px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style>" +
            "</head>" +
            "<body>" +
            "${this}" +
            "</body>" +
            "</html>"
}

/**
 * Shows the loading dialog when collection starts and hides it on completion, error or
 * cancellation. The empty catch drops upstream errors, so funs simply stops being called and the
 * caller never sees the exception.
 */
suspend fun <T> Flow<T>.showLoading(funs: suspend (T) -> Unit) {
    onStart { DialogManager.showLoading() }
        .onCompletion { DialogManager.hideLoading() }
        .catch { }
        .collect { funs.invoke(it) }
}


/**
 * Empty text stays empty, and 1 to 12 characters become six asterisks whatever their length.
 * Longer text keeps its first and last six characters; for example, 20 characters keep 12 and hide
 * 8 behind six asterisks.
 */
fun String.encryPtion(): String {
    return when {
        this.isEmpty() -> ""
        this.length < 13 -> "******"
        else -> this.substring(0, 6) + "******" + this.substring(this.length - 6)
    }
}


/**
 * Looks up each ID the Group references from the root view and gives it the same listener; an ID
 * missing from that hierarchy makes the call throw.
 */
fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

/**
 * 生命周期至少达到 state 时才启动 block
 */
fun Lifecycle.performOn(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
) {
    // Creates the block as a lazy child of the lifecycle scope. withStateAtLeast suspends until
    // the state is reached and only then starts it, so the block itself may suspend. Destroying
    // the lifecycle cancels the scope and the job with it.
    coroutineScope.launch {
        val job = launch(context, CoroutineStart.LAZY, block)
        withStateAtLeast(state) { job.start() }
    }
}

/**
 * 隐藏键盘
 */
fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
    // Returns true only when the view is an EditText and the touch lies outside its on-screen box.
    // Because the checks are strict, a touch exactly on an edge counts as outside.
    if (v is EditText) {
        val leftTop = intArrayOf(0, 0)
        //获取输入框当前的location位置
        v.getLocationOnScreen(leftTop)
        val left: Int = leftTop[0]
        val top: Int = leftTop[1]
        val bottom: Int = top + v.height
        val right: Int = left + v.width
        return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
    }
    // 如果焦点不是EditText则忽略
    return false
}

/** 获取当前的毫秒数，时区为GMT+8，北京时间 */
fun getGmtMills(): Int {
    // Computes milliseconds since midnight in GMT+08 by formatting the current time and parsing
    // the fields back; for example, 01:02:03 gives 3,723,000. Sub-second millis are dropped, and
    // the maximum, 86,399,000, fits in an Int.
    val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+08")
    val dateTimeStr = simpleDateFormat.format(Date())
    val strTimes = dateTimeStr.split(":")
    return strTimes[0].toInt() * 60 * 60 * 1000 + strTimes[1].toInt() * 60 * 1000 + strTimes[2].toInt() * 1000
}

/**
 * 去web钱包详情
 */
fun goWebToRechargeOrWithdrawDetail(orderId: String, type: String) {
    // Passes type under string_key and orderId under string_key3.
    ARouter.getInstance().build("/wallet/WebActivity")
        .withString("string_key", type)
        .withString("string_key3", orderId)
        .navigation()
}

/**
 * symbol格式化
 */
fun String.symbolFormat(): String {
    // Keeps the text before the first slash, so "ABC/XYZ" gives "ABC"; text without a slash is
    // returned unchanged.
    return if (contains("/")) {
        split("/")[0]
    } else {
        this
    }
}

/**
 * logo格式化
 */
fun String.symbolLogo(): String {
    // Builds a relative logo path from the same base symbol; for example, "ABC/XYZ" gives
    // "/coin/ABC.png".
    return if (contains("/")) {
        "/coin/" + split("/")[0] + ".png"
    } else {
        "/coin/" + this + ".png"
    }
}


/**
 * 格式化图片
 */
fun String.formatHtml(): String {
    // Sizes images to half the page and sets text to 20px.
    val cssStyle = "<style>" +
            "img{ max-width:50%;width:50%;max-height:50%;height:50%;}" +
            "body {word-wrap:break-word;font-size:20px;}" +
            "</style>"
    val htmlHead = "<!DOCTYPE HTML><html><head>$cssStyle</head><body>"
    val htmlEnd = "</body></html>"
    // Prefixes root-relative image sources and data-href links with UrlHandle.pictureUrl. Only
    // these exact double-quoted forms are rewritten; other spellings and absolute links are left
    // as they are.
    return (htmlHead + this + htmlEnd)
        .replace("<img src=\"/", "<img src=\"" + UrlHandle.pictureUrl + "/")
        .replace("data-href=\"/", "data-href=\"" + UrlHandle.pictureUrl + "/")
}

/**
 * Opens the system share chooser for plain text, using the app's share string as the title.
 */
fun shareString(activity: Activity, content: String?) {
    val share = Intent()
    share.action = Intent.ACTION_SEND
    share.putExtra(Intent.EXTRA_TEXT, content)
    share.type = "text/plain"
    activity.startActivity(
        Intent.createChooser(
            share,
            activity.getString(R.string.share)
        )
    )
}

fun RecyclerView.addCustromItemDecoration(context: Context) {
    val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    // The !! throws if the custom_divider drawable cannot be loaded.
    val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.custom_divider)!!
    itemDecoration.setDrawable(dividerDrawable)
    addItemDecoration(itemDecoration)
}

/**
 * 判断是否登录
 */
fun isLogin() =
    !TextUtils.isEmpty(
        mmkv().decodeString(
            "token"
        )
    )

/**
 * 判断是否登录
 *
 * @param isReturnCur 标注登录回本页
 */
fun checkLoginAction(
    logined: Boolean = false,
    isReturnCur: Boolean = false,
    block: () -> Unit,
) {
    // Logged in means the stored token is non-empty. When logged out, block never runs, and
    // logined decides between doing nothing and opening the login screen with isReturnCur.
    if (isLogin()) {
        Log.e("TAG", "checkLoginAction: ")
        block()
    } else {
        if (logined)
            ARouter.getInstance().build("/register_login/LoginActivity").withBoolean(
                "isReturnCur",
                isReturnCur
            ).navigation()
    }
}

/**
 * 空视图
 */
fun BaseQuickAdapter<*, *>.setCustomizeEmpty(context: Context) {
    // Chooses the empty layout and login prompt at the time of this call, so a later login or
    // logout needs another call to refresh them.
    LogUtils.e("登录 ${isLogin()}")
    setEmptyViewLayout(
        context,
        if (isLogin()) {
            R.layout.base_empty
        } else {
            R.layout.base_empty_login
        }
    )
    if (!isLogin()) {
        emptyView?.findViewById<TextView>(R.id.tv_login)?.apply {
            text = SpanUtils()
                .append(context.getString(R.string.base_login_bt))
                .setForegroundColor(resources.getColor(R.color.base_term_2))
                .append(context.getString(R.string.base_or))
                .append(context.getString(R.string.base_register))
                .setForegroundColor(resources.getColor(R.color.base_term_2))
                .append(context.getString(R.string.make_transaction))
                .create()
            // The block is empty, so the tap opens the login screen only if the user is still
            // logged out at click time.
            onClick {
                checkLoginAction(logined = true) {

                }
            }
        }

    }

}

/**
 * Runs block only when every argument is non-null, found by comparing the non-null count with the
 * total; with no arguments, block always runs. A null result can mean either a null argument or a
 * block that returned null.
 */
fun <R> notNull(vararg args: Any?, block: () -> R): R? {
    return if (args.filterNotNull().size == args.size) {
        block()
    } else {
        null
    }
}

/**
 * Strips spaces and commas, so "1, 234.5" gives "1234.5".
 */
fun String.formatNum(): String {
    return this.replace(" ", "").replace(",", "")
}

/**
 * 维护横幅
 */
fun showMaintainNotice(manager: FragmentManager, block: () -> Unit) {
    // Reads enableMaintain on every call; when it is set, the maintenance dialog is shown and
    // block is skipped.
    if (enableMaintain) {
        MaintainDialogFragment().show(manager, "MaintainDialogFragment")
    } else {
        block()
    }
}

fun String.maxLenth(maxlenth: Int = 20): String {
    // Cuts text longer than maxlenth and appends "...", so the result is maxlenth+3 long, which is
    // 23 with the default.
    return if (this.length > maxlenth)
        this.substring(0, maxlenth) + "..."
    else
        this
}

//去掉小数点后的0
fun removeTrailingZeros(number: Double): String {
    // Double.toString uses scientific form for small values, so these are expanded first: 1.0E-5
    // becomes "0.000010" and then "0.00001". Likewise, 2.0 gives "2" and 1.5 gives "1.5".
    val default = number.toString().let { if (it.contains("E-")) BigDecimal(it).toPlainString() else it }
    val result = default.trimEnd('0').trimEnd('.')
    return result
}

/**
 * Counts the characters after the first dot; if there are several dots, only the part between the
 * first and second is counted.
 */
fun getDecimalPlaces(number: String): Int {
    return if (number.contains(".")) {
        val parts = number.split(".")
        parts[1].length
    } else {
        0
    }
}

/**
 * Returns true for negative values or for more than eight decimal places after trimming; for
 * example, 0.000000001 (nine places) gives true and 0.5 gives false.
 */
fun fiflterSymbol(number: Double): Boolean {
    return number < 0 || getDecimalPlaces(removeTrailingZeros(number)) > 8
}

/**
 * 替换分隔线
 */
fun replaceItemDecoration(
    recyclerView: RecyclerView,
    newDecoration: RecyclerView.ItemDecoration,
) {
    // Removes decorations from index 0 until none remain, so newDecoration ends up as the only
    // one.
    while (recyclerView.itemDecorationCount > 0) {
        recyclerView.removeItemDecorationAt(0)
    }
    recyclerView.addItemDecoration(newDecoration)
}


fun String.h5data(originData: OriginData): String {
    // Adds a slash only when webUrl lacks one at the end; a receiver that begins with a slash
    // still yields two.
    val content = if (UrlHandle.webUrl.endsWith("/")) {
        UrlHandle.webUrl
    } else {
        UrlHandle.webUrl + "/"
    }
    // Appends the query parameters in a fixed order: tk, lang, mid, tag, cif, theme.
    return content + this +
            "?tk=${originData.tk}&lang=${originData.lang}&mid=${originData.mid}" +
            "&tag=${originData.tag}&cif=${originData.cif}" +
            "&theme=${originData.theme}"
}
