/*
 * Shows recommended symbols in a two-column grid next to an add card. setData replaces the list,
 * setOnAddRecommendClick hooks up the card, and getChoiceSymbols reads back the items whose
 * isSymbolUp flag is false. The binding is lazy, but init reaches it through initView, so the
 * layout is inflated during construction.
 */
package com.caltenia.market.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.util.onClick
import com.caltenia.base.views.GridSpaceItemDecoration
import com.caltenia.market.adapter.RecyclerRecommendSymbolAdapter
import com.caltenia.market.databinding.ViewRecommendSymbolBinding

class RecommendSymbolView
@JvmOverloads
constructor(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {
    private val binding by lazy {
        ViewRecommendSymbolBinding.inflate(LayoutInflater.from(context), this, true)
    }
    // This is declared above the init block, so it is already assigned when initView attaches it
    // to the RecyclerView.
    private val adapter = RecyclerRecommendSymbolAdapter()

    init {
        initView()
    }

    private fun initView() {
        val manager = GridLayoutManager(context, 2)
        binding.rvRecommendSymbol.run {
            layoutManager = manager
            addItemDecoration(
                GridSpaceItemDecoration(
                    2, 0,
                    ConvertUtils.dp2px(100f)
                )
            )
            // The qualified this is needed because a bare adapter inside run refers to the
            // RecyclerView's own adapter property.
            adapter = this@RecommendSymbolView.adapter
        }
    }

    fun setOnAddRecommendClick(block: () -> Unit) {
        binding.cardAdd.onClick {
            block()
        }
    }

    fun setData(dataList: List<SecondOptionContractBean>) {
        adapter.submitList(dataList)
    }

    fun getChoiceSymbols(): List<SecondOptionContractBean> {
        // Keeps the items whose isSymbolUp is false. The result is an empty list when the adapter
        // is empty or when every item has the flag set.
        val chiceDatas = adapter.items.filter {
            !it.isSymbolUp
        }
        return chiceDatas
    }

}
