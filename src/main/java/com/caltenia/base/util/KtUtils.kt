/*
 * Bundles UI and navigation helpers that share settings read from the key-value store returned by
 * mmkv(). Color, icon and background pickers read the stored CHANGE_COLOR int to decide whether
 * rising values get the base_up or the base_down palette. Language getters turn the stored
 * LANGUAGE_LOCAL name into header codes, and list and logo getters parse JSON kept under
 * "nonShowLogos" or "allAppConf" into MenuDataBean lists. Menu dispatchers map integer codes to
 * ARouter routes or sticky EventBus posts, many behind checkLoginAction and jundgeAddress. The
 * object also caches one preloaded DWebView, and the top-level suspend helpers race requests for
 * the first acceptable result.
 */
package com.caltenia.base.util

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.github.jalvitra.klinechart.KLineChartView
import com.lxj.xpopup.XPopup
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.caltenia.base.BaseWebViewActivity
import com.caltenia.base.R
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.bean.MenuDataBean
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.bean.WebFinishEvent
import com.caltenia.base.bean.CalteNiaResponse
import com.caltenia.base.enableChangeFundPasswdFreezeWithdraw
import com.caltenia.base.enableSpotsDisplayDisplay
import com.caltenia.base.eventbusBean.FragmentSelect
import com.caltenia.base.eventbusBean.SelectSymbolEvent
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.views.BindAddressWarnPopupView
import com.caltenia.base.views.SingleTipsDialogFragment
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import org.greenrobot.eventbus.EventBus
import wendu.dsbridge.DWebView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.caltenia.base.enableNoRealWithdraw
import com.caltenia.base.enableUserAuditType
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.ShowMsgCenterPopView
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select

/**
 * As a singleton object, dWebView, isPageFinished, schedule and service are process-wide state
 * shared by everything that calls into it.
 */
object KtUtils {



    /**
     * Returns a resolved color int, not a resource id. A stored CHANGE_COLOR of 1 swaps the pair,
     * so getVariableColor(true) then yields the base_down color. Any other stored value keeps up
     * as base_up.
     */
    fun getVariableColor(isUp:Boolean):Int{
        val changeColor = mmkv().decodeInt("CHANGE_COLOR")
        if(changeColor==1){
            return if(isUp) ColorUtils.getColor(R.color.base_down) else ColorUtils.getColor(R.color.base_up)
        }else{
            return  if(isUp) ColorUtils.getColor(R.color.base_up) else ColorUtils.getColor(R.color.base_down)
        }

    }
    /**
     * Unlike getVariableColor, this and the pickers below keep the normal mapping only for 0 and
     * swap for any other stored value. A CHANGE_COLOR of 2 therefore swaps here but not in
     * getVariableColor.
     */
    fun getDeepVariableColor(isUp:Boolean):Int{
        val changeColor = mmkv().decodeInt("CHANGE_COLOR")
        if(changeColor==0){
            return if(isUp) R.drawable.app_deep_prossbar_green else R.drawable.app_deep_prossbar_red
        }else{
            return if(isUp) R.drawable.app_deep_prossbar_red else R.drawable.app_deep_prossbar_green
        }

    }

    fun getDeepVariableColor2(isUp:Boolean): Int {
        val  changeColor = mmkv().decodeInt("CHANGE_COLOR")
        if(changeColor == 0){
            return if(isUp) R.drawable.app_deep_left_prossbar else R.drawable.app_deep_left_red_prossbar
        }else{
            return if(isUp) R.drawable.app_deep_left_red_prossbar else R.drawable.app_deep_left_prossbar
        }
    }

    /**
     * Returns drawable ids. With CHANGE_COLOR 0, isUp true gives ic_order_up_normal; otherwise the
     * up and down icons trade places. getPressTransactionIcon below follows the same rule with the
     * pressed variants.
     */
    fun getTransactionIcon(isUp:Boolean):Int{
        val  changeColor = mmkv().decodeInt("CHANGE_COLOR")
        if(changeColor==0){
            return if(isUp) R.drawable.ic_order_up_normal else R.drawable.ic_order_down_normal
        }else{
            return if(isUp) R.drawable.ic_order_down_normal else R.drawable.ic_order_up_normal
        }

    }
    fun getPressTransactionIcon(isUp:Boolean):Int{
        val  changeColor = mmkv().decodeInt("CHANGE_COLOR")
        if(changeColor==0){
            return if(isUp) R.drawable.ic_order_up_press else R.drawable.ic_order_down_press
        }else{
            return if(isUp) R.drawable.ic_order_down_press else R.drawable.ic_order_up_press
        }

    }

    /**
     * Here the setting picks the icon family rather than a direction. A value of 0 selects the
     * reverse set and any other value the plain set; isSelect then chooses pressed or normal
     * within that set.
     */
    fun getTransactionAllIcon(isSelect:Boolean):Int{

        val  changeColor = mmkv().decodeInt("CHANGE_COLOR")
        if(changeColor==0){
            return if(isSelect) R.drawable.ic_order_all_reverse_press else R.drawable.ic_order_all_reverse_normal
        }else{
            return if(isSelect) R.drawable.ic_order_all_press else R.drawable.ic_order_all_normal
        }


    }

    /**
     * The left and right spot backgrounds share one rule: CHANGE_COLOR 0 keeps green for up, and
     * any other value flips to red for up. Both halves therefore follow the same setting.
     */
    fun getSpotLeftBg(isUp:Boolean):Int{
        val  changeColor = mmkv().decodeInt("CHANGE_COLOR")
        if(changeColor==0){
            return if(isUp) R.drawable.base_spot_green_rb_left else R.drawable.base_spot_red_rb_left
        }else{
            return if(isUp) R.drawable.base_spot_red_rb_left else R.drawable.base_spot_green_rb_left
        }
    }
    fun getSpotRightBg(isUp:Boolean):Int{
        val  changeColor = mmkv().decodeInt("CHANGE_COLOR")
        if(changeColor==0){
            return if(isUp) R.drawable.base_spot_green_rb_right else R.drawable.base_spot_red_rb_right
        }else{
            return if(isUp) R.drawable.base_spot_red_rb_right else R.drawable.base_spot_green_rb_right
        }
    }


