/*
 * Shows a paged, searchable list of shop items from ShopViewModel in a RecyclerView, and opens a
 * details screen for a tapped item. onViewCreated binds the view and sends first-run users to the
 * splash destination once. It then wires the paging adapter with load-state header, footer and
 * retry, and feeds it each PagingData the view model's movies LiveData emits. The adapter's load
 * state decides which of progress bar, list, retry button, failure and not-found texts are
 * visible. The search view sends submitted queries to viewModel.searchMovies and searches with an
 * empty string on collapse, while a floating button opens a dialog that can launch a web page in a
 * Custom Tab.
 */
package com.nordabex.blogtoapp.ui.shop

import android.app.Dialog
import android.content.ComponentName
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.appcompat.widget.SearchView
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.SharedPreference
import com.nordabex.blogtoapp.databinding.DialogPrivacyPolicyBinding
import com.nordabex.blogtoapp.databinding.FragmentShopBinding
import com.nordabex.blogtoapp.isNetworkAvailable
import com.nordabex.blogtoapp.utils.MaterialTapTargetPrompt
import com.nordabex.blogtoapp.utils.MaterialTapTargetSequence
import com.nordabex.blogtoapp.utils.RectanglePromptFocal
import com.nordabex.blogtoapp.v3.Item
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialElevationScale
import dagger.hilt.android.AndroidEntryPoint

/**
 * A fragment representing a list of Items.
 */
@AndroidEntryPoint
class ShopFragment : Hilt_ShopFragment(R.layout.fragment_shop), ShopAdapter.OnItemClickListener {
    /**
     * Backing field for the view binding; set in onViewCreated and cleared in onDestroyView so the
     * fragment holds no views after they are destroyed.
     */
    private var _binding: FragmentShopBinding? = null
    /**
     * Non-null accessor that throws if read outside that window, e.g. from a callback firing after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<ShopViewModel>()
    /**
     * The currently open FAB dialog, if any; kept so a new FAB tap and onDestroyView can dismiss
     * it.
     */
    var dialog: Dialog? = null
    /**
     * Assigned at the start of onViewCreated, before any read below or in the click handlers.
     */
    private lateinit var sp: SharedPreference

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The enter transition waits until the view is about to draw, so shared-element targets in
        // the list exist before it runs.
        postponeEnterTransition()
        view.doOnPreDraw {
            startPostponedEnterTransition()
        }
        _binding = FragmentShopBinding.bind(view)
        sp = SharedPreference(requireContext())
        // The flag defaults to true, so on the first run it is written false before navigating to
        // the splash destination; later views read false and skip the navigation.
        val booleanOnceSignIn = sp.getValueBoolean("booleanOnceSignIn", true)
        if (booleanOnceSignIn) {
            sp.save("booleanOnceSignIn", false)
            findNavController().navigate(R.id.action_splash)
        }

