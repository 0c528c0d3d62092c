package com.caltenia.base.util

import android.content.Context
import android.text.TextUtils

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.caltenia.base.R
import com.caltenia.base.enableNoRealWithdraw
import com.caltenia.base.enableUserAuditType
import com.caltenia.base.bean.MenuDataBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.ShowMsgCenterPopView

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select

/**
 * Null and zero both use defaultColor, and -0.0 also counts as zero. Any other value picks a color
 * by its sign.
 */
fun Context.getTextChgColor(chg: Double?, defaultColor: Int = R.color.base_8F90A9): Int {
    return if (chg != null && chg != 0.0)  KtUtils.getVariableColor(chg > 0) else ContextCompat.getColor(this, defaultColor)
}

fun checkVetifyRealToWithdraw(
    context: FragmentActivity,
    infoData: SettingInfoBean? = null,
    block: () -> Unit
) {
    // With the flag off, block runs whatever infoData holds, even null.
    if (!enableNoRealWithdraw){
        block.invoke()
        return
    }
    // With the flag on, a null infoData does nothing and block never runs.
    if (infoData == null) return
    if (infoData.rnAudit == 2) { //已通过
        block.invoke()
    } else if (infoData.rnAudit == 1) { //审核中
        CustomDialogFragment(
            R.drawable.icon_dialog_success,
            context.resources.getString(R.string.wallet_verified_success),
            context.resources.getString(R.string.wallet_verified_success_tips),
            context.resources.getString(R.string.base_leave),
            cancelListener = {

            }
        ).show(context.supportFragmentManager, context.toString())
    } else { //未认证
        // Any rnAudit other than 1 or 2 prompts verification. Confirming opens the verified page
        // with the current rnAudit under "int_key".
        ShowMsgCenterPopView(
            context,
            context.resources.getString(R.string.withdraw_to_verity),
            context.resources.getString(R.string.withdraw_go_verity),
            true,
            confirmListenerAsPop = {
                ARouter.getInstance().build(getVerifiedPath())
                    .withInt("int_key", infoData?.rnAudit?:0)
                    .navigation()
                it.dismiss()
            }).apply {
            XPopup.Builder(context)
                .asCustom(this)
                .show()
        }
    }
}

/**
 * Same checks as the FragmentActivity overload. The dialog uses childFragmentManager, and
 * requireContext throws if the fragment is not attached.
 */
fun checkVetifyRealToWithdraw(
    context: Fragment,
    infoData: SettingInfoBean? = null,
    block: () -> Unit
) {
    if (!enableNoRealWithdraw){
        block.invoke()
        return
    }
    if (infoData == null) return
    if (infoData.rnAudit == 2) { //已通过
        block.invoke()
    } else if (infoData.rnAudit == 1) { //审核中
        CustomDialogFragment(
            R.drawable.icon_dialog_success,
            context.resources.getString(R.string.wallet_verified_success),
            context.resources.getString(R.string.wallet_verified_success_tips),
            context.resources.getString(R.string.base_leave),
            cancelListener = {

            }
        ).show(context.childFragmentManager, context.toString())
    } else { //未认证
        ShowMsgCenterPopView(
            context = context.requireContext(),
            title = context.resources.getString(R.string.withdraw_to_verity),
            message = context.resources.getString(R.string.withdraw_go_verity),
            noNeedTitle = true,
            confirmListenerAsPop = {
                ARouter.getInstance().build(getVerifiedPath())
                    .withInt("int_key", infoData?.rnAudit?:0)
                    .navigation()
                it.dismiss()
            }).apply {
            XPopup.Builder(context.requireContext())
                .asCustom(this)
                .show()
        }
    }
}

/**
 * Same as getMainLogo(506). Returns an empty string when nothing is stored or no entry has that
 * code; the first match wins.
 */
fun getRegistNewUser(): String {
    val string = mmkv().decodeString("nonShowLogos")
    if (TextUtils.isEmpty(string)) return ""
    val list = GsonManager.getInstance().getList(string, Array<MenuDataBean>::class.java)
    return list.filter { it.code == 506 }.let {
        if (it.isNotEmpty()) {
            it[0].logoUrl1
        }else ""
    }
}

fun getMainLogo(code:Int): String {
    val string = mmkv().decodeString("nonShowLogos")
    if (TextUtils.isEmpty(string)) return ""
    val list = GsonManager.getInstance().getList(string, Array<MenuDataBean>::class.java)
    return list.filter { it.code == code }.let {
        if (it.isNotEmpty()) {
            it[0].logoUrl1
        }else ""
    }
}

