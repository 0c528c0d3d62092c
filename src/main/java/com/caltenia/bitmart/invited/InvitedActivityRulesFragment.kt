/*
 * Holds a private lambda that builds a new RulesFragment each time it is invoked.
 */
package com.caltenia.bitmart.invited

private val InvitedActivityRulesFragment = { RulesFragment() }
