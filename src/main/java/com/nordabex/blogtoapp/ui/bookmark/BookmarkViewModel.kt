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
 * ViewModel for handling favorite movie data.
 *
 * @param repository The repository for accessing favorite movies.
 */
class BookmarkViewModel @Inject constructor(private val repository: BookmarksRepository) :
    ViewModel() {

    // LiveData for observing favorite movies
    val blogs: LiveData<List<Bookmark>> = repository.bookmarks

    /**
     * Add a movie to favorites.
     *
     * @param movie The movie to add to favorites.
     */
    fun addToFavorite(movie: Bookmark) {
        // This scope is not viewModelScope, so the insert keeps running after the ViewModel is
        // cleared, and a failure is not reported to the caller.
        CoroutineScope(Dispatchers.IO).launch {
            repository.addToFavorite(movie)
        }
    }

    /**
     * Remove a movie from favorites.
     *
     * @param id The ID of the movie to remove from favorites.
     */
    fun removeFromFavorite(id: String) {
        // The removal runs on the IO dispatcher and returns at once, so callers cannot tell when
        // it has finished.
        CoroutineScope(Dispatchers.IO).launch {
            repository.removeFromBookmark(id)
        }
    }

    /**
     * Get the count of favorite movies from the repository.
     *
     * @return The count reported by the repository.
     */
    suspend fun findCount(): Int = repository.findCount()

    /**
     * Check if a movie is in the favorites list.
     *
     * @param id The ID of the movie to check.
     * @return The value reported by the repository for this ID.
     */
    suspend fun checkMovie(id: String): Int {
        // The result is an Int rather than a Boolean; callers compare it themselves to decide
        // whether the movie is saved.
        return repository.checkBookmark(id)
    }
}
