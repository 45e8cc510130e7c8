/*
 * Fetches a list of Record entries once, when the view model is created, and exposes it as
 * read-only LiveData. The init block runs loadProducts in viewModelScope, and if that throws, an
 * empty list is published instead, so observers get a value either way.
 */
package com.nordabex.blogtoapp.com.nordabex.blogtoapp.ui.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordabex.blogtoapp.api.MovieApi
import com.nordabex.blogtoapp.sheets.Record
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ProductViewModel @Inject constructor(
    private var movieApi: MovieApi
) : ViewModel() {

    private val productsEmitter = MutableLiveData<List<Record>>()

    val products: LiveData<List<Record>> = productsEmitter

    init {
        viewModelScope.launch {
            try {
                coroutineScope {
                    loadProducts()
                }
            } catch (e: Exception) {
            productsEmitter.value= listOf()
            }
        }
    }

    private suspend fun loadProducts() {
        // Assigning value directly needs the main thread, and viewModelScope resumes on the main
        // thread after the request.
        productsEmitter.value =
            movieApi.getProducts("https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_LIBRARY_ID").records
    }
}
