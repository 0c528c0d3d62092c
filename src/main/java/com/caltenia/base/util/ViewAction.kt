/*
 * Kotlin extension helpers shared by the UI layer: click throttling, number and time formatting
 * that first turns Arabic-Indic digits into ASCII, view visibility and sizing, MMKV key-value
 * storage with objects kept as Gson JSON, list adapter load-more and footer wiring, and
 * websocket-driven refresh of contract rows. Two top-level timestamps hold the throttle state.
 * Every onClick2 listener shares one of them, and every runWithTryNoRepeat call shares the other,
 * so throttling applies across the whole app rather than per view. The adapter helpers each assign
 * the adapter's helper, so whichever runs last decides its trailing and footer setup.
 */
package com.caltenia.base.util

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.github.jalvitra.klinechart.utils.ViewUtil
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.app
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.ThumbBean
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.views.LoadMoreAdapter
import com.caltenia.base.views.TxWebViewPopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared by every onClick2 listener. If view A is clicked at 1000 ms and view B at 1300 ms with
 * time 500, B is ignored because 300 is not greater than 500.
 */
private var lastClickTime = 0L //上次点击的时间
private var lastRepeatClickTime = 0L
fun View.onClick2(time: Int = 500, block: (View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // The comparison is strict, so a click exactly `time` ms after the last accepted one is
        // still dropped.
        if (currentTime - lastClickTime > time) {
            lastClickTime = currentTime
            block(this) //你的点击事件
        }
    }
}


/**
 * 是否需要补一个+
 */
fun String.getFormatBalance(scale: Int = 2, needAppend: Boolean = false): String {
    //格式化成小数
    var num = MathUtil.roundByScaleSAndGlobal(toDouble(), scale)
    try {
        if (needAppend) {
            // For negatives the symbol is empty, and every string contains "", so nothing is
            // prepended. "1.50" becomes "+1.50", "0.00" becomes "+0.00", and "-2.00" stays
            // unchanged.
            val symbol = if (num.contains("-")) "" else "+"
            if (!num.contains(symbol)) {
                num = symbol + num
            }
        }
    } catch (e: Exception) {
        num = "-1"
    }
    return num
}


/**
 * Turns Arabic-Indic digits and the Arabic decimal separator U+066B into ASCII, then parses, so
 * "١٢٫٥" gives 12.5. Any other non-numeric text throws NumberFormatException.
 */
fun String.toDoubleNumber(): Double {
    val numStr = convertToArabic(this).replace("\u066b", ".")
    return numStr.toDouble()
}

fun Double.toDoubleNumber(): Double {
    val numStr = convertToArabic(this.toString()).replace("\u066b", ".")
    return numStr.toDouble()
}

/**
 * Only U+0660 to U+0669 are mapped; every other character, including other separators, passes
 * through unchanged.
 */
fun convertToArabic(value: String): String {
    var newVal = "$value"
    newVal = newVal.replace("\u0661", "1")
    newVal = newVal.replace("\u0662", "2")
    newVal = newVal.replace("\u0663", "3")
    newVal = newVal.replace("\u0664", "4")
    newVal = newVal.replace("\u0665", "5")
    newVal = newVal.replace("\u0666", "6")
    newVal = newVal.replace("\u0667", "7")
    newVal = newVal.replace("\u0668", "8")
    newVal = newVal.replace("\u0669", "9")
    return newVal.replace("\u0660", "0")
}

/**
 * Any exception from MathUtil yields "0" instead of propagating.
 */
fun Double.getFormatScale(scale: Int = 2): String {
    var num = "0"
    try {
        //格式化成小数
        num = MathUtil.roundByScale(this, scale)
    } catch (e: Exception) {
        num = "0"
    }
    return num
}

/**
 * Values above 100 use the given scale, while values of 100 or less, including all negatives, use
 * 6 places, so 250.1234 is rounded to 2 and 0.00012345 to 6.
 */
fun Double.getFormatScale2(scale: Int = 2): String {
    var num = "0"
    try {
        //格式化成小数
        num = if (this>100f) {
            MathUtil.roundByScale(this,scale)
        }else {
            MathUtil.roundByScale(this,6)
        }
    } catch (e: Exception) {
        num = "0"
    }
    return num
}

fun String.getFormatTime():String {
    return TimeUtil.milliseconds2String(this)
}

@JvmName("getFormatTimeOf")
fun getFormatTime(time: String) = time.getFormatTime()

/**
 * Keeps the first two and last two characters and stars the rest: "abcdefgh" becomes "ab****gh"
 * and "abcde" becomes "ab*de". Strings of four or fewer characters are returned unchanged.
 */
fun String.hideMiddle(): String {
    if (length <= 4) return this
    val array = toCharArray()
    val stringBuffer = StringBuffer()
    var index = 0
    for (c in array) {
        index += 1
        if (index > 2 && index <= array.size - 2) {
            stringBuffer.append("*")
        } else {
            stringBuffer.append(c)
        }
    }
    return stringBuffer.toString()
}

