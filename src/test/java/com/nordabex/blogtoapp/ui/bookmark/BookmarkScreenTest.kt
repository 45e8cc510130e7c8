/*
 * Walks bookmarks through a full cycle in one run against the shared stub server. Two posts are
 * bookmarked from Home, and the Bookmarks grid then shows both. Opening each post from the grid
 * and tapping its FAB removes it, until the grid's empty state appears. Every step goes through
 * tapFab, which opens the card, toggles the bookmark, waits for the stored count and goes back, so
 * the counts passed here must follow one another: 1, 2, then 1, 0.
 */
package com.nordabex.blogtoapp.ui.bookmark

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.Stub
import com.nordabex.blogtoapp.navController
import com.nordabex.blogtoapp.shownTexts
import com.nordabex.blogtoapp.ui.details.CHAIR
import com.nordabex.blogtoapp.ui.details.COROUTINES
import com.nordabex.blogtoapp.ui.details.startAtHome
import com.nordabex.blogtoapp.ui.details.tapFab
import com.nordabex.blogtoapp.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookmarkScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = Stub.start()
        @AfterClass @JvmStatic fun down() = Stub.stop()
    }

    @Test
    fun bookmarksGridOpensDetailsWhoseFabRemovesUntilEmpty() {
        val a = startAtHome()
        a.tapFab(CHAIR, "Your bookmark added successfully", 1, R.id.nav_home)
        waitUntil("home") { CHAIR in shownTexts(a.window.decorView) }
        // tapFab finds cards only among shown views, so the second post's card has to be scrolled
        // into view first.
        a.findViewById<RecyclerView>(R.id.recyclerView)!!.scrollToPosition(2) // the second post's card
        a.tapFab(COROUTINES, "Your bookmark added successfully", 2, R.id.nav_home)
        a.findViewById<BottomNavigationView>(R.id.nav_bottom)!!.selectedItemId = R.id.nav_bookmark
        waitUntil("grid") { shownTexts(a.window.decorView).containsAll(listOf(CHAIR, COROUTINES)) }

        val d = a.tapFab(CHAIR, "Your bookmark has been removed.", 1, R.id.nav_bookmark)
        assertEquals("Cart", d.requireArguments().getString("status"))
        waitUntil("one left") { shownTexts(a.window.decorView).let { COROUTINES in it && CHAIR !in it } }

        a.tapFab(COROUTINES, "Your bookmark has been removed.", 0, R.id.nav_bookmark)
        // The empty state hides the grid's recycler_view and shows the add_bookmarks text in its
        // place.
        waitUntil("empty state") {
            a.findViewById<View>(R.id.recycler_view)?.visibility == View.GONE &&
                a.getString(R.string.add_bookmarks) in shownTexts(a.window.decorView)
        }
    }
}
