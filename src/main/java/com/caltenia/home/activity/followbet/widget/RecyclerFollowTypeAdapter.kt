/*
 * Binds a list of strings with one selected row, which gets a check icon, an input-style
 * background and a highlight text colour. currentPosition starts at 0, so the first row shows as
 * selected until setCurrentPosition moves the selection.
 */
package com.caltenia.home.activity.followbet.widget

import android.view.View
import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.home.databinding.ItemFollowTypeBinding

class RecyclerFollowTypeAdapter :
    BindingAdapter<String, ItemFollowTypeBinding>() {

    private var currentPosition = 0
    private var oldPosition = 0
    override fun onBindView(binding: ItemFollowTypeBinding, holderPosition: Int, item: String) {
        binding.tvTypeName.text = item
        // Every bind rewrites both the selected and the unselected styling, so a recycled row
        // never keeps the look of its previous position.
        binding.ivTypeSelect.visibility = if (currentPosition == holderPosition) View.VISIBLE else View.GONE
        if (currentPosition == holderPosition) {
            binding.tvTypeName.setBackgroundResource(R.color.base_input_bg)
            binding.tvTypeName.setTextColor(ContextCompat.getColor(context, R.color.base_term_2))
        } else {
            binding.tvTypeName.setBackgroundResource(R.color.base_white)
            binding.tvTypeName.setTextColor(ContextCompat.getColor(context, R.color.base_black))
        }
    }

    /**
     * Only the new and old rows are rebound: moving the selection from 2 to 5 sets oldPosition to
     * 2 and refreshes rows 5 and 2. Picking the row already selected refreshes that one row twice.
     */
    fun setCurrentPosition(position: Int) {
        oldPosition = currentPosition
        currentPosition = position
        notifyItemChanged(position)
        notifyItemChanged(oldPosition)
    }

}
