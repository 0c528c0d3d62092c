/*
 * Mutable plain class whose nullable properties all start null, so readers must null-check them;
 * equality is by reference.
 */
package com.caltenia.base.bean

import java.util.ArrayList

class HomeChartBean {
    var symbol: String? = null
    var thumb: ThumbBean? = null
    var kLineList: List<KLineBean>? = null
    var xArray: ArrayList<String>? = null
    var yArray: ArrayList<Float>? = null
    var lineArray: ArrayList<Float>? = null
}
