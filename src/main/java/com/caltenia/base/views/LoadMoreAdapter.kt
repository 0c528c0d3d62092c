package com.caltenia.base.views

import android.view.LayoutInflater
import android.view.ViewGroup
import com.caltenia.base.R
import com.caltenia.base.VBViewHolder
import com.caltenia.base.databinding.ViewLoadMoreBinding
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter

/**
 * Footer of paged lists (view_load_more): shows the load state; a tap retries a failed load or
 * loads the next page while more pages remain.
 */
class LoadMoreAdapter : TrailingLoadStateAdapter<VBViewHolder<ViewLoadMoreBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VBViewHolder<ViewLoadMoreBinding> {
        val binding = ViewLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener {
            val state = this.loadState
            if (state is LoadState.Error) {
                invokeFailRetry()
            } else if (state is LoadState.NotLoading && !state.endOfPaginationReached) {
                invokeLoadMore()
            }
        }
        return VBViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: VBViewHolder<ViewLoadMoreBinding>, loadState: LoadState) {
        holder.vb.tvMore.setText(
            when {
                loadState is LoadState.Loading -> R.string.brvah_loading
                loadState is LoadState.Error -> R.string.brvah_load_failed
                loadState.endOfPaginationReached -> R.string.brvah_load_end
                else -> R.string.brvah_load_complete
            }
        )
    }
}
