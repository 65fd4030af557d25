/*
 * Wraps the catering_add_ons_divider layout, whose root is a FrameLayout with no children exposed
 * by id. The inflate overloads inflate the layout and pass the root to bind, which only checks for
 * null and casts.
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

public final class CateringAddOnsDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CateringAddOnsDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringAddOnsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringAddOnsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The next step attaches the root when asked, and it needs
    // a non-null parent for that.
    View root = inflater.inflate(R.layout.catering_add_ons_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringAddOnsDividerBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this explicit check is the only guard against a null root,
    // despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new CateringAddOnsDividerBinding((FrameLayout) rootView);
  }
}
