/*
 * Binds the new_receipt_order_item layout, exposing the root FrameLayout and eight children: a
 * LinearLayout, a FlavorBoxDynamicView from the app's own UI package, two ImageViews and four
 * TextViews. The inflate overloads hand the inflated root to bind. bind resolves each ID in turn
 * and builds the instance only when all eight are found, otherwise throwing a NullPointerException
 * that names the first absent ID.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.main.order.products.views.FlavorBoxDynamicView;

public final class NewReceiptOrderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout detailsWrapper;

  /**
   * This child is resolved the same way as the platform views. If the layout puts an incompatible
   * class under flavorBox, bind fails with ClassCastException at the assignment, not with the
   * missing-ID error.
   */
  @NonNull
  public final FlavorBoxDynamicView flavorBox;

  /**
   * lineItemEdit and lineItemRemove are ImageViews, and this class attaches no listeners to either
   * one.
   */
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

  private NewReceiptOrderItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout detailsWrapper, @NonNull FlavorBoxDynamicView flavorBox,
      @NonNull ImageView lineItemEdit, @NonNull TextView lineItemOptionsTextView,
      @NonNull TextView lineItemPriceTextView, @NonNull ImageView lineItemRemove,
      @NonNull TextView lineItemSpecialOptionsTextView, @NonNull TextView lineItemTitleTextView) {
    this.rootView = rootView;
    this.detailsWrapper = detailsWrapper;
    this.flavorBox = flavorBox;
    this.lineItemEdit = lineItemEdit;
    this.lineItemOptionsTextView = lineItemOptionsTextView;
    this.lineItemPriceTextView = lineItemPriceTextView;
    this.lineItemRemove = lineItemRemove;
    this.lineItemSpecialOptionsTextView = lineItemSpecialOptionsTextView;
    this.lineItemTitleTextView = lineItemTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated for the root, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView so bind always gets this layout's root. That call
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.new_receipt_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptOrderItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Order matters for the error report. If flavorBox is missing, the message names it and
    // lineItemEdit onward are never looked up.
    missingId: {
      id = R.id.detailsWrapper;
      LinearLayout detailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (detailsWrapper == null) {
        break missingId;
      }

      id = R.id.flavorBox;
      FlavorBoxDynamicView flavorBox = ViewBindings.findChildViewById(rootView, id);
      if (flavorBox == null) {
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

      // The four TextViews and two ImageViews share types, so swapping two of these arguments
      // would still compile but would bind the wrong view. Keep the order aligned with the
      // constructor.
      return new NewReceiptOrderItemBinding((FrameLayout) rootView, detailsWrapper, flavorBox,
          lineItemEdit, lineItemOptionsTextView, lineItemPriceTextView, lineItemRemove,
          lineItemSpecialOptionsTextView, lineItemTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
