/*
 * Gives typed access to five child views on a screen rooted at a ConstraintLayout: a title, an
 * all-done wrapper, a RecyclerView, a header FrameLayout and a custom swipe-refresh layout. The
 * inflate overloads build the tree and delegate to bind, so both paths go through the same
 * lookups. Lookups run in field order. The first null result ends the search, and the exception is
 * built from the id left in the local variable.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.refresh.TalsabexSwipeRefreshLayout;

/**
 * Binds earn_loyalty_fragment, including the TalsabexSwipeRefreshLayout. Every listed view must be
 * present or bind throws.
 */
public final class EarnLoyaltyFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, matching the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTitleView;

  @NonNull
  public final LinearLayout allDoneWrapper;

  @NonNull
  public final RecyclerView earnLoyaltyRecyclerView;

  @NonNull
  public final FrameLayout header;

  /**
   * Typed as TalsabexSwipeRefreshLayout, so the view at this id must be of that class or a
   * subclass.
   */
  @NonNull
  public final TalsabexSwipeRefreshLayout swipeToRefreshLayout;

  private EarnLoyaltyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTitleView, @NonNull LinearLayout allDoneWrapper,
      @NonNull RecyclerView earnLoyaltyRecyclerView, @NonNull FrameLayout header,
      @NonNull TalsabexSwipeRefreshLayout swipeToRefreshLayout) {
    this.rootView = rootView;
    this.accountTitleView = accountTitleView;
    this.allDoneWrapper = allDoneWrapper;
    this.earnLoyaltyRecyclerView = earnLoyaltyRecyclerView;
    this.header = header;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnLoyaltyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnLoyaltyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the ConstraintLayout root rather than the parent;
    // attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.earn_loyalty_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnLoyaltyFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These four ids come from com.talsabex.R, while the swipe layout id below comes from
      // talsabex.cookies.R. Each must resolve to a view in the inflated tree.
      id = R.id.accountTitleView;
      TextView accountTitleView = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleView == null) {
        break missingId;
      }

      id = R.id.allDoneWrapper;
      LinearLayout allDoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (allDoneWrapper == null) {
        break missingId;
      }

      id = R.id.earnLoyaltyRecyclerView;
      RecyclerView earnLoyaltyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (earnLoyaltyRecyclerView == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // If a view exists at this id but is of another class, this assignment throws
      // ClassCastException instead of breaking out.
      id = talsabex.cookies.R.id.swipeToRefreshLayout;
      TalsabexSwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new EarnLoyaltyFragmentBinding((ConstraintLayout) rootView, accountTitleView,
          allDoneWrapper, earnLoyaltyRecyclerView, header, swipeToRefreshLayout);
    }
    // If only header is missing, id still equals R.id.header here, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
