/*
 * Binds the views of R.layout.new_order_fragment: a ConstraintLayout root and seven descendants,
 * including a ComposeView, a RecyclerView and the app's TalsabexSwipeRefreshLayout. inflate
 * creates the tree and forwards it to bind. bind looks up each of the seven ids in a fixed order
 * and stops at the first that is not found, throwing NullPointerException with that id's resource
 * name. Only a fully resolved tree produces a binding, so every public field is non-null once an
 * instance exists.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.refresh.TalsabexSwipeRefreshLayout;

public final class NewOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, not Button, so only View and ViewGroup methods are available on it.
   */
  @NonNull
  public final FrameLayout checkoutButton;

  @NonNull
  public final CardView checkoutWrapper;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final TalsabexSwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final TextView totalBagCountTextView;

  @NonNull
  public final FrameLayout totalBagWrapper;

  private NewOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout checkoutButton, @NonNull CardView checkoutWrapper,
      @NonNull ComposeView composeView, @NonNull RecyclerView orderRecyclerView,
      @NonNull TalsabexSwipeRefreshLayout swipeToRefreshLayout,
      @NonNull TextView totalBagCountTextView, @NonNull FrameLayout totalBagWrapper) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
    this.checkoutWrapper = checkoutWrapper;
    this.composeView = composeView;
    this.orderRecyclerView = orderRecyclerView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.totalBagCountTextView = totalBagCountTextView;
    this.totalBagWrapper = totalBagWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced to false and added by hand afterward; with attachToParent true,
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.new_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The seven lookups run in declaration order; for a layout missing both composeView and
      // totalBagWrapper, the block is left at composeView, and only that name appears in the
      // message.
      id = R.id.checkoutButton;
      FrameLayout checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkoutWrapper;
      CardView checkoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWrapper == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.orderRecyclerView;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      // The generic findChildViewById takes its result type from this variable, so a view with
      // this id that is of another class fails with ClassCastException here instead of the
      // missing-view error.
      TalsabexSwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.totalBagCountTextView;
      TextView totalBagCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBagCountTextView == null) {
        break missingId;
      }

      id = R.id.totalBagWrapper;
      FrameLayout totalBagWrapper = ViewBindings.findChildViewById(rootView, id);
      if (totalBagWrapper == null) {
        break missingId;
      }

      // Runs only after all seven children were found, and the root cast requires a
      // ConstraintLayout.
      return new NewOrderFragmentBinding((ConstraintLayout) rootView, checkoutButton,
          checkoutWrapper, composeView, orderRecyclerView, swipeToRefreshLayout,
          totalBagCountTextView, totalBagWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
