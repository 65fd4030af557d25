/*
 * Binds the five required views of the store_pickup_selection_item layout, whose root is a
 * FrameLayout, to typed final fields. inflate builds the tree and hands the root to bind. bind
 * looks up storeAddressTextView, storeClosesTextView, storeDistanceTextView, storeNameTextView and
 * storeSelectionItem in that order. It throws naming the first one missing, and otherwise returns
 * a binding holding all of them.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class StorePickupSelectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView storeAddressTextView;

  @NonNull
  public final TextView storeClosesTextView;

  @NonNull
  public final TextView storeDistanceTextView;

  @NonNull
  public final TextView storeNameTextView;

  /**
   * A LinearLayout found by id among the root's children, so it is not the FrameLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout storeSelectionItem;

  /**
   * Private, so instances come only from bind once all five views are found.
   */
  private StorePickupSelectionItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView storeAddressTextView, @NonNull TextView storeClosesTextView,
      @NonNull TextView storeDistanceTextView, @NonNull TextView storeNameTextView,
      @NonNull LinearLayout storeSelectionItem) {
    this.rootView = rootView;
    this.storeAddressTextView = storeAddressTextView;
    this.storeClosesTextView = storeClosesTextView;
    this.storeDistanceTextView = storeDistanceTextView;
    this.storeNameTextView = storeNameTextView;
    this.storeSelectionItem = storeSelectionItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorePickupSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on
   * it.
   */
  @NonNull
  public static StorePickupSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the item root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.store_pickup_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view must match its field's type, or the assignment throws ClassCastException.
   */
  @NonNull
  public static StorePickupSelectionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // If storeClosesTextView and storeSelectionItem are both absent, the block breaks at
    // storeClosesTextView, the second lookup, and only that id is reported.
    missingId: {
      id = R.id.storeAddressTextView;
      TextView storeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTextView == null) {
        break missingId;
      }

      id = R.id.storeClosesTextView;
      TextView storeClosesTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeClosesTextView == null) {
        break missingId;
      }

      id = R.id.storeDistanceTextView;
      TextView storeDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeDistanceTextView == null) {
        break missingId;
      }

      id = R.id.storeNameTextView;
      TextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      id = R.id.storeSelectionItem;
      LinearLayout storeSelectionItem = ViewBindings.findChildViewById(rootView, id);
      if (storeSelectionItem == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new StorePickupSelectionItemBinding((FrameLayout) rootView, storeAddressTextView,
          storeClosesTextView, storeDistanceTextView, storeNameTextView, storeSelectionItem);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
