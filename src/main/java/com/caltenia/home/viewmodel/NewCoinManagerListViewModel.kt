package com.caltenia.home.viewmodel

import android.app.Application

import com.caltenia.base.BaseViewModel

/**
 * 上币管理，list
 */
class NewCoinManagerListViewModel(app: Application) :
    BaseViewModel(app) {
}
