// Stand-in for the rxhttp library (not served): the coroutine entry points on a CallFactory.
// toFlow runs the call on Dispatchers.IO and emits the parser's result once; toAwait does the same
// as a suspend call.
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser

fun <T> CallFactory.toFlow(parser: Parser<T>): Flow<T> =
    flow { emit(newCall().execute().use(parser::onParse)) }.flowOn(Dispatchers.IO)

/** Parses the whole body as T (see SmartParser). */
inline fun <reified T> CallFactory.toFlow(): Flow<T> = toFlow(SmartParser.wrap<T>())

inline fun <reified T> CallFactory.toAwait(): Await<T> = Await(toFlow<T>())

class Await<T>(private val flow: Flow<T>) {
    suspend fun await(): T = flow.single()
}
