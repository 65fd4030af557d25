/*
 * Wraps the menu_footer layout, binding only its FrameLayout root and no child views. Inflation
 * and direct binding both end in bind, which checks the root for null and then casts it.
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

public final class MenuFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MenuFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the view returned is the FrameLayout root that bind expects.
    View root = inflater.inflate(R.layout.menu_footer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFooterBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a binding holding a null root
    // would be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuFooterBinding((FrameLayout) rootView);
  }
}
