package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordabex.blogtoapp.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * A {@link ViewBinding} implementation for the preview.xml layout.
 * It binds UI elements to be used in the preview screen of a blog post.
 */
public final class PreviewBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final CoordinatorLayout rootView;

    /**
     * Button for navigating back to the previous screen.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * ProgressBar used to indicate loading state.
     */
    @NonNull
    public final CircularProgressIndicator materialProgressSupport;

    /**
     * WebView for displaying the post content.
     */
    @NonNull
    public final WebView webView;

    /**
     * Private constructor to initialize the view bindings.
     */
    private PreviewBinding(@NonNull CoordinatorLayout rootView,
                           @NonNull ImageView backButton,
                           @NonNull CircularProgressIndicator materialProgressSupport,
                           @NonNull WebView webView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.materialProgressSupport = materialProgressSupport;
        this.webView = webView;
    }

    /**
     * Gets the root view.
     *
     * @return The root CoordinatorLayout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link PreviewBinding} from a {@link LayoutInflater} without a parent.
     *
     * @param inflater LayoutInflater to be used.
     * @return The new PreviewBinding instance.
     */
    @NonNull
    public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link PreviewBinding} from a {@link LayoutInflater} with an optional parent.
     *
     * @param inflater       LayoutInflater to be used.
     * @param parent         Optional parent view.
     * @param attachToParent Whether to attach to the parent view.
     * @return The new PreviewBinding instance.
     */
    @NonNull
    public static PreviewBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflated unattached so the returned root is the preview layout itself.
        View root = inflater.inflate(R.layout.preview, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent; a null parent here throws NullPointerException.
            parent.addView(root);
        }
        // bind verifies all three required views before the binding is returned.
        return bind(root);
    }

    /**
     * Binds {@link PreviewBinding} to an existing root view.
     *
     * @param view The root view to bind.
     * @return The new PreviewBinding instance.
     * @throws NullPointerException if required views are missing.
     */
    @NonNull
    public static PreviewBinding bind(@NonNull View view) {
        // Holds the id under lookup so the exception can report it.
        int id;
        // A failed lookup breaks out of this block; the return inside is the only normal exit.
        missingId: {
            id = R.id.back_button;
            // Bound as an ImageView here, while PreferenceFragmentBinding binds the same id as a
            // MaterialButton, so the type depends on which layout is used.
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.materialProgressSupport;
            CircularProgressIndicator materialProgressSupport = ViewBindings.findChildViewById(view, id);
            if (materialProgressSupport == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }

            // Requires a CoordinatorLayout root, otherwise the cast throws ClassCastException.
            return new PreviewBinding((CoordinatorLayout) view, backButton, materialProgressSupport, webView);
        }
        // The message uses getResourceName, so it shows the missing id by name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
