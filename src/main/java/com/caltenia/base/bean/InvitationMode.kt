/*
 * Pairs two optional strings, typeInvitation and typeWhen, and both default to null.
 */
package com.caltenia.base.bean

data class InvitationMode(
    val typeInvitation: String? = null,
    val typeWhen: String? = null
)
