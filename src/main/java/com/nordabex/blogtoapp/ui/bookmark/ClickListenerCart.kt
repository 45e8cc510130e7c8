/*
 * Holds two optional click callbacks, one for opening a bookmark card and one for deleting by an
 * Int, and passes each onClick overload to its matching callback; calling a setter again replaces
 * the earlier callback.
 */
package com.nordabex.blogtoapp.ui.bookmark

import com.nordabex.blogtoapp.data.local.Bookmark
import com.google.android.material.card.MaterialCardView
import javax.inject.Inject

class ClickListenerCart @Inject constructor() {
    private var onItemClickCart: ((Bookmark, MaterialCardView) -> Unit)? = null
    private var onItemClickDelete: ((Int) -> Unit)? = null

    fun setOnItemClickCart(listener: (Bookmark, MaterialCardView) -> Unit) {
        onItemClickCart = listener
    }

    fun setOnItemClickDelete(listener: (Int) -> Unit) {
        onItemClickDelete = listener
    }

    /**
     * Does nothing while no callback has been set.
     */
    fun onClick(data: Bookmark, card: MaterialCardView) {
        onItemClickCart?.invoke(data, card)
    }

    /**
     * The delete callback is given only the Int, not the Bookmark.
     */
    fun onClick(data: Int) {
        onItemClickDelete?.invoke(data)
    }
}
