/*
 * Passes the given path to the fragment's view model's upImg, from a coroutine.
 */
package com.caltenia.wallet.fragment

/**
 * 上传照片
 */
private suspend fun uploadPath(fragment: NewCypDepositFragment, path: String) {
    fragment.viewModel.upImg(path)
}
