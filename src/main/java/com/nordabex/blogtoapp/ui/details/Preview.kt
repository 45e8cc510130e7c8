package com.nordabex.blogtoapp.ui.details

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.databinding.PreviewBinding

/**
 * Top-level and mutable, so it is shared by every reader in the process and lives as long as it
 * does.
 */
var statusLoad = true

/**
 * The nav_preview screen: shows the page at `page_url` in its WebView; the progress indicator
 * hides when the page has finished loading and the back button navigates up.
 */
class Preview : Fragment(R.layout.preview) {
    private val args: PreviewArgs by navArgs()
    private var _binding: PreviewBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = PreviewBinding.bind(view)

        binding.backButton.setOnClickListener { findNavController().navigateUp() }

        // True while the page is loading
        statusLoad = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                statusLoad = false
                _binding?.materialProgressSupport?.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }
        binding.webView.loadUrl(args.pageUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
