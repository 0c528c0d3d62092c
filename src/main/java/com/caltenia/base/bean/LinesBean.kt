/*
 * Wraps a single non-null Lines value in the property lines.
 */
package com.caltenia.base.bean

data class LinesBean(
    val lines: Lines,
)
