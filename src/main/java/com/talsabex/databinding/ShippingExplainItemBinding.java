/*
 * Binds the shipping explanation row, a LinearLayout root with three TextViews for a delivery
 * date, a shipping date and an explanation. Either inflate method inflates shipping_explain_item
 * and calls bind. bind looks up the three views in that order and stops at the first one missing,
 * throwing with its resource name. Otherwise it stores all three in final fields.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class ShippingExplainItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the FrameLayout roots of the settings bindings, so the cast in
   * bind needs this layout's root to stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryDateTextView;

  @NonNull
  public final TextView shippingDateTextView;

  @NonNull
  public final TextView shippingExplainTextView;

  private ShippingExplainItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryDateTextView, @NonNull TextView shippingDateTextView,
      @NonNull TextView shippingExplainTextView) {
    this.rootView = rootView;
    this.deliveryDateTextView = deliveryDateTextView;
    this.shippingDateTextView = shippingDateTextView;
    this.shippingExplainTextView = shippingExplainTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingExplainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingExplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind receives the row's LinearLayout and not the parent
    // container.
    View root = inflater.inflate(R.layout.shipping_explain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingExplainItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.deliveryDateTextView;
      TextView deliveryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTextView == null) {
        break missingId;
      }

      // Lookup order decides which view is reported when several are missing. If both date views
      // are absent, the message names deliveryDateTextView, because its check comes first.
      id = R.id.shippingDateTextView;
      TextView shippingDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingDateTextView == null) {
        break missingId;
      }

      id = R.id.shippingExplainTextView;
      TextView shippingExplainTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingExplainTextView == null) {
        break missingId;
      }

      return new ShippingExplainItemBinding((LinearLayout) rootView, deliveryDateTextView,
          shippingDateTextView, shippingExplainTextView);
    }
    // Gives the "package:type/entry" form, e.g. "com.talsabex:id/deliveryDateTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
