/*
 * Shows a paged grid of blog posts from HomeViewModel, with a search field, label filters and a
 * floating button that opens a dialog for buying a pro item. onViewCreated binds the view, sends
 * first-time users to the intro screen, and wires HomeAdapter with load-state header and footer
 * into a grid. Each PagingData emitted by viewModel.blogs is submitted to the adapter, and the
 * adapter's load state switches between the spinner, the list and a shared error or empty panel.
 * The search field, the close icon and label clicks all go through viewModel.searchPosts. The buy
 * button chains initBillingClient, queryProductDetails and launchPurchaseFlow, and the result
 * comes back through onPurchaseSuccess or onPurchaseFailure, which both report through
 * sendPurchaseDataToGoogleForm.
 */
package com.nordabex.blogtoapp.ui.home

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.billing.BillingManager
import com.nordabex.blogtoapp.billing.BillingResultListener
import com.nordabex.blogtoapp.billing.Security
import com.nordabex.blogtoapp.billing.sendPurchaseDataToGoogleForm
import com.nordabex.blogtoapp.data.v3.Item
import com.nordabex.blogtoapp.databinding.DialogPrivacyPolicyBinding
import com.nordabex.blogtoapp.databinding.FragmentHomeBinding
import com.nordabex.blogtoapp.isNetworkAvailable
import com.nordabex.blogtoapp.utils.RotatingImageHelper
import com.nordabex.blogtoapp.utils.SharedPreference
import com.nordabex.blogtoapp.utils.ToastUtils
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialElevationScale
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives HomeAdapter clicks and billing results as callbacks, since the adapter and
 * billingManager are both given this fragment as their listener.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home), HomeAdapter.OnItemClickListener,
    BillingResultListener {


    /**
     * Holds the purchase dialog currently shown, so a second FAB tap can dismiss the old one
     * before building a new one, and onDestroyView can close it.
     */
    var dialog: Dialog? = null

    private val viewModel: HomeViewModel by viewModels()

    /**
     * The same id is queried for product details and reported to the form in onPurchaseSuccess.
     */
    private val productId = "nordabex_blog_app_pro_version_1"

    /**
     * Hilt injects this field when the fragment attaches, so it is set before onViewCreated uses
     * it.
     */
    @Inject
    lateinit var billingManager: BillingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Created fresh for each view in onViewCreated and set back to null in onDestroyView.
     */
    var rotatingImageHelper: RotatingImageHelper? = null

    /**
     * Set in onViewCreated; the FAB listener's sp!! relies on that having run first.
     */
    private var sp: SharedPreference? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the BillingResultListener for callbacks
        billingManager.setBillingResultListener(this)


        // Delay the enter transition until the view is about to draw.
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }

        // View Binding
        _binding = FragmentHomeBinding.bind(view)

        val context = requireContext()

        sp = SharedPreference(context)
        // A missing key defaults to true, so the intro opens on the first launch. The flag is
        // saved as false before navigating, so coming back from the intro does not open it again.
        val isFirstLaunch = sp!!.getValueBoolean("booleanOnceSignIn", true)

        if (isFirstLaunch) {
            sp!!.save("booleanOnceSignIn", false)
            findNavController().navigate(R.id.action_app_intro)

        }

        // The adapter reports item and label clicks back to this fragment
        val adapter = HomeAdapter(this)

        // RecyclerView setup
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // getSpanCount picks 1, 2 or 3 columns from the screen width and orientation.
            layoutManager = GridLayoutManager(context, getSpanCount()).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // The position here counts rows in the combined adapter, so subtracting
                    // adapter.getLoadStateItemCount() shifts it into HomeAdapter's own indexes.
                    // With two columns and a load-state header of one row, position 0 becomes -1
                    // and takes the full width, and position 1 becomes index 0.
                    override fun getSpanSize(position: Int): Int {
                        // Use spanCount for footer, 1 for other columns
                        val viewType =
                            adapter.getItemViewType(position - adapter.getLoadStateItemCount())
                        // Only item rows inside HomeAdapter's range take one column. Rows past
                        // adapter.itemCount (the footer) and rows of any other view type take all
                        // the columns.
                        return if (viewType == HomeAdapter.VIEW_TYPE_ITEM &&
                            position - adapter.getLoadStateItemCount() in 0 until adapter.itemCount) 1 else spanCount
                    }

                }
            }
            // The header and footer both call retry on the same HomeAdapter, so a failed page is
            // reloaded from either end.
            this.adapter = adapter.withLoadStateHeaderAndFooter(
                header = HomeLoadStateAdapter { adapter.retry() },
                footer = HomeLoadStateAdapter { adapter.retry() }
            )
        }.also {
            // The Try Again button in the error panel retries the same paging load.
            binding.noInternetInclude.btnTryAgain.setOnClickListener {
                adapter.retry()
            }
        }

        // fab button
        binding.mFab.visibility = View.VISIBLE

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Any vertical movement hides newPostFAB; it comes back only once scrolling stops.
                if ((dy > 0 || dy < 0) && binding.newPostFAB.isShown) {
                    binding.newPostFAB.hide()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (!binding.newPostFAB.isShown()) {
                        binding.newPostFAB.show()
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })


        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so binding
        // is never read after it is cleared.
        viewModel.blogs.observe(viewLifecycleOwner, Observer {
                data ->


            if (!isNetworkAvailable(requireContext())) {
                binding.noInternetInclude.internetHeading.text =
                    "Connection Issue"
                binding.noInternetInclude.internetSubHeading.text =
                    "It seems you're offline. Please check your connection and try again."

            } else {
                binding.noInternetInclude.internetHeading.text =
                    "No Results Found"
                binding.noInternetInclude.internetSubHeading.text =
                    "We couldn't find any matches for your search.\n\nTry a different search term!"
            }
            adapter.submitData(viewLifecycleOwner.lifecycle, data)
            // scrollToTopOnce is read and cleared here, so the list jumps to the top only for the
            // first batch after the view is created. The scroll is posted so it runs after the
            // adapter has laid out the new data.
            if (scrollToTopOnce) {
                scrollToTopOnce = false
                binding.recyclerView.post {
                    binding.recyclerView.layoutManager
                        ?.scrollToPosition(0)
                }
            }
        })



        // One RotatingImageHelper per view: it observes the view's lifecycle and is dropped in
        // onDestroyView. The listener below runs on every load state change.
        rotatingImageHelper = RotatingImageHelper(binding.progressBar)
        viewLifecycleOwner.lifecycle.addObserver(rotatingImageHelper!!)
        // Only the source refresh state drives the spinner, list and panel; append and prepend
        // states are left to the header and footer.
        adapter.addLoadStateListener { loadState ->

            binding.progressBar.isVisible = loadState.source.refresh is LoadState.Loading

            if (loadState.source.refresh is LoadState.Loading) {
                rotatingImageHelper?.startRotation()
            } else {
                rotatingImageHelper?.stopRotation()
            }

            // The list shows only once a refresh has finished without error, and it stays hidden
            // while loading.
            binding.recyclerView.isVisible = loadState.source.refresh is LoadState.NotLoading
                    && loadState.source.refresh !is LoadState.Error
            binding.noInternetInclude.error.isVisible =
                loadState.source.refresh is LoadState.Error


            // Empty view
            if (loadState.source.refresh is LoadState.NotLoading
                && loadState.append.endOfPaginationReached
                && adapter.itemCount < 2 // the header row is always counted
            ) {
                binding.recyclerView.isVisible = false
                binding.noInternetInclude.error.isVisible = true

            }


        }

        setHasOptionsMenu(true)

        // Show the pro version dialog
        binding.mFab.setOnClickListener {

            sp!!.save("app_intro_new_blog3", false)

            // Dismiss existing dialog if open
            dialog?.dismiss()

            // Initialize a new dialog
            dialog = Dialog(requireContext())
            // The no-title feature has to be requested before setContentView, or the window
            // rejects it.
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Inside this listener, binding refers to the dialog's layout, not the fragment's.
            val binding: DialogPrivacyPolicyBinding =
                DialogPrivacyPolicyBinding.inflate(layoutInflater)

            dialog!!.setContentView(binding.root)

            // Set dialog background and dimensions
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val displayMetrics = resources.displayMetrics
            // Subtracts a 5dp margin per side in pixels. With widthPixels 1080 and density 2.75,
            // (5 * 2.75).toInt() is 13, so the width is 1080 - 26 = 1054.
            val dialogWidth =
                displayMetrics.widthPixels - (5 * displayMetrics.density).toInt() * 2 // 5dp margin on each side
            dialog!!.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog!!.setCancelable(true)

            // Handle the "Buy Template" button click
            binding.buyTemplate.setOnClickListener {

                // When the install-source check fails, the user sees a toast and the event is
                // reported to the form. Billing is never started.
                if(!Security.isInstalledFromPlayStore(requireContext())) {

                    Log.e("AppCheck", "The app must be installed from the Google Play Store for in-app purchases.")
                    ToastUtils.show(
                        requireContext(),
                        "The app must be installed from the Google Play Store for in-app purchases."
                    )

                    val timestamp = System.currentTimeMillis()

                    requireContext().sendPurchaseDataToGoogleForm(
                        getString(R.string.app_name),
                        "com.nordabex.blogtoapp",
                        "27",
                        "1.2025.14",
                        "dummy",
                        "The app must be installed from the Google Play Store for in-app purchases.",
                        "",
                        timestamp
                    )
                    // Returns from the click lambda only; the dialog stays open.
                    return@setOnClickListener
                }

                  // Initialize BillingClient and start connection
                    billingManager.initBillingClient {
                        // Query product details and launch purchase flow
                        billingManager.queryProductDetails(productId) { productDetails ->
                            // Launch the purchase flow when product details are available
                            billingManager.launchPurchaseFlow(requireActivity(), productDetails)
                        }
                    }

            }

            // Handle the close button click
            binding.btClose.setOnClickListener { dialog!!.dismiss() }

            // Show the dialog
            dialog!!.show()
        }

        // Handles Done or Search from the keyboard, and a hardware Enter on key down. Returning
        // true consumes the action, and false leaves other actions to the default handling.
        binding.searchField.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                // Jumps to the top before the new query, so the new results are not shown from the
                // old scroll position.
                binding.recyclerView.scrollToPosition(0)
                // Trigger the search operation here
                viewModel.searchPosts(binding.searchField.text.toString())
                binding.searchField.clearFocus()  // Clear focus to dismiss keyboard
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(binding.searchField.windowToken, 0)
                return@setOnEditorActionListener true
            }
            false
        }

        binding.searchField.doOnTextChanged { _, _, _, _ -> }

        // Clears the query with the same empty string that the "All" label sends, then resets the
        // field and hides the keyboard.
        binding.iconClose.setOnClickListener {
            binding.recyclerView.scrollToPosition(0)
            viewModel.searchPosts("")
            binding.searchField.setText("")
            binding.searchField.clearFocus()

            val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(binding.searchField.windowToken, 0)
        }

    }


    /**
     * Opens the detail screen for a post, using the tapped card as a shared element. With no
     * connection it shows an alert instead. The exit and reenter transitions are set either way.
     */
    override fun onItemClick(item: Item, cardView: MaterialCardView) {

        // Transform the title a bit
        var title: String?

        val detailsItem =
            Item(item.content, item.id, item.title, item.url,0.0,1 )
        // Maps the card to its own transitionName; the same name is passed as an argument so the
        // detail screen can match it.
        val extras: FragmentNavigator.Extras =
            FragmentNavigatorExtras(Pair(cardView, cardView.transitionName))

        // try to split
        try {

            // Keeps the text before the first "-". A title with no dash comes back whole. A null
            // title throws here and falls back to the null title, which is passed on as an empty
            // title.
            title = detailsItem.title!!.split("-")[0]
        } catch (e: Exception) {
            title = detailsItem.title
        }

        // Check if there's an internet connection
        if (isNetworkAvailable(requireContext())) {
            // Pass the item to the HomeFragmentDirections only when an internet connection exists
            findNavController().navigate(
                HomeFragmentDirections.actionNavHomeToNavDetails(
                    cardView.transitionName,
                    detailsItem,
                    title.orEmpty(),
                    "Shop"
                ),
                extras
            )
        } else {
            // Errors from building or showing the alert are only logged, so the tap does nothing
            // further.
            try {
                val builder = MaterialAlertDialogBuilder(
                    requireContext(),
                    R.style.ThemeOverlay_App_MaterialAlertDialog
                )
                builder.setTitle("No Internet connection.")
                    .setMessage("Check your WiFi or Mobile Internet!")
                    .setPositiveButton("OK") { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                    .show()
            } catch (e: Exception) {
                Log.e("error", e.toString())
            }

        }

        // Set after navigate is called. The list scales down as it leaves and scales back up on
        // return, each in 100 ms.
        exitTransition = MaterialElevationScale(false).apply {
            duration = 100
        }
        reenterTransition = MaterialElevationScale(true).apply {
            duration = 100
        }

    }

    /**
     * The "All" label becomes an empty query, and every other label is searched as typed.
     */
    override fun onItemClick(label: String) {

        viewModel.searchPosts(if ((label == "All")) "" else label)
        binding.searchField.clearFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.searchField.windowToken, 0)
    }

    /**
     * Backing field for binding; the binding getter throws if it is read while this is null.
     */
    private var _binding: FragmentHomeBinding? = null

    // This property is only valid between onViewCreated
    // and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Clears the binding, closes any open purchase dialog and stops the spinner animation, so
     * nothing from the old view is kept for the next one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        dialog?.dismiss() // Ensure dialog is closed to avoid window leaks

        rotatingImageHelper?.stopRotation()
        rotatingImageHelper = null
    }

    // Helper function to determine span count based on screen size and orientation
    private fun getSpanCount(): Int {
        val screenWidthDp = resources.configuration.screenWidthDp
        val orientation = resources.configuration.orientation

        return when {
            screenWidthDp >= 600 -> if (orientation == Configuration.ORIENTATION_LANDSCAPE) 3 else 2  // Tablet
            else -> 1  // Phone
        }
    }

    /**
     * Reports the purchase token, product id and order id to the form, then opens the download
     * page in a Custom Tab.
     */
    override fun onPurchaseSuccess(purchase: Purchase) {
        // Prepare data for Google Form
        val timestamp = System.currentTimeMillis()

        requireContext().sendPurchaseDataToGoogleForm(
            getString(R.string.app_name),
            "com.nordabex.blogtoapp",
            "27",
            "1.2025.14",
            purchase.purchaseToken,
            productId,
            purchase.orderId,
            timestamp
        )

        // Open Chrome Custom Tab if purchase succeeded
        billingManager.openCustomChromeTab("https://downloads.example/pro-template", requireContext())


    }

    /**
     * ITEM_ALREADY_OWNED opens the same page as a successful purchase, so an owner who taps buy
     * again still reaches the download. Every failure, including that one, is reported with its
     * code in the text.
     */
    override fun onPurchaseFailure(errorCode: Int) {
        // Open Chrome Custom Tab if the item is already owned
        if (errorCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            billingManager.openCustomChromeTab("https://downloads.example/pro-template", requireContext())
        }

        // Prepare data for Google Form
        val timestamp = System.currentTimeMillis()

        requireContext().sendPurchaseDataToGoogleForm(
            getString(R.string.app_name),
            "com.nordabex.blogtoapp",
            "27",
            "1.2025.14",
            "onPurchaseFailure",
            "error code : $errorCode",
            "",
            timestamp
        )
    }



}
