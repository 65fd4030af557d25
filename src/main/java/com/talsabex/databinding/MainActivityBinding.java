/*
 * Binds the main_activity layout and gives typed final fields for a banner, bottom navigation, a
 * Compose host, a full-screen messaging frame, a guideline, the toolbar and a fragment container.
 * Both inflate overloads route through bind, which finds seven children by id in a fixed order. It
 * then builds the binding or throws an exception naming the first missing id. One field,
 * container, is not a child: it is the root itself, so container and getRoot() return the same
 * object.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.banner.BannerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A view binding for {@link com.talsabex.R.layout#main_activity}.
 */
public final class MainActivityBinding implements ViewBinding {
    /**
     * The root as a ConstraintLayout; container below refers to this same view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final ComposeView composeView;

    /**
     * Filled by casting the root rather than by an id lookup, so no missing-view error can arise
     * for it.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout fullScreenMessaging;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final MaterialToolbar mainToolbar;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull BannerView bannerView,
            @NonNull BottomNavigationView bottomNavigationView, @NonNull ComposeView composeView,
            @NonNull ConstraintLayout container, @NonNull FrameLayout fullScreenMessaging,
            @NonNull Guideline guideline6, @NonNull MaterialToolbar mainToolbar,
            @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.bottomNavigationView = bottomNavigationView;
        this.composeView = composeView;
        this.container = container;
        this.fullScreenMessaging = fullScreenMessaging;
        this.guideline6 = guideline6;
        this.mainToolbar = mainToolbar;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller must place the returned root, for example with
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. Attaching happens afterwards, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bannerView;
            BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            // The id resource is compose_view, with an underscore, while the field is composeView;
            // renaming the view in the layout must keep this id in step.
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // This cast runs before the remaining four lookups. A root that is not a
            // ConstraintLayout therefore fails here with ClassCastException, even if
            // fullScreenMessaging and later views are present. A missing bannerView,
            // bottomNavigationView or composeView is still reported first.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.fullScreenMessaging;
            FrameLayout fullScreenMessaging = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenMessaging == null) {
                break missingId;
            }

            id = R.id.guideline6;
            Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            id = R.id.mainToolbar;
            MaterialToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbar == null) {
                break missingId;
            }

            id = R.id.navHostFragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            // rootView is cast a second time; it is the same object as container, so the first and
            // fifth arguments refer to one view.
            return new MainActivityBinding((ConstraintLayout) rootView, bannerView,
                    bottomNavigationView, composeView, container, fullScreenMessaging, guideline6,
                    mainToolbar, navHostFragment);
        }
        // Only reached after a break, with id naming the failed lookup. For example, a missing
        // guideline6 is reported by name, and mainToolbar and navHostFragment are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
