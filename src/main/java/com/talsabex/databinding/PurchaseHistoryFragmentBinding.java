/*
 * Gives typed access to a list and a pull-to-refresh container after purchase_history_fragment is
 * inflated, or after an existing view is handed to bind. Both inflate overloads delegate to bind,
 * which checks the RecyclerView first and the refresh layout second, and builds the binding only
 * once both are found.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.refresh.TalsabexSwipeRefreshLayout;

/**
 * Binds purchase_history_fragment: a LinearLayout root with a required RecyclerView and
 * TalsabexSwipeRefreshLayout somewhere beneath it.
 */
public final class PurchaseHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView purchaseHistoryRecyclerView;

  @NonNull
  public final TalsabexSwipeRefreshLayout swipeToRefreshLayout;

  private PurchaseHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView purchaseHistoryRecyclerView,
      @NonNull TalsabexSwipeRefreshLayout swipeToRefreshLayout) {
    this.rootView = rootView;
    this.purchaseHistoryRecyclerView = purchaseHistoryRecyclerView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent;
    // attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and reaches the throw with id still naming the failed lookup.
    // If both views are missing, the message names purchaseHistoryRecyclerView because it is
    // checked first.
    missingId: {
      id = R.id.purchaseHistoryRecyclerView;
      RecyclerView purchaseHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      // The result is cast to TalsabexSwipeRefreshLayout on assignment, so a view of another class
      // under this id throws ClassCastException instead of the missing-view exception.
      TalsabexSwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      return new PurchaseHistoryFragmentBinding((LinearLayout) rootView, purchaseHistoryRecyclerView,
          swipeToRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
