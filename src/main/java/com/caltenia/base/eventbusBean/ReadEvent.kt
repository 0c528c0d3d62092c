package com.caltenia.base.eventbusBean

/** Posted when the notice with this id has been read. */
data class ReadEvent(val id: Long)
