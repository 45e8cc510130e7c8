/*
 * Row holder that keeps the product card binding, so the adapter reaches its views directly.
 */
package com.nordabex.blogtoapp.ui.products

import androidx.recyclerview.widget.RecyclerView

import com.nordabex.blogtoapp.databinding.ProductCardDesignBinding

class VenueViewHomeHolder(val bindingDesign: ProductCardDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
