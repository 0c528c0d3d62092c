/*
 * Keypad cell adapter where the item value is either a digit or a sentinel code.
 */
package com.caltenia.base.views.adapter

import android.view.View
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.databinding.ItemSecondNumBinding
import com.caltenia.base.util.setDrawableLeft

class SecondNumAdapter: BindingAdapter<Int, ItemSecondNumBinding>() {

    override fun onBindView(binding: ItemSecondNumBinding, position: Int, num: Int) {
        // -2 shows the delete image in place of text, -1 shows a dot, and any other value is shown
        // as its number.
        when (num) {
            -2 -> {
                // In this branch tvNum is hidden right after it gets the drawable, and its text is
                // not changed.
                binding.tvNum.setDrawableLeft(R.drawable.num_delete)
                binding.ivDelete.visibility = View.VISIBLE
                binding.tvNum.visibility = View.GONE
            }
            -1-> {
                binding.tvNum.text ="·"
                binding.ivDelete.visibility =View.GONE
                binding.tvNum.visibility = View.VISIBLE
            }
            else -> {
                binding.tvNum.text = num.toString()
                binding.ivDelete.visibility = View.GONE
                binding.tvNum.visibility = View.VISIBLE
            }
        }

    }


}
