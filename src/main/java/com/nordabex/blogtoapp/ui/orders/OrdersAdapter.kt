/*
 * RecyclerView adapter that shows FavoriteMovie rows and sends each row's click, with its card
 * view, to a registered callback. The list is lateinit and has no default value, so setMovieList
 * must run before the RecyclerView asks for the item count. Setting a new list does not notify the
 * RecyclerView, so the caller must refresh it some other way.
 */
package com.nordabex.blogtoapp.ui.orders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordabex.blogtoapp.data.local.FavoriteMovie
import com.nordabex.blogtoapp.databinding.ItemOrdersBinding
import com.google.android.material.card.MaterialCardView

class OrdersAdapter : RecyclerView.Adapter<OrdersAdapter.FavoriteViewHolder>() {
    /**
     * Reading this before setMovieList throws UninitializedPropertyAccessException, for example
     * from getItemCount.
     */
    private lateinit var list: List<FavoriteMovie>

    /**
     * Only swaps the reference and sends no notify call, so an attached RecyclerView keeps showing
     * old rows until the adapter is reassigned or notified.
     */
    fun setMovieList(list: List<FavoriteMovie>) {
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val binding =
            ItemOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class FavoriteViewHolder(private val binding: ItemOrdersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(favoriteMovie: FavoriteMovie) {
            // share element transition name
            binding.cardView.transitionName = "tn_" + favoriteMovie.id
            binding.root.setOnClickListener {
                // The safe call means clicks are ignored until setOnItemClickCallback has been
                // called.
                onItemClickCallback?.onItemClick(favoriteMovie, binding.cardView)
            }
        }
    }

    private var onItemClickCallback: OnItemClickCallback? = null

    fun setOnItemClickCallback(onItemClickCallback: OnItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback
    }

    interface OnItemClickCallback {
        fun onItemClick(favoriteMovie: FavoriteMovie, cardView: MaterialCardView)
    }
}
