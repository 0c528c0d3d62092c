/*
 * Forwards each Luban compression result to an optional picture-selector key-value callback, keyed
 * by the source path.
 */
package com.caltenia.wallet.fragment

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File

import top.zibin.luban.OnNewCompressListener

class SelectImgCompressListener(val callback: OnKeyValueResultCallbackListener?) :
    OnNewCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(source: String, compressFile: File) {
        callback?.onCallback(source, compressFile.absolutePath)
    }

    /**
     * On failure the source is still reported, with a null path, so the callback always gets an
     * answer.
     */
    override fun onError(source: String, e: Throwable) {
        callback?.onCallback(source, null)
    }
}
