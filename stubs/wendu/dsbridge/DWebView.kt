// Stand-in for DSBridge (X5 flavour, not served): an X5 WebView (tbssdk, served) with one @JavascriptInterface
// bridge ("_dsbridge.call(method, argsJson)") that invokes the @JavascriptInterface methods of the objects given to
// addJavascriptObject (name "namespace.method", or just "method" for a null namespace) and answers
// {"code":0,"data":result}; callHandler evaluates a page function (registered via dsBridge or global) with the args.
package wendu.dsbridge

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import com.tencent.smtt.sdk.WebView
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

open class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private val javaScriptObjects = HashMap<String, Any>()

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(Bridge(), "_dsbridge")
    }

    fun addJavascriptObject(obj: Any, namespace: String?) {
        javaScriptObjects[namespace ?: ""] = obj
    }

    // Not generic: the callers' lambdas ({ data -> ... }) give T nothing to be inferred from.
    fun callHandler(method: String, args: Array<Any?>, handler: OnReturnValue<Any?>) {
        val name = JSONObject.quote(method)
        val script = "(function(){var f=(window._dsf||{})[$name]||window[$name];" +
            "return typeof f=='function'?f.apply(null,${JSONArray(args.toList())}):null})()"
        evaluateJavascript(script) { value ->
            val result = if (value == null) null else JSONTokener(value).nextValue().takeIf { it != JSONObject.NULL }
            handler.onValue(result)
        }
    }

    private inner class Bridge {
        @JavascriptInterface
        fun call(method: String, argStr: String?): String {
            val dot = method.lastIndexOf('.')
            val target = javaScriptObjects[if (dot < 0) "" else method.substring(0, dot)]
            val name = method.substring(dot + 1)
            val function = target?.javaClass?.methods?.firstOrNull {
                it.name == name && it.parameterTypes.size <= 1 && it.isAnnotationPresent(JavascriptInterface::class.java)
            } ?: return JSONObject().put("code", -1).toString()
            return try {
                val arg = argStr?.let { JSONObject(it).opt("data") }?.takeIf { it != JSONObject.NULL }
                val result = if (function.parameterTypes.isEmpty()) function.invoke(target) else function.invoke(target, arg)
                JSONObject().put("code", 0).put("data", result ?: "").toString()
            } catch (e: Exception) {
                JSONObject().put("code", -1).put("data", e.toString()).toString()
            }
        }
    }
}
