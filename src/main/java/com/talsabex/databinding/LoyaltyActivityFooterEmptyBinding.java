/*
 * Wraps a loyalty_activity_footer_empty layout whose root is a FrameLayout with no child views
 * bound, so the binding holds only the root. The inflate overloads inflate the layout and pass it
 * to bind, which checks it for null and casts it.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsabex.R;

/**
 * A view binding for {@link com.talsabex.R.layout#loyalty_activity_footer_empty}.
 */
public final class LoyaltyActivityFooterEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LoyaltyActivityFooterEmptyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoyaltyActivityFooterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoyaltyActivityFooterEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below when attachToParent is
        // true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.loyalty_activity_footer_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoyaltyActivityFooterEmptyBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, a null root is rejected here directly, and the message
        // names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a FrameLayout.
        return new LoyaltyActivityFooterEmptyBinding((FrameLayout) rootView);
    }
}
