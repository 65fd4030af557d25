/*
 * Binds the new_receipt_place_in_line_item layout, exposing its FrameLayout root under a second
 * name and its single PlaceInLineView child. bind casts the root, finds the one required child,
 * and builds the binding or throws with that child's resource name.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.main.receipt.PlaceInLineView;

public final class NewReceiptPlaceInLineItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both, so getRoot() and this field
   * return one instance.
   */
  @NonNull
  public final FrameLayout placeInLineRoot;

  /**
   * Typed as the app's own PlaceInLineView class; a different view class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PlaceInLineView placeInLineView;

  private NewReceiptPlaceInLineItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout placeInLineRoot, @NonNull PlaceInLineView placeInLineView) {
    this.rootView = rootView;
    this.placeInLineRoot = placeInLineRoot;
    this.placeInLineView = placeInLineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptPlaceInLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptPlaceInLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_receipt_place_in_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptPlaceInLineItemBinding bind(@NonNull View rootView) {
    // This cast runs before the child lookup, so a root of the wrong class fails with
    // ClassCastException ahead of any missing-id error.
    FrameLayout placeInLineRoot = (FrameLayout) rootView;

    int id = R.id.placeInLineView;
    PlaceInLineView placeInLineView = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labeled block; the miss is reported directly.
    if (placeInLineView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new NewReceiptPlaceInLineItemBinding((FrameLayout) rootView, placeInLineRoot,
        placeInLineView);
  }
}
