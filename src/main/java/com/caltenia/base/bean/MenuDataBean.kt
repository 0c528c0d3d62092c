/*
 * Describes one menu entry with day and night variants of two logos, plus numeric fields such as
 * code, mid, sort and enable; only isTitle can be changed after construction.
 */
package com.caltenia.base.bean

import com.caltenia.base.displayMode

data class MenuDataBean(
    var isTitle: Boolean = false,
    val code: Int = 0,
    val logo1: String = "",
    val logo2: String = "",
    val logo1Night: String = "",
    val logo2Night: String = "",
    val mid: Int = 0,
    val name: String = "",
    val pitIndex1: Int = 0,
    val pitIndex2: Int = 0,
    val showLogo: Int = 0,
    val sort: Int = 0,
    val enable: Int = 0
) {
    // Picks the night or day logo and stores the choice in the backing field
    var logoUrl1: String = ""
        get() {
            // displayMode is read on every get, so a value assigned to logoUrl1 or logoUrl2 is
            // replaced at the next read; both are declared in the body, so equals, hashCode and
            // copy ignore them.
            field = if (displayMode) logo1Night else logo1
            return field
        }
    var logoUrl2: String = ""
        get() {
            field = if (displayMode) logo2Night else logo2
            return field
        }
}
