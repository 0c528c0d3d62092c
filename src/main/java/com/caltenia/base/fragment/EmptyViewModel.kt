/*
 * View model that adds nothing to BaseViewModel beyond passing the Application up.
 */
package com.caltenia.base.fragment

import android.app.Application
import com.caltenia.base.BaseViewModel

class EmptyViewModel(app:Application) : BaseViewModel(app) {
}
