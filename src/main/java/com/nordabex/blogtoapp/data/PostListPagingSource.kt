package com.nordabex.blogtoapp.data

const val STARTING_PAGE_INDEX = 1

/**
 * Blogger page token shared by every PostPagingSource; empty means request the first page.
 */
var currentPageToken = ""
/**
 * Must be non-empty, together with a non-empty query, for a load to use searchPosts.
 */
var queryNew = ""
fun commonLog(tag: String, message: String) {
    // Logging is disabled
}