    /**
     * Copies the current colors into KLineChartView's static greenColor and redColor; with
     * CHANGE_COLOR 1, greenColor receives the base_down color. The values are copied, not linked,
     * so this has to run again after the setting changes for charts to follow it.
     */
    fun initKLineColor(){
        KLineChartView.greenColor = getVariableColor(true)
        KLineChartView.redColor = getVariableColor(false)
    }

    /**
     * Uses the same rule as getVariableColor, where 1 means swap, but returns rounded background
     * drawables instead of colors. getVariableBorder below applies the rule to the bordered
     * variants.
     */
    fun getVariablebg(isUp:Boolean):Int{
        val changeColor = mmkv().decodeInt("CHANGE_COLOR")
        if(changeColor==1){
            return if(isUp) R.drawable.base_red_round_4 else R.drawable.base_green_round_4
        }else{
            return if(isUp) R.drawable.base_green_round_4 else R.drawable.base_red_round_4
        }
    }

    /**
     * isDefault bypasses the setting and returns the neutral buy or sell icon. Otherwise
     * CHANGE_COLOR 1 gives a red buy and a green sell, and any other value gives a green buy and a
     * red sell.
     */
    fun getVariablebg2(isUp:Boolean,isDefault:Boolean=false):Int{
        if(isDefault){
            return if(isUp) R.drawable.icon_buy_default else R.drawable.icon_sell_default
        }else {
            val changeColor = mmkv().decodeInt("CHANGE_COLOR")
            if (changeColor == 1) {
                return if (isUp) R.drawable.icon_buy_red else R.drawable.icon_sell_green
            } else {
                return if (isUp) R.drawable.icon_buy_green else R.drawable.icon_sell_red
            }
        }
    }



    fun getVariableBorder(isUp:Boolean):Int{

        val changeColor = mmkv().decodeInt("CHANGE_COLOR")
        if(changeColor==1){
            return if(isUp) R.drawable.base_red_border_r4 else R.drawable.base_green_border_r4
        }else{
            return if(isUp) R.drawable.base_green_border_r4 else R.drawable.base_red_border_r4
        }
    }

    //0 跌 1 涨 2 平
    fun getVariableDrawable(isUp:Int):Int{

            // isUp is a three-way state here, not a Boolean. 0 maps to a fall arrow and 1 to a
            // rise arrow, each colored by CHANGE_COLOR, while 2 maps to the flat icon. Values
            // outside 0..2 return green_rise whatever the setting is.
            when (isUp) {
                0 -> {
                    return if(mmkv().decodeInt("CHANGE_COLOR")==1) R.drawable.green_fall else R.drawable.red_fall;
                }
                1 -> {
                    return if(mmkv().decodeInt("CHANGE_COLOR")==1) R.drawable.red_rise else R.drawable.green_rise;
                }
                2 -> {
                    return R.drawable.icon_flat;
                }
                else -> return R.drawable.green_rise;
            }

    }


    /**
     * Holds the view built by getDWebView, which only builds a new one while this field is null,
     * so later callers reuse the same instance and its loaded page.
     */
    var dWebView: DWebView? = null

    var schedule: ScheduledFuture<*>?=null
    val service: ScheduledExecutorService = Executors.newScheduledThreadPool(1)

    /**
     * The percent instance multiplies by 100 and keeps up to four decimals with English
     * separators, so 0.1234567 becomes "12.3457%" and 12.5 becomes "1,250%". A new formatter is
     * created on each call.
     */
    fun getPercentage(value:Double):String{
        val nf =  NumberFormat.getPercentInstance(Locale.ENGLISH)
        //保留小数点数
        nf.maximumFractionDigits = 4
        return  nf.format(value)
    }

    /**
     * Returns the builder rather than a started screen, so the caller finishes configuring it and
     * shows it. The placeholder color is fixed to base_frame.
     */
    fun skeletonBind(view: RecyclerView, bindView:Int):RecyclerViewSkeletonScreen.Builder{

       return  Skeleton.bind(view).load(bindView).color(R.color.base_frame)
    }
    //缓存的 WebView，首次调用时创建并预加载页面
    var isPageFinished = false
    /**
     * Lazily builds the shared DWebView with the context of the first call and starts loading
     * UrlHandle.webUrl at once, so a later screen can attach a page that is already loaded. Once
     * the view exists, the context argument is ignored.
     */
    fun getDWebView(context: Context):DWebView{
        if (dWebView == null) {
            val view = DWebView(context)
            dWebView = view
            // Clearing the cache and history and setting LOAD_NO_CACHE make the preloaded page
            // come from the network rather than from a stored copy.
            view.clearCache(true)
            view.clearHistory()
            view.settings.javaScriptEnabled = true;
            view.settings.domStorageEnabled = true; //important
            view.settings.pluginState = WebSettings.PluginState.ON
            view.settings.loadsImagesAutomatically = true
            view.settings.cacheMode = WebSettings.LOAD_NO_CACHE;
            view.settings?.allowContentAccess = true
            view.settings?.allowFileAccess= true
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null)


            // The client signals readiness by setting isPageFinished and posting WebFinishEvent on
            // the default EventBus. Errors are only logged, so a failed load leaves isPageFinished
            // unchanged and posts nothing.
            view.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    LogUtils.e("地址====" + url+"==="+UrlHandle.webUrl)

                    // The finished URL is compared as an exact string, so the expected URL gets a
                    // trailing slash when webUrl lacks one: a webUrl ending in "/app" is matched
                    // against one ending in "/app/".
                    var localUrl = if(UrlHandle.webUrl.endsWith("/"))  UrlHandle.webUrl else   UrlHandle.webUrl+"/"
                    // Both conditions must hold. A finish reported for any other URL, or at a
                    // progress of 80 or below, is ignored and raises no event.
                    if (view.progress > 80&&TextUtils.equals(url,localUrl)) {
                        isPageFinished = true
                        EventBus.getDefault().post(WebFinishEvent())
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    LogUtils.e("错误 " + error.toString())
                }
            }

