/*
 * Wraps the new_receipt_order_type_header_item layout and exposes four child views of a
 * FrameLayout root as typed fields. inflate builds the tree and defers to bind. bind checks each
 * id in turn, then either calls the private constructor or throws with the name of the first id it
 * could not find.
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

public final class NewReceiptOrderTypeHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomDashView;

  /**
   * Uses the same id name as a field in the totals binding, but bind searches only below the root
   * it is given, so this is the header's own view.
   */
  @NonNull
  public final TextView feesTitleTextView;

  @NonNull
  public final FrameLayout titleWrapper;

  @NonNull
  public final View topDashView;

  /**
   * Private, so bind is the only route to an instance, and every field is already checked
   * non-null.
   */
  private NewReceiptOrderTypeHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomDashView, @NonNull TextView feesTitleTextView,
      @NonNull FrameLayout titleWrapper, @NonNull View topDashView) {
    this.rootView = rootView;
    this.bottomDashView = bottomDashView;
    this.feesTitleTextView = feesTitleTextView;
    this.titleWrapper = titleWrapper;
    this.topDashView = topDashView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptOrderTypeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not applied until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptOrderTypeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams during inflation. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.new_receipt_order_type_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptOrderTypeHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomDashView;
      View bottomDashView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDashView == null) {
        break missingId;
      }

      id = R.id.feesTitleTextView;
      TextView feesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feesTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleWrapper;
      FrameLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      id = R.id.topDashView;
      View topDashView = ViewBindings.findChildViewById(rootView, id);
      if (topDashView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when all four children
      // were found.
      return new NewReceiptOrderTypeHeaderItemBinding((FrameLayout) rootView, bottomDashView,
          feesTitleTextView, titleWrapper, topDashView);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
