/*
 * Binds the four required views of the shipping_rates_item layout, whose root is a FrameLayout, to
 * typed final fields. inflate builds the tree and passes its root to bind. bind looks up
 * shippingRateBackground, shippingRateEstimatedDaysTextView, shippingRateNameTextView and
 * shippingRatePriceTextView in that order and throws if any is absent, naming the first one not
 * found.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class ShippingRatesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id among the root's children, so it is a different view from the FrameLayout returned
   * by getRoot.
   */
  @NonNull
  public final FrameLayout shippingRateBackground;

  @NonNull
  public final TextView shippingRateEstimatedDaysTextView;

  @NonNull
  public final TextView shippingRateNameTextView;

  @NonNull
  public final TextView shippingRatePriceTextView;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private ShippingRatesItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shippingRateBackground,
      @NonNull TextView shippingRateEstimatedDaysTextView,
      @NonNull TextView shippingRateNameTextView, @NonNull TextView shippingRatePriceTextView) {
    this.rootView = rootView;
    this.shippingRateBackground = shippingRateBackground;
    this.shippingRateEstimatedDaysTextView = shippingRateEstimatedDaysTextView;
    this.shippingRateNameTextView = shippingRateNameTextView;
    this.shippingRatePriceTextView = shippingRatePriceTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingRatesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on
   * it.
   */
  @NonNull
  public static ShippingRatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the item root itself rather than
    // the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.shipping_rates_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingRatesItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // If only shippingRatePriceTextView is absent, the three earlier lookups pass, id is left at
    // R.id.shippingRatePriceTextView, and the message names that view.
    missingId: {
      id = R.id.shippingRateBackground;
      FrameLayout shippingRateBackground = ViewBindings.findChildViewById(rootView, id);
      if (shippingRateBackground == null) {
        break missingId;
      }

      id = R.id.shippingRateEstimatedDaysTextView;
      TextView shippingRateEstimatedDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingRateEstimatedDaysTextView == null) {
        break missingId;
      }

      id = R.id.shippingRateNameTextView;
      TextView shippingRateNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingRateNameTextView == null) {
        break missingId;
      }

      id = R.id.shippingRatePriceTextView;
      TextView shippingRatePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingRatePriceTextView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a FrameLayout
      // throws ClassCastException here.
      return new ShippingRatesItemBinding((FrameLayout) rootView, shippingRateBackground,
          shippingRateEstimatedDaysTextView, shippingRateNameTextView, shippingRatePriceTextView);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
