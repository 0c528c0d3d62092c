package com.caltenia.bitmart.viewModel

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

/**
 * Returns the first TXT answer's data, or null on a non-2xx response, an empty body, no match or
 * any exception.
 */
suspend fun fetchTxtRecord(
    url: String,
    client: OkHttpClient,
    serviceName: String
): String? {
    return  try {
        val request = Request.Builder()
            .url(url)
            .build()

        val response = client.newCall(request).execute()

        if (!response.isSuccessful) {
            println("[$serviceName] 请求失败: ${response.code}")
            return null
        }

        val responseBody = response.body?.string() ?: return null
        val json = JSONObject(responseBody)
        // A missing "Answer" array throws here, and the catch below turns that into null.
        val answers = json.getJSONArray("Answer")

        for (i in 0 until answers.length()) {
            val answer = answers.getJSONObject(i)
            // Type 16 is a DNS TXT record
            if (answer.getString("type") == "16") {
                return answer.getString("data")
            }
        }
        return null
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
