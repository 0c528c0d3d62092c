/*
 * Adds no members; its constructor only hands the Application to BaseViewModel.
 */
package com.caltenia.home.viewmodel

import android.app.Application

import com.caltenia.base.BaseViewModel

class NewCoinInfoViewModel(app: Application) : BaseViewModel(app) {

}
