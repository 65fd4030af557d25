/*
 * Binds the receipt_fragment layout: a LinearLayout root holding receiptRecyclerView. inflate
 * builds the tree and calls bind, which finds the RecyclerView by id and throws naming that id if
 * it is absent. A root of any other type fails on the LinearLayout cast.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class ReceiptFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView receiptRecyclerView;

  private ReceiptFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView receiptRecyclerView) {
    this.rootView = rootView;
    this.receiptRecyclerView = receiptRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.receipt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other binds, id is set only after the lookup fails. Java still accepts this
      // because the one path that leaves the block early assigns id before breaking.
      RecyclerView receiptRecyclerView = ViewBindings.findChildViewById(rootView, talsabex.cookies.R.id.receiptRecyclerView);
      if (receiptRecyclerView == null) {
        id = talsabex.cookies.R.id.receiptRecyclerView;
        break missingId;
      }

      // Cast to LinearLayout, so any other root type throws ClassCastException here.
      return new ReceiptFragmentBinding((LinearLayout) rootView, receiptRecyclerView);
    }
    // Converts the RecyclerView's id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
