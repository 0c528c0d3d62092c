/*
 * Defines a private lambda that does nothing when it is invoked.
 */
package com.caltenia.home.fragment

private val GoLendingNoAction: () -> Unit = {
}
