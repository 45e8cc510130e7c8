/*
 * Binds error_message, a LinearLayout holding a try-again button and two text views. inflate
 * builds the tree, and bind resolves each child by id in order, throwing on the first one that is
 * absent. The error field is not looked up: it is the root view itself, so error and getRoot
 * return the same LinearLayout.
 */
package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordabex.blogtoapp.R;
import com.google.android.material.button.MaterialButton;

/**
 * A {@link ViewBinding} implementation for the error_message.xml layout.
 */
public final class ErrorMessageBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnTryAgain;

    @NonNull
    public final LinearLayout error;

    @NonNull
    public final TextView internetHeading;

    @NonNull
    public final TextView internetSubHeading;

    private ErrorMessageBinding(@NonNull LinearLayout rootView,
                                @NonNull MaterialButton btnTryAgain,
                                @NonNull LinearLayout error,
                                @NonNull TextView internetHeading,
                                @NonNull TextView internetSubHeading) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
        this.error = error;
        this.internetHeading = internetHeading;
        this.internetSubHeading = internetSubHeading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; the view is added to it below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.error_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorMessageBinding bind(@NonNull View view) {
        int id;
        // id tracks the lookup in progress. For example, if the button and internet_heading are
        // found but internet_sub_heading is not, the thrown message names internet_sub_heading.
        missingId: {
            id = R.id.btnTryAgain;
            MaterialButton btnTryAgain = ViewBindings.findChildViewById(view, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            // The root is used as the error layout without a lookup, so it can never be reported
            // missing; a root that is not a LinearLayout throws ClassCastException here.
            LinearLayout error = (LinearLayout) view;

            id = R.id.internet_heading;
            TextView internetHeading = ViewBindings.findChildViewById(view, id);
            if (internetHeading == null) {
                break missingId;
            }

            id = R.id.internet_sub_heading;
            TextView internetSubHeading = ViewBindings.findChildViewById(view, id);
            if (internetSubHeading == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as error.
            return new ErrorMessageBinding((LinearLayout) view, btnTryAgain, error, internetHeading, internetSubHeading);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
