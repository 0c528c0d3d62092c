package com.caltenia.base.bean

/**
 * The user data returned by login and register; loginBeanSaveToLocal stores it in mmkv.
 */
data class LoginBean(
    val token: String? = null,
    val uid: Long? = null,
    val mid: Long? = null,
    val username: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val country: String? = null,
    val vip: String? = null,
    val credit: String? = null,
    val status: Int? = null
)
