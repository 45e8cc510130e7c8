package com.nordabex.blogtoapp;

/**
 * Marker class for the Hilt component tree of {@link MyApplication}.
 */
public final class MovieApplication_ComponentTreeDeps {
}
