/*
 * Binds dialog_privacy_policy, a MaterialCardView root with two MaterialButtons, bt_close and
 * buy_template. inflate builds the tree and passes it to bind, which looks up each button by id in
 * turn and throws a NullPointerException naming the first one missing. As a result, any binding
 * that is returned holds both buttons.
 */
package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordabex.blogtoapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * A {@link ViewBinding} implementation for the dialog_privacy_policy.xml layout.
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton btClose;

    @NonNull
    public final MaterialButton buyTemplate;

    private DialogPrivacyPolicyBinding(@NonNull MaterialCardView rootView,
                                       @NonNull MaterialButton btClose,
                                       @NonNull MaterialButton buyTemplate) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.buyTemplate = buyTemplate;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; the view is added to it below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyPolicyBinding bind(@NonNull View view) {
        int id;
        // Each lookup stores its id first, so the error names buy_template when bt_close is found
        // but buy_template is not.
        missingId: {
            id = R.id.bt_close;
            MaterialButton btClose = ViewBindings.findChildViewById(view, id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.buy_template;
            MaterialButton buyTemplate = ViewBindings.findChildViewById(view, id);
            if (buyTemplate == null) {
                break missingId;
            }

            // The root must be a MaterialCardView, or this cast throws ClassCastException.
            return new DialogPrivacyPolicyBinding((MaterialCardView) view, btClose, buyTemplate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
