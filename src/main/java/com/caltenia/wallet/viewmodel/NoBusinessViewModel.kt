/*
 * A view model that adds nothing to BaseViewModel and passes the Application straight through.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel

class NoBusinessViewModel(app: Application) : BaseViewModel(app)
