package com.nordabex.blogtoapp.ui.bookmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordabex.blogtoapp.data.local.Bookmark
import com.nordabex.blogtoapp.data.local.BookmarksRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel for handling bookmarked posts.
 *
 * @param repository The repository for accessing bookmarks.
 */
class BookmarkViewModel @Inject constructor(private val repository: BookmarksRepository) :
    ViewModel() {

    // LiveData for observing bookmarks
    val blogs: LiveData<List<Bookmark>> = repository.bookmarks

    /**
     * Add a post to bookmarks.
     *
     * @param bookmark The bookmark to add.
     */
    fun addToFavorite(bookmark: Bookmark) {
        // This scope is not viewModelScope, so the insert keeps running after the ViewModel is
        // cleared, and a failure is not reported to the caller.
        CoroutineScope(Dispatchers.IO).launch {
            // Each call launches its own coroutine. An add and a quick remove of the same id are
            // not ordered relative to each other.
            repository.addToFavorite(bookmark)
        }
    }

    /**
     * Remove a post from bookmarks.
     *
     * @param id The ID of the bookmark to remove.
     */
    fun removeFromFavorite(id: String) {
        // The removal runs on the IO dispatcher and returns at once, so callers cannot tell when
        // it has finished.
        CoroutineScope(Dispatchers.IO).launch {
            // Each call launches separately, so this removal may run before an add started just
            // earlier.
            repository.removeFromBookmark(id)
        }
    }

    /**
     * Get the count of bookmarks from the repository.
     *
     * @return The count reported by the repository.
     */
    suspend fun findCount(): Int = repository.findCount()

    /**
     * Check if a post is bookmarked.
     *
     * @param id The ID of the post to check.
     * @return The value reported by the repository for this ID.
     */
    suspend fun checkBookmark(id: String): Int {
        // The result is an Int rather than a Boolean; callers compare it themselves to decide
        // whether the post is saved.
        return repository.checkBookmark(id)
    }
}
