/*
 * Shows the saved entries from FavouriteViewModel in a list and opens a details screen when a card
 * is tapped. Each time the view model's list changes, the observer refreshes the adapter, sets up
 * the click callbacks again and switches the empty-state views on or off. A tapped entry is turned
 * into an Item, with the price and display title both taken from the title split at "-". It is
 * then passed with a shared-element transition, but only when the network is available; otherwise
 * an alert is shown.
 */
package com.nordabex.blogtoapp.ui.cart

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.databinding.FragmentCartBinding
import com.nordabex.blogtoapp.isNetworkAvailable
import com.nordabex.blogtoapp.v3.Item
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialElevationScale
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt needs this annotation to fill the injected adapter field before the fragment uses it.
 */
@AndroidEntryPoint
class CartFragment : Fragment() {
    @Inject
    lateinit var adapterCart: CartListAdapter
    private val viewModel: FavouriteViewModel by viewModels()
    /**
     * The binding is non-null only from onCreateView until onDestroyView, so it does not outlive
     * the view.
     */
    private var _binding: FragmentCartBinding? = null

    /**
     * Throws if read outside the view's lifetime, for example after onDestroyView has cleared the
     * backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCartBinding.inflate(inflater, container, false)

        binding.apply {
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
            }
            // Using the view lifecycle removes this observer when the view is destroyed, so it
            // never touches a cleared binding.
            viewModel.movies.observe(viewLifecycleOwner) {
                it.let {
                    adapterCart.submitList(it)
                    binding.recyclerView.adapter = adapterCart
                    adapterCart.clickListener.setOnItemClickCart { data, card ->
                        if (findNavController().currentDestination!!.id == R.id.nav_fav) {
                            val item = Item(
                                id = data.id_movie,
                                title = data.original_title,
                                image = data.poster_path,
                                description = data.overview,
                                // Price is stored after a "-" in the title
                                price = try {
                                    // For example, "Shoes-25.5" gives 25.5. A title with no "-", a
                                    // null title or a non-numeric part after "-" falls back to
                                    // 0.0.
                                    data.original_title!!.split("-")[1].toDouble()
                                } catch (e: Exception) {
                                    0.0
                                },
                                quantity = 1
                            )
                            // The card's transition name is also passed as an argument, so the
                            // details screen can use the same name for the shared element.
                            val extras = FragmentNavigatorExtras(card to card.transitionName)

                            val title = try {
                                // "Shoes-25.5" becomes "Shoes", and a title without "-" is kept
                                // whole. A null title stays null, and the string template below
                                // turns it into the text "null".
                                item.title!!.split("-")[0]
                            } catch (e: Exception) {
                                item.title
                            }
                            // When offline, no navigation happens and only the alert is shown.
                            if (requireContext().isNetworkAvailable()) {
                                findNavController().navigate(
                                    CartFragmentDirections
                                        .actionNavCartToNavDetails(
                                            card.transitionName,
                                            item,
                                            "$title",
                                            "Cart"
                                        ),
                                    extras
                                )
                            } else {
                                // Failures while building or showing the dialog are logged instead
                                // of thrown.
                                try {
                                    MaterialAlertDialogBuilder(
                                        requireContext(),
                                        R.style.ThemeOverlay_App_MaterialAlertDialog
                                    )
                                        .setTitle("No Internet connection.")
                                        .setMessage("Check your WiFi or Mobile Internet!")
                                        .setPositiveButton("OK") { dialog: DialogInterface, which: Int ->
                                            dialog.dismiss()
                                        }
                                        .show()
                                } catch (e: Exception) {
                                    Log.e("error", e.toString())
                                }
                            }

                            // The list shrinks away as it exits and grows back when it is
                            // re-entered, each over 100 ms. This is set even when the device is
                            // offline.
                            exitTransition = MaterialElevationScale(false).apply {
                                duration = 100
                            }
                            reenterTransition = MaterialElevationScale(true).apply {
                                duration = 100
                            }
                        }
                    }
                    // The callback receives the removed row's position and only notifies the
                    // RecyclerView of that position.
                    adapterCart.clickListener.setOnItemClickDelete {
                        adapterCart.notifyItemRemoved(it)
                    }
                    try {
                        // The intro title, description and loader are shown only when the list is
                        // empty.
                        if (it.isNotEmpty()) {
                            binding.webviewLoader.visibility = View.GONE
                            binding.introTitle.visibility = View.GONE
                            binding.introDescription.visibility = View.GONE
                        } else {
                            binding.webviewLoader.visibility = View.VISIBLE
                            binding.introTitle.visibility = View.VISIBLE
                            binding.introDescription.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        Log.d("test0011", "catch: :" + e.message)
                    }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds the enter transition until the first draw, so the list is laid out before a
        // returning shared element animates into it.
        postponeEnterTransition()
        view.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the injected adapter keeps the RecyclerView from holding on to it after the
        // view is gone.
        binding.recyclerView.adapter = null
        _binding = null
    }
}
