/*
 * Binds the new_receipt_order_payment_item layout, exposing its root FrameLayout and two
 * TextViews, titleTextView and valueTextView. Inflation delegates to bind, which requires both
 * children to be present before it constructs the instance.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NewReceiptOrderPaymentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  private NewReceiptOrderPaymentItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptOrderPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptOrderPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and the addView below attaches the root.
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.new_receipt_order_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptOrderPaymentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // titleTextView is checked first, so when both views are missing the message names
    // titleTextView.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // Both arguments are TextViews, so swapping them would still compile but would give callers
      // the title view as the value view and the reverse. The root must be a FrameLayout, or the
      // cast throws ClassCastException.
      return new NewReceiptOrderPaymentItemBinding((FrameLayout) rootView, titleTextView,
          valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing ID, taken from the root's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
