/*
 * Binds the cart_order_header_item layout, whose FrameLayout root holds one required TextView. The
 * inflate overloads inflate the layout and pass it to bind. bind checks that the child exists
 * before building the binding, and otherwise throws with that view's resource name.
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

public final class CartOrderHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView orderTotalQuantityTextView;

  private CartOrderHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView orderTotalQuantityTextView) {
    this.rootView = rootView;
    this.orderTotalQuantityTextView = orderTotalQuantityTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartOrderHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartOrderHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done by hand
    // below, so the returned view is the header root rather than the parent.
    View root = inflater.inflate(R.layout.cart_order_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartOrderHeaderItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // With a single lookup, a break here always means orderTotalQuantityTextView is absent, and id
    // still holds its value for the message.
    missingId: {
      id = R.id.orderTotalQuantityTextView;
      TextView orderTotalQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalQuantityTextView == null) {
        break missingId;
      }

      return new CartOrderHeaderItemBinding((FrameLayout) rootView, orderTotalQuantityTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
