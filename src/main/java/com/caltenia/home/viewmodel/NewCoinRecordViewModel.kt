/*
 * Keeps a mutable coin id string that starts empty.
 */
package com.caltenia.home.viewmodel

import android.app.Application

class NewCoinRecordViewModel(app: Application) :
    NewCoinMainViewModel(app) {
    var coinId = ""

}
