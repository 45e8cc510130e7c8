package com.nordabex.blogtoapp.ui.details

/**
 * Top-level and mutable, so it is shared by every reader in the process and lives as long as it
 * does.
 */
var statusLoad = true
