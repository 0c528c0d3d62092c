/*
 * Decodes the encrypted user-settings response into a SettingInfoBean, derives the view model's
 * trader fields from it, then posts the bean. The RSA-decrypted session key unlocks the AES
 * payload, which Gson parses.
 */
package com.caltenia.home.activity.followbet.viewmodel

import android.text.TextUtils
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import kotlinx.coroutines.flow.FlowCollector

class GetUserInfoCollector(
  private val model: FollowBetViewModel
,
) : FlowCollector<CalteNiaDecryptResponse?> {
  override suspend fun emit(value: CalteNiaDecryptResponse?) {

    // A null value throws here.
    val aes = value!!.aes
    val data = value!!.data
    val bean: SettingInfoBean = if (TextUtils.isEmpty(aes) || TextUtils.isEmpty(data)) {
      GsonManager.getInstance().fromJson<SettingInfoBean>("", SettingInfoBean::class.java)
    } else {
      // 用 RSA 公钥解出 AES 密钥，再解密数据
      val sessionKey = Encryptor.decryptRSAPublic(aes, UrlHandle.rsaPub)
      val s = Encryptor.decryptAES(data, sessionKey)
      // Every space is stripped before parsing, including any inside JSON string values.
      val replace = s.replace(" ", "")
      GsonManager.getInstance().fromJson(replace, SettingInfoBean::class.java)
    }

    model.isApply = bean.isApplyTrader ?: false
    // A missing traderId counts as 0, and any non-zero id marks the user as a trader.
    model.isTrader = (bean.traderId ?: 0L) != 0L
    // Only traderLevel "1" marks a super trader.
    model.isSuperTrader = (bean.traderLevel ?: "") == "1"
    model.traderId=bean.traderId ?: 0
    model.userInfoData.postValue(
      bean)
  }
}
