/*
 * Binds a layout with a ConstraintLayout root to its single number picker. Both inflate overloads
 * pass the inflated tree to bind, which fails unless the picker is present.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class OrderTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker orderTimePicker;

  private OrderTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker orderTimePicker) {
    this.rootView = rootView;
    this.orderTimePicker = orderTimePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater set the root's layout parameters while
    // returning the layout root itself. Attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.order_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.orderTimePicker;
      NumberPicker orderTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (orderTimePicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new OrderTimePickerBinding((ConstraintLayout) rootView, orderTimePicker);
    }
    // Converts the picker's numeric id to its resource name so the error message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