            // Loading starts inside the null check, so the page is requested once for each created
            // view, not on every call.
            view.loadUrl(UrlHandle.webUrl)
        }
        return dWebView!!
    }


    /**
     * Detaches a view so it can be added to another container, because ViewGroup.addView throws
     * while the child still has a parent. A null view, a view without a parent, or a parent that
     * is not a ViewGroup leaves everything unchanged.
     */
    fun removeSelfFromParent(child: View?) {
        if (child != null) {
            val parent = child.parent ?: return
            if (parent is ViewGroup) {
                parent.removeView(child)
            }
        }
    }




   /**
    * Converts full-width characters to half-width forms in a copy of the input. Code 12288 becomes
    * a plain space (32), and codes 65281 through 65374 are shifted down by 65248, so 65313 becomes
    * 65 ('A'). All other characters pass through unchanged.
    */
   fun toDBC(input:String ): String {
       val c = input.toCharArray()
       for (i in c.indices) {
           if (c[i].code == 12288) {
               c[i] = 32.toChar()
               continue
           }
           if (c[i].code > 65280 && c[i].code < 65375) c[i] = (c[i].code - 65248).toChar()
       }
        return String(c)
    }






//半角转全角：
    fun ToSBC(input:String): String {
       // Works in reverse of toDBC on a copy. A space (32) becomes 12288, and every other code
       // below 127 gains 65248, so 'A' (65) becomes 65313; this range includes control codes such
       // as 9, which are shifted as well. Codes of 127 and above stay as they are.
       val c = input.toCharArray()

       for (i in c.indices) {
           if (c[i].code == 32){
               c[i] = 12288.toChar()
               continue
           }
           if (c[i].code< 127) c[i] = (c[i].code + 65248).toChar()
       }

       return String(c)
    }

    /**
     * The JvmName renames this getter on the JVM to languageHeaderValue, so it does not clash with
     * the explicit getLanguageHeader() function below, which has the same JVM signature.
     */
    @get:JvmName("languageHeaderValue")
    val languageHeader:String
        get() {
            val language = mmkv().decodeString("LANGUAGE_LOCAL", UrlHandle.LANGUAGE_DEFAULT)
            // Matches the stored language name exactly against the listed names and returns a
            // short language code. A name missing from this table, such as "Magyar", falls back to
            // "en", as does the default.
            when (language) {
            "\u7b80\u4f53\u4e2d\u6587" -> return "zh-CN"
            "\ud55c\uad6d\uc778" -> return "ko"
            "\u65e5\u672c\u8a9e" -> return "ja"
            "\u0420\u0443\u0441\u0441\u043a\u0438\u0439" -> return "ru"
            "German" -> return "de"
            "Spanish" -> return "es"
            "Franc\u00eas" -> return "fr"
            "Portugu\u00eas" -> return "pt"
            "T\u00fcrkiye" -> return "tr"
            "\u0939\u093f\u0902\u0926\u0940" -> return "hi"
            "\u7e41\u9ad4\u4e2d\u6587" -> return "zh-TW"
            "Ti\u1ebfng Vi\u1ec7t" -> return "vi"
            "Arabic" -> return "ar"
            "Rom\u00e2n\u0103" -> return "ro"
            "Polski" -> return "pl"
            "Italian" -> return "it"
            "Mongolian" -> return "mn"
            "Nederlands" -> return "nl"
            "Svenska" -> return "sv"
            "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac" -> return "el"
            "Shqip" -> return "sq"
            "\u049a\u0430\u0437\u0430\u049b \u0442\u0456\u043b\u0456" -> return "kk"
            "\u0627\u0631\u062f\u0648" -> return "ur"
            "Bahasa Indonesia" -> return "id"
            "O\u02bbzbek tili" -> return "uz"
            "Af Soomaali" -> return "so"
            else -> return "en"
        }
        }

    /**
     * A plain function form of languageHeader, for callers that prefer a method call.
     */
    fun getLanguageHeader() = languageHeader

    /**
     * Does the same lookup for the H5 pages, but many entries return region-qualified codes and
     * the table covers more names. "German" gives "de-DE" here but "de" in languageHeader, and
     * "Magyar" gives "hu" here but "en" there. Unlisted names still return "en".
     */
    @get:JvmName("h5LanguageHeaderValue")
    val h5LanguageHeader:String
        get() {
            val language = mmkv().decodeString(
                "LANGUAGE_LOCAL",
                UrlHandle.LANGUAGE_DEFAULT
            )
            when (language) {
                "Magyar" -> return "hu"
                "Hrvatski" -> return "hr"
                "\u0420\u0443\u0441\u0441\u043a\u0438\u0439" -> return "ru-RU"
                "O\u02bbzbek tili" -> return "uz-UZ"
                "Portugu\u00eas" -> return "pt-PT"
                "\u00cdslenska" -> return "is"
                "\u65e5\u672c\u8a9e" -> return "ja-JP"
                "\u0939\u093f\u0902\u0926\u0940" -> return "hi-IN"
                "\ud55c\uad6d\uc778" -> return "ko-KR"
                "Bosanski" -> return "bs"
                "Catal\u00e0" -> return "ca"
                "Sloven\u0161\u010dina" -> return "sl"
                "Svenska" -> return "sv-SE"
                "Dansk" -> return "da"
                "Gaeilge" -> return "ga"
                "\u7b80\u4f53\u4e2d\u6587" -> return "zh-CN"
                "\u7e41\u9ad4\u4e2d\u6587" -> return "zh-TW"
                "Nederlands" -> return "nl-NL"
                "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac" -> return "el-GR"
                "Shqip" -> return "sq-AL"
                "Lietuvi\u0173" -> return "lt"
                "\u010ce\u0161tina" -> return "cs"
                "Eesti" -> return "et"
                "Sloven\u010dina" -> return "sk"
                "Latvie\u0161u" -> return "lv-LV"
                "Af Soomaali" -> return "so-SO"
                "\u0627\u0631\u062f\u0648" -> return "ur-PK"
                "Malti" -> return "mt"
                "\u049a\u0430\u0437\u0430\u049b \u0442\u0456\u043b\u0456" -> return "kk-KZ"
                "Bahasa Indonesia" -> return "id-ID"
                "Franc\u00eas" -> return "fr-FR"
                "Suomi" -> return "fi"
                "L\u00ebtzebuergesch" -> return "lb"
                "\u0421\u0440\u043f\u0441\u043a\u0438" -> return "sr"
                "\u0540\u0561\u0575\u0565\u0580\u0565\u0576" -> return "hy"
                "German" -> return "de-DE"
                "Mongolian" -> return "mn-MN"
                "\u0426\u0440\u043d\u043e\u0433\u043e\u0440\u0441\u043a\u0438" -> return "sr-ME"
                "Spanish" -> return "es-MX"
                "Italian" -> return "it-IT"
                "Polski" -> return "pl-PL"
                "Rom\u00e2n\u0103" -> return "ro-RO"
                "T\u00fcrkiye" -> return "tr-TR"
                "Arabic" -> return "ar-XX"
                "Ti\u1ebfng Vi\u1ec7t" -> return "vi-VN"
                else -> return "en"
            }
        }

    fun getH5LanguageHeader() = h5LanguageHeader




    /**
     * A size above 8 sets the container to 480dp, and anything else, including 0 or a negative
     * value, sets 240dp: size 9 gives 480dp and size 8 gives 240dp. The edited params are assigned
     * back to the view so that the new height triggers a layout pass.
     */
    fun setPopHeight(size:Int,deltaRelative:RelativeLayout) {
        if(size>8){
            val params = deltaRelative.layoutParams

            params.height = ConvertUtils.dp2px(480f)

            deltaRelative.layoutParams = params
        }else{
            val params = deltaRelative.layoutParams

            params.height = ConvertUtils.dp2px(240f)

            deltaRelative.layoutParams = params
        }

    }






    //资金密码校验 错误5次时弹出冻结提示
    fun verifyFundPwd(context: Context, fragmentManager: FragmentManager,response: CalteNiaResponse<CheckPwdData>,func: () -> Unit){
        // When the freeze feature flag is off, the check is skipped and func runs straight away.
        if(!enableChangeFundPasswdFreezeWithdraw){
            func.invoke()
            return
        }
        // run on null data does nothing, so a response without data neither shows the dialog nor
        // calls func.
        response.data?.run {
            // Only a count of exactly 5 blocks func and shows the freeze tip; counts of 4 or 6
            // both fall through to func. The object's toString() is used as the fragment tag.
            if(wrongFundPwdCount==5){
                SingleTipsDialogFragment(context.getString(R.string.wallet_freezing_mechanism),context.getString(R.string.base_freez_tips),context.getString(R.string.base_understand),{}).show(fragmentManager,this@KtUtils.toString())
            }else{
                func.invoke()
            }
        }

    }

    fun jundgeAddress(context: Context,tag:Int,func: () -> Unit) {
     // tag selects the stored boolean to check: 0 reads ISGORECHARGE, 1 ISGOWITHDRAW, 2
     // ISGOPLEDGE, 3 ISGOTRANSFORM and 4 ISGONEWCOIN. Any other tag runs func immediately and
     // skips the check.
     var isBind=   when (tag) {
            0 -> {
                mmkv().decodeBool("ISGORECHARGE")
            }
            1 -> {
                 mmkv().decodeBool("ISGOWITHDRAW")
            }
            2 -> {
                mmkv().decodeBool("ISGOPLEDGE")
            }
            3 -> {
                mmkv().decodeBool("ISGOTRANSFORM")
            }
            4->{
                mmkv().decodeBool("ISGONEWCOIN")
            }
            else -> {
                func.invoke()
                return
            }
        }
        // The warning takes the place of func rather than coming before it. When the flag is true
        // and singleWithdrawEnable is 1, the popup is shown, its button routes to
        // /wallet/BindAddressListActivity, and func is not called. If either condition fails, func
        // is called directly.
        if(isBind==true&& mmkv().decodeInt("singleWithdrawEnable")==1){
            XPopup.Builder(context).asCustom(
                BindAddressWarnPopupView(
                    con = context,
                    title = context.getString(R.string.base_bind_address_title),
                    content = context.getString(
                        R.string.base_bind_address_content
                    ),
                    method = {
                        ARouter.getInstance().build("/wallet/BindAddressListActivity").navigation()
                    }
                )
            ).show()
        }else{
            func.invoke()
        }
    }




    //将Map按字段名映射为目标类对象
    @Throws(Exception::class)
    fun <T> mapToObj(source: Map<String, Any?>, target: Class<T>): T {
        // newInstance needs a no-argument constructor. A class without one throws, and the @Throws
        // declaration passes that exception to the caller.
        val instance = target.newInstance()
        // declaredFields covers the fields declared on target itself, not inherited ones, and
        // setting isAccessible lets private fields be written.
        target.declaredFields.forEach { field ->
            field.isAccessible = true
            // A missing key or a null value skips the field, leaving whatever the constructor set.
            // Matched values are converted according to the field's declared type.
            source[field.name]?.let { value ->
                field.set(instance, when (field.type) {
                    String::class.java -> value.toString()
                    // Numbers are truncated, so 3.9 gives 3. Numeric strings are parsed, so "12"
                    // gives 12, and anything else becomes 0. The Double and Float branches below
                    // follow the same pattern with 0.0 defaults.
                    Int::class.javaPrimitiveType, Int::class.javaObjectType ->
                        (value as? Number)?.toInt() ?: (value as? String)?.toIntOrNull() ?: 0
                    // toBooleanStrictOrNull accepts only the exact strings "true" and "false", so
                    // "True" or "1" becomes false.
                    Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType ->
                        value as? Boolean ?: (value as? String)?.toBooleanStrictOrNull() ?: false
                    Double::class.javaPrimitiveType, Double::class.javaObjectType ->
                        (value as? Number)?.toDouble() ?: (value as? String)?.toDoubleOrNull() ?: 0.0
                    Float::class.javaPrimitiveType, Float::class.javaObjectType ->
                        (value as? Number)?.toFloat() ?: (value as? String)?.toFloatOrNull() ?: 0.0f
                    // Only fields whose declared type is exactly List match here. Lists and arrays
                    // lose their null elements and the rest become strings, so [1, null, 2]
                    // becomes ["1", "2"]; any other value becomes a one-element list. Fields of
                    // other types take the value directly when it already fits, or else get it
                    // round-tripped through JSON by GsonManager.
                    List::class.java -> when (value) {
                        is List<*> -> value.filterNotNull().map { it.toString() }
                        is Array<*> -> value.filterNotNull().map { it.toString() }
                        else -> listOf(value.toString())
                    }
                    else -> if (field.type.isInstance(value)) value else GsonManager.getInstance().fromJson(value.toGson(), field.type) // 兜底类型转换
                })
            }
        }
        return instance
    }



    /**
     * A DialogFragment's dialog is null before it is created, and that case counts as not showing.
     */
    fun isDialogFragmentShowing(dialog: DialogFragment): Boolean {
        return dialog.dialog?.isShowing == true
    }

    /**
     * Splits a second count into hours, minutes and seconds: 3725 gives 1, 2 and 5, formatted as
     * "01:02:05". Hours are not capped, so 90000 gives "25:00:00". Zero or negative input returns
     * "00:00:00".
     */
    fun sumSecondToTime(sumSecond:Int):String{
        if(sumSecond<=0){return "00:00:00"}
        val hour = sumSecond / 3600
        var minute = (sumSecond - hour * 3600) / 60
        val second = sumSecond - hour * 3600 - minute * 60
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }

    /**
     * The value held in hour is whole minutes, so 125 gives 2 and 5, formatted as "02:05". Minutes
     * are not folded into hours, so 3725 gives "62:05". Zero or negative input returns "00:00".
     */
    fun sumMinSecondToTime(sumSecond:Int):String{
        if(sumSecond<=0){return "00:00"}
        val hour = sumSecond / 60
        val second = sumSecond - hour * 60
        return String.format("%02d:%02d", hour, second)
    }

    /**
     * 反射清空 TextView 的 mListeners，移除全部 TextWatcher
     */
    fun removeAllTextChangedListener(editText: EditText?) {
        if (editText != null) {
            try {
                // Removes every TextWatcher at once, whoever added it. Reflection failures are
                // printed and swallowed, and in that case the listeners stay in place.
                val editor_f =
                    Class.forName("android.widget.TextView").getDeclaredField("mListeners")
                editor_f.setAccessible(true)
                editor_f[editText] = null
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Maps a menu code to its label resource. Codes without an entry, such as 13, 17 to 19 or 27,
     * get base_message_no_data. goMenuAction handles the same set of codes.
     */
    fun getMenuText(code:Int):Int{
        val text =  when(code){
            0->R.string.base_save
            1->R.string.base_withdraw
            2->R.string.base_contract
            3->R.string.base_options_contract
            4->R.string.base_mortgage
            5->R.string.base_home_menu_coin
            6->R.string.base_active
            7->R.string.cloud_mining_title
            8->R.string.lending_tab
            9->R.string.base_perpetuals_title
            10->R.string.spot_goods
            11->R.string.wallet_flash_transfer
            12->R.string.base_invitationfriends
            14->R.string.wallet_person_setting
            15->R.string.more
            16->R.string.pages_copy_trading
            20->R.string.pages_Lottery
            21->R.string.pages_agent_applyagent
            22->R.string.pages_agent_agentcenter
            23->R.string.page_myvip_title
            24->R.string.pages_function_whitepaper
            25->R.string.pages_function_aboutplatform
            26->R.string.pages_aicustody_title
            526->R.string.pages_mpverse_ecosystem
            else ->R.string.base_message_no_data
        }
        return text
    }

    /**
     * Unknown group codes fall back to the about label, the same label that code 3 gets.
     */
    fun getMenuGroupText(code:Int):Int{
        val text =  when(code){
            0->R.string.recommond
            1->R.string.financial_title
            2->R.string.basic_fun
            3->R.string.about
            else ->R.string.about
        }
        return text
    }

    /**
     * Supplies the labels for the tag 1 branch of goActiveMenu, while getDayActiveText below pairs
     * with its tag 2 branch. Unknown codes get base_message_no_data.
     */
    fun getNewUserActiveText(code:Int):Int{
        val text =  when(code){
            0->R.string.real_name_system
            1->R.string.base_save
            2->R.string.base_perpetuals_title
            3->R.string.wallet_bind_phone_title
            4->R.string.base_contract
            5->R.string.base_options_contract
            else ->R.string.base_message_no_data
        }
        return text
    }

    fun getDayActiveText(code:Int):Int{
        val text =  when(code){
            0->R.string.base_save
            1->R.string.base_perpetuals_title
            2->R.string.base_contract
            3->R.string.base_options_contract
            4->R.string.invite_friends
            else ->R.string.base_message_no_data
        }
        return text
    }

    /**
     * Dispatches a menu code to its screen. Many entries are wrapped in checkLoginAction(logined =
     * true), and codes 0, 4, 5 and 11 also pass through jundgeAddress with tags 0, 2, 4 and 3.
     * Codes 1 and 8 hand off to the caller's lambdas and do nothing when those are null. Codes
     * without a branch do nothing.
     */
    fun goMenuAction(context: Context,code:Int,withdrawfun: (() -> Unit)?=null,lendingfun: (() -> Unit)?=null){
        when(code){
            //理财
            0->{  checkLoginAction(logined =true){
                KtUtils.jundgeAddress(context,0){
                    ARouter.getInstance().build("/wallet/newDepositPath").navigation()
                }
            }}
            //提币
            1->{  checkLoginAction(logined =true){
                withdrawfun?.invoke()
            }}
            //合约
            2->{   EventBus.getDefault().postSticky(FragmentSelect(if(enableSpotsDisplayDisplay) 3 else 2))
                EventBus.getDefault().postSticky(SelectSymbolEvent(null, SymbolType.SECOND))}
            //期权
            3->{ EventBus.getDefault().postSticky(FragmentSelect(if(enableSpotsDisplayDisplay) 3 else 2))
                EventBus.getDefault().postSticky(SelectSymbolEvent(null, SymbolType.OPTIONS))}

            //抵押贷
            4->{ checkLoginAction(logined =true){
                KtUtils.jundgeAddress(context,2){
                    ARouter.getInstance().build("/home/PledgeAreaActivity").navigation()
                }
            }}
            //新币
            5->{  checkLoginAction(logined =true){
                KtUtils.jundgeAddress(context,4){
                    ARouter.getInstance().build("/home/newCoin/main").navigation()
                }
            }
            }
            //活动中心
            6->{
                checkLoginAction(logined =true){
                ARouter.getInstance().build("/app_main/ActivityZoneActivity").navigation()

            }
            }
            //云挖矿
            7->{  checkLoginAction(logined =true){
                ARouter.getInstance().build("/home/CloudMiningActivity").navigation()
            }
            }
            //借贷
            8->{
                checkLoginAction(logined =true){
                    lendingfun?.invoke()
                }
            }
            //永续
            9->{ EventBus.getDefault().postSticky(FragmentSelect(if(enableSpotsDisplayDisplay) 3 else 2))
                EventBus.getDefault().postSticky(SelectSymbolEvent(null, SymbolType.PERPETUAL))}
            //现货
            10->{   EventBus.getDefault().postSticky(FragmentSelect(2))}
            //资产划转
            11->{ checkLoginAction(logined =true){
                KtUtils.jundgeAddress(context,3){
                    ARouter.getInstance().build("/wallet/TransferActivity").navigation()
                }

            }
            }
            //邀请好友
            12->{
                checkLoginAction(logined =true){
                    ARouter.getInstance().build("/app_main/InviteActivity").navigation()
                }
            }
            //个人设置
            14->{ checkLoginAction(logined =true){
                ARouter.getInstance().build("/wallet/PersonAlSettingActivity").navigation()
            }}
            //更多
            15->{
                ARouter.getInstance().build("/home/MenuMoreActivity").navigation()
            }
            //跟单
            16->{
                checkLoginAction(logined =true){
                    ARouter.getInstance().build("/home/follow/bet/main").navigation()
                }
            }
            20->{
                checkLoginAction(logined =true){
                    // The web view opens only when UrlHandle.getLotteryURL() returns a non-empty
                    // string; otherwise the tap does nothing. ActivityUtils starts the intent from
                    // inside the apply block.
                    if(UrlHandle.getLotteryURL().isNotEmpty()){
                        Intent(context, BaseWebViewActivity::class.java).apply {
                            putExtra("url",UrlHandle.getLotteryURL())
                            ActivityUtils.startActivity(this)
                        }
                    }
                }
            }
            //代理申请
            21 ->{
                checkLoginAction(logined =true){
                    ARouter.getInstance().build("/wallet/WebActivity").withString("string_key", "agentNew").navigation()
                }
            }
            //代理后台
            22->{
                checkLoginAction(logined =true){
                    ARouter.getInstance().build("/wallet/WebActivity").withString("string_key", "agentCenter").navigation()
                }
            }
            //我的VIP
            23->{
                checkLoginAction(logined =true){
                    ARouter.getInstance().build("/wallet/WebActivity").withString("string_key", "myVip").navigation()
                }
            }
            // Codes 24 and 25 open the same activity and differ only in the "from" extra. Like 15,
            // 26, 526 and the trade codes, they skip the login check.
            24->{ ARouter.getInstance().build("/home/WhitePaperActivity").withString("from","WhitePaper").navigation()}
            25->{ ARouter.getInstance().build("/home/WhitePaperActivity").withString("from","AboutPlatform").navigation()}
            //AI托管
            26->{ARouter.getInstance().build("/home/AIHostingActivity").navigation()}

            //MPVERSE
            526->{

                ARouter.getInstance().build("/home/MPVERSEActivityPath").navigation()
            }
        }
    }

    /**
     * tag 1 uses the codes labelled by getNewUserActiveText, and tag 2 uses those of
     * getDayActiveText. Any other tag, or a code without a branch, does nothing. The trade codes
     * post the same sticky FragmentSelect and SelectSymbolEvent pair as goMenuAction.
     */
    fun goActiveMenu(context: Context,tag:Int,code:Int){
        if(tag==1){
            when(code){
                //实名认证
                0->{
                    checkLoginAction(logined = true){
                        // verifiedPath is read at call time, so the route follows the current
                        // value of enableUserAuditType.
                        ARouter.getInstance().build(verifiedPath).navigation()
                    }
                }
                //充值
                1->{       checkLoginAction(logined = true){
                    KtUtils.jundgeAddress(context,0){
                        ARouter.getInstance().build("/wallet/newDepositPath").navigation()
                    }
                }
                }
                // Under tag 1, code 2 posts PERPETUAL, while code 2 in goMenuAction posts SECOND,
                // so codes from the two menus are not interchangeable.
                2->{  EventBus.getDefault().postSticky(FragmentSelect(if(enableSpotsDisplayDisplay) 3 else 2))
                    EventBus.getDefault().postSticky(SelectSymbolEvent(null, SymbolType.PERPETUAL))   }
                //绑定手机
                3->{checkLoginAction(logined = true){
                    ARouter.getInstance().build("/wallet/BindPhoneActivity").navigation()
                }
                }
                //合约交易
                4->{ EventBus.getDefault().postSticky(FragmentSelect(if(enableSpotsDisplayDisplay) 3 else 2))
                    EventBus.getDefault().postSticky(SelectSymbolEvent(null, SymbolType.SECOND)) }
                //期权交易
                5->{ EventBus.getDefault().postSticky(FragmentSelect(if(enableSpotsDisplayDisplay) 3 else 2))
                    EventBus.getDefault().postSticky(SelectSymbolEvent(null, SymbolType.OPTIONS)) }
            }
        }else if(tag==2){
            when(code){
                ///理财
                0->{ checkLoginAction(logined =true){
                    jundgeAddress(context,0){
                        ARouter.getInstance().build("/wallet/newDepositPath").navigation()
                    }
                }
                }
                //永续
                1->{  EventBus.getDefault().postSticky(FragmentSelect(if(enableSpotsDisplayDisplay) 3 else 2))
                    EventBus.getDefault().postSticky(SelectSymbolEvent(null, SymbolType.PERPETUAL)) }
                //合约交易
                2->{ EventBus.getDefault().postSticky(FragmentSelect(if(enableSpotsDisplayDisplay) 3 else 2))
                    EventBus.getDefault().postSticky(SelectSymbolEvent(null, SymbolType.SECOND))}
                //期权交易
                3->{ EventBus.getDefault().postSticky(FragmentSelect(if(enableSpotsDisplayDisplay) 3 else 2))
                    EventBus.getDefault().postSticky(SelectSymbolEvent(null, SymbolType.OPTIONS)) }
                //邀请
                4->{
                    checkLoginAction(logined =true){
                        ARouter.getInstance().build("/app_main/InviteActivity").navigation()
                    }
                }
            }
        }

    }

//        2 合约
//        3 期权
//        9 永续
//        10 现货

     fun getContractData():List<MenuDataBean>{
        // Collects menu entries with codes 2, 3, 9 and 10 from every group stored under
        // "allAppConf". The stored JSON is an object whose values are entry arrays. Entries from
        // different groups are joined without removing duplicates and then ordered by sort. An
        // empty or missing string yields an empty list.
        val data = ArrayList<MenuDataBean>()
        val cList = listOf(2,3,9,10)
        val result = mmkv().decodeString("allAppConf")
        if (!TextUtils.isEmpty(result)) {
            val inviteList = GsonManager.getInstance()
                .fromJson(result, Map::class.java) as Map<String,Any>
            for ((key, value) in inviteList){
                // Each group value is serialized again with toGson and parsed as a MenuDataBean
                // array, because parsing into Map leaves the nested values as generic Gson maps
                // and lists.
                val inviteListData = GsonManager.getInstance().getList(
                    value.toGson(),
                    Array<MenuDataBean>::class.java
                )
                val filterLogoList = inviteListData.filter {
                    cList.any { c -> it.code==c  }
                }
                data.addAll(filterLogoList)

            }
            // sortBy is stable, so entries with equal sort values keep the order in which they
            // were gathered. A list of 0 or 1 entries is returned as it is.
            if (data != null && data.size > 1) {
                data.sortBy { it.sort}
            }
        }
        return data
    }
 fun getStoredData():List<MenuDataBean>{
        val data = ArrayList<MenuDataBean>()
        // Reads the "nonShowLogos" array and keeps codes 104, 102 and 117, ordered by sort.
        // getWithdrawData below does the same with codes 105 and 103. An empty store gives an
        // empty list.
        val cList = listOf(104,102,117)
        val result = mmkv().decodeString("nonShowLogos")
        if (!TextUtils.isEmpty(result)) {
            val inviteListData = GsonManager.getInstance().getList(
                result,
                Array<MenuDataBean>::class.java
            )
            val filterLogoList = inviteListData.filter {
                cList.any { c -> it.code==c  }
            }
            data.addAll(filterLogoList)
            if (data != null && data.size > 1) {
                data.sortBy { it.sort }
            }
        }
        return data
    }
    fun getWithdrawData():List<MenuDataBean>{
        val data = ArrayList<MenuDataBean>()
        val cList = listOf(105,103)
        val result = mmkv().decodeString("nonShowLogos")
        if (!TextUtils.isEmpty(result)) {
            val inviteListData = GsonManager.getInstance().getList(
                result,
                Array<MenuDataBean>::class.java
            )
            val filterLogoList = inviteListData.filter {
                cList.any { c -> it.code==c  }
            }
            data.addAll(filterLogoList)
            if (data != null && data.size > 1) {
                data.sortBy { it.sort }
            }
        }
        return data
    }
   /**
    * Returns logoUrl1 of the first entry with code 17, or "" when the store is empty or nothing
    * matches. getCustomerServiceImgUrl uses code 18, and getShowImgUrl takes the code as an
    * argument. Each call parses the stored JSON again.
    */
   fun getAnnouncementImgUrl():String{
       val result = mmkv().decodeString("nonShowLogos")
       if(TextUtils.isEmpty(result))return ""
       val inviteListData = GsonManager.getInstance().getList(
           result,
           Array<MenuDataBean>::class.java
       )
       val announcement = inviteListData.filter {
           it.code==17
       }
       return  if(announcement.isNotEmpty()) announcement[0].logoUrl1 else ""
    }
    fun getCustomerServiceImgUrl():String{
        val result = mmkv().decodeString("nonShowLogos")
        if(TextUtils.isEmpty(result))return ""
        val inviteListData = GsonManager.getInstance().getList(
            result,
            Array<MenuDataBean>::class.java
        )
        val announcement = inviteListData.filter {
            it.code==18
        }
        return  if(announcement.isNotEmpty()) announcement[0].logoUrl1 else ""
    }

    fun getShowImgUrl(imageCode:Int):String{
        val result = mmkv().decodeString("nonShowLogos")
        if(TextUtils.isEmpty(result))return ""
        val inviteListData = GsonManager.getInstance().getList(
            result,
            Array<MenuDataBean>::class.java
        )
        val announcement = inviteListData.filter {
            it.code==imageCode
        }
        return  if(announcement.isNotEmpty()) announcement[0].logoUrl1 else ""
    }



}

/**
 * A null change, or one of exactly 0.0, uses defaultColor resolved through ContextCompat. A
 * positive change gets the up color and a negative one the down color, both through
 * getVariableColor, so they follow CHANGE_COLOR. For a chg of -0.5 the result is
 * getVariableColor(false).
 */
fun Context.getTextChgColor(chg: Double?, defaultColor: Int = R.color.base_8F90A9): Int {
    return if (chg != null && chg != 0.0)  KtUtils.getVariableColor(chg > 0) else ContextCompat.getColor(this, defaultColor)
}

/**
 * Runs block only when withdrawal needs no real-name check or the user has passed it. With
 * enableNoRealWithdraw off, block runs at once. With it on, a null infoData returns silently and
 * rnAudit decides: 2 runs block, 1 shows a dialog, and any other value shows a popup that routes
 * to verifiedPath. In those last two cases block is not called.
 */
fun checkVetifyRealToWithdraw(
    context: FragmentActivity,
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
            cancelAction = {

            }
        ).show(context.supportFragmentManager, context.toString())
    } else { //未认证
        // The popup's action navigates with rnAudit, or 0, as "int_key" and then calls dismiss().
        // apply shows the popup through XPopup right after it is built.
        ShowMsgCenterPopView(
            context,
            context.resources.getString(R.string.withdraw_to_verity),
            context.resources.getString(R.string.withdraw_go_verity),
            true,
            block = {
                ARouter.getInstance().build(verifiedPath)
                    .withInt("int_key", infoData?.rnAudit?:0)
                    .navigation()
                dismiss()
            }).apply {
            XPopup.Builder(context)
                .asCustom(this)
                .show()
        }
    }
}

