/*
 * Drives a post's Details screen and holds the helpers the bookmark tests reuse. A run goes
 * through homeController or startAtHome to launch past the intro and wait for the first post.
 * tapCard then opens a post, details waits for its fragment, and tapFab toggles the bookmark,
 * waits for the stored count and goes back. The tests check the rendered HTML, the FAB and badge
 * across launches, closing the activity right after the FAB, the offline dialog and the Preview
 * screen.
 */
package com.nordabex.blogtoapp.ui.details

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.room.Room
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.nordabex.blogtoapp.MainActivity
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.Stub
import com.nordabex.blogtoapp.currentFragment
import com.nordabex.blogtoapp.data.local.BookmarkDatabase
import com.nordabex.blogtoapp.launchMain
import com.nordabex.blogtoapp.navController
import com.nordabex.blogtoapp.shownTexts
import com.nordabex.blogtoapp.shownViews
import com.nordabex.blogtoapp.uncaught
import com.nordabex.blogtoapp.utils.Constants
import com.nordabex.blogtoapp.utils.SharedPreference
import com.nordabex.blogtoapp.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * These are titles the stub serves, and tapCard matches them exactly against a card's TextView.
 */
const val CHAIR = "Getting started with modelling - a simple chair"
const val COROUTINES = "Kotlin coroutines for app developers - a short guide"

/** Home (or Bookmarks) as a user reaches it after the first launch. */
internal fun startAtHome(): MainActivity = homeController().get()

internal fun homeController(): ActivityController<MainActivity> {
    // Frames only as the clock moves: the Details spinner turns until a page finishes (never here),
    // and a free-running choreographer would make idle() run its frames forever.
    ShadowChoreographer.setPaused(true)
    // With this flag saved as false, the launch lands on Home rather than the intro.
    SharedPreference(RuntimeEnvironment.getApplication()).save("booleanOnceSignIn", false)
    return launchMain().also { c -> waitUntil("posts") { CHAIR in shownTexts(c.get().window.decorView) } }
}

/** Lets background work (Room, coroutines) finish while the main looper runs. */
internal fun settle(ms: Long = 500) {
    // Polls until the wall clock passes end, so with the default of 500 ms the main looper keeps
    // running for about half a second.
    val end = System.currentTimeMillis() + ms
    waitUntil { System.currentTimeMillis() > end }
}

/** Taps the card showing [title] in the shown list. */
internal fun MainActivity.tapCard(title: String) {
    var card: View? = null
    waitUntil("card $title") {
        // Starts from the first shown TextView with the exact title and climbs parent by parent to
        // the nearest MaterialCardView. The sequence ends at the first parent that is not a View,
        // which leaves card null so the wait tries again.
        card = shownViews(window.decorView).firstOrNull { it is TextView && it.text.toString() == title }?.let { t -> generateSequence(t) { it.parent as? View }.firstOrNull { it is MaterialCardView } }
        card != null
    }
    card!!.performClick()
}

internal fun MainActivity.details(): DetailsFragment {
    // The wait asks for a created view as well as the fragment type, so callers can call
    // requireView at once.
    waitUntil("details") { (currentFragment() as? DetailsFragment)?.view != null }
    return currentFragment() as DetailsFragment
}

/** The number on the Bookmark tab's badge, 0 when hidden. */
internal fun MainActivity.badge() = findViewById<BottomNavigationView>(R.id.nav_bottom)!!
    .getBadge(R.id.nav_bookmark)?.takeIf { it.isVisible }?.number ?: 0

/** Waits for [n] bookmarks in the app's database; the FAB's writes are fire-and-forget, so its badge update may read the old count. */
internal fun waitForStoredBookmarks(n: Int) {
    // Opens a separate Room handle under the app's database name, so it counts what the app wrote.
    // findCount is suspending, hence runBlocking in each poll, and the finally block closes the
    // handle even when the wait fails.
    val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BookmarkDatabase::class.java, Constants.ROOM_DB_NAME).build()
    try {
        waitUntil("$n stored") { runBlocking { db.getFavoritePostDao().findCount() } == n }
    } finally {
        db.close()
    }
}

