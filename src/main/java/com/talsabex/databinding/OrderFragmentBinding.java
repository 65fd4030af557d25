/*
 * Binds order_fragment, a FrameLayout root holding a checkout Button and a RecyclerView. The
 * inflate overloads build the tree and pass its root to bind. bind looks up the checkout button,
 * then the recycler view, and creates the binding only when both are present. The first absent
 * view is named in a NullPointerException.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class OrderFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final RecyclerView orderRecyclerView;

  private OrderFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button checkoutButton,
      @NonNull RecyclerView orderRecyclerView) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
    this.orderRecyclerView = orderRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no LayoutParams from a parent until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Because bind runs after this, a
      // missing view throws while the root is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = talsabex.cookies.R.id.checkoutButton;
      Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.orderRecyclerView;
      // Example: if checkoutButton is found but the recycler view is not, id now holds
      // orderRecyclerView's id, so the message names it.
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      return new OrderFragmentBinding((FrameLayout) rootView, checkoutButton, orderRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
