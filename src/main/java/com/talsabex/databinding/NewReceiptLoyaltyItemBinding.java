/*
 * Binds the new_receipt_loyalty_item layout, whose one required child is loyaltyEarnedTextView.
 * bind throws a NullPointerException naming that ID if the inflated tree lacks it.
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

public final class NewReceiptLoyaltyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loyaltyEarnedTextView;

  private NewReceiptLoyaltyItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loyaltyEarnedTextView) {
    this.rootView = rootView;
    this.loyaltyEarnedTextView = loyaltyEarnedTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root receive the parent's layout parameters, while the
    // explicit addView below decides attachment. A null parent combined with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.new_receipt_loyalty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptLoyaltyItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With a single lookup, a break here can only leave id set to loyaltyEarnedTextView.
    missingId: {
      id = R.id.loyaltyEarnedTextView;
      TextView loyaltyEarnedTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEarnedTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new NewReceiptLoyaltyItemBinding((FrameLayout) rootView, loyaltyEarnedTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
