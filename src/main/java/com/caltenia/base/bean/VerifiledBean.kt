/*
 * Holds a real-name verification record with its audit flags and three card image URLs, each of
 * which reads back as empty when it contains "404".
 */
package com.caltenia.base.bean

/**
 * As a data class, equals, hashCode, copy and toString use only the constructor values, so the
 * three card URLs are left out of all of them.
 */
data class VerifiledBean(
    var realId: String = "",
    var realName: String = "",   //真实名称
    val reason: String = "",  //原因
    var citizen: String = "",
    var cardType: Int = 0, //证件类别
    val rnAudit: Int = 0,
    val rnAuditSenior: Int = 0,
    val langName: String = ""
) {
    // URLs containing "404" are treated as missing
    var cardUrl1: String = ""
        get() = if (field.contains("404")) "" else field

    /**
     * The stored value is kept, so a URL such as ".../404.png" reads back as "".
     */
    var cardUrl2: String = ""
        get() = if (field.contains("404")) "" else field

    var cardUrl3: String = ""
        get() = if (field.contains("404")) "" else field
}
