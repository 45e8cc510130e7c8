/*
 * Shows the products from ProductViewModel in a vertical RecyclerView. onViewCreated postpones the
 * enter transition until the view first pre-draws, binds the layout, then starts observing.
 * onDestroyView clears the binding, so it is valid only between those two calls. Each emission of
 * products installs a new layout manager and a new ProductAdapter over the whole list, then hides
 * the progress bar.
 */
package com.nordabex.blogtoapp.ui.products

import android.os.Bundle
import android.view.View

import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.com.nordabex.blogtoapp.ui.products.ProductViewModel
import com.nordabex.blogtoapp.databinding.FragmentProductBinding
import com.nordabex.blogtoapp.sheets.Record

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductFragment : Hilt_ProductFragment(R.layout.fragment_product) {
    private var _binding: FragmentProductBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated binds the view or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private val viewModel: ProductViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }
        _binding = FragmentProductBinding.bind(view)
        observeProducts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun observeProducts() {
        // Observes with the view as owner, so the callback stops with this view and its binding.
        viewModel.products.observe(viewLifecycleOwner) { result ->
            binding.rvProduct.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = ProductAdapter(result).apply {
                    setOnItemClickListener(object : ProductAdapter.OnItemClickListener {
                        override fun onItemClick(item: Record) {

                        }

                    })
                }
            }

            try {
                // Runs after every result, including an empty list, so the spinner goes away once
                // any data arrives.
                binding.progressBar.visibility = View.GONE

            } catch (ignored: Exception) {
            }

        }
    }
}