fun Double.getScaleFormat(isCount: Boolean = false): String {
    // Only strictly positive values get "+", so zero gets no sign.
    val plus = if (this > 0) "+" else ""
    // With isCount the value is treated as a whole-number percent and divided first, so 5.0 is
    // passed on as 0.05. Every comma in the result becomes a dot.
    if (isCount) {
        return (plus + MathUtil.percentage(this / 100)).replace(",",".")
    }
    return (plus + MathUtil.percentage(this)).replace(",",".")
}

fun TextView.setChgColor(isUp: Boolean) {
    this.setTextColor(KtUtils.getVariableColor(isUp))
}

/**
 * 显示与隐藏
 */
fun View.setIsVisible(flag: Boolean?) {
    // A null flag leaves the current visibility untouched.
    if (flag==null) {
        return
    }
    if (flag) {
        visible()
    }else {
        gone()
    }
}

fun View.visible(){
    visibility = View.VISIBLE
}

fun View.gone(){
    visibility = View.GONE
}

fun Float.dp(): Int {
    // Requires the global app context to be set; before that, the !! throws.
    val ctx = app!!
    return ViewUtil.Dp2Px(ctx, this)
}

fun Int.dp(): Int {
    val ctx = app!!
    return ViewUtil.Dp2Px(ctx, this.toFloat())
}

fun View.invisible() {
    visibility = View.INVISIBLE
}


/**
 * A missing key decodes as MMKV's default of 0.
 */
fun getMMKVByInt(key: String): Int = MMKV.defaultMMKV().decodeInt(key)

fun String.setMMKVByInt(value: Int) {
    MMKV.defaultMMKV().encode(this, value)
}


/**
 * A missing key becomes an empty string, never null.
 */
fun getMMKVByString(key: String): String = MMKV.defaultMMKV().decodeString(key)?:""

/**
 * reified lets fromGson receive T::class.java. A missing key gives null, while malformed JSON
 * throws from Gson.
 */
inline fun <reified T : Any> String.getMMKVByObject(): T? {
    val value: T? =
        MMKV.defaultMMKV().decodeString(this, null)?.fromGson<T>()
    return value
}

/**
 * Stores the object as a JSON string, which getMMKVByObject reads back.
 */
fun String.setMMKVByObject(data: Any) {
    MMKV.defaultMMKV().encode(this, data.toGson())
}

inline fun runWithTryCatch(block: () -> Unit) {
    try {
        block.invoke()
    } catch(e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Uses its own timestamp, separate from onClick2. The timestamp is set before block runs, so a
 * block that throws still opens the 800 ms window.
 */
fun runWithTryNoRepeat(time: Int = 800, block: () -> Unit) {
    try {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastRepeatClickTime > time) {
            lastRepeatClickTime = currentTime
            return block.invoke()
        }
    } catch(e: Exception) {
        e.printStackTrace()
    }
}


fun ViewPager.setPagerChanged(block:(position:Int)->Unit ) {
    // Only onPageSelected is forwarded; scroll events are ignored.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            block.invoke(position)
        }
    })
}


fun BindingAdapter<SecondOptionContractBean, *>.notifySymbol(
    coroutineScope: CoroutineScope,
    firstIndex: Int,
    lastIndex: Int
) {
    // First pass, on Main, only flags changed items. Second pass, on Main, notifies and clears the
    // flags, so the adapter is only touched on the main thread.
    coroutineScope.launch(Dispatchers.Main) {
        // symbolMap is keyed by symbol. Only rows with indices from firstIndex to lastIndex
        // inclusive are compared, and a row is updated only when chg or close differs.
        WebSocketManager.symbolMap.let {
            items.forEachIndexed { index, bean ->
                //只处理可见范围内的数据
                if (firstIndex <= index && index <= lastIndex && it[bean.symbol] != null) {
                    //取出相应的最新币种数据
                    val wsBean = it[bean.symbol]
                    if (wsBean != null) {
                        //更新数据源
                        if (bean.chg != wsBean.chg || bean.close != wsBean.close) {
                            bean.transMarketBean(wsBean)
                            // refFlag marks the row for the second pass, which notifies it and
                            // resets the flag to 0.
                            bean.refFlag = 1
                        }
                    }
                }
            }
            // This child coroutine is queued on Main, so it runs after the outer loop has finished
            // flagging rows.
            launch(Dispatchers.Main) {
                items.forEachIndexed { index, bean ->
                    if (bean.refFlag == 1) {
                        bean.refFlag = 0
                        notifyItemChanged(index, 0)
                    }
                }
            }
        }
    }
}



