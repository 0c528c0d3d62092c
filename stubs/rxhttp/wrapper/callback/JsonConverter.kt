// Stand-in for the rxhttp library (not served): the JSON media type and the Gson that turns
// request maps into JSON and response bodies into objects.
package rxhttp.wrapper.callback

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.MediaType.Companion.toMediaType

object JsonConverter {
    @JvmField
    val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()

    internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
}
