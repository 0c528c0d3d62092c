// Stand-in for the BRV library (not served): global settings.
package com.drake.brv.utils

import com.drake.brv.BR

object BRV {
    /** Id of the data-binding variable that BindingAdapter sets to each row's model. */
    var modelId: Int = BR.m
}
