/*
 * Binds the activity_main layout: inflate builds the view tree, and bind looks up the required
 * child by id and throws when it is absent. The root must be a CoordinatorLayout. The container
 * child is bound in turn through ContentMainBinding, so content_main's views are checked in the
 * same call.
 */
package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordabex.blogtoapp.R;

/**
 * A {@link ViewBinding} implementation for the activity_main.xml layout.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final CoordinatorLayout rootView;

    @NonNull
    public final ContentMainBinding container;

    private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
                                @NonNull ContentMainBinding container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params during inflation; the view is attached below when
        // attachToParent is true, and in that case a null parent throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        int id;
        // id holds the last id tried, so a missing view breaks out of the block to a single throw
        // that names that id's resource name.
        missingId: {
            id = R.id.container;
            View container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            ContentMainBinding binding_container = ContentMainBinding.bind(container);

            // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
            return new ActivityMainBinding((CoordinatorLayout) view, binding_container);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
