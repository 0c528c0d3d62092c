/*
 * Declares nothing of its own beyond passing the Application to BaseViewModel.
 */
package com.caltenia.home.viewmodel

import android.app.Application

import com.caltenia.base.BaseViewModel

class NewCoinListViewModel(app: Application) : BaseViewModel(app) {

}
