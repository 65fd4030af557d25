/*
 * Binds a layout with a ConstraintLayout root to its single number picker. Both inflate overloads
 * pass the new tree to bind, which returns the binding only when the picker is present.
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

public final class OrderDayPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker orderDayPicker;

  private OrderDayPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker orderDayPicker) {
    this.rootView = rootView;
    this.orderDayPicker = orderDayPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters and
    // keeps the returned view the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.order_day_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDayPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.orderDayPicker;
      NumberPicker orderDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (orderDayPicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new OrderDayPickerBinding((ConstraintLayout) rootView, orderDayPicker);
    }
    // Turns the picker's numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
