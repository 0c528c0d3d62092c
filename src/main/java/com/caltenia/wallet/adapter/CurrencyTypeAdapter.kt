/*
 * Renders a selectable list of recharge symbols. The row whose symbol equals mSelectContent gets a
 * check icon and a highlighted background colour, and every row hides its logo.
 */
package com.caltenia.wallet.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.RechargeSymbolBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

class CurrencyTypeAdapter : BindingAdapter<RechargeSymbolBean, ItemSelectCoinBinding>() {

  /**
   * Symbol of the selected row. It is read at bind time, so rows already on screen change only
   * when they are bound again.
   */
  var mSelectContent: String =  ""


  @SuppressLint("UseCompatLoadingForDrawables")
  override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: RechargeSymbolBean) {
    if(mSelectContent == item.symbol){
      binding.ivYes.visible()
      binding.cyRoot.background =ContextCompat.getDrawable(context, R.color.base_f9fafb_27303D)
    }else{
      binding.ivYes.gone()

      binding.cyRoot.background =ContextCompat.getDrawable(context, R.color.base_fff_1F2630)
    }

    binding.tvName.text = item.symbol
    binding.ivLogo.gone()
  }
}
