/*
 * Wraps a layout whose root, a FragmentContainerView, is the only bound view. No id lookup is
 * done, so bind never reports a missing view. inflate builds the layout and passes the root to
 * bind, which casts it and stores the same object in both fields.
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

public final class StorePickupSelectionFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FragmentContainerView storePickupSelectionFragmentContainer;

  private StorePickupSelectionFragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView storePickupSelectionFragmentContainer) {
    this.rootView = rootView;
    this.storePickupSelectionFragmentContainer = storePickupSelectionFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StorePickupSelectionFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on
   * it.
   */
  @NonNull
  public static StorePickupSelectionFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the container root rather than
    // the parent.
    View root = inflater.inflate(R.layout.store_pickup_selection_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorePickupSelectionFragmentContainerBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the annotation. The exception message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FragmentContainerView storePickupSelectionFragmentContainer = (FragmentContainerView) rootView;

    return new StorePickupSelectionFragmentContainerBinding((FragmentContainerView) rootView,
        storePickupSelectionFragmentContainer);
  }
}
