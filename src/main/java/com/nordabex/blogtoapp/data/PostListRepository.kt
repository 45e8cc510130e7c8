/*
 * Turns blog posts into paged LiveData streams. Each stream has a Pager whose factory builds a
 * PostPagingSource over the injected BloggerService. The listing passes a null query; a search
 * passes its query, which the source uses only while queryNew is also non-empty.
 */
package com.nordabex.blogtoapp.data

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.nordabex.blogtoapp.api.BloggerService
import com.nordabex.blogtoapp.data.v3.Item

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostListRepository @Inject constructor(private val bloggerService: BloggerService) {
    fun getPostList(): LiveData<PagingData<Item>> {

        // maxSize 20 with pageSize 5 keeps at most four pages of items before older ones are
        // dropped.
        return Pager(
            config = PagingConfig(
                pageSize = 5, enablePlaceholders = false,
                maxSize = 20
            ),
            pagingSourceFactory = { PostPagingSource(bloggerService, null) }
        ).liveData
    }

    /**
     * A null or empty query falls back to the plain post listing.
     */
    fun getPostSearch(query: String): LiveData<PagingData<Item>> {
        // The factory runs again on every refresh, so the new source starts from page 1 with an
        // empty token map.
        return Pager(
            config = PagingConfig(
                pageSize = 5, enablePlaceholders = false,
                maxSize = 20
            ),
            pagingSourceFactory = { PostPagingSource(bloggerService, query) }
        ).liveData
    }
}
