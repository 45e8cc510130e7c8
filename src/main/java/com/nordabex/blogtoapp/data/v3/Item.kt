/*
 * Parcelable item record where only id is required; other fields default to empty or zero.
 */
package com.nordabex.blogtoapp.data.v3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Item(
    val content: String? = "",
    val id: String,
    val title: String? = "",
    val url: String? = "",
    val price: Double = 0.0,
    val qty: Int = 0,
) : Parcelable
