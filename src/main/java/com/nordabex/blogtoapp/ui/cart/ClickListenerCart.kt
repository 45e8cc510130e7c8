package com.nordabex.blogtoapp.ui.cart

import com.nordabex.blogtoapp.data.local.FavoriteMovie
import com.google.android.material.card.MaterialCardView
import javax.inject.Inject

/**
 * Both callbacks start as null, so a click before the owner assigns them does nothing.
 */
class ClickListenerCart @Inject constructor() {
    var onItemClickCart: ((FavoriteMovie, MaterialCardView) -> Unit)? = null
    var onItemClickDelete: ((Int) -> Unit)? = null

    fun onClick(data: FavoriteMovie, card: MaterialCardView) {
        onItemClickCart?.invoke(data, card)
    }

    /**
     * The delete callback is given only the Int, not the FavoriteMovie.
     */
    fun onClick(data: Int) {
        onItemClickDelete?.invoke(data)
    }
}
