// Stand-in for the rxhttp library (not served): parsers turn an OkHttp response into a result.
package rxhttp.wrapper.parse

import okhttp3.Response
import rxhttp.wrapper.utils.convert
import rxhttp.wrapper.utils.javaTypeOf
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}

/** Keeps the type arguments of T; the no-arg form reads them from the subclass's declaration. */
abstract class TypeParser<T> : Parser<T> {
    protected val types: Array<Type>

    protected constructor() {
        types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
    }

    constructor(vararg types: Type) {
        this.types = arrayOf(*types)
    }
}

/** Parses the whole body as the given type. */
class SmartParser<T>(private val type: Type) : Parser<T> {
    override fun onParse(response: Response): T = response.convert(type)

    companion object {
        @JvmStatic
        fun <T> wrap(type: Type): Parser<T> = SmartParser(type)

        inline fun <reified T> wrap(): Parser<T> = wrap(javaTypeOf<T>())
    }
}
