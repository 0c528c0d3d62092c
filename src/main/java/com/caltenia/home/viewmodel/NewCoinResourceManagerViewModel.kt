/*
 * Passes the Application to BaseViewModel and adds no state or behaviour of its own.
 */
package com.caltenia.home.viewmodel

import android.app.Application

import com.caltenia.base.BaseViewModel

class NewCoinResourceManagerViewModel(app: Application) : BaseViewModel(app)
