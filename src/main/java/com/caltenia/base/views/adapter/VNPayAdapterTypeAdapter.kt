/*
 * Binds each Type row of a selection list. Only the row whose desc equals mSelectContent gets the
 * check icon and the input-background colour. The caller sets that field, and rows must be rebound
 * before the mark moves.
 */
package com.caltenia.base.views.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.Type
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

class VNPayAdapterTypeAdapter : BindingAdapter<Type, ItemSelectCoinBinding>() {

   /**
    * Compared against each item's desc on every bind. Changing it does not redraw rows by itself.
    */
   public var mSelectContent : String = "" ;

    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: Type) {
        if(mSelectContent.equals(item.desc)){
            binding.ivYes.visible()
            binding.cyRoot.setBackground(ContextCompat.getDrawable(context,R.color.base_input_bg))
        }else{
            binding.ivYes.gone()
            binding.cyRoot.setBackground(ContextCompat.getDrawable(context,R.color.base_white))
        }
        binding.tvName.setText(item.desc)
        // The logo is hidden for every row, whatever the selection.
        binding.ivLogo.gone()
    }
}
