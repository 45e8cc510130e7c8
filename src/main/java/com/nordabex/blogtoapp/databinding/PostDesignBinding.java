package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordabex.blogtoapp.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A {@link ViewBinding} implementation for the post_design.xml layout.
 * It binds UI elements to be used in a blog post card.
 */
public final class PostDesignBinding implements ViewBinding {
    /**
     * Root view reference.
     */
    private final MaterialCardView rootView;

    /**
     * ImageView for displaying the blog post poster.
     */
    @NonNull
    public final ImageView blogPoster;

    /**
     * The card view (same view as the root).
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * TextView for displaying the blog post description.
     */
    @NonNull
    public final TextView descriptionItem;

    /**
     * TextView for displaying the blog post name or title.
     */
    @NonNull
    public final TextView itemName;

    /**
     * TextView bound to the itemPrice view.
     */
    @NonNull
    public final TextView itemPrice;

    /**
     * Private constructor to initialize the view bindings.
     */
    private PostDesignBinding(@NonNull MaterialCardView rootView,
                              @NonNull ImageView blogPoster,
                              @NonNull MaterialCardView cardView,
                              @NonNull TextView descriptionItem,
                              @NonNull TextView itemName,
                              @NonNull TextView itemPrice) {
        this.rootView = rootView;
        this.blogPoster = blogPoster;
        this.cardView = cardView;
        this.descriptionItem = descriptionItem;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
    }

    /**
     * Gets the root view.
     *
     * @return The root MaterialCardView.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link PostDesignBinding} from a {@link LayoutInflater} without a parent.
     *
     * @param inflater LayoutInflater to be used.
     * @return The new PostDesignBinding instance.
     */
    @NonNull
    public static PostDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link PostDesignBinding} from a {@link LayoutInflater} with an optional parent.
     *
     * @param inflater       LayoutInflater to be used.
     * @param parent         Optional parent view.
     * @param attachToParent Whether to attach to the parent view.
     * @return The new PostDesignBinding instance.
     */
    @NonNull
    public static PostDesignBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating with attachToParent false keeps the card as the returned root while still
        // using the parent's LayoutParams.
        View root = inflater.inflate(R.layout.post_design, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        // Every required child is checked in bind, so callers get either a complete binding or an
        // exception.
        return bind(root);
    }

    /**
     * Binds {@link PostDesignBinding} to an existing root view.
     *
     * @param view The root view to bind.
     * @return The new PostDesignBinding instance.
     * @throws NullPointerException if required views are missing.
     */
    @NonNull
    public static PostDesignBinding bind(@NonNull View view) {
        // Updated before each lookup so the throw reports the view that was missing.
        int id;
        // A break from here means a required child was not found; only the return exits normally.
        missingId: {
            id = R.id.blog_poster;
            ImageView blogPoster = ViewBindings.findChildViewById(view, id);
            if (blogPoster == null) {
                break missingId;
            }

            // The card is the root itself, taken by cast without a lookup, so a root that is not a
            // MaterialCardView throws ClassCastException instead.
            MaterialCardView cardView = (MaterialCardView) view;

            id = R.id.descriptionItem;
            TextView descriptionItem = ViewBindings.findChildViewById(view, id);
            if (descriptionItem == null) {
                break missingId;
            }

            id = R.id.itemName;
            TextView itemName = ViewBindings.findChildViewById(view, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.itemPrice;
            TextView itemPrice = ViewBindings.findChildViewById(view, id);
            if (itemPrice == null) {
                break missingId;
            }

            // rootView and cardView are the same object.
            return new PostDesignBinding((MaterialCardView) view, blogPoster, cardView, descriptionItem, itemName, itemPrice);
        }
        // Names the missing id in package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
