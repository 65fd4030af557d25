/*
 * Binds the receipt_cut_divider_item layout: a FrameLayout root with one required child, divider.
 * inflate builds the tree and calls bind. bind throws if divider cannot be found by id, and
 * otherwise casts the root and builds the binding.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class ReceiptCutDividerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  private ReceiptCutDividerItemBinding(@NonNull FrameLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptCutDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptCutDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding to it is separate and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.receipt_cut_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptCutDividerItemBinding bind(@NonNull View rootView) {
    // With a single child, the id is used directly instead of being tracked through a labelled
    // block.
    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
    if (divider == null) {
      String missingId = rootView.getResources().getResourceName(R.id.divider);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after divider is found, so a root of the wrong type throws
    // ClassCastException here.
    return new ReceiptCutDividerItemBinding((FrameLayout) rootView, divider);
  }
}
