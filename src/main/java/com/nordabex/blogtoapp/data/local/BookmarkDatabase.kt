/*
 * Room database holding only the bookmarks table, at schema version 1, with schema export turned
 * off.
 */
package com.nordabex.blogtoapp.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Bookmark::class], version = 1, exportSchema = false)
abstract class BookmarkDatabase : RoomDatabase() {
    abstract fun getFavoritePostDao(): BookmarkDao
}
