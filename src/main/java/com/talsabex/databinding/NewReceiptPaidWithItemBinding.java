/*
 * Gives typed access to the single TextView inside the new_receipt_paid_with_item layout, whose
 * root is a FrameLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up the text view by id and builds the binding only if the view exists. Otherwise it throws
 * a NullPointerException that names the id.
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

public final class NewReceiptPaidWithItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView paidWithTextView;

  private NewReceiptPaidWithItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView paidWithTextView) {
    this.rootView = rootView;
    this.paidWithTextView = paidWithTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptPaidWithItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptPaidWithItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so the parent only supplies LayoutParams for the
    // root, and the addView below does the attaching. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.new_receipt_paid_with_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptPaidWithItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = talsabex.cookies.R.id.paidWithTextView;
      TextView paidWithTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidWithTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new NewReceiptPaidWithItemBinding((FrameLayout) rootView, paidWithTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
