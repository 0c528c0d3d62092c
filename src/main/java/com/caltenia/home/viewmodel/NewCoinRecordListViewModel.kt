package com.caltenia.home.viewmodel

import android.app.Application

/**
 * 上币 列表
 */
class NewCoinRecordListViewModel(app: Application) :
    NewCoinMainViewModel(app) {

}
