/*
 * Holds a zone id, an Int flag and a mutable ActivityZone list, all empty by default.
 */
package com.caltenia.base.bean

data class ActivityZoneBean(
    val activityEffective: Int = 0,
    val activityZoneId: Long = 0,
    val activityZoneList: MutableList<ActivityZone> = mutableListOf()
)
