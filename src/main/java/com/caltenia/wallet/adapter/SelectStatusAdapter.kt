/*
 * Shows SelectedTypeBean options as a single-choice list. The row whose content equals
 * mSelectContent gets a check icon and the highlighted background, and every row hides its logo.
 */
package com.caltenia.wallet.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

class SelectStatusAdapter : BindingAdapter<SelectedTypeBean, ItemSelectCoinBinding>() {

    /**
     * Content of the chosen option. The comparison is exact and case-sensitive, and the value is
     * read again on each bind.
     */
    var mSelectContent: String =  ""

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindView(
        binding: ItemSelectCoinBinding,
        position: Int,
        item: SelectedTypeBean
    ) {
        if(mSelectContent == item.content){
            binding.ivYes.visible()
            binding.cyRoot.background =ContextCompat.getDrawable(context, R.color.base_f9fafb_27303D)
        }else{
            binding.ivYes.gone()
            binding.cyRoot.background =ContextCompat.getDrawable(context, R.color.base_fff_1F2630)
        }
        binding.tvName.text = item.content
        binding.ivLogo.gone()
    }
}
