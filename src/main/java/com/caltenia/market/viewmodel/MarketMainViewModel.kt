/*
 * Declares a market view model that adds nothing to BaseViewModel beyond passing the Application.
 */
package com.caltenia.market.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel

class MarketMainViewModel(app: Application) : BaseViewModel(app)
