/*
 * Binds a layout whose root is a FrameLayout to typed references: one button, the card view that
 * holds it, and two text views. Either inflate overload builds the view tree and passes it to
 * bind. Callers can also call bind directly on a tree they inflated themselves. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent. The finished
 * object creates nothing more; it only keeps the root and the four child references for the caller
 * to fill in or wire up.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NewReceiptShippingWhenWhereItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button shippingTrackingButton;

  @NonNull
  public final CardView shippingTrackingWrapper;

  @NonNull
  public final TextView shippingWhereAddressTextView;

  @NonNull
  public final TextView shippingWhereTitleTextView;

  private NewReceiptShippingWhenWhereItemBinding(@NonNull FrameLayout rootView,
      @NonNull Button shippingTrackingButton, @NonNull CardView shippingTrackingWrapper,
      @NonNull TextView shippingWhereAddressTextView, @NonNull TextView shippingWhereTitleTextView) {
    this.rootView = rootView;
    this.shippingTrackingButton = shippingTrackingButton;
    this.shippingTrackingWrapper = shippingTrackingWrapper;
    this.shippingWhereAddressTextView = shippingWhereAddressTextView;
    this.shippingWhereTitleTextView = shippingWhereTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptShippingWhenWhereItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptShippingWhenWhereItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build the root's layout parameters from
    // it. Attaching is done separately because attaching during inflation would return the parent
    // instead of the layout root, and bind needs the layout root. When attachToParent is true,
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.new_receipt_shipping_when_where_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptShippingWhenWhereItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that failed.
    // For example, if the button is found but the card is not, id holds
    // R.id.shippingTrackingWrapper and the message names that resource.
    missingId: {
      id = R.id.shippingTrackingButton;
      Button shippingTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingTrackingButton == null) {
        break missingId;
      }

      id = R.id.shippingTrackingWrapper;
      CardView shippingTrackingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (shippingTrackingWrapper == null) {
        break missingId;
      }

      id = R.id.shippingWhereAddressTextView;
      TextView shippingWhereAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingWhereAddressTextView == null) {
        break missingId;
      }

      id = R.id.shippingWhereTitleTextView;
      TextView shippingWhereTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingWhereTitleTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // view handed to bind is not a FrameLayout.
      return new NewReceiptShippingWhenWhereItemBinding((FrameLayout) rootView,
          shippingTrackingButton, shippingTrackingWrapper, shippingWhereAddressTextView,
          shippingWhereTitleTextView);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
