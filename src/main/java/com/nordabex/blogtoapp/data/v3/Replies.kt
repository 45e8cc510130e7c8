/*
 * Holds a replies link and its count, both kept as strings.
 */
package com.nordabex.blogtoapp.data.v3

data class Replies(
    val selfLink: String,
    val totalItems: String
)
