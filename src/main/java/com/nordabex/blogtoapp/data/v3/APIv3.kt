package com.nordabex.blogtoapp.data.v3

/**
 * One page of a Blogger v3 posts response; nextPageToken is absent on the last page.
 */
data class APIv3(
    val items: List<Item> = emptyList(),
    val nextPageToken: String? = null
)
