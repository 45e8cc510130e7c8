/*
 * Binds the home screen layout: a search row with a text field and close icon, two extended
 * floating action buttons, an included no-internet block, an image-based progress indicator and a
 * list. The inflate overloads produce the root and delegate to bind, which can also be used on
 * views inflated elsewhere. bind checks eight children in declaration order and turns the included
 * block into an ErrorMessageBinding as soon as it is found. It throws naming the first id it
 * cannot find, so it never returns a partly filled binding.
 */
package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordabex.blogtoapp.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * A {@link ViewBinding} implementation for the fragment_home.xml layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView iconClose;

    /**
     * mFab and newPostFAB have the same type, so only their ids tell the two buttons apart.
     */
    @NonNull
    public final ExtendedFloatingActionButton mFab;

    @NonNull
    public final ExtendedFloatingActionButton newPostFAB;

    /**
     * Wraps the included error layout; its own children are reached through this nested binding,
     * not through fields of this class.
     */
    @NonNull
    public final ErrorMessageBinding noInternetInclude;

    @NonNull
    public final ImageView progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchField;

    @NonNull
    public final LinearLayout searchLayout;

    private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
                                @NonNull ImageView iconClose,
                                @NonNull ExtendedFloatingActionButton mFab,
                                @NonNull ExtendedFloatingActionButton newPostFAB,
                                @NonNull ErrorMessageBinding noInternetInclude,
                                @NonNull ImageView progressBar,
                                @NonNull RecyclerView recyclerView,
                                @NonNull EditText searchField,
                                @NonNull LinearLayout searchLayout) {
        this.rootView = rootView;
        this.iconClose = iconClose;
        this.mFab = mFab;
        this.newPostFAB = newPostFAB;
        this.noInternetInclude = noInternetInclude;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated against parent but never attached by the inflater; attaching
        // happens only in the branch below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // Lookups run in field order; if both iconClose and mFab were missing, the error would
            // name iconClose because the first failure breaks out.
            id = R.id.iconClose;
            ImageView iconClose = ViewBindings.findChildViewById(view, id);
            if (iconClose == null) {
                break missingId;
            }

            id = R.id.mFab;
            ExtendedFloatingActionButton mFab = ViewBindings.findChildViewById(view, id);
            if (mFab == null) {
                break missingId;
            }

            id = R.id.newPostFAB;
            ExtendedFloatingActionButton newPostFAB = ViewBindings.findChildViewById(view, id);
            if (newPostFAB == null) {
                break missingId;
            }

            id = R.id.noInternetInclude;
            // Fetched as a plain View and handed to ErrorMessageBinding.bind, which builds the
            // nested binding from it.
            View noInternetInclude = ViewBindings.findChildViewById(view, id);
            if (noInternetInclude == null) {
                break missingId;
            }
            // This happens before the remaining lookups, so the nested binding is built even when
            // a later child turns out to be missing and the method then throws.
            ErrorMessageBinding binding_noInternetInclude = ErrorMessageBinding.bind(noInternetInclude);

            id = R.id.progressBar;
            ImageView progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchField;
            EditText searchField = ViewBindings.findChildViewById(view, id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(view, id);
            if (searchLayout == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout only after all eight children were found.
            return new FragmentHomeBinding((CoordinatorLayout) view, iconClose, mFab, newPostFAB, binding_noInternetInclude, progressBar, recyclerView, searchField, searchLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
