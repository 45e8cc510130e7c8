/*
 * Binds content_main, whose LinearLayout root holds a BottomNavigationView and a
 * FragmentContainerView. inflate builds the tree and passes it to bind, which looks up each
 * required child by id in order and throws on the first one that is absent. ActivityMainBinding
 * also calls bind on its container view, so this binding is used both on its own and nested.
 */
package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordabex.blogtoapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A {@link ViewBinding} implementation for the content_main.xml layout.
 */
public final class ContentMainBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final LinearLayout rootView;

    @NonNull
    public final BottomNavigationView navBottom;

    @NonNull
    public final FragmentContainerView navHostFragmentContainer;

    private ContentMainBinding(@NonNull LinearLayout rootView,
                               @NonNull BottomNavigationView navBottom,
                               @NonNull FragmentContainerView navHostFragmentContainer) {
        this.rootView = rootView;
        this.navBottom = navBottom;
        this.navHostFragmentContainer = navHostFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; the view is added to it below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View view) {
        int id;
        // id is reassigned before each lookup, so the exception names the first missing view. For
        // example, if nav_bottom is found but nav_host_fragment_container is not, the message
        // shows the latter's resource name.
        missingId: {
            id = R.id.nav_bottom;
            BottomNavigationView navBottom = ViewBindings.findChildViewById(view, id);
            if (navBottom == null) {
                break missingId;
            }

            id = R.id.nav_host_fragment_container;
            FragmentContainerView navHostFragmentContainer = ViewBindings.findChildViewById(view, id);
            if (navHostFragmentContainer == null) {
                break missingId;
            }

            // Reached only when both children exist; the root cast throws unless the layout root
            // is a LinearLayout.
            return new ContentMainBinding((LinearLayout) view, navBottom, navHostFragmentContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