/**
 * Like getMainLogo, but returns logoUrl2.
 */
fun getMainSelectLogo(code:Int): String {
    val string = mmkv().decodeString("nonShowLogos")
    if (TextUtils.isEmpty(string)) return ""
    val list = GsonManager.getInstance().getList(string, Array<MenuDataBean>::class.java)
    return list.filter { it.code == code }.let {
        if (it.isNotEmpty()) {
            it[0].logoUrl2
        }else ""
    }
}

fun getVerifiedPath(): String {
    return if (enableUserAuditType) {
        "/wallet/NewVerifiedActivity"
    }else "/wallet/VerifiedActivity"
}

/**
 * Same race as firstSatisfy, but returns only the value, not its url.
 */
suspend fun <T> firstSatisfyaaa(
    urls: List<String>,
    condition: (T) -> Boolean,
    request: suspend (String) -> T
): T? {
    return coroutineScope {
        val deferred = urls.map { url ->
            async {
                try {
                    val result = request(url)
                    if (condition(result)) result else null
                } catch (e: Exception) {
                    null
                }
            }
        }.toMutableList()
        var result: T? = null

        // Each job that yields null is removed from deferred, so the loop ends on a match or when
        // the list is empty.
        while (result == null && deferred.isNotEmpty()) {
            val completed = select<T?> {
                deferred.forEach { def ->
                    def.onAwait { res ->
                        // onAwait 回调中处理结果，返回 T? 类型
                        if (res != null && condition(res)) {
                            // 满足条件，取消其他协程并返回结果
                            deferred.filter { it != def }.forEach { it.cancel() }
                            // A match cancels every other job so coroutineScope does not wait on
                            // them.
                            res
                        } else {
                            // 不满足条件的任务不再等待
                            deferred.remove(def)
                            null
                        }
                    }
                }
            }
            result = completed
        }
        result
    }
}

/**
 * Runs request on every url concurrently and returns the url and data of the first result that
 * satisfies condition. An exception from request counts as a non-match.
 */
suspend fun <T> firstSatisfy(
    urls: List<String>,
    condition: (T) -> Boolean,
    request: suspend (String) -> T
): Pair<String, T?>? { // 1. 返回数据包含来源 URL
    var result: Pair<String, T?>? = null // 2. 结果包含 URL 来源

    coroutineScope {
        val jobs = urls.map { url ->
            async {
                try {
                    val data = request(url) // 3. 捕获请求异常，避免崩溃
                    if (condition(data)) {
                        Pair(url, data) // 4. 满足条件时返回 URL+数据
                    } else null
                } catch (e: Exception) {
                    null
                }
            }
        }

        // Failed or non-matching requests finish with null and stop being active, so the loop
        // keeps selecting until a matching pair arrives or every job has finished. It returns null
        // when nothing matches or urls is empty.
        while (result == null && jobs.any { it.isActive }) {
            // select resumes with whichever still-active job finishes first and passes its Pair or
            // null straight through.
            result = select<Pair<String, T?>?> {
                jobs.filter { it.isActive }.forEach { job ->
                    job.onAwait { data ->
                        data // 5. data 直接作为 select 的结果
                    }
                }
            }
        }

        // Once a match is chosen, slower requests still running are cancelled so coroutineScope
        // returns without waiting for them.
        if (result != null) {
            jobs.filter { it.isActive }.forEach { it.cancel() } // 6. 取消所有未完成的任务
        }
    }

    return result
}

/**
 * Alpha is dropped, so a color of 0x80336699 gives "#336699".
 */
fun getColorAsHexString(context: Context, colorResId: Int): String {
    @ColorInt val colorInt = context.getColor(colorResId)
    // 关键：按 RGB 顺序提取字节（颜色的 alpha 通道会被忽略）
    val red = (colorInt shr 16) and 0xFF  // 提取红色分量
    val green = (colorInt shr 8) and 0xFF // 提取绿色分量
    val blue = colorInt and 0xFF          // 提取蓝色分量
    // 格式化为 #RRGGBB 格式的十六进制字符串
    return String.format("#%02X%02X%02X", red, green, blue)
}

/**
 * Defaults to false until modifyShowMode stores true. Nothing here resets it.
 */
fun hasModifyShowMode() = mmkv().decodeBool("hasModifyShowMode", false)

fun modifyShowMode() {
    mmkv().encode("hasModifyShowMode", true)
}
