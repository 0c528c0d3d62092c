// Stand-in for the UnPeekLiveData library (not served): only the class that the code extends.
package com.kunminx.architecture.ui.callback

import androidx.lifecycle.MutableLiveData

open class UnPeekLiveData<T> : MutableLiveData<T>()
