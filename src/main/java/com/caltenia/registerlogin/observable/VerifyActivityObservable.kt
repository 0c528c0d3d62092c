/*
 * Holds verification screen state for data binding. isTel picks phone or email mode, two hint
 * strings serve those modes, and content holds the entered text. Each setter notifies its BR id.
 */
package com.caltenia.registerlogin.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.caltenia.registerlogin.BR

class VerifyActivityObservable : BaseObservable(){
    @get:Bindable
    var isTel: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.tel)
        }

    @get:Bindable
    var hintTel :String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.hintTel)
        }

    @get:Bindable
    var hintEmail :String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.hintEmail)
        }

    @get:Bindable
    var content :String= ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }
}
