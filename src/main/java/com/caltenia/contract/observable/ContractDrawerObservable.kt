/*
 * Holds seven bindable values that a data-binding layout can observe: six click counters and one
 * flag chosen between self and all. Each setter stores the new value and then calls
 * notifyPropertyChanged with the matching generated BR id, so bound views refresh.
 */
package com.caltenia.contract.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.caltenia.contract.BR

class ContractDrawerObservable : BaseObservable() {

    @get:Bindable
    var clickNumAll0: Int = 0
        set(value) {
            field = value
            // The notification comes after the assignment so that observers reading the getter see
            // the new value. Every setter in this class keeps that order.
            notifyPropertyChanged(BR.clickNumAll0)
        }

    @get:Bindable
    var clickNumAll1: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.clickNumAll1)
        }

    @get:Bindable
    var clickNumAll2: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.clickNumAll2)
        }

    @get:Bindable
    var clickNumSelf0: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.clickNumSelf0)
        }

    @get:Bindable
    var clickNumSelf1: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.clickNumSelf1)
        }

    @get:Bindable
    var clickNumSelf2: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.clickNumSelf2)
        }

    @get:Bindable
    var clickIsSelf: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.clickIsSelf)
        }
}
