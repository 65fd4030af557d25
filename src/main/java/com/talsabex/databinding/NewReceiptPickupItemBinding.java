/*
 * Binds the new_receipt_pickup_item layout, whose root is a LinearLayout, to nine typed child
 * references: text views, two Button and CardView pairs, and a LinearLayout. inflate builds the
 * tree and calls bind. bind looks up each id in alphabetical order and stops at the first one it
 * cannot find, throwing with that id's resource name. When every lookup succeeds, bind passes the
 * views to the private constructor, and the public final fields stay fixed for the life of the
 * binding.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NewReceiptPickupItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; the other bindings shown here use FrameLayout
   * roots.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A field despite its get prefix, not an accessor method, and typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout getDirectionsWrapper;

  /**
   * The Button and its CardView are bound from separate ids, so a layout that keeps one but drops
   * the other still fails in bind.
   */
  @NonNull
  public final Button imHereButton;

  @NonNull
  public final CardView imHereButtonWrapper;

  @NonNull
  public final TextView pickupArrivalDescriptionTextView;

  @NonNull
  public final TextView pickupTimeTextView;

  @NonNull
  public final TextView receiptStep3TextView;

  /**
   * As with imHereButton, the Button and someoneElseButtonWrapper are separate required views,
   * each checked on its own.
   */
  @NonNull
  public final Button someoneElseButton;

  @NonNull
  public final CardView someoneElseButtonWrapper;

  @NonNull
  public final TextView storeAddressTextView;

  /**
   * Private, so instances come only from bind after all nine lookups succeed. Several parameters
   * share Button, CardView or TextView types, so an argument swap in bind would compile and bind
   * the wrong view.
   */
  private NewReceiptPickupItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout getDirectionsWrapper, @NonNull Button imHereButton,
      @NonNull CardView imHereButtonWrapper, @NonNull TextView pickupArrivalDescriptionTextView,
      @NonNull TextView pickupTimeTextView, @NonNull TextView receiptStep3TextView,
      @NonNull Button someoneElseButton, @NonNull CardView someoneElseButtonWrapper,
      @NonNull TextView storeAddressTextView) {
    this.rootView = rootView;
    this.getDirectionsWrapper = getDirectionsWrapper;
    this.imHereButton = imHereButton;
    this.imHereButtonWrapper = imHereButtonWrapper;
    this.pickupArrivalDescriptionTextView = pickupArrivalDescriptionTextView;
    this.pickupTimeTextView = pickupTimeTextView;
    this.receiptStep3TextView = receiptStep3TextView;
    this.someoneElseButton = someoneElseButton;
    this.someoneElseButtonWrapper = someoneElseButtonWrapper;
    this.storeAddressTextView = storeAddressTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static NewReceiptPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from a container until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to derive LayoutParams, then attaches manually when requested.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.new_receipt_pickup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptPickupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.getDirectionsWrapper;
      // Lookups start below rootView, so an id placed on the root itself is reported as missing.
      LinearLayout getDirectionsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsWrapper == null) {
        break missingId;
      }

      id = R.id.imHereButton;
      Button imHereButton = ViewBindings.findChildViewById(rootView, id);
      if (imHereButton == null) {
        break missingId;
      }

      id = R.id.imHereButtonWrapper;
      CardView imHereButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imHereButtonWrapper == null) {
        break missingId;
      }

      id = R.id.pickupArrivalDescriptionTextView;
      TextView pickupArrivalDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupArrivalDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.pickupTimeTextView;
      TextView pickupTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeTextView == null) {
        break missingId;
      }

      id = R.id.receiptStep3TextView;
      TextView receiptStep3TextView = ViewBindings.findChildViewById(rootView, id);
      if (receiptStep3TextView == null) {
        break missingId;
      }

      id = R.id.someoneElseButton;
      Button someoneElseButton = ViewBindings.findChildViewById(rootView, id);
      if (someoneElseButton == null) {
        break missingId;
      }

      id = R.id.someoneElseButtonWrapper;
      CardView someoneElseButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (someoneElseButtonWrapper == null) {
        break missingId;
      }

      id = R.id.storeAddressTextView;
      TextView storeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTextView == null) {
        break missingId;
      }

      // The root cast happens last and throws ClassCastException if the root is not a
      // LinearLayout.
      return new NewReceiptPickupItemBinding((LinearLayout) rootView, getDirectionsWrapper,
          imHereButton, imHereButtonWrapper, pickupArrivalDescriptionTextView, pickupTimeTextView,
          receiptStep3TextView, someoneElseButton, someoneElseButtonWrapper, storeAddressTextView);
    }
    // id holds the failed lookup's value, so the resource name identifies exactly which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
