package com.nordabex.blogtoapp.api

import com.nordabex.blogtoapp.sheets.ProductItem

import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The sheet endpoint; the caller gives the full URL.
 */
interface MovieApi {
    /**
     * An absolute url replaces the Retrofit base URL, and a relative one resolves against it.
     */
    @GET
    suspend fun getProducts(@Url url: String): ProductItem
}
