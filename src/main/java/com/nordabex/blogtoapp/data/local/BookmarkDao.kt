/*
 * Room data-access interface for the bookmarks table, used to add, remove, count and observe saved
 * posts.
 */
package com.nordabex.blogtoapp.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BookmarkDao {
    /**
     * With REPLACE, adding a post that is already saved overwrites its row instead of failing on
     * the bookmarkID key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addToFavorite(bookmark: Bookmark)

    /**
     * The returned LiveData re-queries and emits a new list whenever the table changes.
     */
    @Query("SELECT * FROM bookmarks")
    fun getBookmarks(): LiveData<List<Bookmark>>

    @Query("DELETE FROM bookmarks WHERE bookmarkID = :id")
    suspend fun removeFromBookmark(id: String)

    /**
     * Returns 1 when the id is saved and 0 otherwise, since bookmarkID is the key; a null id
     * matches no row and gives 0.
     */
    @Query("SELECT COUNT(*) FROM bookmarks WHERE bookmarkID = :id")
    suspend fun checkBookmark(id: String?): Int

    @Query("SELECT COUNT(*) FROM bookmarks")
    suspend fun findCount(): Int
}
