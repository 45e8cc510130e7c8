/*
 * Saves two bookmarks through DetailsBlogModel, removes one by id, then reads what is left through
 * BookmarkViewModel, both ViewModels coming from MainActivity's ViewModelProvider. Saves and
 * deletes finish on other threads, so each step polls with waitUntil and calls the suspend queries
 * inside runBlocking.
 */
package com.nordabex.blogtoapp.data

import androidx.lifecycle.ViewModelProvider
import com.nordabex.blogtoapp.data.local.Bookmark
import com.nordabex.blogtoapp.data.v3.Item
import com.nordabex.blogtoapp.launchMain
import com.nordabex.blogtoapp.ui.bookmark.BookmarkViewModel
import com.nordabex.blogtoapp.ui.details.DetailsBlogModel
import com.nordabex.blogtoapp.utils.SharedPreference
import com.nordabex.blogtoapp.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Room bookmarks through the ViewModels the component builds for MainActivity. */
@RunWith(RobolectricTestRunner::class)
class DataTest {
    @Test
    fun twoBookmarksCountTwoAndRemovingOneLeavesTheOther() {
        SharedPreference(RuntimeEnvironment.getApplication()).save("booleanOnceSignIn", false)
        val a = launchMain().get()
        val details = ViewModelProvider(a)[DetailsBlogModel::class.java]
        val one = Item("<p>One</p>", "1", "First - post", "https://b/1")
        val two = Item("<p>Two</p>", "2", "Second", "https://b/2")

        details.addToFavorite(one)
        details.addToFavorite(two)
        waitUntil("two saved") { runBlocking { details.findCount() } == 2 }

        details.removeFromBookmark("1")
        waitUntil("first removed") { runBlocking { details.checkBookmark("1") } == 0 }
        var saved: List<Bookmark>? = null
        ViewModelProvider(a)[BookmarkViewModel::class.java].blogs.observe(a) { saved = it }
        waitUntil("bookmark list") { saved != null }
        // Item takes the HTML first while Bookmark takes the id first, so this equality also
        // checks that each value lands in the right Bookmark field.
        assertEquals(listOf(Bookmark("2", "Second", "<p>Two</p>", "https://b/2")), saved)
    }
}
