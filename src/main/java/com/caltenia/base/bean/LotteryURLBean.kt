/*
 * Holds a single nullable, read-only game URL, null by default.
 */
package com.caltenia.base.bean

class LotteryURLBean {
    val gameUrl: String? = null
}
