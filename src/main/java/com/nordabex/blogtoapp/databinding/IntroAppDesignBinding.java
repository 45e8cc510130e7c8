package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nordabex.blogtoapp.R;

/**
 * A {@link ViewBinding} implementation for the intro_app_design.xml layout.
 * Used to bind views in the intro design layout.
 */
public final class IntroAppDesignBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final FrameLayout rootView;

    /**
     * LottieAnimationView used as a background animation.
     */
    @NonNull
    public final LottieAnimationView bgLottie;

    /**
     * Description text for the intro page.
     */
    @NonNull
    public final AppCompatTextView introDescription;

    /**
     * Main Lottie image for the intro screen.
     */
    @NonNull
    public final LottieAnimationView introImage;

    /**
     * Title text for the intro page.
     */
    @NonNull
    public final AppCompatTextView introTitle;

    /**
     * Private constructor to initialize the view bindings.
     */
    private IntroAppDesignBinding(@NonNull FrameLayout rootView,
                                  @NonNull LottieAnimationView bgLottie,
                                  @NonNull AppCompatTextView introDescription,
                                  @NonNull LottieAnimationView introImage,
                                  @NonNull AppCompatTextView introTitle) {
        this.rootView = rootView;
        this.bgLottie = bgLottie;
        this.introDescription = introDescription;
        this.introImage = introImage;
        this.introTitle = introTitle;
    }

    /**
     * Gets the root view.
     *
     * @return The root FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link IntroAppDesignBinding} from a {@link LayoutInflater} without a parent.
     *
     * @param inflater LayoutInflater to be used.
     * @return The new IntroAppDesignBinding instance.
     */
    @NonNull
    public static IntroAppDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link IntroAppDesignBinding} from a {@link LayoutInflater} with an optional parent.
     *
     * @param inflater LayoutInflater to be used.
     * @param parent   Optional parent view.
     * @param attachToParent Whether to attach to the parent view.
     * @return The new IntroAppDesignBinding instance.
     */
    @NonNull
    public static IntroAppDesignBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated without attaching so the view returned is the layout root; with attachToParent
        // true it is added to parent afterwards.
        View root = inflater.inflate(R.layout.intro_app_design, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // Validation happens in bind, so a stale or edited layout fails immediately with the
        // missing id named.
        return bind(root);
    }

    /**
     * Binds {@link IntroAppDesignBinding} to an existing root view.
     *
     * @param view The root view to bind.
     * @return The new IntroAppDesignBinding instance.
     * @throws NullPointerException if required views are missing.
     */
    @NonNull
    public static IntroAppDesignBinding bind(@NonNull View view) {
        // Last id looked up; the throw below reports it when a lookup fails.
        int id;
        // Lookups run in a fixed order and the first missing view stops the rest, so only one
        // missing id is reported even if several are absent.
        missingId: {
            id = R.id.bg_lottie;
            LottieAnimationView bgLottie = ViewBindings.findChildViewById(view, id);
            if (bgLottie == null) {
                break missingId;
            }

            id = R.id.intro_description;
            AppCompatTextView introDescription = ViewBindings.findChildViewById(view, id);
            if (introDescription == null) {
                break missingId;
            }

            id = R.id.intro_image;
            LottieAnimationView introImage = ViewBindings.findChildViewById(view, id);
            if (introImage == null) {
                break missingId;
            }

            id = R.id.intro_title;
            AppCompatTextView introTitle = ViewBindings.findChildViewById(view, id);
            if (introTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException rather than the NullPointerException below.
            return new IntroAppDesignBinding((FrameLayout) view, bgLottie, introDescription, introImage, introTitle);
        }
        // Reached only through a break, with id still set to the view that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
