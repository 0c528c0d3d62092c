/*
 * A serializable pair of Bank and Type lists, each empty by default.
 */
package com.caltenia.base.bean

import java.io.Serializable

data class Expand(val banks:List<Bank> = ArrayList(),
                  val types:List<Type> = ArrayList()):Serializable
