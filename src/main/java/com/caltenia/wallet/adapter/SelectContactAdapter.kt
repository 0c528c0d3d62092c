/*
 * Lists SelectedTypeBean choices by their content text. The row whose content equals
 * mSelectContent gets a check icon and the base_input_bg colour, and the other rows get white.
 */
package com.caltenia.wallet.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.databinding.BaseSendCodeWayItemBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

class SelectContactAdapter: BindingAdapter<SelectedTypeBean, BaseSendCodeWayItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun onBindView(
        binding: BaseSendCodeWayItemBinding,
        position: Int,
        data: SelectedTypeBean
    ) {
        binding.tvTitle.text = data.content.toString()

        if(mSelectContent == data.content){
            binding.ivYes.visible()
            binding.lyContent.background =ContextCompat.getDrawable(context, R.color.base_input_bg)
        }else{
            binding.ivYes.gone()
            // The white colour comes from the agentweb library's R class, not the base module's,
            // so this line depends on that library staying on the classpath.
            binding.lyContent.background =ContextCompat.getDrawable(context, com.just.agentweb.R.color.white)
        }
    }

    var mSelectContent: String =  ""


}
