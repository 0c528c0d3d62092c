/*
 * Binds each RegionBean to an ItemAreaBinding row: the letter heading shows only on rows flagged
 * isFirst, next to a rounded logo and a combined name line.
 */
package com.caltenia.registerlogin.activity.newAuth.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.RegionBean
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadRoundImage
import com.caltenia.base.util.visible
import com.caltenia.registerlogin.databinding.ItemAreaBinding

class RecyclerCountryAreaAdapter :
    BindingAdapter<RegionBean, ItemAreaBinding>() {

    override fun onBindView(binding: ItemAreaBinding, position: Int, item: RegionBean) {
        if (item.isFirst) {
            binding.tvAreaTitle.visible()
        } else {
            binding.tvAreaTitle.gone()
        }
        binding.tvAreaTitle.text = item.letter
        binding.ivAreaIcon.loadRoundImage(item.logo)
        // For example, enName "A", langName "B" and areaCode "1" give "A(B)  (+1)".
        binding.tvAreaName.text = item.enName+"(${item.langName})"+"  (+" + item.areaCode + ")"
    }
}
