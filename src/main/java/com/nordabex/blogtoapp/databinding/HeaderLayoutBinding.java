/*
 * Wraps the header layout, whose root is itself the single FlexboxLayout exposed as flexBox.
 * Because no child is looked up, bind cannot fail with a missing-view error; it only casts the
 * root. The inflate overloads inflate the layout unattached, optionally add it to the parent, and
 * delegate to bind.
 */
package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordabex.blogtoapp.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * A {@link ViewBinding} implementation for the header_layout.xml layout.
 */
public final class HeaderLayoutBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final FlexboxLayout rootView;

    @NonNull
    public final FlexboxLayout flexBox;

    private HeaderLayoutBinding(@NonNull FlexboxLayout rootView,
                                @NonNull FlexboxLayout flexBox) {
        this.rootView = rootView;
        this.flexBox = flexBox;
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderLayoutBinding bind(@NonNull View view) {
        // flexBox and the root are the same view, so getRoot() and flexBox return one object; a
        // root of another type throws ClassCastException here.
        FlexboxLayout flexBox = (FlexboxLayout) view;
        return new HeaderLayoutBinding((FlexboxLayout) view, flexBox);
    }
}
