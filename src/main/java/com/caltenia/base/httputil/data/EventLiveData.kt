package com.caltenia.base.httputil.data

/**
 * Adds no behaviour of its own over UnPeekLiveData.
 */
class EventLiveData<T> : UnPeekLiveData<T>()
