/*
 * Checks the first-launch intro and the Home post list against the stub's posts. The helpers read
 * the paging adapter inside the list's ConcatAdapter and compare its loaded ids with the card
 * titles a user sees. scrollToEnd drives paging by scrolling one screen at a time, and refreshList
 * waits for a full refresh cycle. Some tests stop the stub server to force failures and restart it
 * in finally, so the class's other tests find it running.
 */
package com.nordabex.blogtoapp.ui.home

import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.nordabex.blogtoapp.MainActivity
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.Stub
import com.nordabex.blogtoapp.currentFragment
import com.nordabex.blogtoapp.launchMain
import com.nordabex.blogtoapp.navController
import com.nordabex.blogtoapp.shownTexts
import com.nordabex.blogtoapp.shownViews
import com.nordabex.blogtoapp.utils.SharedPreference
import com.nordabex.blogtoapp.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first-launch intro and the Home post list against the stub's 12 posts. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = Stub.start()
        @AfterClass @JvmStatic fun down() = Stub.stop()

        const val FIRST = "Getting started with modelling - a simple chair"
        /**
         * %02d pads the index to two digits, so post 1 ends in 01 and post 12 in 12, and the tests
         * expect the list in this order.
         */
        val ALL_IDS = (1..12).map { "70000000000000000%02d".format(it) }
    }

    private fun MainActivity.at() = navController().currentDestination?.id
    private fun MainActivity.rv() = findViewById<RecyclerView>(R.id.recyclerView)!!
    /**
     * The concat adapter can hold other adapters besides HomeAdapter, so HomeAdapter is picked by
     * type, and single() fails unless there is exactly one.
     */
    private fun MainActivity.homeAdapter() =
        (rv().adapter as ConcatAdapter).adapters.filterIsInstance<HomeAdapter>().single()
    private fun MainActivity.posts() = homeAdapter().snapshot().items
    private fun MainActivity.ids() = posts().map { it.id }
    /** Titles on the cards the list shows, top to bottom, as a user reads them. */
    private fun MainActivity.cardTitles() =
        shownViews(rv()).filter { it.id == R.id.itemName }.map { (it as TextView).text.toString() }.toList()
    private fun MainActivity.panel() = findViewById<View>(R.id.noInternetInclude)!!

    /** Waits until the list starts with [ids]; the cards, top to bottom, show those posts' titles. */
    private fun MainActivity.shows(what: String, ids: List<String>) {
        // The wait looks only at the loaded ids. The assertion then needs the shown cards to be
        // exactly those posts, so it passes only when no other card is on screen, as right after a
        // filter or a fresh first page.
        waitUntil(what) { ids().take(ids.size) == ids }
        assertEquals(posts().take(ids.size).map { it.title }, cardTitles())
    }

    /** Refreshes the list (as a pull to refresh would) and waits until the refresh has loaded. */
    private fun MainActivity.refreshList() {
        var loading = false
        var loaded = false
        // loaded becomes true only after a Loading state has been seen, so the NotLoading state
        // the list already has before the refresh cannot end the wait early. Any later Loading
        // event sets it back to false.
        val seen: (CombinedLoadStates) -> Unit = {
            if (it.refresh is LoadState.Loading) loading = true
            loaded = loading && it.refresh is LoadState.NotLoading
        }
        homeAdapter().addLoadStateListener(seen)
        homeAdapter().refresh()
        waitUntil("refresh") { loaded }
        homeAdapter().removeLoadStateListener(seen)
    }

    private fun launchHome(): MainActivity {
        // With the flag saved as false, the launch skips the intro and lands on Home.
        SharedPreference(RuntimeEnvironment.getApplication()).save("booleanOnceSignIn", false)
        return launchMain().get()
    }

    /** Scrolls down as a user would until [expected] posts are listed; returns their ids. */
    private fun MainActivity.scrollToEnd(expected: Int): List<String> {
        waitUntil("$expected posts") {
            // Each poll scrolls down one list height so that paging asks for the next page. With
            // expected = 12, it stops once all 12 ids are loaded.
            rv().scrollBy(0, rv().height)
            ids().size == expected
        }
        return ids()
    }

    private fun MainActivity.clickLabel(label: String) {
        // The label buttons are found inside the list, so it is scrolled back to the top, where
        // they are shown.
        rv().scrollToPosition(0)
        waitUntil("label $label") { findButton(rv(), label) != null }
        findButton(rv(), label)!!.performClick()
    }

    private fun findButton(v: View, text: String) =
        shownViews(v).filterIsInstance<MaterialButton>().firstOrNull { it.text.toString() == text }

    @Test
    fun firstLaunchShowsIntroOnceAndSkipReturnsHome() {
        // No flag is saved here, so this launch shows the intro with the bottom bar hidden.
        val first = launchMain()
        val a = first.get()
        waitUntil("intro") { a.at() == R.id.nav_app_intro && "Welcome" in shownTexts(a.window.decorView) }
        assertEquals(View.GONE, a.findViewById<View>(R.id.nav_bottom)!!.visibility)
        a.findViewById<View>(R.id.btnSkip)!!.performClick()
        waitUntil("home") { a.at() == R.id.nav_home && a.posts().isNotEmpty() }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.nav_bottom)!!.visibility)
        first.pause().stop().destroy()

        // After Skip, a new launch goes straight to Home, so the intro is shown only once.
        val b = launchMain().get()
        waitUntil("posts on second launch") { b.posts().isNotEmpty() }
        assertEquals(R.id.nav_home, b.at())
    }

    @Test
    fun nextWalksTheFourPagesAndGetStartedReturnsHome() {
        val a = launchMain().get()
        waitUntil("intro") { a.at() == R.id.nav_app_intro }
        val pager = a.findViewById<ViewPager2>(R.id.viewPager2)!!
        val next = a.findViewById<MaterialButton>(R.id.btnNext)!!
        // Each Next click moves the pager one page: index 1 is Read, 2 is Bookmark and 3 is Stay
        // updated. On the fourth page the button reads Get Started.
        listOf("Read", "Bookmark", "Stay updated").forEachIndexed { i, title ->
            assertEquals("Next", next.text.toString())
            next.performClick()
            waitUntil("page $title") { pager.currentItem == i + 1 && title in shownTexts(pager) }
        }
        assertEquals("Get Started", next.text.toString())
        next.performClick()
        waitUntil("home") { a.at() == R.id.nav_home }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.nav_bottom)!!.visibility)
    }

    @Test
    fun postsShowTitleTextAndImageAndScrollingLoadsAllPages() {
        val a = launchHome()
        waitUntil("first card") { FIRST in shownTexts(a.rv()) }
        val card = (0 until a.rv().childCount).map { a.rv().getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.itemName)?.text == FIRST }
        assertTrue(card.findViewById<TextView>(R.id.descriptionItem)!!.text.startsWith("First steps Open a new scene"))
        val poster = card.findViewById<ImageView>(R.id.blog_poster)!!
        // The poster image arrives after the card, so the test waits for a drawable instead of
        // asserting at once.
        waitUntil("poster") { poster.isShown && poster.drawable != null }
        assertEquals(ALL_IDS, a.scrollToEnd(12))
    }

    /**
     * A 2000dp-tall screen lets many cards be laid out at the same time.
     */
    @Test @Config(qualifiers = "h2000dp")
    fun labelButtonsAndSearchFilterTheList() {
        val a = launchHome()
        waitUntil("posts") { a.posts().isNotEmpty() }

        a.clickLabel("3D")
        // The 3D label keeps posts 1, 3 and 7, in that order.
        a.shows("3D posts", listOf(ALL_IDS[0], ALL_IDS[2], ALL_IDS[6]))
        a.clickLabel("All")
        assertEquals(ALL_IDS, a.scrollToEnd(12))

        val field = a.findViewById<EditText>(R.id.searchField)!!
        field.setText("kotlin")
        // The search runs when the IME search action fires on the field.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        a.shows("kotlin posts", listOf(ALL_IDS[1], ALL_IDS[5]))
        // Close clears the field and brings back the unfiltered list, starting again from its
        // first five posts.
        a.findViewById<View>(R.id.iconClose)!!.performClick()
        assertEquals("", field.text.toString())
        a.shows("all posts", ALL_IDS.take(5))
        assertEquals(ALL_IDS, a.scrollToEnd(12))

        field.setText("zebra")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A query that matches nothing hides the list and shows the panel with the No Results
        // Found heading.
        waitUntil("empty panel") { a.panel().isShown }
        assertFalse(a.rv().isShown)
        assertEquals("No Results Found", a.findViewById<TextView>(R.id.internet_heading)!!.text.toString())
    }

    @Test @Config(qualifiers = "h2000dp")
    fun refreshStartsTheSameListAgainAtItsFirstPage() {
        val a = launchHome()
        waitUntil("posts") { a.posts().isNotEmpty() }
        // The observer count is taken before any scrolling or refreshing and compared again at the
        // end.
        val home = a.currentFragment()!!.lifecycle as LifecycleRegistry
        val observers = home.observerCount
        assertEquals(ALL_IDS, a.scrollToEnd(12))
        a.refreshList()
        // After the full scroll, a refresh starts again from the first five posts.
        a.shows("first page again", ALL_IDS.take(5))
        assertEquals(ALL_IDS, a.scrollToEnd(12))

        val field = a.findViewById<EditText>(R.id.searchField)!!
        field.setText("kotlin")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        a.shows("kotlin posts", listOf(ALL_IDS[1], ALL_IDS[5]))
        a.refreshList()
        // The refresh keeps the search, so only the two kotlin posts come back.
        a.shows("kotlin posts again", listOf(ALL_IDS[1], ALL_IDS[5]))
        assertEquals(2, a.posts().size)
        // loading adds no observers to the screen's lifecycle
        assertEquals(observers, home.observerCount)
    }

    @Test @Config(qualifiers = "w800dp")
    fun failedNextPageShowsFooterRetryThatLoadsTheRest() {
        val a = launchHome()
        // Two pages, ten posts in all, are loaded before the server goes down, so only a later
        // page fails.
        waitUntil("two pages") { a.ids().size == 10 }
        // With the stub stopped, the next page request fails and the list's footer shows its retry
        // button.
        Stub.stop()
        try {
            waitUntil("footer retry") {
                a.rv().scrollBy(0, a.rv().height)
                a.findViewById<View>(R.id.btn_retry)?.isShown == true
            }
            assertTrue(a.findViewById<View>(R.id.tv_error)!!.isShown)
            // on a wide screen (several columns) the footer still spans the whole width
            assertEquals(a.rv().width, a.rv().findContainingItemView(a.findViewById(R.id.btn_retry)!!)!!.width)
            Stub.start()
            // Retry loads the failed page again, and scrolling then reaches all 12 posts.
            a.findViewById<View>(R.id.btn_retry)!!.performClick()
            assertEquals(ALL_IDS, a.scrollToEnd(12))
        } finally {
            Stub.start()
        }
    }

    @Test
    fun serverDownOfflineShowsPanelAndRetryLoadsOnceBack() {
        val cm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        Stub.stop()
        try {
            // Both the network and the server are down, so the panel shows the Connection Issue
            // heading rather than No Results Found.
            cm.setDefaultNetworkActive(false)
            val a = launchHome()
            waitUntil("error panel") { a.panel().isShown }
            assertFalse(a.rv().isShown)
            assertEquals("Connection Issue", a.findViewById<TextView>(R.id.internet_heading)!!.text.toString())

            cm.setDefaultNetworkActive(true)
            Stub.start()
            // Try Again reloads once network and server are back, and the list replaces the panel.
            a.findViewById<View>(R.id.btnTryAgain)!!.performClick()
            waitUntil("posts after retry") { a.rv().isShown && FIRST in shownTexts(a.rv()) }
            assertFalse(a.panel().isShown)
        } finally {
            Stub.start()
        }
    }
}
