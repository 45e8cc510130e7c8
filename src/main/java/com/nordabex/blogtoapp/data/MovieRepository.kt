/*
 * Builds paged LiveData streams of Item for the default feed and for a search query, both backed
 * by MoviePagingSource over the shared MovieApi. Each call creates a new Pager, so each call
 * yields an independent stream, and every refresh gets a new source from the factory.
 */
package com.nordabex.blogtoapp.data

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.nordabex.blogtoapp.api.MovieApi
import com.nordabex.blogtoapp.v3.Item
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MovieRepository @Inject constructor(
    private val movieApi: MovieApi,
) {
    fun getNowPlayingMovies(): LiveData<PagingData<Item>> = Pager(
        config = PagingConfig(
            pageSize = 5,
            enablePlaceholders = false,
            maxSize = 20
        ),
        pagingSourceFactory = { MoviePagingSource(movieApi, null) }
    ).liveData

    fun getSearchMovies(query: String): LiveData<PagingData<Item>> = Pager(
        config = PagingConfig(
            pageSize = 5,
            enablePlaceholders = false,
            maxSize = 20
        ),
        pagingSourceFactory = { MoviePagingSource(movieApi, query) }
    ).liveData
}
