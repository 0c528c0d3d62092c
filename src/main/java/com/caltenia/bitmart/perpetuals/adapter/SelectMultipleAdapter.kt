/*
 * Binds a leverage choice row: the label shows the isolated-position text with the multiple and
 * "x", and the check mark and background follow the item's isSelect flag.
 */
package com.caltenia.bitmart.perpetuals.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.PerpetualMultiple
import com.caltenia.base.util.gone
import com.caltenia.home.databinding.ItemSelectCoinBinding

class SelectMultipleAdapter : BindingAdapter<PerpetualMultiple, ItemSelectCoinBinding>() {

    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: PerpetualMultiple) {
        binding.ivLogo.gone()
        // Example: multiple 10 renders as the isolated_position string immediately followed by
        // "10x".
        binding.tvName.text = "${context.getString(R.string.isolated_position)}${item.multiple}x"
        binding.ivYes.visibility= if(item.isSelect) View.VISIBLE else View.GONE
        binding.cyRoot.background =  if(item.isSelect)ContextCompat.getDrawable(context, R.color.base_f9fafb_27303D) else ContextCompat.getDrawable(context,R.color.base_fff_1F2630)

    }
}
