/*
 * Binds the menu_product_image_right_item layout, the counterpart of the left-image item with
 * Right in place of Left in the image, logo, title, subtitle and wrapper ids. It shares
 * guideline5, imageLayout, menuItemCalories, menuItemDescription and updatedRecipeLabel with that
 * layout. Both inflate overloads end in bind, which resolves nine children by id in a set order
 * and stores the root as productItemImageRightWrapper. The result is a fully populated binding or
 * a NullPointerException naming the first id not found.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

/**
 * A view binding for {@link com.talsabex.R.layout#menu_product_image_right_item}.
 */
public final class MenuProductImageRightItemBinding implements ViewBinding {
    /**
     * Root of the item; the same object is exposed publicly as productItemImageRightWrapper.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final TextView menuItemCalories;

    @NonNull
    public final TextView menuItemDescription;

    @NonNull
    public final ImageView menuItemRightFeaturedPartnerLogo;

    @NonNull
    public final ImageView menuItemRightImageView;

    @NonNull
    public final TextView menuItemRightSubtitleTextView;

    @NonNull
    public final TextView menuItemRightTitleTextView;

    /**
     * Set from the root itself rather than found by id, so it always matches getRoot().
     */
    @NonNull
    public final ConstraintLayout productItemImageRightWrapper;

    @NonNull
    public final TextView updatedRecipeLabel;

    /**
     * The root arrives twice, as rootView and as productItemImageRightWrapper; bind supplies one
     * view for both.
     */
    private MenuProductImageRightItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline5, @NonNull RelativeLayout imageLayout,
            @NonNull TextView menuItemCalories, @NonNull TextView menuItemDescription,
            @NonNull ImageView menuItemRightFeaturedPartnerLogo,
            @NonNull ImageView menuItemRightImageView, @NonNull TextView menuItemRightSubtitleTextView,
            @NonNull TextView menuItemRightTitleTextView,
            @NonNull ConstraintLayout productItemImageRightWrapper,
            @NonNull TextView updatedRecipeLabel) {
        this.rootView = rootView;
        this.guideline5 = guideline5;
        this.imageLayout = imageLayout;
        this.menuItemCalories = menuItemCalories;
        this.menuItemDescription = menuItemDescription;
        this.menuItemRightFeaturedPartnerLogo = menuItemRightFeaturedPartnerLogo;
        this.menuItemRightImageView = menuItemRightImageView;
        this.menuItemRightSubtitleTextView = menuItemRightSubtitleTextView;
        this.menuItemRightTitleTextView = menuItemRightTitleTextView;
        this.productItemImageRightWrapper = productItemImageRightWrapper;
        this.updatedRecipeLabel = updatedRecipeLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuProductImageRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuProductImageRightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; addView below performs it when
        // attachToParent is true, so parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.menu_product_image_right_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuProductImageRightItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Checks run guideline5 first through updatedRecipeLabel last; when more than one view
            // is missing, only the earliest in this order is reported.
            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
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

            // The Right-prefixed ids must exist in this layout; using the left-hand layout's ids
            // would fail here.
            id = R.id.menuItemRightFeaturedPartnerLogo;
            ImageView menuItemRightFeaturedPartnerLogo = ViewBindings.findChildViewById(rootView, id);
            if (menuItemRightFeaturedPartnerLogo == null) {
                break missingId;
            }

            id = R.id.menuItemRightImageView;
            ImageView menuItemRightImageView = ViewBindings.findChildViewById(rootView, id);
            if (menuItemRightImageView == null) {
                break missingId;
            }

            id = R.id.menuItemRightSubtitleTextView;
            TextView menuItemRightSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (menuItemRightSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.menuItemRightTitleTextView;
            TextView menuItemRightTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (menuItemRightTitleTextView == null) {
                break missingId;
            }

            // Runs before the updatedRecipeLabel lookup. If the root is not a ConstraintLayout,
            // ClassCastException is thrown here whether or not updatedRecipeLabel exists.
            ConstraintLayout productItemImageRightWrapper = (ConstraintLayout) rootView;

            id = R.id.updatedRecipeLabel;
            TextView updatedRecipeLabel = ViewBindings.findChildViewById(rootView, id);
            if (updatedRecipeLabel == null) {
                break missingId;
            }

            // The root fills both the first and the tenth constructor argument.
            return new MenuProductImageRightItemBinding((ConstraintLayout) rootView, guideline5,
                    imageLayout, menuItemCalories, menuItemDescription,
                    menuItemRightFeaturedPartnerLogo, menuItemRightImageView,
                    menuItemRightSubtitleTextView, menuItemRightTitleTextView, productItemImageRightWrapper,
                    updatedRecipeLabel);
        }
        // Example: with menuItemRightSubtitleTextView missing, id still holds that value after the
        // break. The message names it, and menuItemRightTitleTextView and updatedRecipeLabel are
        // not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
