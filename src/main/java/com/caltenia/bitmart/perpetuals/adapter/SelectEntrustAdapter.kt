/*
 * Binds an entrust-choice row: the check mark and highlighted background follow each item's own
 * isSelect flag. The rows shown as selected are exactly the items whose flag is set.
 */
package com.caltenia.bitmart.perpetuals.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.ChooseEntrustData
import com.caltenia.base.util.gone
import com.caltenia.home.databinding.ItemSelectCoinBinding

class SelectEntrustAdapter : BindingAdapter<ChooseEntrustData, ItemSelectCoinBinding>() {

    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: ChooseEntrustData) {
        // These options never show a logo, so the image is hidden on every bind.
        binding.ivLogo.gone()
        binding.tvName.text = item.name
        binding.ivYes.visibility= if(item.isSelect) View.VISIBLE else View.GONE
        binding.cyRoot.background =  if(item.isSelect)ContextCompat.getDrawable(context, R.color.base_f9fafb_27303D) else ContextCompat.getDrawable(context,R.color.base_fff_1F2630)
    }
}
