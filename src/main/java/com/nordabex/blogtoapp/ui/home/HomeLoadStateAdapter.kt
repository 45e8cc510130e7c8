/*
 * LoadStateAdapter creates and binds a holder for the load states it displays. Each holder wires
 * Retry once, in init, to the retry lambda given to the adapter, and bind only toggles three views
 * from the state.
 */
package com.nordabex.blogtoapp.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordabex.blogtoapp.databinding.PostLoadStateFooterBinding

/**
 * Header/footer row of the post list: a progress indicator while a page loads, the error text and
 * a retry button when it failed.
 */
class HomeLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<HomeLoadStateAdapter.LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = PostLoadStateFooterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LoadStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    inner class LoadStateViewHolder(private val binding: PostLoadStateFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder rather than in bind, because the lambda does not change with the
            // load state.
            binding.btnRetry.setOnClickListener { retry.invoke() }
        }

        fun bind(loadState: LoadState) {
            binding.apply {
                // NotLoading hides all three views, Loading shows only the progress bar, and Error
                // shows the retry button and the error text.
                progressBar.isVisible = loadState is LoadState.Loading
                btnRetry.isVisible = loadState is LoadState.Error
                tvError.isVisible = loadState is LoadState.Error
            }
        }
    }
}
