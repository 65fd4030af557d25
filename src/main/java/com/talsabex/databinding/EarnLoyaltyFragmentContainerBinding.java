/*
 * Wraps the earn_loyalty_fragment_container layout. Its root is itself a FragmentContainerView, so
 * the binding holds one view under two names. Callers either inflate through one of the two
 * overloads, which both end in bind, or call bind on a view they already have.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.talsabex.R;

public final class EarnLoyaltyFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView earnLoyaltyFragmentContainer;

  /**
   * Built only by bind, which passes the same object for both arguments.
   */
  private EarnLoyaltyFragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView earnLoyaltyFragmentContainer) {
    this.rootView = rootView;
    this.earnLoyaltyFragmentContainer = earnLoyaltyFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnLoyaltyFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnLoyaltyFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout parameters,
    // and attaching is done by hand below. The parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.earn_loyalty_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnLoyaltyFragmentContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast directly, so a root of any other view type throws
    // ClassCastException here.
    FragmentContainerView earnLoyaltyFragmentContainer = (FragmentContainerView) rootView;

    return new EarnLoyaltyFragmentContainerBinding((FragmentContainerView) rootView,
        earnLoyaltyFragmentContainer);
  }
}
