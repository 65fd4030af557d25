/*
 * Binds the menu_product_image_left_item layout: a list item with an image area, title, subtitle,
 * description and calories texts, a partner logo and an updated-recipe label. Its ids and shape
 * match MenuProductImageRightItemBinding, except that Left replaces Right in the image, logo,
 * title, subtitle and wrapper names. Both inflate overloads call bind, which looks up nine
 * children in a fixed order and fills a tenth field, productItemImageLeftWrapper, with the root
 * itself. Either every field is set or an exception names the first missing id.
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
 * A view binding for {@link com.talsabex.R.layout#menu_product_image_left_item}.
 */
public final class MenuProductImageLeftItemBinding implements ViewBinding {
    /**
     * The item's root; productItemImageLeftWrapper holds the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline5;

    /**
     * A RelativeLayout found by id; the binding holds it but does not touch its children.
     */
    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final TextView menuItemCalories;

    @NonNull
    public final TextView menuItemDescription;

    @NonNull
    public final ImageView menuItemLeftFeaturedPartnerLogo;

    @NonNull
    public final ImageView menuItemLeftImageView;

    @NonNull
    public final TextView menuItemLeftSubtitleTextView;

    @NonNull
    public final TextView menuItemLeftTitleTextView;

    /**
     * Not a child view: bind stores the root here, so this equals getRoot().
     */
    @NonNull
    public final ConstraintLayout productItemImageLeftWrapper;

    @NonNull
    public final TextView updatedRecipeLabel;

    /**
     * bind passes the same root view as both rootView and productItemImageLeftWrapper.
     */
    private MenuProductImageLeftItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline5, @NonNull RelativeLayout imageLayout,
            @NonNull TextView menuItemCalories, @NonNull TextView menuItemDescription,
            @NonNull ImageView menuItemLeftFeaturedPartnerLogo,
            @NonNull ImageView menuItemLeftImageView, @NonNull TextView menuItemLeftSubtitleTextView,
            @NonNull TextView menuItemLeftTitleTextView,
            @NonNull ConstraintLayout productItemImageLeftWrapper,
            @NonNull TextView updatedRecipeLabel) {
        this.rootView = rootView;
        this.guideline5 = guideline5;
        this.imageLayout = imageLayout;
        this.menuItemCalories = menuItemCalories;
        this.menuItemDescription = menuItemDescription;
        this.menuItemLeftFeaturedPartnerLogo = menuItemLeftFeaturedPartnerLogo;
        this.menuItemLeftImageView = menuItemLeftImageView;
        this.menuItemLeftSubtitleTextView = menuItemLeftSubtitleTextView;
        this.menuItemLeftTitleTextView = menuItemLeftTitleTextView;
        this.productItemImageLeftWrapper = productItemImageLeftWrapper;
        this.updatedRecipeLabel = updatedRecipeLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuProductImageLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; for list items the two-argument form with a parent usually
        // gives correct layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuProductImageLeftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, and the parent only shapes layout params. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.menu_product_image_left_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuProductImageLeftItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several views are missing: guideline5
            // is checked first and updatedRecipeLabel last.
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

            // The Left-prefixed ids must exist in this layout; the right-hand layout's ids would
            // not match here.
            id = R.id.menuItemLeftFeaturedPartnerLogo;
            ImageView menuItemLeftFeaturedPartnerLogo = ViewBindings.findChildViewById(rootView, id);
            if (menuItemLeftFeaturedPartnerLogo == null) {
                break missingId;
            }

            id = R.id.menuItemLeftImageView;
            ImageView menuItemLeftImageView = ViewBindings.findChildViewById(rootView, id);
            if (menuItemLeftImageView == null) {
                break missingId;
            }

            id = R.id.menuItemLeftSubtitleTextView;
            TextView menuItemLeftSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (menuItemLeftSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.menuItemLeftTitleTextView;
            TextView menuItemLeftTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (menuItemLeftTitleTextView == null) {
                break missingId;
            }

            // This cast comes before the updatedRecipeLabel lookup. A root of the wrong type
            // therefore throws ClassCastException even when updatedRecipeLabel is also missing.
            ConstraintLayout productItemImageLeftWrapper = (ConstraintLayout) rootView;

            id = R.id.updatedRecipeLabel;
            TextView updatedRecipeLabel = ViewBindings.findChildViewById(rootView, id);
            if (updatedRecipeLabel == null) {
                break missingId;
            }

            // The arguments follow constructor order, with the root appearing twice: first as
            // rootView and again as the wrapper.
            return new MenuProductImageLeftItemBinding((ConstraintLayout) rootView, guideline5,
                    imageLayout, menuItemCalories, menuItemDescription,
                    menuItemLeftFeaturedPartnerLogo, menuItemLeftImageView,
                    menuItemLeftSubtitleTextView, menuItemLeftTitleTextView,
                    productItemImageLeftWrapper, updatedRecipeLabel);
        }
        // Example: if imageLayout is absent, id is R.id.imageLayout at the break, the message
        // names it, and the seven later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