/**
 * This Fragment overload keeps the same rules. It shows the dialog on childFragmentManager and
 * builds the popup with requireContext(), which throws if the fragment is not attached to a
 * context.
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
            cancelAction = {

            }
        ).show(context.childFragmentManager, context.toString())
    } else { //未认证
        ShowMsgCenterPopView(
            context = context.requireContext(),
            msg = context.resources.getString(R.string.withdraw_to_verity),
            sureStr = context.resources.getString(R.string.withdraw_go_verity),
            isShowLeft = true,
            block = {
                ARouter.getInstance().build(verifiedPath)
                    .withInt("int_key", infoData?.rnAudit?:0)
                    .navigation()
                dismiss()
            }).apply {
            XPopup.Builder(context.requireContext())
                .asCustom(this)
                .show()
        }
    }
}

/**
 * Returns logoUrl1 of the first "nonShowLogos" entry with code 506, or "" if there is none.
 * getMainLogo and getMainSelectLogo below take the code as a parameter and return logoUrl1 and
 * logoUrl2 respectively.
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

/**
 * Computed on each read, so callers get the route that matches the flag's current value.
 */
val verifiedPath: String get() {
    return if (enableUserAuditType) {
        "/wallet/NewVerifiedActivity"
    }else "/wallet/VerifiedActivity"
}

