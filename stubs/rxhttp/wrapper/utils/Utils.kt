// Stand-in for the rxhttp library (not served): Kotlin type helpers and the conversion of a
// response body (a String as is, anything else through Gson).
package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import okhttp3.Response
import rxhttp.wrapper.callback.JsonConverter
import rxhttp.wrapper.exception.ParseException
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> javaTypeOf(): Type = typeOf<T>().javaType

/** Reads the body as rawType<types...>, e.g. CalteNiaResponse<List<X>>. */
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R = convert(
    if (types.isEmpty()) rawType.java
    else TypeToken.getParameterized(rawType.java, *types.map { if (it is Class<*>) it.kotlin.javaObjectType else it }.toTypedArray()).type
)

@Suppress("UNCHECKED_CAST")
fun <R> Response.convert(type: Type): R = use {
    if (!isSuccessful) throw IOException("HTTP $code $message ${request.url}")
    val body = body!!.string()
    if (type == String::class.java) body as R
    else JsonConverter.gson.fromJson<R>(body, type) ?: throw ParseException("$code", "empty body", this)
}
