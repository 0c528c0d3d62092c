/*
 * Click callback for a list row: copies the bound WithDrawDetailBean's id, as text, to the
 * clipboard and shows a short success toast; the position argument is not used.
 */
package com.caltenia.wallet.activity

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.WithDrawDetailBean

internal object CopyOrderIdClick : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val withDrawDetailBean = holder.getModel<WithDrawDetailBean>()
        ClipboardUtils.copyText(withDrawDetailBean.id.toString())
        ToastUtils.showShort(R.string.base_success)
    }
}
