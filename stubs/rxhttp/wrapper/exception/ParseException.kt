// Stand-in for the rxhttp library (not served): a response that could not be turned into the
// expected result, with the server's error code.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

class ParseException(val errorCode: String, message: String?, val response: Response) : IOException(message)
