/*
 * Wraps the root FrameLayout of the new_receipt_divider layout. That layout has no child views
 * looked up by ID, so binding only null-checks and casts the root.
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

public final class NewReceiptDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NewReceiptDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens through the addView below, so bind receives the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.new_receipt_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptDividerBinding bind(@NonNull View rootView) {
    // This guards callers that ignore the @NonNull annotation. A root of any type other than
    // FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewReceiptDividerBinding((FrameLayout) rootView);
  }
}
