package com.caltenia.base.views.adapter

/** The same decoration, under the name the adapter package's callers import. */
typealias GridSpaceItemDecoration = com.caltenia.base.views.GridSpaceItemDecoration
