/*
 * Turns the catering order item layout into typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind finds each required child by id and
 * hands them to the private constructor, so a binding can only come from bind. A missing child
 * stops binding with an exception that names its id, so any returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CateringOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cookieImageView;

  @NonNull
  public final ConstraintLayout cookieWrapper;

  @NonNull
  public final ImageView decreaseQuantity;

  @NonNull
  public final ImageView increaseQuantity;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final LinearLayout quantityWrapper;

  @NonNull
  public final TextView soldOutTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private CateringOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cookieImageView,
      @NonNull ConstraintLayout cookieWrapper, @NonNull ImageView decreaseQuantity,
      @NonNull ImageView increaseQuantity, @NonNull TextView quantityTextView,
      @NonNull LinearLayout quantityWrapper, @NonNull TextView soldOutTextView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cookieImageView = cookieImageView;
    this.cookieWrapper = cookieWrapper;
    this.decreaseQuantity = decreaseQuantity;
    this.increaseQuantity = increaseQuantity;
    this.quantityTextView = quantityTextView;
    this.quantityWrapper = quantityWrapper;
    this.soldOutTextView = soldOutTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for it, and attaching is
    // done by hand below. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.catering_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringOrderItemBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. The block ends
    // in a return, so the error path runs only after a break.
    missingId: {
      id = R.id.cookieImageView;
      // The lookup's generic result is cast to the declared type on assignment. A view that has
      // this id but another class therefore throws ClassCastException here rather than breaking
      // out.
      ImageView cookieImageView = ViewBindings.findChildViewById(rootView, id);
      if (cookieImageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the first lookup has passed.
      ConstraintLayout cookieWrapper = (ConstraintLayout) rootView;

      id = R.id.decreaseQuantity;
      ImageView decreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (decreaseQuantity == null) {
        break missingId;
      }

      id = R.id.increaseQuantity;
      ImageView increaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (increaseQuantity == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.quantityWrapper;
      LinearLayout quantityWrapper = ViewBindings.findChildViewById(rootView, id);
      if (quantityWrapper == null) {
        break missingId;
      }

      id = R.id.soldOutTextView;
      TextView soldOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (soldOutTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CateringOrderItemBinding((ConstraintLayout) rootView, cookieImageView,
          cookieWrapper, decreaseQuantity, increaseQuantity, quantityTextView, quantityWrapper,
          soldOutTextView, subtitleTextView, titleTextView);
    }
    // id still holds the id that failed, so the message names the first missing view in lookup
    // order. If decreaseQuantity is absent, for instance, it is named and the later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
