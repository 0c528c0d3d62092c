// Stand-in for the rxhttp library (not served): the global settings, the OkHttpClient every
// request goes out on and the hook that is applied to each Param before its call is built.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param
import java.util.concurrent.TimeUnit

object RxHttpPlugins {
    internal var client: OkHttpClient = OkHttpClient()
    internal var debug = false
    internal var onParamAssembly: ((Param<*>) -> Unit)? = null

    /** A null client means the default one (10 s timeouts). */
    fun init(okHttpClient: OkHttpClient?) = apply {
        client = okHttpClient ?: OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).build()
    }

    /** Only the on/off switch is kept: with it on, each request is logged. */
    fun setDebug(debug: Boolean, segmentPrint: Boolean, indentSpaces: Int) = apply { this.debug = debug }

    fun setOnParamAssembly(block: (Param<*>) -> Unit) = apply { onParamAssembly = block }
}
