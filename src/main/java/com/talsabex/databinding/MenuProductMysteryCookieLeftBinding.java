/*
 * Binds the menu_product_mystery_cookie_left layout, which pairs an allergy-icon row, title,
 * description and calories texts with an ExoPlayer PlayerView. Both inflate overloads pass the
 * inflated root to bind. bind looks up six children by id in a fixed order, casts the root to
 * ConstraintLayout, and either returns a binding with every field non-null or throws naming the
 * first missing id. The binding only holds the PlayerView, and nothing shown here assigns a player
 * to it.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * A view binding for {@link com.talsabex.R.layout#menu_product_mystery_cookie_left}.
 */
public final class MenuProductMysteryCookieLeftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A LinearLayout container; the binding exposes it but binds none of its children.
     */
    @NonNull
    public final LinearLayout allergyIcons;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final TextView menuItemCalories;

    @NonNull
    public final TextView menuItemDescription;

    @NonNull
    public final TextView txtTitle;

    /**
     * An ExoPlayer UI view; callers must attach a player and manage its lifecycle, since this
     * binding does not.
     */
    @NonNull
    public final PlayerView videoPlayer;

    private MenuProductMysteryCookieLeftBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout allergyIcons, @NonNull Guideline guideline5,
            @NonNull TextView menuItemCalories, @NonNull TextView menuItemDescription,
            @NonNull TextView txtTitle, @NonNull PlayerView videoPlayer) {
        this.rootView = rootView;
        this.allergyIcons = allergyIcons;
        this.guideline5 = guideline5;
        this.menuItemCalories = menuItemCalories;
        this.menuItemDescription = menuItemDescription;
        this.txtTitle = txtTitle;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuProductMysteryCookieLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuProductMysteryCookieLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; parent only supplies layout params. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.menu_product_mystery_cookie_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuProductMysteryCookieLeftBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // First of six lookups. The order allergyIcons, guideline5, menuItemCalories,
            // menuItemDescription, txtTitle, videoPlayer decides which missing id is reported.
            id = R.id.allergyIcons;
            LinearLayout allergyIcons = ViewBindings.findChildViewById(rootView, id);
            if (allergyIcons == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.menuItemCalories;
            TextView menuItemCalories = ViewBindings.findChildViewById(rootView, id);
            if (menuItemCalories == null) {
                break missingId;
            }

            id = R.id.menuItemDescription;
            TextView menuItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (menuItemDescription == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Last lookup. If it fails after the other five succeed, the exception names
            // videoPlayer.
            id = R.id.videoPlayer;
            PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // The cast runs only after all six children are found, so a missing view is always
            // reported before a wrong root type.
            return new MenuProductMysteryCookieLeftBinding((ConstraintLayout) rootView, allergyIcons,
                    guideline5, menuItemCalories, menuItemDescription, txtTitle, videoPlayer);
        }
        // Example: if txtTitle is absent, id equals R.id.txtTitle at the break, the message
        // carries its package-qualified name, and videoPlayer is not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
