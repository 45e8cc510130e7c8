/*
 * Shows bookmarks in a RecyclerView by submitting lists to a ListAdapter, which diffs them with
 * the comparator and rebinds only changed rows. Each row fills the post card through the shared
 * showPost extension with the bookmark's id, title and overview.
 */
package com.nordabex.blogtoapp.ui.bookmark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordabex.blogtoapp.data.local.Bookmark
import com.nordabex.blogtoapp.databinding.PostDesignBinding
import com.nordabex.blogtoapp.ui.home.showPost
import javax.inject.Inject

/**
 * Grid of saved posts on the Bookmarks screen, drawn with the Home post card (title, first image
 * of the content, text); a tap is handed to [clickListener] with the card for the transition.
 */
class CartListAdapter @Inject constructor(val clickListener: ClickListenerCart) :
    ListAdapter<Bookmark, CartListAdapter.BookmarkViewHolder>(COMPARATOR) {

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Bookmark>() {
            // Identity is the bookmark id, so an entry whose title changes keeps its row and is
            // only rebound, while a new id counts as an insert.
            override fun areItemsTheSame(oldItem: Bookmark, newItem: Bookmark) =
                oldItem.bookmarkID == newItem.bookmarkID

            // Uses Bookmark's equals, so a row is redrawn whenever equals reports a difference.
            override fun areContentsTheSame(oldItem: Bookmark, newItem: Bookmark) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder =
        BookmarkViewHolder(PostDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner so bind can reach the adapter's clickListener.
     */
    inner class BookmarkViewHolder(private val binding: PostDesignBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bookmark: Bookmark) {
            binding.showPost(bookmark.bookmarkID, bookmark.bookmarkTitle, bookmark.bookmarkOverview)
            // The listener is set again on each bind, so a recycled row reports the bookmark it
            // currently shows.
            binding.root.setOnClickListener { clickListener.onClick(bookmark, binding.cardView) }
        }
    }
}
