/*
 * Builds Bundles holding a MarketListConfig under the key "config" for two market list views.
 */
@file:JvmName("MarketListConfigKt")

package com.caltenia.base.bean

import android.os.Bundle

/**
 * 已收藏
 */
fun getMainMenuBundle(): Bundle {
    // Only isShowCollect and isHome differ from defaults here; isShowSort repeats true.
    return Bundle().apply {
        putSerializable(
            "config",
            MarketListConfig(
                isShowCollect = true,
                isHome = false,
                isShowSort = true
            )
        )
    }
}

/**
 * 抽屉
 */
fun getLeftMenuBundle(fromTag: SymbolType): Bundle {
    // Drawer setup: status 2, the caller's tag, selectable items, no coin images.
    return Bundle().apply {
        putSerializable(
            "config",
            MarketListConfig(
                status = 2,
                type = fromTag,
                isShowSort = true,
                isShowImage = false,
                isDrawer = true,
                isItemSelect = true,
                isHome = false
            )
        )
    }
}
