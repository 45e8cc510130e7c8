package com.nordabex.blogtoapp.ui.details

import androidx.lifecycle.ViewModel

import com.nordabex.blogtoapp.data.local.FavoriteMovie
import com.nordabex.blogtoapp.data.local.FavoriteMovieRepository
import com.nordabex.blogtoapp.v3.Item

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailsMovieModel @Inject constructor(private val repository: FavoriteMovieRepository) : ViewModel() {

    fun addToFavorite(movie: Item) {
        // The write runs in a fresh scope, not viewModelScope, so clearing this model does not
        // cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            repository.addToFavorite(
                FavoriteMovie(
                    movie.id,
                    movie.title.toString(),
                    movie.content,
                    movie.url.toString(),
                    movie.price,
                    movie.qty
                )
            )
        }
    }

    suspend fun checkMovie(id: String?): Int {
        return repository.checkMovie(id)
    }

    suspend fun findCount(): Int {
        return repository.findCount()
    }

    suspend fun findPrice(): Double {
        return repository.findPrice()
    }

    suspend fun updateQty(qty: Int, idMovie: String?) {
        repository.updateQty(qty, idMovie)
    }

    /**
     * Fire-and-forget like addToFavorite; callers cannot wait for the delete to finish.
     */
    fun removeFromFavorite(id: String) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.removeFromFavorite(id)
        }
    }
}
