/*
 * Wraps the receipt_footer_item layout, whose binding exposes only its FrameLayout root. There are
 * no children to look up, so bind only checks the root and casts it.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsabex.R;

import java.util.Objects;

public final class ReceiptFooterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ReceiptFooterItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params. addView below needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.receipt_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptFooterItemBinding bind(@NonNull View rootView) {
    // The only check, since there are no children to find. A null root throws with the message
    // rootView, and a root that is not a FrameLayout throws ClassCastException on the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ReceiptFooterItemBinding((FrameLayout) rootView);
  }
}
