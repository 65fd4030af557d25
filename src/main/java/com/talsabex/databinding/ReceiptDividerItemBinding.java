/*
 * Binds the receipt_divider_item layout: a FrameLayout root holding one required view, divider. It
 * follows the same structure as ReceiptCutDividerItemBinding but inflates a different layout. bind
 * either returns a complete binding or throws.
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

public final class ReceiptDividerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  private ReceiptDividerItemBinding(@NonNull FrameLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.receipt_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptDividerItemBinding bind(@NonNull View rootView) {
    // The divider id comes from com.talsabex.R, the same id used by the cut-divider binding.
    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
    if (divider == null) {
      // Resolves the id to its resource name so the message says which view is absent.
      String missingId = rootView.getResources().getResourceName(R.id.divider);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ReceiptDividerItemBinding((FrameLayout) rootView, divider);
  }
}
