/*
 * Wraps the checkout layout, whose root FrameLayout is itself the only view exposed. bind finds
 * nothing by id; it checks for null and casts.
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

public final class CheckoutFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout checkoutContainer;

  private CheckoutFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout checkoutContainer) {
    this.rootView = rootView;
    this.checkoutContainer = checkoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutFragmentBinding bind(@NonNull View rootView) {
    // Explicit guard, since no lookup exists that would otherwise reject a null root. The message
    // names the parameter, not a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so checkoutContainer and getRoot return the same object. A
    // root of any other type throws ClassCastException.
    FrameLayout checkoutContainer = (FrameLayout) rootView;

    return new CheckoutFragmentBinding((FrameLayout) rootView, checkoutContainer);
  }
}
