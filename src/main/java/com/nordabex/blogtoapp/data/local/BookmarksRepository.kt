/*
 * Thin pass-through over BookmarkDao that can be injected into other classes; each call goes
 * straight to the DAO.
 */
package com.nordabex.blogtoapp.data.local

import androidx.lifecycle.LiveData
import javax.inject.Inject

class BookmarksRepository @Inject constructor(private val dao: BookmarkDao) {

    /**
     * Fetched once at construction; the same LiveData keeps emitting as rows change.
     */
    val bookmarks: LiveData<List<Bookmark>> = dao.getBookmarks()

    suspend fun addToFavorite(bookmark: Bookmark) = dao.addToFavorite(bookmark)

    suspend fun removeFromBookmark(id: String) = dao.removeFromBookmark(id)

    suspend fun checkBookmark(id: String?): Int = dao.checkBookmark(id)

    suspend fun findCount(): Int = dao.findCount()
}
