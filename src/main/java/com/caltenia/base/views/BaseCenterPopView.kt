/*
 * Base for centered popups whose content layout is the resource id given at construction, with
 * view exposing that inflated content.
 */
package com.caltenia.base.views

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView

open class BaseCenterPopView constructor(context: Context, private val resId: Int) :
    CenterPopupView(context) {

    val view: View get() = getPopupImplView()
    override fun getImplLayoutId(): Int {
        return resId
    }
}
