/*
 * Holds the five required children of the my_account_fragment layout under a ConstraintLayout
 * root: an info button, a RecyclerView, a title, a header FrameLayout and a
 * TalsabexSwipeRefreshLayout. Callers either inflate the layout through one of the two overloads
 * or bind an existing tree; both paths end in bind. bind resolves ids from two R classes in field
 * order: talsabex.cookies.R for three views and com.talsabex.R for the title and header. It throws
 * on the first view it cannot find.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.refresh.TalsabexSwipeRefreshLayout;

public final class MyAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton accountInfoButton;

  @NonNull
  public final RecyclerView accountItemsRecyclerView;

  @NonNull
  public final TextView accountTitleView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final TalsabexSwipeRefreshLayout swipeToRefreshLayout;

  /**
   * Private, so fields are set only by bind, after each lookup has returned non-null.
   */
  private MyAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton accountInfoButton, @NonNull RecyclerView accountItemsRecyclerView,
      @NonNull TextView accountTitleView, @NonNull FrameLayout header,
      @NonNull TalsabexSwipeRefreshLayout swipeToRefreshLayout) {
    this.rootView = rootView;
    this.accountInfoButton = accountInfoButton;
    this.accountItemsRecyclerView = accountItemsRecyclerView;
    this.accountTitleView = accountTitleView;
    this.header = header;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so no parent LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the layout's own root; attaching, if requested,
    // is done by hand below.
    View root = inflater.inflate(R.layout.my_account_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here, with id still set to the failing value. If both
    // accountInfoButton and header are missing, only accountInfoButton is reported.
    missingId: {
      id = talsabex.cookies.R.id.accountInfoButton;
      ImageButton accountInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoButton == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.accountItemsRecyclerView;
      RecyclerView accountItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountItemsRecyclerView == null) {
        break missingId;
      }

      // The title and header ids come from com.talsabex.R, but the search still runs over the same
      // root.
      id = R.id.accountTitleView;
      TextView accountTitleView = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleView == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.swipeToRefreshLayout;
      // The view with this id must be a TalsabexSwipeRefreshLayout, or the assignment throws
      // ClassCastException.
      TalsabexSwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new MyAccountFragmentBinding((ConstraintLayout) rootView, accountInfoButton,
          accountItemsRecyclerView, accountTitleView, header, swipeToRefreshLayout);
    }
    // Resolves the failing id to its full resource name, such as the one for accountTitleView, so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
