/*
 * Runs the intro screen as a ViewPager2, fed by an adapter built from the fixed pages list, with a
 * TabLayout paired to it and two buttons that page forward or leave. The pages list drives the
 * adapter's count, the last-page test in the page callback and the Next handler, so adding an
 * entry lengthens all three. The view binding exists only from onViewCreated to onDestroyView.
 */
package com.nordabex.blogtoapp.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.databinding.IntroAppContentBinding
import com.nordabex.blogtoapp.databinding.IntroAppDesignBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * First-launch intro (nav_app_intro): four pages, each with a title, a description, a Lottie
 * animation over the shared background animation and its own colour. Next moves on, and on the
 * last page (Get started) or with Skip the intro returns to Home.
 */
class AppIntroFragment : Fragment(R.layout.intro_app_content) {

    /**
     * Every field is a resource id: string ids for title and description, a raw Lottie resource
     * and a colour resource, all resolved only when a page is bound.
     */
    private class IntroPage(val title: Int, val description: Int, val animation: Int, val color: Int)

    private val pages = listOf(
        IntroPage(R.string.intro_title_1, R.string.intro_description_1, R.raw.intro_3d_1, R.color.intro1),
        IntroPage(R.string.intro_title_2, R.string.intro_description_2, R.raw.intro_3d_2, R.color.intro2),
        IntroPage(R.string.intro_title_3, R.string.intro_description_3, R.raw.intro_3d_3, R.color.intro3),
        IntroPage(R.string.intro_title_4, R.string.intro_description_4, R.raw.intro_3d_4, R.color.intro4)
    )

    private var _binding: IntroAppContentBinding? = null
    /**
     * Throws if read after onDestroyView, which is why the page callback reads _binding instead.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = IntroAppContentBinding.bind(view)

        binding.viewPager2.adapter = IntroPagerAdapter()
        // One dot per page
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { _, _ -> }.attach()

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With _binding null after onDestroyView this does nothing. With four pages
                // lastIndex is 3, so position 3 shows Get started and positions 0 to 2 show Next.
                _binding?.btnNext?.setText(
                    if (position == pages.lastIndex) R.string.intro_get_started else R.string.intro_next
                )
            }
        })

        binding.btnNext.setOnClickListener {
            val current = binding.viewPager2.currentItem
            // From page 1 this moves to page 2, and on page 3 the same button leaves the intro.
            if (current < pages.lastIndex) {
                binding.viewPager2.currentItem = current + 1
            } else {
                findNavController().navigateUp()
            }
        }

        binding.btnSkip.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment, which can outlive its view, from holding the
        // destroyed views.
        _binding = null
    }

    private inner class IntroPagerAdapter : RecyclerView.Adapter<IntroPagerAdapter.PageHolder>() {

        inner class PageHolder(val pageBinding: IntroAppDesignBinding) :
            RecyclerView.ViewHolder(pageBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
            PageHolder(IntroAppDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = pages.size

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val page = pages[position]
            with(holder.pageBinding) {
                root.setBackgroundColor(ContextCompat.getColor(root.context, page.color))
                introTitle.setText(page.title)
                introDescription.setText(page.description)
                // Each page loads and replays the same background animation, and only introImage
                // changes from page to page.
                bgLottie.setAnimation(R.raw.intro_3d_bg)
                bgLottie.playAnimation()
                introImage.setAnimation(page.animation)
                introImage.playAnimation()
            }
        }
    }
}
