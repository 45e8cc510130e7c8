/*
 * Feeds a RecyclerView with paged blog posts below one header row of label buttons. Paging knows
 * only the posts, so positions are shifted by one at each crossing: binding and clicks subtract
 * one to reach an item, and BelowHeader adds one to each change Paging reports. Header buttons and
 * post cards both report taps through OnItemClickListener, and showPost fills each card from its
 * HTML content.
 */
package com.nordabex.blogtoapp.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.nordabex.blogtoapp.data.v3.Item
import com.nordabex.blogtoapp.databinding.HeaderLayoutBinding
import com.nordabex.blogtoapp.databinding.PostDesignBinding
import com.nordabex.blogtoapp.utils.AppConstants
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import org.jsoup.Jsoup

class HomeAdapter(private val listener: OnItemClickListener) :
    PagingDataAdapter<Item, RecyclerView.ViewHolder>(COMPARATOR) {

    /**
     * Set from the parent whenever a view holder is created; reading it before any holder exists
     * throws, as with any unset lateinit.
     */
    lateinit var context: Context

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1

        /**
         * Rows match by id, and a row whose Item compares equal with == is not rebound.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Only position 0 has the header type, so every other row gets a post holder.
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(HeaderLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
        } else {
            PostViewHolder(PostDesignBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            (holder as HeaderViewHolder).bind()
        } else {
            // Posts sit one row below the header, so adapter position 3 shows item 2. A null item,
            // which Paging returns for a placeholder, leaves the holder as it was.
            getItem(position - 1)?.let { (holder as PostViewHolder).bind(it) }
        }
    }

    // Rows the load-state header puts before this adapter's rows: one while a prepend is
    // loading or has failed (what withLoadStateHeaderAndFooter's header shows), else none.
    private var loadStateItemCount = 0

    init {
        addLoadStateListener { loadStateItemCount = if (it.prepend is LoadState.NotLoading) 0 else 1 }
    }

    fun getLoadStateItemCount() = loadStateItemCount

    // One extra slot for the header row at position 0
    override fun getItemCount() = super.getItemCount() + 1

    // Paging reports its changes in item positions; observers get them one row lower, below the
    // header. Wrapped here (PagingDataAdapter registers one of its own before this class is set up),
    // and a wrapper equals another of the same observer, so unregistering finds it.
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        super.registerAdapterDataObserver(BelowHeader(observer))

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        super.unregisterAdapterDataObserver(BelowHeader(observer))

    private data class BelowHeader(val observer: RecyclerView.AdapterDataObserver) :
        RecyclerView.AdapterDataObserver() {
        // A full change carries no positions, so it passes through unshifted.
        override fun onChanged() = observer.onChanged()
        override fun onItemRangeChanged(start: Int, count: Int) = observer.onItemRangeChanged(start + 1, count)
        override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) =
            observer.onItemRangeChanged(start + 1, count, payload)
        // Paging inserting 20 items at 0 reaches the observer as 20 rows inserted at 1, so the
        // header keeps row 0.
        override fun onItemRangeInserted(start: Int, count: Int) = observer.onItemRangeInserted(start + 1, count)
        override fun onItemRangeRemoved(start: Int, count: Int) = observer.onItemRangeRemoved(start + 1, count)
        override fun onItemRangeMoved(from: Int, to: Int, count: Int) = observer.onItemRangeMoved(from + 1, to + 1, count)
        override fun onStateRestorationPolicyChanged() = observer.onStateRestorationPolicyChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    inner class HeaderViewHolder(private val binding: HeaderLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Clearing first keeps a rebound header from stacking a second set of buttons.
            binding.flexBox.removeAllViews()
            // One button per label, in AppConstants order; a tap hands that label to the listener.
            AppConstants.BUTTON_LABELS.forEach { label ->
                val button = MaterialButton(binding.root.context).apply {
                    layoutParams = FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { setMargins(getDp(5), 0, getDp(5), 0) }
                    text = label
                    isAllCaps = false
                    setTextColor(ContextCompat.getColor(context, android.R.color.white))
                    backgroundTintList = null
                    cornerRadius = getDp(25)
                    setOnClickListener { listener.onItemClick(label) }
                }
                binding.flexBox.addView(button)
            }
        }

        /**
         * Converts dp to pixels by screen density and truncates: 5 dp at density 2.75 is 13.75, so
         * 13 px.
         */
        private fun getDp(dp: Int) = (dp * binding.root.context.resources.displayMetrics.density).toInt()
    }

    /**
     * Header buttons call the label overload; post cards call the item overload with their card
     * view, whose transition name showPost sets.
     */
    interface OnItemClickListener {
        fun onItemClick(label: String)
        fun onItemClick(item: Item, cardView: MaterialCardView)
    }

    inner class PostViewHolder(private val binding: PostDesignBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Read at click time, not bind time, so it follows rows that moved after binding;
                // NO_POSITION means the holder has no current position in this adapter, and the
                // tap is dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Minus one for the header, matching onBindViewHolder.
                    getItem(position - 1)?.let { listener.onItemClick(it, binding.cardView) }
                }
            }
        }

        fun bind(blog: Item) = binding.showPost(blog.id, blog.title, blog.content)
    }
}

/**
 * Fills a post card: the first image of the HTML [content], the [title] and the content's text.
 * Home's posts and the saved bookmarks share it.
 */
internal fun PostDesignBinding.showPost(id: String, title: String?, content: String?) {
    // Any failure here hides the poster, whether content is null and the !! throws or there is no
    // img tag and e[0] is out of range.
    try {
        val doc = Jsoup.parse(content!!)
        val e = doc.select("img")

        blogPoster.load(e[0].attr("src")) {
            crossfade(true)
            allowHardware(false)
        }
        blogPoster.visibility = View.VISIBLE

    } catch (e: Exception) {

        blogPoster.visibility = View.GONE

    }

    // Gives each card a name unique to its post, so it can be told apart as a transition target;
    // id 42 gives tn_42.
    cardView.transitionName = "tn_${id}"


    try {
        itemName.text = title

    } catch (e: Exception) {
        itemName.text = title
    }

    try {

        // Jsoup's text() drops the tags and keeps the readable text, so markup never reaches the
        // description.
        val jsoupDoc = Jsoup.parse(content.toString())
        descriptionItem.text = jsoupDoc.text()

    } catch (e: Exception) {
        descriptionItem.text = ""
    }
}