/** Opens [title] from the list, taps the FAB, expects [msg] and [stored] bookmarks, and goes back. */
internal fun MainActivity.tapFab(title: String, msg: String, stored: Int, back: Int): DetailsFragment {
    tapCard(title)
    val d = details()
    val v = d.requireView()
    settle() // the bookmark check runs first
    v.findViewById<View>(R.id.extendedFab)!!.performClick()
    waitUntil(msg) { msg in shownTexts(window.decorView) }
    waitForStoredBookmarks(stored)
    v.findViewById<View>(R.id.back_button)!!.performClick()
    // back is the destination the card was opened from: nav_home for Home, nav_bookmark for the
    // Bookmarks grid.
    waitUntil("back") { navController().currentDestination?.id == back }
    return d
}

@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = Stub.start()
        @AfterClass @JvmStatic fun down() = Stub.stop()
    }

    @Test
    fun tapOnPostShowsTitleAndThemedHtmlAndBackReturnsHome() {
        val a = startAtHome()
        a.tapCard(CHAIR)
        val v = a.details().requireView()
        // The toolbar shows the title's text before the hyphen, so "Getting started with modelling
        // - a simple chair" becomes "Getting started with modelling ", trailing space kept.
        assertEquals("Getting started with modelling ", v.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        // Reads the HTML the fragment passed to loadDataWithBaseURL, then checks it for the post
        // body, a coloured h2 style, the font file and a dark-mode media query.
        val html = shadowOf(v.findViewById<WebView>(R.id.webView)!!).lastLoadDataWithBaseURL.data
        assertTrue(html, "Open a new scene, add a cube" in html && "<h2 style=\"color:#" in html)
        assertTrue(html, "sf_pro_font.OTF" in html && "prefers-color-scheme: dark" in html)
        v.findViewById<View>(R.id.back_button)!!.performClick()
        waitUntil("home") { a.navController().currentDestination?.id == R.id.nav_home && CHAIR in shownTexts(a.window.decorView) }
    }

    @Test
    fun fabAddsThenRemovesBookmarkAndBadgeCountsThem() {
        val a = startAtHome()
        assertEquals(0, a.badge())
        a.tapFab(CHAIR, "Your bookmark added successfully", 1, R.id.nav_home)
        // A second activity on the same database, whose badge has to count the bookmark stored
        // above.
        val next = launchMain().get()
        waitUntil("badge") { next.badge() == 1 }
        // reopened, the post is known as bookmarked: the FAB now removes it
        a.tapFab(CHAIR, "Your bookmark has been removed.", 0, R.id.nav_home)
    }

    @Test
    fun closingTheAppRightAfterTheFabKeepsItFromCrashing() {
        // uncaught collects the throwables the block lets escape, and the test needs that list to
        // be empty.
        val crashes = uncaught {
            val c = homeController()
            c.get().tapCard(CHAIR)
            val d = c.get().details()
            settle()
            d.requireView().findViewById<View>(R.id.extendedFab)!!.performClick()
            c.pause().stop().destroy() // before the badge update has run
            assertEquals(null, d.activity)
            // The FAB's write still lands after the activity is gone, and settle gives the late
            // badge update time to run.
            waitForStoredBookmarks(1)
            settle()
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun offlineTapShowsNoInternetDialog() {
        val a = startAtHome()
        // Marks the default network inactive, so tapping a card finds no connection and the app
        // stays on Home behind the dialog.
        shadowOf(a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        a.tapCard(CHAIR)
        waitUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("No Internet connection." in shownTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertEquals(R.id.nav_home, a.navController().currentDestination?.id)
    }

    @Test
    fun previewShowsPageUrlAndBackGoesUp() {
        val a = startAtHome()
        a.tapCard(CHAIR)
        a.details()
        val url = "https://demo-blog.blogspot.com/2025/12/getting-started-with-modelling-a-simple-c.html"
        a.navController().navigate(DetailsFragmentDirections.actionNavDetailsToNavPreview(url))
        waitUntil("preview") { (a.currentFragment() as? Preview)?.view != null }
        val v = a.currentFragment()!!.requireView()
        val web = shadowOf(v.findViewById<WebView>(R.id.webView)!!)
        assertEquals(url, web.lastLoadedUrl)
        // The shadow WebView never finishes a page on its own, so onPageFinished is called by
        // hand, after which the progress indicator must be hidden.
        web.webViewClient.onPageFinished(v.findViewById(R.id.webView), url)
        assertEquals(View.GONE, v.findViewById<View>(R.id.materialProgressSupport)!!.visibility)
        v.findViewById<View>(R.id.back_button)!!.performClick()
        // Back from Preview goes one step up, to nav_details rather than Home.
        waitUntil("up") { a.navController().currentDestination?.id == R.id.nav_details }
    }
}
