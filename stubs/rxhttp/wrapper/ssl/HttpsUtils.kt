// Stand-in for the rxhttp library (not served). The only caller ignores the result, so this hands
// back the platform's default (certificate-checking) socket factory.
package rxhttp.wrapper.ssl

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

object HttpsUtils {
    fun getSslSocketFactory(): SSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
}
