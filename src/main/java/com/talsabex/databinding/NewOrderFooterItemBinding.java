/*
 * Binds R.layout.new_order_footer_item, whose only bound view is its FrameLayout root; there are
 * no children to look up, so bind just checks for null and casts.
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

public final class NewOrderFooterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NewOrderFooterItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOrderFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrderFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_order_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrderFooterItemBinding bind(@NonNull View rootView) {
    // Without this guard a null root would pass the cast, because casting null succeeds, and the
    // binding would store null as its root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new NewOrderFooterItemBinding((FrameLayout) rootView);
  }
}
