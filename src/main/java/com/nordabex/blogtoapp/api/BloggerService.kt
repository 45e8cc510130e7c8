package com.nordabex.blogtoapp.api

import com.nordabex.blogtoapp.data.v3.APIv3

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Blogger v3 posts of the blog in the base URL: the list, and a search over the posts.
 */
interface BloggerService {
    /**
     * Paths are relative to the base URL, and without a pageToken the first page comes back.
     */
    @GET("posts")
    suspend fun searchPostsV3(): APIv3

    /**
     * pageToken is the nextPageToken of the previous APIv3 page.
     */
    @GET("posts")
    suspend fun searchPostsV3(@Query("pageToken") pageToken: String): APIv3

    @GET("posts/search")
    suspend fun searchPosts(@Query("q") query: String): APIv3

    /**
     * The same paging applies to search: pass the nextPageToken of the previous result page.
     */
    @GET("posts/search")
    suspend fun searchPosts(
        @Query("q") query: String,
        @Query("pageToken") pageToken: String
    ): APIv3
}
