/*
 * Copies the clicked row's EntrustData id to the clipboard and shows a short success toast.
 * Position is not used.
 */
package com.caltenia.contract.fragment

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.EntrustData

object CopyEntrustIdClick {

    operator fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val mode = holder.getModel<EntrustData>()
        ClipboardUtils.copyText(mode.id.toString())
        ToastUtils.showShort(R.string.base_success)
    }

}
