// Stand-in for the rxhttp library (not served): anything that can build an OkHttp call.
package rxhttp.wrapper

import okhttp3.Call

interface CallFactory {
    fun newCall(): Call
}
