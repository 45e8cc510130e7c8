/*
 * Binds a fixed list of Record items to product card rows in a RecyclerView. Each row shows the
 * name, the price after a rupee sign, and the image loaded by Coil with a crossfade. One optional
 * listener, set through setOnItemClickListener, receives the tapped Record. Taps made before a
 * listener is set do nothing.
 */
package com.nordabex.blogtoapp.ui.products

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.nordabex.blogtoapp.databinding.ProductCardDesignBinding
import com.nordabex.blogtoapp.sheets.Record

class ProductAdapter(private val itemRecord: List<Record>) :
    RecyclerView.Adapter<VenueViewHomeHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: Record)
    }

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        mOnItemClickListener = mItemClickListener
    }

    /**
     * Assigned only in onCreateViewHolder, so reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VenueViewHomeHolder {
        context = parent.context
        val binding =
            ProductCardDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VenueViewHomeHolder(binding)
    }

    override fun onBindViewHolder(holder: VenueViewHomeHolder, position: Int) {
        val data = itemRecord[position]

        holder.bindingDesign.productName.text = data.Name
        holder.bindingDesign.productPrice.text = "\u20b9 ${data.Price}"

        // Modern image loading with Coil
        holder.bindingDesign.productLogo.let { imageView ->
            imageView.load(data.Image){
                crossfade(true)
            }
        }

        holder.bindingDesign.bgOnclick.setOnClickListener {
            // The listener is read at click time, so one set after binding still applies; the
            // lambda keeps this position's Record.
            mOnItemClickListener?.onItemClick(data)
        }
    }


    override fun getItemCount(): Int {
        return itemRecord.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position reports its own view type, so RecyclerView recycles a holder only into the
        // same position.
        return position
    }


}