        // The fragment itself is the click listener, so item taps arrive in onItemClick.
        val adapter = ShopAdapter(this)
        binding.apply {
            rvMovie.setHasFixedSize(true)
            // The header and footer load-state rows both retry the same paging adapter, as does
            // btnTryAgain below.
            rvMovie.adapter = adapter.withLoadStateHeaderAndFooter(
                header = ShopLoadStateAdapter { adapter.retry() },
                footer = ShopLoadStateAdapter { adapter.retry() }
            )
            btnTryAgain.setOnClickListener {
                adapter.retry()
            }

            //add recyclerview on scroll listener
            rvMovie.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A positive dy means scrolling down and hides the FAB; zero or negative,
                    // including layout passes with no movement, shows it.
                    if (dy > 0) {
                        mFab.hide() //when scrolling down
                    } else {
                        mFab.show() //when scrolling up
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }
            })


        }

        // Each new PagingData, e.g. after searchMovies changes the query, replaces the adapter's
        // data; using the view lifecycle stops submission once the view is destroyed.
        viewModel.movies.observe(viewLifecycleOwner) {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        adapter.addLoadStateListener { loadState ->
            binding.apply {
                // Only the source refresh state is checked, so loading further pages shows the
                // footer row rather than this progress bar.
                progressBar.isVisible = loadState.source.refresh is LoadState.Loading
                rvMovie.isVisible = loadState.source.refresh is LoadState.NotLoading
                // retry
                btnTryAgain.isVisible = loadState.source.refresh is LoadState.Error
                tvFailed.isVisible = loadState.source.refresh is LoadState.Error

                //empty
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    adapter.itemCount < 1
                ) {
                    rvMovie.isVisible = false
                    tvNotFound.isVisible = true
                } else {
                    tvNotFound.isVisible = false
                }
            }


        }


        // Required for onCreateOptionsMenu to be called and the search menu to appear.
        setHasOptionsMenu(true)


        binding.mFab.setOnClickListener {
            // Clearing this flag stops the intro prompt below from showing on later views.
            sp.save("app_intro_new_blog3", false)
            // A dialog from an earlier tap is dismissed first, so at most one is kept in the
            // field.
            dialog?.dismiss()
            dialog = Dialog(requireContext())
            //Initialize dialog
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding = DialogPrivacyPolicyBinding.inflate(layoutInflater)


            //set contentView on dialog
            dialog!!.setContentView(dialogBinding.root)

            //set transparent background
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            //dialog can be cancelled
            dialog!!.setCancelable(true)

            // handle cancel dialog button clicks
            dialogBinding.btClose.setOnClickListener {
                dialog!!.dismiss()
            }


            // handle submit button click
            dialogBinding.submitBtnCheck.setOnClickListener {
                // The dialog closes before the Custom Tab opens; any exception from binding or
                // launching is only logged.
                dialog!!.dismiss()
                try {
                    var mClient: CustomTabsClient? = null
                    var mCustomTabsSession: CustomTabsSession? = null
                    // This callback runs asynchronously after bindCustomTabsService; it warms up
                    // the browser and stores the client and a new session in the local variables.
                    val connection = object : CustomTabsServiceConnection() {
                        override fun onCustomTabsServiceConnected(
                            componentName: ComponentName,
                            customTabsClient: CustomTabsClient
                        ) {
                            //Pre-warming
                            mClient = customTabsClient
                            mClient?.warmup(0L)
                            //Initialize a session as soon as possible.
                            mCustomTabsSession = mClient?.newSession(null)
                        }

                        override fun onServiceDisconnected(name: ComponentName) {
                            mClient = null
                        }
                    }
                    CustomTabsClient.bindCustomTabsService(
                        requireContext(),
                        "com.android.chrome",
                        connection
                    )

                    val customTabsIntent = CustomTabsIntent.Builder(mCustomTabsSession)
                        .setShowTitle(true)
                        .build()
                    val uri = Uri.parse("https://www.sample-site.example/2022/06/blog-app-demo.html")
                    customTabsIntent.launchUrl(requireContext(), uri)

                } catch (e: Exception) {
                    Log.d("catch", "catch :" + e.message)
                }
            }


            //Show dialog
            dialog!!.show()
        }


        try {

            // The prompt appears while the flag is still at its default true, that is until the
            // FAB is tapped once; any exception while building or showing it is swallowed so the
            // screen still loads.
            if (sp.getValueBoolean("app_intro_new_blog3", true)) {
                val type1 = ResourcesCompat.getFont(requireContext(), R.font.geotime)
                val type2 = ResourcesCompat.getFont(requireContext(), R.font.geotime)
                val seq = MaterialTapTargetSequence()
                seq.addPrompt(
                    MaterialTapTargetPrompt.Builder(requireActivity())
                        .setTarget(binding.mFab)
                        .setPromptFocal(RectanglePromptFocal())
                        .setPrimaryText("Blog app Demo")
                        .setSecondaryText("Blog app Demo is a client app for your Blogger.com")
                        .setPrimaryTextTypeface(type1)
                        .setSecondaryTextTypeface(type2)
                        .setPrimaryTextColour(ContextCompat.getColor(requireContext(),R.color.md_theme_light_secondary))
                        .setSecondaryTextColour(ContextCompat.getColor(requireContext(),R.color.md_theme_light_secondary))
                        .setFocalPadding(R.dimen.dp40)
                        .create(), 15000
                ).show()

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Here binding is the tapped card, not the fragment's view binding; its transitionName is both
     * the shared-element name and a navigation argument.
     */
    override fun onItemClick(item: Item, binding: MaterialCardView) {




        // The price is the text after the first dash of the title, e.g. "Shoes-12.5" gives 12.5; a
        // null title, no dash or a non-number leaves 0.0.
        var pricex=0.0
        try {
            val priceToParse: String  = item.title!!
            pricex = priceToParse.split("-")[1].toDouble()
        }catch (e:Exception){}



        // A new Item is built from the tapped one with the parsed price filled in, and this copy
        // is what the details screen receives.
        val item1=Item(
            item.content,
            item.id,
            item.title,
            item.url,
            pricex,
            1,
            )

        val type = item1.title


        val extras = FragmentNavigatorExtras(binding to binding.transitionName)

        var typeUpdate:String?
        try{
            // Keeps the text before the first dash as the type. Only a null title reaches the
            // catch, which then passes an empty type on; a title without a dash is kept whole.
            typeUpdate = type!!.split("-")[0]
        }catch (e:Exception){
            //in case the format is not correct
            typeUpdate=type
        }





        // Navigation happens only when isNetworkAvailable reports a connection; otherwise an alert
        // is shown and the list stays on screen.
        if (isNetworkAvailable(requireContext())) {
            // Passes the transition name, the copied item, the type (empty when the title was
            // null) and the fixed string "Shop".
            val ac = ShopFragmentDirections.actionNavShopToNavDetails(
                binding.transitionName,
                item1,
                typeUpdate.orEmpty(),"Shop"
            )
            findNavController().navigate(ac, extras)
        } else {
            try {
                MaterialAlertDialogBuilder(
                    requireContext(),
                    R.style.ThemeOverlay_App_MaterialAlertDialog
                )
                    .setTitle("No Internet connection.")
                    .setMessage("Check your WiFi or Mobile Internet!")
                    .setPositiveButton("OK") { dialog, which ->
                        dialog.dismiss()
                    }
                    .show()
            } catch (e: java.lang.Exception) {
                Log.e("error", e.toString())
            }
        }






        // Applied to this fragment when it leaves for and returns from another destination: it
        // scales down on exit and back up on reenter, 100 ms each; both are reassigned on every
        // click.
        exitTransition = MaterialElevationScale(false).apply {
            duration = 100L
        }
        reenterTransition = MaterialElevationScale(true).apply {
            duration = 100L
        }
    }

    /**
     * The search view's query and expand listeners are attached each time this menu is inflated.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.action_search)

        val searchView = searchItem.actionView as SearchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Searching runs only on submit: the list scrolls to the top, the view model gets the
            // query and focus is cleared; a null query does nothing but still counts as handled.
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query != null) {
                    binding.rvMovie.scrollToPosition(0)
                    viewModel.searchMovies(query)
                    searchView.clearFocus()

                }
                return true
            }

            // Returning true without acting means typing alone triggers no search.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }

        })



        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            // Returning true lets the action view expand; the callback only logs.
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                Log.d("myTag", "onMenuItemActionExpand: ")
                return true
            }

            // Collapsing resets the list by searching with an empty string and scrolling back to
            // the top.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                Log.d("myTag", "onMenuItemActionCollapse: ")
                binding.rvMovie.scrollToPosition(0)
                viewModel.searchMovies("")
                searchView.clearFocus()

                return true
            }
        })
    }

    /**
     * After the binding is cleared, any open dialog is dismissed so it does not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        dialog?.dismiss()
    }


}
