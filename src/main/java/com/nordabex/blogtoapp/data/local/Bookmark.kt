package com.nordabex.blogtoapp.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved post: the id, title, HTML content and URL of a data.v3.Item.
 */
@Entity(tableName = "bookmarks")
data class Bookmark(
    @PrimaryKey val bookmarkID: String,
    val bookmarkTitle: String?,
    val bookmarkOverview: String?,
    val bookmarkPath: String?
)
