/*
 * Holds the bindable state for the market screen: six click counters, split into an "all" group
 * and a "self" group of three each, plus a flag for which group is active. Every setter stores the
 * new value first and then notifies data binding with that property's own BR id, so bound views
 * re-read the getter. The notification is sent even when the value has not changed.
 */
package com.caltenia.market

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.caltenia.market.BR

class MarketObservable : BaseObservable() {

    /**
     * 点击总数
     */
    @get:Bindable
    var clickNumAll0 = 0
        set(value) {
            field = value
            // The notify call must come after the field is written; otherwise observers would read
            // the old count.
            notifyPropertyChanged(BR.clickNumAll0)
        }

    @get:Bindable
    var clickNumAll1 = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.clickNumAll1)
        }

    @get:Bindable
    var clickNumAll2 = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.clickNumAll2)
        }

    /**
     * 自选页面
     */
    @get:Bindable
    var clickNumSelf0 = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.clickNumSelf0)
        }

    @get:Bindable
    var clickNumSelf1 = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.clickNumSelf1)
        }

    @get:Bindable
    var clickNumSelf2 = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.clickNumSelf2)
        }

    /**
     * 当前是否是点击自选静态
     */
    @get:Bindable
    var clickIsSelf = true
        set(value) {
            field = value
            // Starts as true, so bindings see the self state until something sets this property.
            notifyPropertyChanged(BR.clickIsSelf)
        }
}
