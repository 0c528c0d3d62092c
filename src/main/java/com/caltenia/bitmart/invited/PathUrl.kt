/*
 * Read-only pair of a path and a uri string, compared by value.
 */
package com.caltenia.bitmart.invited

data class PathUrl(val path: String, val uri: String)
