package com.nordabex.blogtoapp.ui.details

import android.Manifest
import android.content.ComponentName
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.nordabex.blogtoapp.MainActivity
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.data.commonLog
import com.nordabex.blogtoapp.databinding.FragmentDetailsBinding
import com.nordabex.blogtoapp.utils.RotatingImageHelper
import com.nordabex.blogtoapp.utils.SharedPreference
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialContainerTransform
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment(R.layout.fragment_details) {
    private val args: DetailsFragmentArgs by navArgs()
    private val viewModel: DetailsBlogModel by viewModels()
    lateinit var webView: WebView
    private lateinit var sp: SharedPreference
    private var _binding: FragmentDetailsBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; outside that span the getter throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    var rotatingImageHelper: RotatingImageHelper? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Transition
        val animation = MaterialContainerTransform()
        // Drawing on the nav host container lets the transform animate above the other content in
        // it.
        animation.drawingViewId = R.id.nav_host_fragment_container
        // Duration is in milliseconds.
        animation.duration = 400
        animation.scrimColor = Color.TRANSPARENT
        sharedElementEnterTransition = animation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentDetailsBinding.bind(view)
        val blog = args.blog

        binding.toolbarTitle.text = args.title
        binding.backButton.setOnClickListener { findNavController().navigateUp() }

        rotatingImageHelper = RotatingImageHelper(binding.progressBar)
        // The observer is bound to the view lifecycle, not the fragment, so it follows each
        // recreated view.
        viewLifecycleOwner.lifecycle.addObserver(rotatingImageHelper!!)
        rotatingImageHelper?.startRotation()

        sp = SharedPreference(requireContext())

        // Using ViewBinding to access views
        webView = binding.webView
        val webSettings = webView.settings
        // Page scripts need JavaScript enabled to reach the "Android" interface added below.
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.displayZoomControls = false

        // Dynamic Color
        val colorValue = ContextCompat.getColor(requireContext(), R.color.md_theme_primary)
        // Masking with 0xFFFFFF drops the alpha byte and %06X pads to six hex digits, so
        // 0xFF00A0B0 becomes "#00A0B0", a valid CSS colour.
        val color = String.format("#%06X", (0xFFFFFF and colorValue))

        var rawHtml = blog.content.toString()

        // Only bare "<b>" and "<h2>" tags are matched; tags that already carry attributes, such as
        // "<b class=x>", keep their own styling.
        rawHtml = rawHtml.replace("<b>", "<b style=\"color:$color;\">")
            .replace("<h2>", "<h2 style=\"color:$color;\">")


        // css to handle theme.
        val myCustomCssTheme = """
                <html>
                <head>
                    <style type="text/css">
                        body {
                            line-height: 1.0;
                            margin:45px;
                            font-family: 'MyFont';
                            text-align: justify;
                        }
            
                        img {
                            width: 100%;
                            height: auto;
                        }
            
                        @font-face {
                            font-family: MyFont;
                            src: url("file:///android_asset/sf_pro_font.OTF");
                        }
            
                        @media (prefers-color-scheme: dark) {
                            body {
                                background-color: #121212;
                                color: #ffffff;
                            }
                        }
            
                        @media (prefers-color-scheme: light) {
                            body {
                                background-color: #ffffff;
                                color: #000000;
                            }
                        }
                    </style>
                </head>
                <body>
                    $rawHtml
                </body>
                </html>
                """.trimIndent()


        webView.loadDataWithBaseURL(null, myCustomCssTheme, "text/html", "UTF-8", null)

        // Expose WebAppInterface to page scripts as "Android"
        webView.addJavascriptInterface(WebAppInterface(requireContext()), "Android")

        // Every link tap in the content goes through MyWebClient.shouldOverrideUrlLoading.
        webView.webViewClient = MyWebClient()


        // Let the WebView follow the theme where force dark is supported
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            // AUTO darkens the page only when the app theme is dark; the page CSS also has its own
            // prefers-color-scheme rules.
            WebSettingsCompat.setForceDark(
                webView.settings,
                WebSettingsCompat.FORCE_DARK_AUTO
            )

        }

        // Must match the transition name of the source view so that the shared element enter
        // transition set in onCreate can pair them.
        binding.webView.transitionName = args.transition


        // Check if the status argument is "Cart"
        if (args.status == "Cart") {
            // Set FAB click listener
            binding.extendedFab.setOnClickListener {
                // The badge is the activity's, which stays when this screen is left meanwhile
                val main = requireActivity() as MainActivity
                // Launch coroutine in IO dispatcher
                CoroutineScope(Dispatchers.IO).launch {
                    // The work is switched back to Main, and this scope is not tied to the
                    // fragment, so it can finish after the view is gone.
                    withContext(Dispatchers.Main) {
                        // Remove from bookmark
                        viewModel.removeFromBookmark(blog.id)
                        // Update badge count
                        CoroutineScope(Dispatchers.IO).launch {
                            withContext(Dispatchers.Main) {
                                val countRecord = viewModel.findCount()
                                // A count below 1 is passed as 0, so loadBadge never receives a
                                // negative value.
                                if (countRecord > 0) {
                                    main.loadBadge(countRecord)
                                } else {
                                    main.loadBadge(0)
                                }
                            }
                        }

                    }
                }
                // Show a snackbar to indicate bookmark removal
                callSnackbar("Your bookmark has been removed.")
            }
            // Set FAB icon to bookmark
            binding.extendedFab.setImageResource(R.drawable.icon_bookmark)
        } else {
            // Show the FAB
            binding.extendedFab.visibility = View.VISIBLE
            // Initialize a flag to track bookmark status
            var isChecked = false
            // Launch coroutine in IO dispatcher
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    // Check if bookmark exists and update flag accordingly
                    isChecked = viewModel.checkBookmark(blog.id) > 0
                }
            }
            // Set FAB click listener
            binding.extendedFab.setOnClickListener {
                // The badge is the activity's, which stays when this screen is left meanwhile
                val main = requireActivity() as MainActivity
                // Toggle bookmark status
                isChecked = !isChecked
                // callSnackbar hides the FAB, so each visit to this screen allows only one toggle.
                if (isChecked) {
                    // Add to favorites if bookmarked
                    viewModel.addToFavorite(blog)
                    callSnackbar("Your bookmark added successfully")
                } else {
                    // Remove from bookmark if not bookmarked
                    viewModel.removeFromBookmark(blog.id)
                    callSnackbar("Your bookmark has been removed.")
                }
                // Update badge count
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        // The count is read after the add or remove call above, so the badge
                        // reflects the new state only if that call has already completed.
                        val countRecord = viewModel.findCount()
                        if (countRecord > 0) {
                            main.loadBadge(countRecord)
                        } else {
                            main.loadBadge(0)
                        }
                    }
                }
            }
        }

        // Request notification permission if running on Android 13 (Tiramisu) or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check if notification permission is granted
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request notification permission unless a rationale should be shown
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    // requestPermissionLauncher is registered during construction, which
                    // registerForActivityResult requires before the fragment is created.
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    // Snackbar to show message
    private fun callSnackbar(msg: String) {
        // Hide the extended floating action button
        binding.extendedFab.visibility = View.GONE

        // Create a snackbar with the provided message
        val snackbar = Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_LONG)

        // Set the background tint color for the snackbar
        snackbar.setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.md_theme_primary))

        // Set the action text color for the snackbar
        snackbar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.md_theme_secondaryContainer))

        // Show the snackbar
        snackbar.show()
    }


    // Register a launcher for requesting a permission
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // The result is only logged; nothing else in this screen depends on it.
                Log.d("notification", "Permission granted, you can proceed with showing notifications")
            } else {
                Log.d("notification", "Permission denied, handle accordingly")
            }
        }

    // Custom WebViewClient for handling web pages
    inner class MyWebClient : WebViewClient() {

        /**
         * Any reported load error replaces the blog content with the bundled splash page.
         */
        @Deprecated("Deprecated in Java")
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // If it receives an error, load a simple HTML page
            webView.loadUrl("file:///android_asset/splash.html")
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            // Check if the URL contains "https://blogger.googleusercontent.com"
            if (!url.contains("https://blogger.googleusercontent.com")) {
                // Add to try catch block to handle exceptions
                try {
                    val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"
                    var mClient: CustomTabsClient? = null
                    var mSession: CustomTabsSession? = null

                    // Create CustomTabsServiceConnection instance
                    val mConnection: CustomTabsServiceConnection =
                        object : CustomTabsServiceConnection() {
                            // Method called when the Custom Tabs service is connected
                            override fun onCustomTabsServiceConnected(
                                componentName: ComponentName,
                                customTabsClient: CustomTabsClient
                            ) {
                                mClient = customTabsClient
                                mClient?.warmup(0L)
                                // Create a new session
                                mSession = mClient?.newSession(null)
                            }

                            // Method called when the Custom Tabs service is disconnected
                            override fun onServiceDisconnected(name: ComponentName) {
                                mClient = null
                            }
                        }

                    // Bind the Custom Tabs service
                    CustomTabsClient.bindCustomTabsService(
                        requireContext(),
                        CUSTOM_TAB_PACKAGE_NAME,
                        mConnection
                    )

                    // bindCustomTabsService returns before onCustomTabsServiceConnected runs, so
                    // this builder gets mSession as it stands at this moment.
                    val customTabsIntent = CustomTabsIntent.Builder(mSession)
                        .setShowTitle(true)
                        .build()
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
                } catch (e: Exception) {
                    // Any failure while opening the tab is only logged, and the link simply
                    // doesn't open.
                    commonLog("blog2app", "catch :" + e.message)
                }
            }
            // Returning true for every URL means the WebView never navigates away from the
            // injected content; URLs containing the blogger.googleusercontent.com address are
            // neither opened externally nor loaded.
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Log the event when the page loading is finished
            commonLog("blog2app", "onPageFinished is ")
            // The page can finish after onDestroyView, when the binding getter throws on the null
            // _binding; the try keeps that from crashing.
            try {
                // Hide the progress bar and stop the rotating image
                binding.progressBar.visibility = View.GONE
                rotatingImageHelper?.stopRotation()
            } catch (e: Exception) {
                // Ignore failures
            }
            super.onPageFinished(view, url)
        }
    }

    // Method called when the view is destroyed
    override fun onDestroyView() {
        // After this point, any access through binding throws until onViewCreated runs again.
        super.onDestroyView()
        // Stop rotating the image
        rotatingImageHelper?.stopRotation()
        // Release the reference to the binding
        _binding = null
    }


}