/**
 * Starts request for every url at once inside coroutineScope and returns the first result that
 * passes condition. It returns null when none passes or when urls is empty. An exception from a
 * request counts as no result. condition is checked once in the worker and again in onAwait.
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

        // Each select round takes whichever deferred finishes first. A null result is removed from
        // the list, so later rounds wait only on the rest; a passing result cancels the others and
        // ends the loop. For urls a, b and c, if a finishes first and fails and c then passes, a
        // is removed, c is returned, and b is cancelled if it is still running.
        while (result == null && deferred.isNotEmpty()) {
            val completed = select<T?> {
                deferred.forEach { def ->
                    def.onAwait { res ->
                        // onAwait 回调中处理结果，返回 T? 类型
                        if (res != null && condition(res)) {
                            // 满足条件，取消其他协程并返回结果
                            deferred.filter { it != def }.forEach { it.cancel() }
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
 * Runs the same race as firstSatisfyaaa but also reports which url produced the match. Because
 * condition already ran in the worker, any non-null pair that reaches select is a match.
 */
suspend fun <T> firstSatisfy(
    urls: List<String>,
    condition: (T) -> Boolean,
    request: suspend (String) -> T
): Pair<String, T?>? { // 1. 返回数据包含来源 URL
    var result: Pair<String, T?>? = null // 2. 结果包含 URL 来源

    coroutineScope {
        // async starts each request immediately and concurrently. coroutineScope does not return
        // until every child has completed or been cancelled.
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

        // Failed or non-matching requests finish with null and are dropped from pending, so the
        // loop keeps selecting until a matching pair arrives or every job has been read. It returns
        // null when nothing matches or urls is empty.
        val pending = jobs.toMutableList()
        while (result == null && pending.isNotEmpty()) {
            // select resumes with whichever pending job finishes first and passes its Pair or
            // null straight through.
            result = select<Pair<String, T?>?> {
                // Iterates a copy of pending, so the removal made in the callback never touches
                // the list being iterated.
                pending.toList().forEach { job ->
                    job.onAwait { data ->
                        pending.remove(job)
                        data // 5. data 直接作为 select 的结果
                    }
                }
            }
        }

        if (result != null) {
            // Without this cancel, coroutineScope would wait for the slowest remaining request
            // before returning, even after a match has been found.
            jobs.filter { it.isActive }.forEach { it.cancel() } // 6. 取消所有未完成的任务
        }
    }

    return result
}

/**
 * For example, a color int of 0xFF1A2B3C gives red 0x1A, green 0x2B and blue 0x3C, so the result
 * is "#1A2B3C". An alpha of 0x80 would produce the same string.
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
 * Reads the flag with false as its default, so it stays false until modifyShowMode stores true.
 * Nothing here resets it.
 */
fun hasModifyShowMode() = mmkv().decodeBool("hasModifyShowMode", false)

fun modifyShowMode() {
    mmkv().encode("hasModifyShowMode", true)
}
