// Stand-in for the StateLayout library (not served): app-wide default layouts of every StateLayout.
package com.drake.statelayout

object StateConfig {
    internal var emptyLayout = 0
    internal var errorLayout = 0
    internal var loadingLayout = 0

    @JvmStatic
    fun setEmptyLayout(layout: Int) {
        emptyLayout = layout
    }

    @JvmStatic
    fun setErrorLayout(layout: Int) {
        errorLayout = layout
    }

    @JvmStatic
    fun setLoadingLayout(layout: Int) {
        loadingLayout = layout
    }
}
