package com.nordabex.blogtoapp.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.nordabex.blogtoapp.api.BloggerService
import com.nordabex.blogtoapp.data.v3.APIv3
import com.nordabex.blogtoapp.data.v3.Item

import java.io.IOException

import retrofit2.HttpException

class PostPagingSource(
    private val bloggerService: BloggerService,
    private var query: String?
) :
    PagingSource<Int, Item>() {

    // Page token of each page number this source has reached; page 1 needs none
    private val pageTokens = mutableMapOf(STARTING_PAGE_INDEX to "")

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item> {
        // Pages start at 1 when no key is given
        val position = params.key ?: STARTING_PAGE_INDEX
        // The request uses the token of this page, so a page loaded again is the same page
        currentPageToken = pageTokens[position] ?: ""
        val apiResponse: APIv3 = try {
            // A null or empty query, or an empty queryNew, falls back to the plain post listing.
            if (query == null || query == "" || queryNew == "") {
                if (currentPageToken == "") {
                    bloggerService.searchPostsV3()
                } else {

                    bloggerService.searchPostsV3(currentPageToken)
                }
            } else {
                if (currentPageToken != "") {
                    bloggerService.searchPosts(query!!, currentPageToken)
                } else {
                    bloggerService.searchPosts(query!!)
                }
            }
        } catch (exception: IOException) {
            commonLog("blog2app", "1:${exception.message}")
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {

            return LoadResult.Error(exception)
        }

        return try {

            val posts = apiResponse.items
            // A fresh search returns a single page and resets the page token; queryNew stays
            // for a new source of the same search (a refresh)
            if (query != "" && queryNew != "") {
                currentPageToken = try { apiResponse.nextPageToken ?: "" } catch (e: Exception) { "" }
                query = ""
                currentPageToken = ""
                LoadResult.Page(
                    data = posts,
                    prevKey = null,
                    nextKey = null
                )

            } else {
                // A missing nextPageToken becomes "", which marks the last page.
                val nextKey =
                    try { apiResponse.nextPageToken ?: "" } catch (e: Exception) { "" }


                // The token for the following request lives in currentPageToken and under the
                // next page number.
                currentPageToken = nextKey
                pageTokens[position + 1] = nextKey
                if (currentPageToken == "") {
                    LoadResult.Page(
                        data = posts,
                        prevKey = null,
                        nextKey = null
                    )
                } else {
                    // Int keys count pages, for example position 2 gives prevKey 1 and
                    // nextKey 3; the request itself uses that page's token.
                    LoadResult.Page(
                        data = posts,
                        prevKey = if (position > STARTING_PAGE_INDEX) position - 1 else null,
                        nextKey = if (posts.isEmpty()) null else position + 1
                    )
                }
            }


        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    /**
     * A refresh starts again at the first page: a new source knows no other page's token.
     */
    override fun getRefreshKey(state: PagingState<Int, Item>): Int? {
        return null
    }
}
