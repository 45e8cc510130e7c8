/*
 * Binds the product list layout, a FrameLayout root holding a circular progress indicator and a
 * list. The inflate overloads inflate the layout unattached, optionally add it to the given
 * parent, and hand the root to bind. bind finds both children by id and throws naming the first
 * one missing, so a returned binding always has both fields set.
 */
package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordabex.blogtoapp.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * A {@link ViewBinding} implementation for the fragment_product.xml layout.
 */
public final class FragmentProductBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final FrameLayout rootView;

    /**
     * Unlike the progressBar fields of the home and details bindings, this one is typed as
     * CircularProgressIndicator, so the view under progressBar in this layout must be that widget.
     */
    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final RecyclerView rvProduct;

    private FragmentProductBinding(@NonNull FrameLayout rootView,
                                   @NonNull CircularProgressIndicator progressBar,
                                   @NonNull RecyclerView rvProduct) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rvProduct = rvProduct;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent: the root is created without layout params from a parent and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.progressBar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvProduct;
            RecyclerView rvProduct = ViewBindings.findChildViewById(view, id);
            if (rvProduct == null) {
                break missingId;
            }

            // Both lookups succeeded; only now is the root itself cast to FrameLayout.
            return new FragmentProductBinding((FrameLayout) view, progressBar, rvProduct);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
