package com.nordabex.blogtoapp.ui.bookmark

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.data.commonLog
import com.nordabex.blogtoapp.data.v3.Item
import com.nordabex.blogtoapp.databinding.FragmentBookmarkBinding
import com.google.android.material.transition.MaterialElevationScale
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A fragment that displays the user's bookmarked blogs in a grid layout. This fragment
 * observes the bookmarked blogs from [BookmarkViewModel] and shows them in a RecyclerView.
 * If the bookmark list is empty, it displays an empty state message. Clicking a blog item navigates
 * to the details screen with a shared element transition. Removed bookmarks are reflected in the list.
 *
 * This fragment also uses Hilt for dependency injection, and [CartListAdapter] for displaying the list.
 * @see CartListAdapter
 * @see BookmarkViewModel
 */
@AndroidEntryPoint
class BookmarkFragment : Hilt_BookmarkFragment() {

    // ViewModel for managing bookmarked blogs data
    private val viewModel: BookmarkViewModel by viewModels()

    // ViewBinding object for inflating layout and binding views
    private var _binding: FragmentBookmarkBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var adapterCart: CartListAdapter

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater The LayoutInflater object to inflate views with.
     * @param container The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState The previously saved state of the fragment.
     * @return The root view of the fragment's layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookmarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called when the fragment's view is created. This method initializes the layout
     * transitions, sets up the RecyclerView with [CartListAdapter], and observes changes
     * in the bookmarked blogs data from [BookmarkViewModel]. It also handles item clicks
     * with transitions for smooth navigation and notifies the adapter of removed bookmarks.
     *
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Postpone the enter transition until the view is about to be drawn
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }

        // Observe the list of bookmarked blogs from the ViewModel
        viewModel.blogs.observe(viewLifecycleOwner) { blogs ->
            // Adjust layout and visibility based on whether there are any bookmarks
            try {
                val layoutParams = binding.linearLayout.layoutParams as FrameLayout.LayoutParams
                // An empty list is never submitted, so the adapter keeps its last non-empty list
                // while only the empty state shows.
                layoutParams.gravity = if (blogs.isNotEmpty()) {
                    // The empty-state view's parent is toggled rather than the view itself, so the
                    // whole container is hidden or shown together.
                    binding.emptyState.parent.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    adapterCart.submitList(blogs)
                    Gravity.TOP
                } else {
                    binding.emptyState.parent.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    Gravity.CENTER
                }
                // Reassigning the params object is what requests a new layout; changing the
                // gravity in place alone does not trigger one.
                binding.linearLayout.layoutParams = layoutParams
            } catch (e: Exception) {
                // A failure here is logged and skipped, and the grid setup below still runs for
                // this emission.
                commonLog("blog2app", "catch: :${e.message}")
            }

            // Setup RecyclerView with appropriate layout manager based on screen width and orientation
            val gridLayoutManager = GridLayoutManager(
                requireContext(),
                calculateGridColumnCount(binding.recyclerView)
            )
            // The layout manager, adapter and click listeners are set again on every emission,
            // replacing the previous ones.
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = gridLayoutManager
            binding.recyclerView.adapter = adapterCart

            // Set click listener for blog items to navigate to details
            adapterCart.clickListener.setOnItemClickCart { item, cardView ->
                if (findNavController().currentDestination!!.id == R.id.nav_bookmark) {
                    // The bookmark is wrapped as an Item for the details screen, with a fixed 0.0
                    // and 1 in the last two fields.
                    val detailsItem = Item(
                        item.bookmarkOverview,
                        item.bookmarkID,
                        item.bookmarkTitle,
                        item.bookmarkPath,
                        0.0,
                        1
                    )
                    // The card is passed as the shared element under its own transition name,
                    // which also goes in the arguments so the details screen can match it.
                    val extras = FragmentNavigatorExtras(cardView to cardView.transitionName)
                    // Both branches read the same property, so the result is always
                    // detailsItem.title.
                    val title = try {
                        detailsItem.title
                    } catch (ex: Exception) {
                        detailsItem.title
                    }

                    // Navigate to the details screen with a transition
                    findNavController().navigate(
                        BookmarkFragmentDirections.actionNavBookmarkToNavDetails(
                            cardView.transitionName,
                            detailsItem,
                            "" + title,
                            "Cart"
                        ),
                        extras
                    )

                    // Apply transitions
                    exitTransition = MaterialElevationScale(false).apply { duration = 100L }
                    // The reenter scale runs when returning from details, so the grid grows back
                    // while the shared card returns.
                    reenterTransition = MaterialElevationScale(true).apply { duration = 100L }
                }
            }

            // Set click listener for deleting bookmarked items
            adapterCart.clickListener.setOnItemClickDelete {
                // Only the removal animation is signalled here, with the position handed over by
                // the adapter's delete listener.
                adapterCart.notifyItemRemoved(it)
            }
        }
    }

    /**
     * Calculates the number of columns to display in the grid based on screen width and orientation.
     *
     * @param recyclerView The RecyclerView object.
     * @return The number of columns to display.
     */
    private fun calculateGridColumnCount(recyclerView: RecyclerView): Int {
        // The layout uses configuration values in dp, so the result does not depend on pixel
        // density.
        val resources = recyclerView.resources
        val screenWidth = resources.configuration.screenWidthDp
        var columnCount = 1
        // Widths under 600dp get one column, 600dp and over get two, and three if also landscape;
        // for example 800dp in landscape gives 3.
        if (screenWidth >= 600) {
            columnCount++
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) columnCount++
        }
        return columnCount
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is cleared so the RecyclerView releases it
        // while the binding is still reachable; the injected adapter can outlive this view.
        binding.recyclerView.adapter = null
        _binding = null
    }
}
