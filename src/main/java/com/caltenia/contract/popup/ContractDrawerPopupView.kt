/*
 * Declares a drawer popup tied to a BaseActivity, with no added behaviour.
 */
package com.caltenia.contract.popup

import com.lxj.xpopup.core.DrawerPopupView
import com.caltenia.base.BaseActivity

class ContractDrawerPopupView(val activity: BaseActivity<*, *>) : DrawerPopupView(activity)
