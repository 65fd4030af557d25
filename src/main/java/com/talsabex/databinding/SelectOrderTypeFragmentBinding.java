/*
 * Wraps the inflated select_order_type_fragment layout in an object with typed references to its
 * root FrameLayout and four LinearLayout children. Either inflate method builds the view tree and
 * hands it to bind. bind looks up each child by id in a fixed order. It returns a binding with
 * every field set, or throws on the first child that is absent. Callers then read the public
 * fields directly and use getRoot as the view to display.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class SelectOrderTypeFragmentBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cateringOrderWrapper;

  @NonNull
  public final LinearLayout deliveryOrderWrapper;

  @NonNull
  public final LinearLayout pickupOrderWrapper;

  @NonNull
  public final LinearLayout shippingOrderWrapper;

  private SelectOrderTypeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cateringOrderWrapper, @NonNull LinearLayout deliveryOrderWrapper,
      @NonNull LinearLayout pickupOrderWrapper, @NonNull LinearLayout shippingOrderWrapper) {
    this.rootView = rootView;
    this.cateringOrderWrapper = cateringOrderWrapper;
    this.deliveryOrderWrapper = deliveryOrderWrapper;
    this.pickupOrderWrapper = pickupOrderWrapper;
    this.shippingOrderWrapper = shippingOrderWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectOrderTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater ignores the root's layout_ attributes and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectOrderTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // parent, and attaching is done separately below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.select_order_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectOrderTypeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // absent child, and the lookups after it never run.
    missingId: {
      id = talsabex.cookies.R.id.cateringOrderWrapper;
      LinearLayout cateringOrderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cateringOrderWrapper == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.deliveryOrderWrapper;
      LinearLayout deliveryOrderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOrderWrapper == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.pickupOrderWrapper;
      LinearLayout pickupOrderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pickupOrderWrapper == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.shippingOrderWrapper;
      LinearLayout shippingOrderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (shippingOrderWrapper == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root that is not a FrameLayout
      // fails here with ClassCastException rather than the missing-id message.
      return new SelectOrderTypeFragmentBinding((FrameLayout) rootView, cateringOrderWrapper,
          deliveryOrderWrapper, pickupOrderWrapper, shippingOrderWrapper);
    }
    // getResourceName gives the package:type/entry form; for example, a missing delivery wrapper
    // yields a message ending in id/deliveryOrderWrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
