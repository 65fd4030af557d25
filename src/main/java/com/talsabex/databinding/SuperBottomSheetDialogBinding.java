/*
 * Binds the views of the super_bottom_sheet_dialog layout, whose root is a FrameLayout, to typed
 * final fields. inflate builds the tree and passes its root to bind. bind takes the root itself as
 * container, then looks up coordinator, super_bottom_sheet and touch_outside in that order. It
 * builds the binding only if all three are found, and otherwise throws naming the first missing
 * id.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.superbottomsheet.CornerRadiusFrameLayout;

public final class SuperBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id. bind assigns it the root, so it is the same object as getRoot().
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Looked up with R.id.super_bottom_sheet; the field name is the camel-case form of that id.
   */
  @NonNull
  public final CornerRadiusFrameLayout superBottomSheet;

  @NonNull
  public final View touchOutside;

  /**
   * Private, so instances come only from bind with every view present.
   */
  private SuperBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinator,
      @NonNull CornerRadiusFrameLayout superBottomSheet, @NonNull View touchOutside) {
    this.rootView = rootView;
    this.container = container;
    this.coordinator = coordinator;
    this.superBottomSheet = superBottomSheet;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on
   * it.
   */
  @NonNull
  public static SuperBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the dialog root rather than the
    // parent.
    View root = inflater.inflate(R.layout.super_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a FrameLayout throws
      // ClassCastException before a missing id could be reported.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.super_bottom_sheet;
      CornerRadiusFrameLayout superBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (superBottomSheet == null) {
        break missingId;
      }

      // If only touch_outside is absent, the two earlier lookups pass and the message names
      // touch_outside.
      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      return new SuperBottomSheetDialogBinding((FrameLayout) rootView, container, coordinator,
          superBottomSheet, touchOutside);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
