package com.nordabex.blogtoapp.data

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nordabex.blogtoapp.api.MovieApi
import com.nordabex.blogtoapp.di.setBaseURL
import com.nordabex.blogtoapp.v3.APIv3
import com.nordabex.blogtoapp.v3.Item
import java.io.IOException
import retrofit2.HttpException

// Next page token of the last response, shared between paging sources
var keyis: String = ""
private const val STARTING_PAGE_INDEX = 1
var queryNew: String = ""
var tempPosition: Int = 0
class MoviePagingSource(
    private val movieApi: MovieApi,
    private var query: String?
) :
    PagingSource<Int, Item>() {

    // Page token of each page number this source has reached; the first page needs none
    private val pageTokens = mutableMapOf(STARTING_PAGE_INDEX to "")

    override fun getRefreshKey(state: PagingState<Int, Item>): Int? {
        // Refresh restarts at the first page: a new source knows no other page's token.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item> {
        val position = params.key ?: STARTING_PAGE_INDEX
        // The request uses the token of this page, so a page loaded again is the same page
        keyis = pageTokens[position] ?: ""
        val apIResponse: APIv3
        try {
            // A search request is made only when this source's query and the shared queryNew are
            // both non-empty; otherwise the plain post list is loaded.
            if (query != null && query != "" && queryNew!="") {

                // A non-empty keyis continues from the page token of the previous response.
                if(keyis != "")
                    apIResponse = movieApi.searchProfile(query!!, keyis)
                else {
                    setBaseURL("https://www.googleapis.com/blogger/v3/blogs/YOUR_BLOG_ID/")
                    apIResponse = movieApi.searchProfile(query!!)
                }
            } else if(keyis == "")
            {
                setBaseURL("https://www.googleapis.com/blogger/v3/blogs/YOUR_BLOG_ID/")
                apIResponse = movieApi.searchMoviesV3()
            }
            else{
                setBaseURL("https://www.googleapis.com/blogger/v3/blogs/YOUR_BLOG_ID/")
                apIResponse = movieApi.searchMoviesV3(keyis)
            }

            try {
                val movies: ArrayList<Item> =apIResponse.getItems()

                // A new search is shown as a single page and clears this source's query; queryNew
                // stays for a new source of the same search (a refresh)
                if (query != "" && queryNew !="") {
                    try {
                        // A missing token makes !! throw, which resets keyis to empty.
                        keyis = apIResponse.getNextPageToken()!!
                    } catch (e: Exception) {
                        keyis = ""
                    }
                    query=""
                    // keyis is cleared anyway, so the next load after a search starts from the
                    // first page.
                    keyis=""
                    return LoadResult.Page(movies, null, null)
                }
                try {
                    keyis = apIResponse.getNextPageToken()!!
                } catch (e: Exception) {
                    keyis = ""
                }
                pageTokens[position + 1] = keyis


                val nextKey = if (movies.isEmpty()) {
                    null
                } else {
                    position + 1
                }
                // position starts at 1, so the first page gets no prevKey and nextKey 2.
                val prevKey = if (position > STARTING_PAGE_INDEX) position - 1 else null

                // With no further token, the page ends the list in both directions.
                if (keyis == "")
                    return LoadResult.Page(movies, null, null)

                return LoadResult.Page(movies, prevKey, nextKey)
            }
            catch(exception: Exception) {
                return LoadResult.Error(exception)
            }
        } catch (exception: IOException) {

            Log.d("google01", "1:" + exception.message)
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }

}
