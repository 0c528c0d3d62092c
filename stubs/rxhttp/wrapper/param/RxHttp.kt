// Stand-in for the classes rxhttp's annotation compiler generates for this project (not served):
// the request factories and the wrapper for the project's CalteNiaResponseParser.
package rxhttp.wrapper.param

import com.caltenia.base.httputil.CalteNiaResponseParser
import com.caltenia.base.httputil.PostEncryptJsonParam
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.javaTypeOf
import java.lang.reflect.Type

object RxHttp {
    fun get(url: String) = NoBodyParam(url, Method.GET)

    fun postJson(url: String) = JsonParam(url, Method.POST)

    fun postForm(url: String) = FormParam(url, Method.POST)

    /** A JSON body sent encrypted, see PostEncryptJsonParam. */
    fun postEncryptJson(url: String): JsonParam = PostEncryptJsonParam(url)
}

object BaseRxHttp {
    fun <T> wrapCalteNiaResponseParser(type: Type): Parser<T> = CalteNiaResponseParser(type)

    inline fun <reified T> wrapCalteNiaResponseParser(): Parser<T> = wrapCalteNiaResponseParser(javaTypeOf<T>())
}
