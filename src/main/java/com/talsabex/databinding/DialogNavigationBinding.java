/*
 * Binds the dialog_navigation layout, whose only referenced view is its own FrameLayout root, also
 * exposed as navContainer. bind resolves no children by id, so it cannot fail on a missing view;
 * it fails only on a null or non-FrameLayout root.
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

public final class DialogNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout navContainer;

  private DialogNavigationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout navContainer) {
    this.rootView = rootView;
    this.navContainer = navContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after detached inflation; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavigationBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is the only way bind reports a bad argument,
    // using the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navContainer is the root itself, not a child, so both fields always hold the same object.
    FrameLayout navContainer = (FrameLayout) rootView;

    return new DialogNavigationBinding((FrameLayout) rootView, navContainer);
  }
}
