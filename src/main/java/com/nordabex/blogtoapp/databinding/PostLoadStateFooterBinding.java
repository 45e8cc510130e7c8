package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordabex.blogtoapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * A {@link ViewBinding} implementation for the post_load_state_footer.xml layout.
 * It binds UI elements to be displayed at the bottom of the post list.
 */
public final class PostLoadStateFooterBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final LinearLayout rootView;

    /**
     * Button for retrying the post loading action.
     */
    @NonNull
    public final MaterialButton btnRetry;

    /**
     * ProgressBar for indicating loading status.
     */
    @NonNull
    public final CircularProgressIndicator progressBar;

    /**
     * TextView for displaying error messages.
     */
    @NonNull
    public final MaterialTextView tvError;

    /**
     * Private constructor to initialize the view bindings.
     */
    private PostLoadStateFooterBinding(@NonNull LinearLayout rootView,
                                       @NonNull MaterialButton btnRetry,
                                       @NonNull CircularProgressIndicator progressBar,
                                       @NonNull MaterialTextView tvError) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.progressBar = progressBar;
        this.tvError = tvError;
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
     * Inflates {@link PostLoadStateFooterBinding} from a {@link LayoutInflater} without a parent.
     *
     * @param inflater LayoutInflater to be used.
     * @return The new PostLoadStateFooterBinding instance.
     */
    @NonNull
    public static PostLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link PostLoadStateFooterBinding} from a {@link LayoutInflater} with an optional parent.
     *
     * @param inflater       LayoutInflater to be used.
     * @param parent         Optional parent view.
     * @param attachToParent Whether to attach to the parent view.
     * @return The new PostLoadStateFooterBinding instance.
     */
    @NonNull
    public static PostLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated unattached so the footer root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.post_load_state_footer, parent, false);
        if (attachToParent) {
            // Must not be reached with a null parent; only the unattached path accepts null.
            parent.addView(root);
        }
        // bind throws if the footer layout lacks any of the three required views.
        return bind(root);
    }

    /**
     * Binds {@link PostLoadStateFooterBinding} to an existing root view.
     *
     * @param view The root view to bind.
     * @return The new PostLoadStateFooterBinding instance.
     * @throws NullPointerException if required views are missing.
     */
    @NonNull
    public static PostLoadStateFooterBinding bind(@NonNull View view) {
        // Id of the current lookup, used in the exception after the block.
        int id;
        // The first missing view breaks out here and the remaining lookups are skipped.
        missingId: {
            id = R.id.btn_retry;
            MaterialButton btnRetry = ViewBindings.findChildViewById(view, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_error;
            MaterialTextView tvError = ViewBindings.findChildViewById(view, id);
            if (tvError == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new PostLoadStateFooterBinding((LinearLayout) view, btnRetry, progressBar, tvError);
        }
        // Reached only after a break, so id names the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
