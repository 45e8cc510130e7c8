/*
 * Reports whether usable connectivity exists by asking ConnectivityManager about the current
 * default network only.
 */
package com.nordabex.blogtoapp

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** True when the active network runs over Wi-Fi, cellular or Ethernet. */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // When there is no active network, or no capabilities are returned for it, the result is false
    // rather than an exception.
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    // A network on any other transport, such as Bluetooth alone, counts as unavailable. Only the
    // transport type is checked, not whether the network actually reaches the internet.
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}
