/*
 * Binds a single purchase history row: a LinearLayout root holding title, subtitle and amount
 * TextViews plus a divider. bind looks up the four children in field order and stops at the first
 * one that is absent. The binding it then builds has purchaseHistoryItem and rootView referring to
 * the same LinearLayout object.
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

public final class PurchaseHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout purchaseHistoryItem;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private PurchaseHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull View divider,
      @NonNull LinearLayout purchaseHistoryItem, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.divider = divider;
    this.purchaseHistoryItem = purchaseHistoryItem;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding it; true adds it here and requires a non-null parent.
    View root = inflater.inflate(R.layout.purchase_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so the layout may use any widget class for divider; only a missing id
      // fails here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root view itself is the purchaseHistoryItem layout.
      LinearLayout purchaseHistoryItem = (LinearLayout) rootView;

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Both the rootView and purchaseHistoryItem arguments are the same view, so a property set
      // through either field changes that one view.
      return new PurchaseHistoryItemBinding((LinearLayout) rootView, amountTextView, divider,
          purchaseHistoryItem, subtitleTextView, titleTextView);
    }
    // Reached only through a break, with id set to the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
