/*
 * Holds a show or hide flag and maps it to an eye drawable.
 */
package com.caltenia.home.viewmodel

import android.app.Application

class NewCoinManagerViewModel(app: Application) :
    NewCoinMainViewModel(app) {
    var isShow = true

    /**
     * This is recomputed on every read, so changing isShow takes effect at the next read.
     */
    val eyesDrawable: Int
        get() = if (isShow) {
            com.caltenia.base.R.drawable.base_eye_closed
        } else {
            com.caltenia.base.R.drawable.base_eye_opened
        }

}
