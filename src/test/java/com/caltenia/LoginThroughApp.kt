package com.caltenia

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltenia.base.util.loginBeanSaveToLocal
import com.caltenia.registerlogin.viewmodel.LoginViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield

/** Signs [username] in through the app's own LoginViewModel and stores the login as the login screen does. */
fun loginThroughApp(username: String, password: String = "secret1") = runBlocking {
    val vm = LoginViewModel(ApplicationProvider.getApplicationContext<Application>())
    val bean = async { vm.loginBeanStateFlow.first() }
    yield()
    vm.login(username, password)
    loginBeanSaveToLocal(withTimeout(WAIT_MS) { bean.await() })
}
