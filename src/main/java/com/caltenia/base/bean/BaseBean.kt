/*
 * Integer code plus message; code has no default, message defaults to empty.
 */
package com.caltenia.base.bean

data class BaseBean(val code: Int, val message: String = "")
