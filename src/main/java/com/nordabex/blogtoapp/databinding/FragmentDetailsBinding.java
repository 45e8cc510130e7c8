/*
 * Binds the details screen layout, whose CoordinatorLayout root holds a back button, a floating
 * action button, an image used as a progress indicator, a title text and a WebView. Instances come
 * only from bind, either directly or through the inflate overloads, which inflate the layout
 * without attaching it and then optionally add it to the parent. bind resolves each child id in
 * turn and stops at the first one that is missing, throwing with that id's resource name. Every
 * public field of a returned binding is therefore non-null.
 */
package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordabex.blogtoapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A {@link ViewBinding} implementation for the fragment_details.xml layout.
 */
public final class FragmentDetailsBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton backButton;

    /**
     * Same object as the root view: bind does not look it up by id but casts the root itself, so
     * coordinator and getRoot() return one CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final FloatingActionButton extendedFab;

    /**
     * Typed as an ImageView whatever its name suggests; bind casts the view found under the
     * progressBar id to ImageView.
     */
    @NonNull
    public final ImageView progressBar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final WebView webView;

    private FragmentDetailsBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull MaterialButton backButton,
                                   @NonNull CoordinatorLayout coordinator,
                                   @NonNull FloatingActionButton extendedFab,
                                   @NonNull ImageView progressBar,
                                   @NonNull TextView toolbarTitle,
                                   @NonNull WebView webView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.coordinator = coordinator;
        this.extendedFab = extendedFab;
        this.progressBar = progressBar;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps it
        // unattached until the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetailsBinding bind(@NonNull View view) {
        // The current lookup id lives outside the labeled block so the throw after it can report
        // which child was not found; a layout lacking only webView passes the first four checks
        // and fails naming webView.
        int id;
        missingId: {
            id = R.id.back_button;
            MaterialButton backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }

            // No lookup is needed for the coordinator, so this step cannot break out of the block;
            // a root that is not a CoordinatorLayout fails here with ClassCastException.
            CoordinatorLayout coordinator = (CoordinatorLayout) view;

            id = R.id.extendedFab;
            FloatingActionButton extendedFab = ViewBindings.findChildViewById(view, id);
            if (extendedFab == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ImageView progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(view, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentDetailsBinding((CoordinatorLayout) view, backButton, coordinator, extendedFab, progressBar, toolbarTitle, webView);
        }
        // Reached only by a break; getResourceName turns the numeric id into its package:type/name
        // form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
