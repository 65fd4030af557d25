/*
 * Wraps the bottom_sheet_navigation layout, whose root is itself a FragmentContainerView, so there
 * are no child views to look up. Both inflate overloads inflate the layout, optionally attach it,
 * and then pass the root to bind, which null-checks and casts it.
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

public final class BottomSheetNavigationBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navContainer;

  private BottomSheetNavigationBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navContainer) {
    this.rootView = rootView;
    this.navContainer = navContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets a non-null parent supply layout params without
    // attaching the view. Attaching is done separately below, and a true flag with a null parent
    // fails at addView.
    @NonNull View root = inflater.inflate(R.layout.bottom_sheet_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNavigationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navContainer and rootView refer to the same object, because the root is the only view and no
    // child lookup happens. A root of any other class throws ClassCastException.
    FragmentContainerView navContainer = (FragmentContainerView) rootView;

    return new BottomSheetNavigationBinding((FragmentContainerView) rootView, navContainer);
  }
}
