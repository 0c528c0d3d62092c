/*
 * Subclasses UnPeekLiveData under another name and adds nothing.
 */
package com.caltenia.base.httputil.data

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class EventLiveData<T> : UnPeekLiveData<T>()
