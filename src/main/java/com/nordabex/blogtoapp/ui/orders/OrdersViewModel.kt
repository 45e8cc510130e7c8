/*
 * Hilt-injected ViewModel that exposes the repository's favoriteMovies LiveData as it is, with no
 * transformation or caching; OrdersFragment observes it.
 */
package com.nordabex.blogtoapp.ui.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.nordabex.blogtoapp.data.local.FavoriteMovie
import com.nordabex.blogtoapp.data.local.FavoriteMovieRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrdersViewModel @Inject constructor(
    repository: FavoriteMovieRepository
) : ViewModel() {
    val movies: LiveData<List<FavoriteMovie>> = repository.favoriteMovies
}
