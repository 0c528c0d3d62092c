// Stand-in for the rxhttp library (not served): request parameters. Each Param is its own builder
// and CallFactory. Relative urls are resolved against UrlHandle.baseUrl; the RxHttpPlugins
// assembly hook runs once per Param before its first call.
package rxhttp.wrapper.param

import android.util.Log
import com.caltenia.base.httputil.UrlHandle
import com.google.gson.JsonObject
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.callback.JsonConverter
import java.io.File
import java.net.URLConnection

enum class Method { GET, POST }

@Suppress("UNCHECKED_CAST")
abstract class Param<P : Param<P>>(val url: String, val method: Method) : CallFactory {
    private val headers = Headers.Builder()
    private var assembled = false

    abstract fun add(key: String, value: Any?): P

    val param: P get() = this as P

    fun addAll(map: Map<String, *>): P = apply { map.forEach { (k, v) -> add(k, v) } } as P

    fun addHeader(key: String, value: String?): P = apply { headers.add(key, value.orEmpty()) } as P

    open fun getRequestBody(): RequestBody? = null

    protected open fun httpUrl(): HttpUrl =
        (if (url.startsWith("http")) url else UrlHandle.baseUrl.trimEnd('/') + "/" + url.trimStart('/')).toHttpUrl()

    override fun newCall(): Call {
        if (!assembled) RxHttpPlugins.onParamAssembly?.invoke(this)
        assembled = true
        val request = Request.Builder().url(httpUrl()).headers(headers.build())
            .method(method.name, getRequestBody()).build()
        if (RxHttpPlugins.debug) Log.d("RxHttp", "$request")
        return RxHttpPlugins.client.newCall(request)
    }
}

/** GET: parameters go into the query string. */
class NoBodyParam(url: String, method: Method) : Param<NoBodyParam>(url, method) {
    private val query = ArrayList<Pair<String, Any?>>()

    override fun add(key: String, value: Any?) = apply { query += key to value }

    override fun httpUrl() = super.httpUrl().newBuilder()
        .apply { query.forEach { (k, v) -> addQueryParameter(k, v?.toString()) } }.build()
}

/** Parameters go into a JSON object body. */
open class JsonParam(url: String, method: Method) : Param<JsonParam>(url, method) {
    val bodyParam = LinkedHashMap<String, Any?>()

    override fun add(key: String, value: Any?) = apply { bodyParam[key] = value }

    fun addAll(json: JsonObject) = apply { json.entrySet().forEach { add(it.key, it.value) } }

    override fun getRequestBody(): RequestBody =
        JsonConverter.gson.toJson(bodyParam).toRequestBody(JsonConverter.MEDIA_TYPE)
}

/** A url-encoded form body, or a multipart one once a file is added. */
class FormParam(url: String, method: Method) : Param<FormParam>(url, method) {
    private val fields = ArrayList<Pair<String, Any?>>()
    private val files = ArrayList<Pair<String, File>>()

    override fun add(key: String, value: Any?) = apply { fields += key to value }

    fun addFile(key: String, file: File) = apply { files += key to file }

    override fun getRequestBody(): RequestBody = if (files.isEmpty()) {
        FormBody.Builder().apply { fields.forEach { (k, v) -> if (v != null) add(k, "$v") } }.build()
    } else {
        MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            fields.forEach { (k, v) -> if (v != null) addFormDataPart(k, "$v") }
            files.forEach { (k, f) ->
                addFormDataPart(k, f.name, f.asRequestBody(URLConnection.guessContentTypeFromName(f.name)?.toMediaTypeOrNull()))
            }
        }.build()
    }
}
