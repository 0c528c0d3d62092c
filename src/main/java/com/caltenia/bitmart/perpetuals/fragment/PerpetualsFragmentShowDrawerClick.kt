/*
 * Click handler that posts a ShowLeftDrawerEvent on the default EventBus, with true and the
 * PERPETUAL symbol type.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.base.bean.SymbolType
import com.caltenia.base.eventbusBean.ShowLeftDrawerEvent
import org.greenrobot.eventbus.EventBus

internal object PerpetualsFragmentShowDrawerClick : Function0<Unit> {
    override fun invoke() {
        //打开合约左侧选择规格
        EventBus.getDefault().post(ShowLeftDrawerEvent(true, SymbolType.PERPETUAL))
    }
}
