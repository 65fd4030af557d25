/*
 * Binds the price_breakdown_sub_item layout, a FrameLayout with a title text view and a value text
 * view. The inflate methods build the tree and pass its root to bind. bind finds both children or
 * throws an exception naming the first absent one, then builds the immutable binding.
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

/**
 * Instances come only from bind, so both text fields are always non-null references into the same
 * tree.
 */
public final class PriceBreakdownSubItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView subPriceItemTitleTextView;

  @NonNull
  public final TextView subPriceItemValueTextView;

  private PriceBreakdownSubItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView subPriceItemTitleTextView, @NonNull TextView subPriceItemValueTextView) {
    this.rootView = rootView;
    this.subPriceItemTitleTextView = subPriceItemTitleTextView;
    this.subPriceItemValueTextView = subPriceItemValueTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBreakdownSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root therefore has no layout params from a container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceBreakdownSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the FrameLayout itself. The view is added
    // to the parent by hand below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.price_breakdown_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout that holds both ids beneath it. Otherwise this method throws
   * instead of returning a binding.
   */
  @NonNull
  public static PriceBreakdownSubItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookup order is title, then value. If both are absent, the reported id is the title's.
      id = R.id.subPriceItemTitleTextView;
      TextView subPriceItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subPriceItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.subPriceItemValueTextView;
      TextView subPriceItemValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (subPriceItemValueTextView == null) {
        break missingId;
      }

      // The cast happens only after both views are found, so a missing view is reported ahead of a
      // wrong root type.
      return new PriceBreakdownSubItemBinding((FrameLayout) rootView, subPriceItemTitleTextView,
          subPriceItemValueTextView);
    }
    // Resolves the failing id to its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
