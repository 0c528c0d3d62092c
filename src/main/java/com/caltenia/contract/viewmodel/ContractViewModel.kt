/*
 * Declares a view model on BaseViewModel with no members of its own.
 */
package com.caltenia.contract.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel

class ContractViewModel(app: Application) : BaseViewModel(app)
