/*
 * Holds registration form state for data binding: account, password and confirm-password fields,
 * an email field, name and ID card fields, a recommend code, and term and real-name flags. Every
 * setter stores its value and notifies the matching BR id so bound views refresh. Boolean
 * properties named isX notify BR.x, because data binding drops the "is" prefix. Strings start
 * empty, both visibilities start as View.GONE, both eyes start closed, and the other flags start
 * false.
 */
package com.caltenia.registerlogin.observable

import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.caltenia.registerlogin.BR

class RegisterActivityObservable : BaseObservable() {
    @get:Bindable
    var passwordContentRegister: String = ""//密码
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordContentRegister)
        }

    @get:Bindable
    var passwordConfirmContentRegister: String = ""//确认密码
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordConfirmContentRegister)
        }

    @get:Bindable
    var accountContentRegister: String = ""//账号
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountContentRegister)
        }

    /**
     * The password and confirm-password fields each have their own visibility and eye state, so
     * one can change without affecting the other.
     */
    @get:Bindable
    var visibilityRegister = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.visibilityRegister)
        }

    @get:Bindable
    var visibilityConfirmRegister = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.visibilityConfirmRegister)
        }

    @get:Bindable
    var isEyeClosedRegister = true  //密码图标 是否是闭着的眼睛.
        set(value) {
            field = value
            notifyPropertyChanged(BR.eyeClosedRegister)
        }

    @get:Bindable
    var isEyeClosedConfirmRegister = true  //确认密码图标 是否是闭着的眼睛
        set(value) {
            field = value
            notifyPropertyChanged(BR.eyeClosedConfirmRegister)
        }

    /*邮箱注册*/

    @get:Bindable
    var contentEmailRegister = ""//邮箱注册
        set(value) {
            field = value
            notifyPropertyChanged(BR.contentEmailRegister)
        }

    /*注册**/

    @get:Bindable
    var etNameContent = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.etNameContent)
        }

    @get:Bindable
    var etIdCard = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.etIdCard)
        }

    @get:Bindable
    var accountRecommendCode = ""//推荐码
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountRecommendCode)
        }

    /**
     * Whether the recommend code is required is kept apart from whether it is shown
     * (isShowRecommendCode), so each can be set on its own.
     */
    @get:Bindable
    var accountRecommendCodeRequired = false//推荐码是否必填
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountRecommendCodeRequired)
        }

    @get:Bindable
    var isShowRecommendCode = false//推荐码是否显示
        set(value) {
            field = value
            notifyPropertyChanged(BR.showRecommendCode)
        }

    @get:Bindable
    var isSelectedTermRegister = false  //勾选了注册条款
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedTermRegister)
        }

    /**
     * Notifies BR.needReal, following the same prefix rule as the other Boolean properties.
     */
    @get:Bindable
    var isNeedReal = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.needReal)
        }

}
