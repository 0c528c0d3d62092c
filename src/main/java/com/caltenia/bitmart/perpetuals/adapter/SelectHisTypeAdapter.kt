/*
 * Binds a history-type choice row as a single-select list keyed by text. The row whose content
 * equals mSelectContent gets the check mark and highlighted background, and the others are reset,
 * so recycled rows never keep a stale highlight.
 */
package com.caltenia.bitmart.perpetuals.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ItemSelectCoinBinding

class SelectHisTypeAdapter : BindingAdapter<SelectedTypeBean, ItemSelectCoinBinding>() {

    /**
     * Set this to the content of the chosen item; matching uses exact string equality.
     */
    var mSelectContent: String = ""

    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: SelectedTypeBean) {
        if (mSelectContent == item.content) {
            binding.ivYes.visible()
            binding.cyRoot.background = ContextCompat.getDrawable(context, R.color.base_f9fafb_27303D)
        } else {
            binding.ivYes.gone()
            binding.cyRoot.background = ContextCompat.getDrawable(context, R.color.base_fff_1F2630)
        }

        binding.tvName.text = item.content
        binding.ivLogo.gone()
    }
}
