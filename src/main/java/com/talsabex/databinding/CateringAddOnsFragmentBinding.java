/*
 * Gives typed access to the catering_add_ons_fragment layout: a ConstraintLayout root and twelve
 * public view fields. One of these fields, cateringOrderRoot, is the root itself. The other eleven
 * are children found by id: FrameLayouts, a CardView, a RecyclerView, ImageViews and TextViews.
 * The inflate overloads inflate the layout and hand the root to bind. bind performs the cast and
 * the eleven lookups in a fixed order and constructs the binding only when every one is found.
 * Otherwise it throws with the resource name of the first absent child. All fields are final and
 * set once in the private constructor, so a binding refers to exactly one inflated hierarchy.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CateringAddOnsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root for this field instead of
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout cateringOrderRoot;

  @NonNull
  public final FrameLayout checkoutButton;

  @NonNull
  public final CardView checkoutWrapper;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final ImageView orderTypeImageView;

  @NonNull
  public final TextView orderTypeTextView;

  @NonNull
  public final FrameLayout orderTypeWrapper;

  @NonNull
  public final TextView totalBagCountTextView;

  @NonNull
  public final ImageView totalBagImageView;

  @NonNull
  public final TextView totalBagSideText;

  @NonNull
  public final FrameLayout totalBagWrapper;

  @NonNull
  public final ImageView totalBagWrapperImageView;

  private CateringAddOnsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cateringOrderRoot, @NonNull FrameLayout checkoutButton,
      @NonNull CardView checkoutWrapper, @NonNull RecyclerView orderRecyclerView,
      @NonNull ImageView orderTypeImageView, @NonNull TextView orderTypeTextView,
      @NonNull FrameLayout orderTypeWrapper, @NonNull TextView totalBagCountTextView,
      @NonNull ImageView totalBagImageView, @NonNull TextView totalBagSideText,
      @NonNull FrameLayout totalBagWrapper, @NonNull ImageView totalBagWrapperImageView) {
    this.rootView = rootView;
    this.cateringOrderRoot = cateringOrderRoot;
    this.checkoutButton = checkoutButton;
    this.checkoutWrapper = checkoutWrapper;
    this.orderRecyclerView = orderRecyclerView;
    this.orderTypeImageView = orderTypeImageView;
    this.orderTypeTextView = orderTypeTextView;
    this.orderTypeWrapper = orderTypeWrapper;
    this.totalBagCountTextView = totalBagCountTextView;
    this.totalBagImageView = totalBagImageView;
    this.totalBagSideText = totalBagSideText;
    this.totalBagWrapper = totalBagWrapper;
    this.totalBagWrapperImageView = totalBagWrapperImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringAddOnsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringAddOnsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout params. The explicit addView below attaches
    // the root, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.catering_add_ons_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringAddOnsFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // This is the root itself, not a child, so it cannot be missing. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout, which happens before
      // any child lookup.
      ConstraintLayout cateringOrderRoot = (ConstraintLayout) rootView;

      // The eleven child lookups run in field order, from the checkout views through the
      // order-type views to the total-bag views. The first absent one breaks out, and none after
      // it is tried.
      id = talsabex.cookies.R.id.checkoutButton;
      FrameLayout checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.checkoutWrapper;
      // CardView comes from androidx.cardview, so the view under this id must be that class or a
      // subclass for the assignment to fit.
      CardView checkoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWrapper == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.orderRecyclerView;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.orderTypeImageView;
      ImageView orderTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeImageView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.orderTypeTextView;
      TextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.orderTypeWrapper;
      FrameLayout orderTypeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeWrapper == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.totalBagCountTextView;
      TextView totalBagCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBagCountTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.totalBagImageView;
      ImageView totalBagImageView = ViewBindings.findChildViewById(rootView, id);
      if (totalBagImageView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.totalBagSideText;
      TextView totalBagSideText = ViewBindings.findChildViewById(rootView, id);
      if (totalBagSideText == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.totalBagWrapper;
      FrameLayout totalBagWrapper = ViewBindings.findChildViewById(rootView, id);
      if (totalBagWrapper == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.totalBagWrapperImageView;
      ImageView totalBagWrapperImageView = ViewBindings.findChildViewById(rootView, id);
      if (totalBagWrapperImageView == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as cateringOrderRoot, so getRoot and
      // that field return the same view.
      return new CateringAddOnsFragmentBinding((ConstraintLayout) rootView, cateringOrderRoot,
          checkoutButton, checkoutWrapper, orderRecyclerView, orderTypeImageView, orderTypeTextView,
          orderTypeWrapper, totalBagCountTextView, totalBagImageView, totalBagSideText,
          totalBagWrapper, totalBagWrapperImageView);
    }
    // id holds whichever lookup failed. For example, if every view up to totalBagSideText is
    // present but totalBagWrapper is absent, the message names totalBagWrapper's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
