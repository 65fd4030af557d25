/*
 * Wraps an inflated ice_cream_one_view layout so callers reach its two image views and one text
 * view through final fields instead of repeated id lookups. Both inflate overloads end in bind,
 * and callers that already hold a root view call bind directly. bind resolves every child once, in
 * a fixed order, and either returns a fully populated binding or throws, so a returned instance
 * never holds a null view.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

/**
 * A view binding for {@link com.talsabex.R.layout#ice_cream_one_view}.
 */
public final class IceCreamOneViewBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the view it receives to that class; getRoot
     * hands back this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView oneCreamBackground;

    @NonNull
    public final ImageView oneCreamItem1;

    @NonNull
    public final TextView oneCreamLeftTextView;

    private IceCreamOneViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView oneCreamBackground, @NonNull ImageView oneCreamItem1,
            @NonNull TextView oneCreamLeftTextView) {
        this.rootView = rootView;
        this.oneCreamBackground = oneCreamBackground;
        this.oneCreamItem1 = oneCreamItem1;
        this.oneCreamLeftTextView = oneCreamLeftTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IceCreamOneViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IceCreamOneViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; parent is passed only so the root receives layout
        // params from it, and attaching happens on the next lines. parent must be non-null
        // whenever attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.ice_cream_one_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IceCreamOneViewBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.oneCreamBackground;
            ImageView oneCreamBackground = ViewBindings.findChildViewById(rootView, id);
            if (oneCreamBackground == null) {
                break missingId;
            }

            id = R.id.oneCreamItem1;
            ImageView oneCreamItem1 = ViewBindings.findChildViewById(rootView, id);
            if (oneCreamItem1 == null) {
                break missingId;
            }

            id = R.id.oneCreamLeftTextView;
            TextView oneCreamLeftTextView = ViewBindings.findChildViewById(rootView, id);
            if (oneCreamLeftTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it is
            // reached only after all three children were found.
            return new IceCreamOneViewBinding((ConstraintLayout) rootView, oneCreamBackground,
                    oneCreamItem1, oneCreamLeftTextView);
        }
        // Reached only through a break, so id still holds the lookup that failed. For example, if
        // oneCreamItem1 is absent, the message names that id, and oneCreamLeftTextView is never
        // searched. getResourceName gives the package-qualified form package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
