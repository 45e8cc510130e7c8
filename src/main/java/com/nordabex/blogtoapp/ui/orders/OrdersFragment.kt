/*
 * Shows the repository's favorite movies in rvMovie through OrdersAdapter and observes
 * OrdersViewModel.movies for the view's lifecycle. The enter transition is held back until the
 * first pre-draw, and row clicks are received but ignored.
 */
package com.nordabex.blogtoapp.ui.orders

import android.os.Bundle
import android.view.View

import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.data.local.FavoriteMovie
import com.nordabex.blogtoapp.databinding.FragmentOrdersBinding
import com.google.android.material.card.MaterialCardView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrdersFragment : Fragment(R.layout.fragment_orders) {

    private val viewModel: OrdersViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentOrdersBinding.bind(view)
        // Holds the enter transition until the view is about to draw, so it runs on laid-out
        // content instead of an empty list.
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }
        val adapter = OrdersAdapter()
        // Each emission hands the list over and then reassigns the adapter, which makes the
        // RecyclerView rebind from scratch; this is how updates appear, because setMovieList sends
        // no notification.
        viewModel.movies.observe(viewLifecycleOwner) { list ->
            adapter.setMovieList(list)
            binding.rvMovie.setHasFixedSize(true)
            binding.rvMovie.adapter = adapter
        }
        // adapter item click callback
        adapter.setOnItemClickCallback(
            object : OrdersAdapter.OnItemClickCallback {
                override fun onItemClick(
                    favoriteMovie: FavoriteMovie,
                    cardView: MaterialCardView
                ) {
                    // clicks on orders do nothing
                }
            }
        )
    }
}
