/*
 * Holds the root and three required children of new_receipt_fragment for direct field access. Both
 * inflate overloads end in bind. bind resolves the background image, then the RecyclerView, then
 * the refresh layout, stopping at the first miss with a NullPointerException naming that id. The
 * constructor is reached only with all three views found.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.refresh.TalsabexSwipeRefreshLayout;

/**
 * Binds new_receipt_fragment: a ConstraintLayout root with a background ImageView, the receipt
 * RecyclerView and a TalsabexSwipeRefreshLayout, all required.
 */
public final class NewReceiptFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  /**
   * Stored as the plain RecyclerView type. Adapter and layout manager setup is left to the caller.
   */
  @NonNull
  public final RecyclerView receiptRecyclerView;

  @NonNull
  public final TalsabexSwipeRefreshLayout swipeToRefreshLayout;

  private NewReceiptFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundView, @NonNull RecyclerView receiptRecyclerView,
      @NonNull TalsabexSwipeRefreshLayout swipeToRefreshLayout) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.receiptRecyclerView = receiptRecyclerView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no container, matching the call with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets it build the root's layout params, while the boolean alone decides
    // whether addView runs. A true value with a null parent cannot work, because addView is called
    // on parent.
    View root = inflater.inflate(R.layout.new_receipt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // All three ids in this method come from talsabex.cookies.R. Lookups compare ids by value
      // below rootView.
      id = talsabex.cookies.R.id.backgroundView;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.receiptRecyclerView;
      RecyclerView receiptRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (receiptRecyclerView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.swipeToRefreshLayout;
      // The generic result is cast to TalsabexSwipeRefreshLayout on assignment. A view with this id
      // of another type throws ClassCastException rather than reporting a missing view.
      TalsabexSwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all three children exist. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new NewReceiptFragmentBinding((ConstraintLayout) rootView, backgroundView,
          receiptRecyclerView, swipeToRefreshLayout);
    }
    // The message uses the failed lookup's resource name. If swipeToRefreshLayout is the one
    // absent, its name is reported even though the two earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
