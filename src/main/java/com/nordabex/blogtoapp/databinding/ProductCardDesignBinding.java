/*
 * Binds the product card layout, a MaterialCardView root with a logo image, a name text and a
 * price text. inflate creates the card without attaching it, optionally adds it to the parent,
 * then delegates to bind. bind treats the root card itself as bgOnclick and looks up the three
 * children by id, throwing with the resource name of the first one it cannot find.
 */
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
 * A {@link ViewBinding} implementation for the product_card_design.xml layout.
 */
public final class ProductCardDesignBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final MaterialCardView rootView;

    /**
     * Not a separate child: bind assigns the root card here, so a listener set on bgOnclick
     * applies to the whole card.
     */
    @NonNull
    public final MaterialCardView bgOnclick;

    @NonNull
    public final ImageView productLogo;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productPrice;

    private ProductCardDesignBinding(@NonNull MaterialCardView rootView,
                                     @NonNull MaterialCardView bgOnclick,
                                     @NonNull ImageView productLogo,
                                     @NonNull TextView productName,
                                     @NonNull TextView productPrice) {
        this.rootView = rootView;
        this.bgOnclick = bgOnclick;
        this.productLogo = productLogo;
        this.productName = productName;
        this.productPrice = productPrice;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductCardDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductCardDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while not attaching gives the card layout params from the parent;
        // attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.product_card_design, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductCardDesignBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a MaterialCardView throws
            // ClassCastException even when all children exist.
            MaterialCardView bgOnclick = (MaterialCardView) view;

            id = R.id.productLogo;
            ImageView productLogo = ViewBindings.findChildViewById(view, id);
            if (productLogo == null) {
                break missingId;
            }

            id = R.id.productName;
            TextView productName = ViewBindings.findChildViewById(view, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.productPrice;
            TextView productPrice = ViewBindings.findChildViewById(view, id);
            if (productPrice == null) {
                break missingId;
            }

            return new ProductCardDesignBinding((MaterialCardView) view, bgOnclick, productLogo, productName, productPrice);
        }
        // Only reached through a break; id still holds the last id tried, for example productPrice
        // when the logo and name were both found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
