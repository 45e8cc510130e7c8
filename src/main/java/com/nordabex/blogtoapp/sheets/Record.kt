/*
 * Holds one product entry with its image, name, link and whole-number price.
 */
package com.nordabex.blogtoapp.sheets

data class Record(val Image: String, val Name: String,  val Link: String, val Price: Int)