fun SecondOptionContractBean.transMarketBean(wsBean: ThumbBean) {
    // isSymbolUp compares against the old close, so it has to stay before close is overwritten.
    apply {
        //更新数据源
        isSymbolUp = wsBean.close > close
        this.chg = wsBean.chg
        this.close = wsBean.close
        this.open = wsBean.open
        this.symbol = wsBean.symbol
        wsBean.vs?.let {
            if (!it.isEmpty()) { // 取1d的成交量
                for (vsBean in it) {
                    // Only the "1d" entry sets volume. If several match, the last one wins; if
                    // none match, volume keeps its old value.
                    if (vsBean.p == "1d") {
                        volume = vsBean.v
                    }
                }
            }
        }
        // Runs after every field is copied, so the formatted values reflect the new data.
        formatData()
    }
}


/**
 * A null value is serialized as the JSON string "" rather than as null.
 */
fun Any?.toGson(): String = GsonManager.getInstance().toJson(this ?: "")

@JvmName("toGsonOf")
fun toGson(any: Any?) = any.toGson()

inline fun <reified T : Any> String.fromGson(): T = GsonManager.getInstance().fromJson(this, T::class.java)


fun BindingAdapter<*, *>.setHelperLoadMore(block: () -> Unit) {
    val loadMore = LoadMoreAdapter().apply {
        // Load and retry both call the same block, and loading is never blocked.
        setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
                block.invoke()
            }

            override fun onLoad() {
                block.invoke()
            }

            override fun isAllowLoading(): Boolean {
                return true
            }

        })
    }
    helper = QuickAdapterHelper.Builder(this)
        .setTrailingLoadStateAdapter(loadMore)
        .build()
    // Starts with no trailing indicator until the caller changes the state.
    helper?.trailingLoadState = LoadState.None
}

fun BindingAdapter<*, *>.addFoot(adapter: BindingAdapter<*, *>) {
    // Replaces any helper built earlier, including one from setHelperLoadMore.
    helper = QuickAdapterHelper.Builder(this).build()
    helper?.addAfterAdapter(adapter)
}


fun EditText.setNumFilter(digits: Int) {
    // Replaces any existing filters with a digit filter plus a 16-character cap.
    filters = arrayOf<InputFilter>(NumberValueFilter().apply {
        setDigits(digits)
    }, InputFilter.LengthFilter(16))

}


fun View.setBackOnError(
    isError: Boolean = false,
    defalutNormalBgResId: Int = R.drawable.base_input_round_4,
    defaultErrorResId: Int = R.drawable.shapa_error_r4
) {
    if (isError) {
        setBackgroundResource(defaultErrorResId)
    } else {
        setBackgroundResource(defalutNormalBgResId)
    }
}


fun RecyclerView?.setOnRecyclerScrollEnd(onLastBlock: () -> Unit) {
    this?.let {
        it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast throws if the RecyclerView uses another kind of layout manager.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    //获取加载的最后个数
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    //判断是否滑动到最后
                    val itemCount = layoutManager.itemCount - 1
                    // Fires only when scrolling stops on the last item. On an empty list both
                    // sides are -1, so it fires as well.
                    if (itemCount == lastVisibleItemPosition) {
                        onLastBlock.invoke()
                    }
                }
            }

        })
    }

}

fun SpanUtils.onSpanClick(colorRes: Int,block:()->Unit):SpanUtils {
    setClickSpan(colorRes, false) {
        block.invoke()
    }
    return this
}

/**
 * activity： 参数决定调用哪个Activity
 * flag: 是否需要验证true false
 * block:实现正常业务逻辑
 */

inline fun Activity.checkTxVerify(flag: Boolean, crossinline block: () -> Unit) {
    // With flag set, block runs only when the popup invokes its callback; otherwise it runs at
    // once.
    if (flag) {
        XPopup.Builder(this).asCustom(
            TxWebViewPopupView(this) {
                block.invoke()
            }
        ).show()
    } else {
        block.invoke()
    }
}

fun TextView.formatFont(){
    // The font is loaded from assets on every call, and the asset must exist or creation throws.
    val typeface = Typeface.createFromAsset(
        resources.assets,
        "SFProDisplay-Bold.ttf"
    )
    this.typeface = typeface
}
fun View.setMarginBottom(marginBottom: Int) {
    // The cast requires MarginLayoutParams. Left, top and right margins are reset to 0.
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(0,0,0,marginBottom)
    this.layoutParams=layoutParams
}

fun Context.formatSystemFont(){
    val typeface = Typeface.createFromAsset(
        resources.assets,
        "SFProTextRegular.ttf"
    )
    try {
        // Replaces the static Typeface.MONOSPACE through reflection, so later MONOSPACE lookups
        // get this font. Any exception is swallowed and the default stays in place.
        val field = Typeface::class.java.getDeclaredField("MONOSPACE")
        field.isAccessible = true
        field[null] = typeface
    } catch (e: java.lang.Exception) {
    }

}
