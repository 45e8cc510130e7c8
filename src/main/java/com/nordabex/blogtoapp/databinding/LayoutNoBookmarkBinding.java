package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nordabex.blogtoapp.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A {@link ViewBinding} implementation for the layout_no_bookmark.xml layout.
 * Used to bind views when no bookmarks are available.
 */
public final class LayoutNoBookmarkBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final LinearLayout rootView;

    /**
     * TextView for the intro description explaining bookmarks.
     */
    @NonNull
    public final MaterialTextView introDescription;

    /**
     * TextView for the intro title shown when no bookmarks exist.
     */
    @NonNull
    public final MaterialTextView introTitle;

    /**
     * The parent LinearLayout containing the no bookmark interface.
     */
    @NonNull
    public final LinearLayout parent;

    /**
     * LottieAnimationView for displaying a loading or empty state animation.
     */
    @NonNull
    public final LottieAnimationView webviewLoader;

    /**
     * Private constructor to initialize the view bindings.
     */
    private LayoutNoBookmarkBinding(@NonNull LinearLayout rootView,
                                    @NonNull MaterialTextView introDescription,
                                    @NonNull MaterialTextView introTitle,
                                    @NonNull LinearLayout parent,
                                    @NonNull LottieAnimationView webviewLoader) {
        this.rootView = rootView;
        this.introDescription = introDescription;
        this.introTitle = introTitle;
        this.parent = parent;
        this.webviewLoader = webviewLoader;
    }

    /**
     * Gets the root view.
     *
     * @return The root LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LayoutNoBookmarkBinding} from a {@link LayoutInflater} without a parent.
     *
     * @param inflater LayoutInflater to be used.
     * @return The new LayoutNoBookmarkBinding instance.
     */
    @NonNull
    public static LayoutNoBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LayoutNoBookmarkBinding} from a {@link LayoutInflater} with an optional parent.
     *
     * @param inflater LayoutInflater to be used.
     * @param parent   Optional parent view.
     * @param attachToParent Whether to attach to the parent view.
     * @return The new LayoutNoBookmarkBinding instance.
     */
    @NonNull
    public static LayoutNoBookmarkBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the layout root and not the
        // parent.
        View root = inflater.inflate(R.layout.layout_no_bookmark, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        // Returns a fully checked binding or throws naming the first missing id.
        return bind(root);
    }

    /**
     * Binds {@link LayoutNoBookmarkBinding} to an existing root view.
     *
     * @param view The root view to bind.
     * @return The new LayoutNoBookmarkBinding instance.
     * @throws NullPointerException if required views are missing.
     */
    @NonNull
    public static LayoutNoBookmarkBinding bind(@NonNull View view) {
        // Remembers which id is being resolved so the failure message can name it.
        int id;
        // Any null lookup jumps past the return to the throw; successful paths never reach it.
        missingId: {
            id = R.id.intro_description;
            MaterialTextView introDescription = ViewBindings.findChildViewById(view, id);
            if (introDescription == null) {
                break missingId;
            }

            id = R.id.intro_title;
            MaterialTextView introTitle = ViewBindings.findChildViewById(view, id);
            if (introTitle == null) {
                break missingId;
            }

            // The root doubles as the parent field, so this cast and the one below require a
            // LinearLayout root; it cannot fail as a missing id because it needs no lookup.
            LinearLayout parent = (LinearLayout) view;

            id = R.id.webview_loader;
            LottieAnimationView webviewLoader = ViewBindings.findChildViewById(view, id);
            if (webviewLoader == null) {
                break missingId;
            }

            // rootView and parent refer to the same view.
            return new LayoutNoBookmarkBinding((LinearLayout) view, introDescription, introTitle, parent, webviewLoader);
        }
        // getResourceName reports the missing id by its resource name rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
