/*
 * Gives typed access to the eleven child views of the cart_line_item layout and to its
 * LinearLayout root. Both inflate overloads inflate the layout and pass the result to bind, and
 * callers that already hold an inflated view can call bind directly. bind builds the binding only
 * after all eleven children are found, so every public field of a constructed instance refers to a
 * view.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.main.order.products.views.FlavorBoxDynamicView;

/**
 * Instances come only from bind, since the constructor is private and the fields are final.
 */
public final class CartLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsWrapper;

  @NonNull
  public final LinearLayout discountsWrapper;

  /**
   * This field uses a project view type, and bind assigns the lookup result to it directly. A view
   * of another type under this id throws ClassCastException rather than counting as missing.
   */
  @NonNull
  public final FlavorBoxDynamicView flavorBox;

  @NonNull
  public final TextView lineItemDiscountPriceTextView;

  @NonNull
  public final TextView lineItemDiscountTitleTextView;

  @NonNull
  public final ImageView lineItemEdit;

  @NonNull
  public final TextView lineItemOptionsTextView;

  @NonNull
  public final TextView lineItemPriceTextView;

  @NonNull
  public final ImageView lineItemRemove;

  @NonNull
  public final TextView lineItemSpecialOptionsTextView;

  @NonNull
  public final TextView lineItemTitleTextView;

  private CartLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsWrapper, @NonNull LinearLayout discountsWrapper,
      @NonNull FlavorBoxDynamicView flavorBox,
      @NonNull TextView lineItemDiscountPriceTextView,
      @NonNull TextView lineItemDiscountTitleTextView, @NonNull ImageView lineItemEdit,
      @NonNull TextView lineItemOptionsTextView, @NonNull TextView lineItemPriceTextView,
      @NonNull ImageView lineItemRemove, @NonNull TextView lineItemSpecialOptionsTextView,
      @NonNull TextView lineItemTitleTextView) {
    this.rootView = rootView;
    this.detailsWrapper = detailsWrapper;
    this.discountsWrapper = discountsWrapper;
    this.flavorBox = flavorBox;
    this.lineItemDiscountPriceTextView = lineItemDiscountPriceTextView;
    this.lineItemDiscountTitleTextView = lineItemDiscountTitleTextView;
    this.lineItemEdit = lineItemEdit;
    this.lineItemOptionsTextView = lineItemOptionsTextView;
    this.lineItemPriceTextView = lineItemPriceTextView;
    this.lineItemRemove = lineItemRemove;
    this.lineItemSpecialOptionsTextView = lineItemSpecialOptionsTextView;
    this.lineItemTitleTextView = lineItemTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed with attach set to false so the inflater builds LayoutParams for
    // it while still returning the layout's own root. Inflating with true would make inflate
    // return the parent instead.
    View root = inflater.inflate(R.layout.cart_line_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartLineItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the child that was
    // not found. Checks run in field order: if flavorBox and lineItemEdit were both absent, the
    // message would name flavorBox because it is checked first.
    missingId: {
      id = R.id.detailsWrapper;
      LinearLayout detailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (detailsWrapper == null) {
        break missingId;
      }

      id = R.id.discountsWrapper;
      LinearLayout discountsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (discountsWrapper == null) {
        break missingId;
      }

      id = R.id.flavorBox;
      FlavorBoxDynamicView flavorBox = ViewBindings.findChildViewById(rootView, id);
      if (flavorBox == null) {
        break missingId;
      }

      id = R.id.lineItemDiscountPriceTextView;
      TextView lineItemDiscountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineItemDiscountPriceTextView == null) {
        break missingId;
      }

      id = R.id.lineItemDiscountTitleTextView;
      TextView lineItemDiscountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineItemDiscountTitleTextView == null) {
        break missingId;
      }

      id = R.id.lineItemEdit;
      ImageView lineItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (lineItemEdit == null) {
        break missingId;
      }

      id = R.id.lineItemOptionsTextView;
      TextView lineItemOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineItemOptionsTextView == null) {
        break missingId;
      }

      id = R.id.lineItemPriceTextView;
      TextView lineItemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineItemPriceTextView == null) {
        break missingId;
      }

      id = R.id.lineItemRemove;
      ImageView lineItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (lineItemRemove == null) {
        break missingId;
      }

      id = R.id.lineItemSpecialOptionsTextView;
      TextView lineItemSpecialOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineItemSpecialOptionsTextView == null) {
        break missingId;
      }

      id = R.id.lineItemTitleTextView;
      TextView lineItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineItemTitleTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the layout root itself to
      // be a LinearLayout.
      return new CartLineItemBinding((LinearLayout) rootView, detailsWrapper, discountsWrapper,
          flavorBox, lineItemDiscountPriceTextView, lineItemDiscountTitleTextView, lineItemEdit,
          lineItemOptionsTextView, lineItemPriceTextView, lineItemRemove,
          lineItemSpecialOptionsTextView, lineItemTitleTextView);
    }
    // getResourceName converts the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; callers get this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
