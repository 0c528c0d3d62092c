/*
 * Immutable value pairing an integer captainUid with name and avatar strings.
 */
package com.caltenia.base.bean

data class JoinTeam(
    val captainUid:Int,
    val name:String,
    val avatar:String
)
