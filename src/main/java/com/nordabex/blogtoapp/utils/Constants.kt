/*
 * Holds fixed names for the Room and shared-preference stores, plus three timeout values: 20, 60
 * and 120.
 */
package com.nordabex.blogtoapp.utils

object Constants {
    const val ROOM_DB_NAME = "blog_to_app_large_v14"
    const val SHARED_PREFERENCE_DB_NAME = "blog_to_app_small_v14"
    const val CONNECT_TIMEOUT = 1L * 20
    const val READ_TIMEOUT = 3L * 20
    const val WRITE_TIMEOUT = 6L * 20
}
