/*
 * Lets the details screen save, check, count and remove bookmarks through BookmarksRepository.
 * Writes are fire-and-forget jobs on a new IO-dispatcher scope, so they return before the database
 * changes. Reads are suspend functions that the caller must run inside a coroutine.
 */
package com.nordabex.blogtoapp.ui.details

import androidx.lifecycle.ViewModel

import com.nordabex.blogtoapp.data.local.Bookmark
import com.nordabex.blogtoapp.data.local.BookmarksRepository
import com.nordabex.blogtoapp.data.v3.Item

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailsBlogModel @Inject constructor(private val repository: BookmarksRepository) : ViewModel() {

    /**
     * Builds a Bookmark from the post's id, content and the string forms of its title and url,
     * then saves it in the background.
     */
    fun addToFavorite(post: Item) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.addToFavorite(
                Bookmark(
                    post.id,
                    post.title.toString(),
                    post.content,
                    post.url.toString(),
                )
            )
        }
    }

    /**
     * Passes the repository's Int result through unchanged; the id may be null.
     */
    suspend fun checkBookmark(id: String?): Int {
        return repository.checkBookmark(id)
    }

    suspend fun findCount(): Int {
        return repository.findCount()
    }

    fun removeFromBookmark(id: String) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.removeFromBookmark(id)
        }
    }
}
