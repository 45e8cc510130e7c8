/*
 * Holds one fixed list of five button labels, starting with "All".
 */
package com.nordabex.blogtoapp.utils

object AppConstants {

    val BUTTON_LABELS = listOf("All", "3D", "Book", "Winner", "Blog2App")
}
