/*
 * Binds the delivery_item layout, whose FrameLayout root contains two text views, a LinearLayout
 * wrapper and an order button. inflate creates the view tree and hands it to bind; bind can also
 * be called directly on an existing root. All four children are required. bind checks them in
 * field order and throws on the first one that is absent.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class DeliveryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deliverySubitleTextView;

  @NonNull
  public final TextView deliveryTitleTextView;

  @NonNull
  public final LinearLayout deliveryWrapper;

  @NonNull
  public final Button orderDeliveryButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DeliveryItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deliverySubitleTextView, @NonNull TextView deliveryTitleTextView,
      @NonNull LinearLayout deliveryWrapper, @NonNull Button orderDeliveryButton) {
    this.rootView = rootView;
    this.deliverySubitleTextView = deliverySubitleTextView;
    this.deliveryTitleTextView = deliveryTitleTextView;
    this.deliveryWrapper = deliveryWrapper;
    this.orderDeliveryButton = orderDeliveryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout's own FrameLayout root, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.delivery_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the root is appended as the parent's last child; a null parent
      // here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryItemBinding bind(@NonNull View rootView) {
    int id;
    // If both title views are missing, the message names deliverySubitleTextView, because it is
    // looked up first and the break skips the rest.
    missingId: {
      id = R.id.deliverySubitleTextView;
      TextView deliverySubitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliverySubitleTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTitleTextView;
      TextView deliveryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleTextView == null) {
        break missingId;
      }

      id = R.id.deliveryWrapper;
      // findChildViewById is generic. A view with this id that is not a LinearLayout causes
      // ClassCastException at this assignment instead of a null result.
      LinearLayout deliveryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (deliveryWrapper == null) {
        break missingId;
      }

      id = R.id.orderDeliveryButton;
      Button orderDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new DeliveryItemBinding((FrameLayout) rootView, deliverySubitleTextView,
          deliveryTitleTextView, deliveryWrapper, orderDeliveryButton);
    }
    // If only orderDeliveryButton is missing, id still holds R.id.orderDeliveryButton, so the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
