package com.caltenia.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltenia.WAIT_MS
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.loginThroughApp
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Before
import server.ExchangeServer
import server.User

/** What the home part's job tests share: the server stand-in, the app pointed at it, and signing in. */
abstract class HomeTestBase {
    protected val app = ApplicationProvider.getApplicationContext<Application>()
    protected val server = ExchangeServer.start().apply { autoTick = false }

    @Before
    fun pointAtServer() {
        UrlHandle.baseUrl = server.baseUrl
        // ARouter and Utils keep the Application of this JVM's first test; screens started by
        // them (routes, ActivityUtils) must start from this test's.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        com.blankj.utilcode.util.Utils.init(app)
    }

    protected fun login(name: String): User = server.accounts.register(name, "secret1", "US").also { signIn(name) }

    protected fun signIn(name: String) = loginThroughApp(name)

    /** The first value [flow] gives after [call], within WAIT_MS. */
    protected fun <T> next(flow: Flow<T>, call: suspend () -> Unit): T = runBlocking {
        withTimeout(WAIT_MS) {
            val value = async { flow.first() }
            yield()
            call()
            value.await()
        }
    }
}
