/*
 * Holds login form state for data binding. Each Bindable setter stores its value and then notifies
 * its BR id, so bound views refresh. init fills the account from the mmkv key "loginName". It
 * restores the password from "loginPwd" only when saveLoginPwd is true, and falls back to empty
 * strings when the keys are missing. The onTextChanged adapter forwards each edit and clears
 * isError, so an error state disappears as soon as the user types.
 */
package com.caltenia.registerlogin.observable

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter

import com.caltenia.registerlogin.BR
import com.caltenia.base.saveLoginPwd
import com.caltenia.base.util.mmkv

class LoginActivityObservable : BaseObservable() {

    @get:Bindable
    var passwordContent="" //绑定到xml中的 内容
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordContent)
        }

    @get:Bindable
    var accountContent =""
        set(value) {
            field = value
            notifyPropertyChanged(BR.accountContent)
        }

    /**
     * 8 is View.GONE, so the bound view starts hidden.
     */
    @get:Bindable
    var visibility = 8
        set(value) {
            field = value
            notifyPropertyChanged(BR.visibility)
        }

    @get:Bindable
    var isEyeClosed = true  //是否是闭着的眼睛
        set(value) {
            field = value
            // Data binding strips the "is" prefix of Boolean getters, which is why the id is
            // BR.eyeClosed.
            notifyPropertyChanged(BR.eyeClosed)
        }

    @get:Bindable
    var isError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.error)
        }

    @BindingAdapter("onTextChanged")
    fun EditText.onTextChanged(action: (String) -> Unit) {
        // Each call adds another TextWatcher; earlier ones stay attached to the EditText.
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            //处理文字变动
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                action(s.toString())
                isError = false
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    init {
        val savePassword = saveLoginPwd
        // With saveLoginPwd off, the password field always starts empty even if a password is
        // stored.
        passwordContent = if (!savePassword) "" else mmkv().decodeString("loginPwd")?:""
        accountContent =mmkv().decodeString("loginName")?:""
        isEyeClosed  = true
    }
}
