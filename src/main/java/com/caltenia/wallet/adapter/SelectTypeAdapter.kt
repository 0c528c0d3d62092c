/*
 * Binds SelectedTypeBean rows as a single-choice picker. The item whose content equals
 * mSelectContent gets a check icon and a highlighted background, and the logo is always hidden.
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

class SelectTypeAdapter : BindingAdapter<SelectedTypeBean, ItemSelectCoinBinding>() {

  /**
   * Exact, case-sensitive match target, read during each bind. Callers set it before rows are
   * rebound.
   */
  var mSelectContent: String =  ""


  @SuppressLint("UseCompatLoadingForDrawables")
  override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: SelectedTypeBean) {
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
