/*
 * Holds typed references to the views of the payment_method_line_item layout: a remove image and
 * two text views under a LinearLayout root. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated view to bind. Both routes end in bind, which
 * looks up every child by id and builds the holder only when all three are found.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class PaymentMethodLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemRemoveImage;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final TextView itemValueTextView;

  private PaymentMethodLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemRemoveImage, @NonNull TextView itemTitleTextView,
      @NonNull TextView itemValueTextView) {
    this.rootView = rootView;
    this.itemRemoveImage = itemRemoveImage;
    this.itemTitleTextView = itemTitleTextView;
    this.itemValueTextView = itemValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the parent only supplies layout parameters.
    // Attaching happens on the next line, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_method_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodLineItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still naming that view, so only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.itemRemoveImage;
      ImageView itemRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (itemRemoveImage == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemValueTextView;
      TextView itemValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemValueTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here even when all three children were found.
      return new PaymentMethodLineItemBinding((LinearLayout) rootView, itemRemoveImage,
          itemTitleTextView, itemValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
