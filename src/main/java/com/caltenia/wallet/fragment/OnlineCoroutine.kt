/*
 * Holds one suspend function whose only step is calling online(true).
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.util.online

/**
 * 调用 online(true) 的协程体
 */
internal class OnlineCoroutine(
) {
    suspend fun run() {
        online(true)
    }
}
