/*
 * Holds typed references to the views of the bookmark screen layout so callers avoid repeated
 * lookups. A caller either inflates the layout through one of the inflate overloads, which hand
 * the new root to bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order and wraps the included empty-state view in its own
 * binding. It throws if any child is absent, so a returned instance has every field set.
 */
package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordabex.blogtoapp.R;

/**
 * A {@link ViewBinding} implementation for the fragment_bookmark.xml layout.
 */
public final class FragmentBookmarkBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final FrameLayout rootView;

    /**
     * Binding of the included empty-state layout, built by LayoutNoBookmarkBinding.bind from the
     * child with id empty_state rather than kept as a raw view.
     */
    @NonNull
    public final LayoutNoBookmarkBinding emptyState;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentBookmarkBinding(@NonNull FrameLayout rootView,
                                    @NonNull LayoutNoBookmarkBinding emptyState,
                                    @NonNull LinearLayout linearLayout,
                                    @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is given the parent only to build layout params, and the view is added
        // afterwards; when attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookmarkBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so after a break the exception message names the
        // first child that was not found.
        int id;
        missingId: {
            id = R.id.empty_state;
            View emptyState = ViewBindings.findChildViewById(view, id);
            if (emptyState == null) {
                break missingId;
            }
            LayoutNoBookmarkBinding binding_emptyState = LayoutNoBookmarkBinding.bind(emptyState);

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout here; a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new FragmentBookmarkBinding((FrameLayout) view, binding_emptyState, linearLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
