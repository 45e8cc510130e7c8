/*
 * Holds a list of Record entries grouped into one value.
 */
package com.nordabex.blogtoapp.sheets

data class ProductItem(val records: List<Record>)
