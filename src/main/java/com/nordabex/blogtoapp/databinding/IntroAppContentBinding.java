package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordabex.blogtoapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * A {@link ViewBinding} implementation for the intro_app_content.xml layout.
 * It binds UI elements to facilitate direct access and avoid findViewById calls.
 */
public final class IntroAppContentBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Button for navigating to the next item in the intro/onboarding process.
     */
    @NonNull
    public final MaterialButton btnNext;

    /**
     * Button for skipping the rest of the onboarding process.
     */
    @NonNull
    public final MaterialButton btnSkip;

    /**
     * Root layout of the intro content (same view as the root).
     */
    @NonNull
    public final LinearLayoutCompat dialogInfo;

    /**
     * TabLayout for managing onboarding page navigation.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * ViewPager2 for managing and showing app intro screens.
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Private constructor to initialize the view bindings.
     */
    private IntroAppContentBinding(@NonNull LinearLayoutCompat rootView,
                                   @NonNull MaterialButton btnNext,
                                   @NonNull MaterialButton btnSkip,
                                   @NonNull LinearLayoutCompat dialogInfo,
                                   @NonNull TabLayout tabLayout,
                                   @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.dialogInfo = dialogInfo;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    /**
     * Gets the root view.
     *
     * @return The root LinearLayoutCompat.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link IntroAppContentBinding} from a {@link LayoutInflater} without a parent.
     *
     * @param inflater LayoutInflater to be used.
     * @return The new IntroAppContentBinding instance.
     */
    @NonNull
    public static IntroAppContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link IntroAppContentBinding} from a {@link LayoutInflater} with an optional parent.
     *
     * @param inflater LayoutInflater to be used.
     * @param parent   Optional parent view.
     * @param attachToParent Whether to attach to the parent view.
     * @return The new IntroAppContentBinding instance.
     */
    @NonNull
    public static IntroAppContentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The layout is inflated with attachToParent false so its root LayoutParams come from the
        // parent while the returned view stays the layout root, not the parent; attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.intro_app_content, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws NullPointerException here,
            // since only the inflate call above accepts a null parent.
            parent.addView(root);
        }
        // The binding is built by bind, so a layout missing any required id fails right after
        // inflation rather than on first use.
        return bind(root);
    }

    /**
     * Binds {@link IntroAppContentBinding} to an existing root view.
     *
     * @param view The root view to bind.
     * @return The new IntroAppContentBinding instance.
     * @throws NullPointerException if required views are missing.
     */
    @NonNull
    public static IntroAppContentBinding bind(@NonNull View view) {
        // Holds the id of the last lookup so the exception after the block can name exactly which
        // view was missing.
        int id;
        // Every failed lookup breaks out of this labeled block to the single throw below; the
        // return inside is reached only when all views were found.
        missingId: {
            id = R.id.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(view, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            MaterialButton btnSkip = ViewBindings.findChildViewById(view, id);
            if (btnSkip == null) {
                break missingId;
            }

            // The root itself is exposed as dialogInfo, so this cast and the one in the
            // constructor call both require the layout root to be a LinearLayoutCompat, or a
            // ClassCastException is thrown.
            LinearLayoutCompat dialogInfo = (LinearLayoutCompat) view;

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // rootView and dialogInfo are the same object.
            return new IntroAppContentBinding((LinearLayoutCompat) view, btnNext, btnSkip, dialogInfo, tabLayout, viewPager2);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // points at the layout entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
