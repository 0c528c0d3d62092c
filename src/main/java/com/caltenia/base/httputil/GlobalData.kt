/*
 * Singleton holding shared mutable state: a counter starting at zero and an initially empty list
 * of JsonUrlBean entries.
 */
package com.caltenia.base.httputil

object GlobalData {
    var countUrlFunc = 0
    var urlAllList: MutableList<JsonUrlBean> = ArrayList()

}
