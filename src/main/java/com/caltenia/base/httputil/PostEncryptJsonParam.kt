/*
 * Sends a POST whose JSON body is not the parameters themselves. Instead it is an object with
 * "aes", the RSA-wrapped key, and "data", the bodyParam serialized by GsonManager and
 * AES-encrypted under that key.
 */
package com.caltenia.base.httputil

import com.caltenia.base.util.EncryptionUtil
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import rxhttp.wrapper.callback.JsonConverter
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method

class PostEncryptJsonParam(url: String) : JsonParam(url, Method.POST) {
    override fun getRequestBody(): RequestBody {

        // Random AES key, sent RSA-encrypted alongside the AES-encrypted body
        val key = EncryptionUtil.random(16)
        val aes = Encryptor.encryptRSAPublic(key, UrlHandle.rsaPub)
        val data = Encryptor.encryptAES(GsonManager.getInstance().toJson(bodyParam), key)
        // LinkedHashMap keeps "aes" before "data" in the serialized JSON.
        val map = LinkedHashMap<String, String>()
        map["aes"] = aes
        map["data"] = data
        val jsonArgs = GsonManager.getInstance().toJson(map)

        return jsonArgs.toRequestBody(JsonConverter.MEDIA_TYPE)
    }
}
