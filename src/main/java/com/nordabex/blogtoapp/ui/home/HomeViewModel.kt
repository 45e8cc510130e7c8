package com.nordabex.blogtoapp.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.nordabex.blogtoapp.data.PostListRepository
import com.nordabex.blogtoapp.data.currentPageToken
import com.nordabex.blogtoapp.data.queryNew
import com.nordabex.blogtoapp.data.v3.Item
import javax.inject.Inject

/**
 * Set each time a new post list starts; HomeFragment clears it once it has scrolled to the top.
 */
var scrollToTopOnce = true

class HomeViewModel @Inject constructor(
    private val repository: PostListRepository,
    state: SavedStateHandle
) : ViewModel() {

    // The current query ("" = all posts), kept across process death
    private val currentQuery = state.getLiveData(CURRENT_QUERY, "")

    /**
     * cachedIn keeps each list across configuration changes. switchMap drops the previous list
     * when the query changes.
     */
    val blogs: LiveData<PagingData<Item>> = currentQuery.switchMap { query ->
        // A new list starts from the first page; a non-empty queryNew lets the source search
        currentPageToken = ""
        queryNew = query
        scrollToTopOnce = true
        // Only the empty string, which is also the default, lists all posts. Any other text, even
        // whitespace, searches.
        if (query.isEmpty()) {
            repository.getPostList().cachedIn(viewModelScope)
        } else {
            repository.getPostSearch(query).cachedIn(viewModelScope)
        }
    }

    fun searchPosts(query: String) {
        // The value is stored in the SavedStateHandle, and blogs reacts by starting a new list.
        currentQuery.value = query
    }

    companion object {
        private const val CURRENT_QUERY = "current_query"
    }
}
