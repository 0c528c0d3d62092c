/*
 * A Gson type token that keeps the List<Map<String, String>> generic type, so the withdraw
 * parameter config can be parsed.
 */
package com.caltenia.wallet.viewmodel

import com.google.gson.reflect.TypeToken

class ThirdWithdrawParmsType : TypeToken<List<Map<String, String>>>() {
}
