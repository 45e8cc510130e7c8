package com.nordabex.blogtoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordabex.blogtoapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * A {@link ViewBinding} implementation for the preference_fragment.xml layout.
 */
public final class PreferenceFragmentBinding implements ViewBinding {
    /**
     * Private root view reference.
     */
    private final CoordinatorLayout rootView;

    /**
     * Button for navigating back.
     */
    @NonNull
    public final MaterialButton backButton;

    /**
     * LinearLayout for the biometric authentication setting.
     */
    @NonNull
    public final LinearLayout biometric;

    /**
     * The biometric switch.
     * Used to toggle biometric authentication on or off.
     */
    @NonNull
    public final MaterialSwitch biometricSwitch;

    /**
     * Dark mode toggle switch.
     */
    @NonNull
    public final MaterialSwitch darkModeSwitch;

    /**
     * Container for selecting the app language.
     */
    @NonNull
    public final LinearLayout languageSelection;

    /**
     * NestedScrollView for displaying the preferences.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Notification toggle switch.
     */
    @NonNull
    public final MaterialSwitch notificationSwitch;

    /**
     * Title of the toolbar.
     */
    @NonNull
    public final TextView toolbarTitle;

    /**
     * Private constructor to initialize the view bindings.
     */
    private PreferenceFragmentBinding(@NonNull CoordinatorLayout rootView,
                                      @NonNull MaterialButton backButton,
                                      @NonNull LinearLayout biometric,
                                      @NonNull MaterialSwitch biometricSwitch,
                                      @NonNull MaterialSwitch darkModeSwitch,
                                      @NonNull LinearLayout languageSelection,
                                      @NonNull NestedScrollView nestedScrollView,
                                      @NonNull MaterialSwitch notificationSwitch,
                                      @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.biometric = biometric;
        this.biometricSwitch = biometricSwitch;
        this.darkModeSwitch = darkModeSwitch;
        this.languageSelection = languageSelection;
        this.nestedScrollView = nestedScrollView;
        this.notificationSwitch = notificationSwitch;
        this.toolbarTitle = toolbarTitle;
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
     * Inflates {@link PreferenceFragmentBinding} from a {@link LayoutInflater} without a parent.
     *
     * @param inflater LayoutInflater to be used.
     * @return The new PreferenceFragmentBinding instance.
     */
    @NonNull
    public static PreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link PreferenceFragmentBinding} from a {@link LayoutInflater} with an optional parent.
     *
     * @param inflater LayoutInflater to be used.
     * @param parent   Optional parent view.
     * @param attachToParent Whether to attach to the parent view.
     * @return The new PreferenceFragmentBinding instance.
     */
    @NonNull
    public static PreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToParent is forced false here so the returned view is the layout root; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.preference_fragment, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        // Binding all eight required views here means a layout change that drops any of them fails
        // at inflation.
        return bind(root);
    }

    /**
     * Binds {@link PreferenceFragmentBinding} to an existing root view.
     *
     * @param view The root view to bind.
     * @return The new PreferenceFragmentBinding instance.
     * @throws NullPointerException if required views are missing.
     */
    @NonNull
    public static PreferenceFragmentBinding bind(@NonNull View view) {
        // Tracks the id being resolved so the failure names the exact missing view.
        int id;
        // Lookups run in the order below and stop at the first null; later views are never looked
        // up in that case.
        missingId: {
            // The same back_button id is also looked up in PreviewBinding as an ImageView, so each
            // layout must give it the type its binding expects.
            id = R.id.back_button;
            MaterialButton backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }

            // biometric is the row container and biometricSwitch below is looked up separately, so
            // both ids must exist even if the row holds the switch.
            id = R.id.biometric;
            LinearLayout biometric = ViewBindings.findChildViewById(view, id);
            if (biometric == null) {
                break missingId;
            }

            id = R.id.biometricSwitch;
            MaterialSwitch biometricSwitch = ViewBindings.findChildViewById(view, id);
            if (biometricSwitch == null) {
                break missingId;
            }

            id = R.id.darkModeSwitch;
            MaterialSwitch darkModeSwitch = ViewBindings.findChildViewById(view, id);
            if (darkModeSwitch == null) {
                break missingId;
            }

            id = R.id.languageSelection;
            LinearLayout languageSelection = ViewBindings.findChildViewById(view, id);
            if (languageSelection == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.notificationSwitch;
            MaterialSwitch notificationSwitch = ViewBindings.findChildViewById(view, id);
            if (notificationSwitch == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(view, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The cast requires a CoordinatorLayout root; a different root type throws
            // ClassCastException, not the missing-view exception.
            return new PreferenceFragmentBinding((CoordinatorLayout) view, backButton, biometric,
                    biometricSwitch, darkModeSwitch, languageSelection, nestedScrollView,
                    notificationSwitch, toolbarTitle);
        }
        // Reached only by a break, with id still holding the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
