/*
 * Binds new_receipt_header_item: a FrameLayout root with an inner ConstraintLayout, two ImageViews
 * and two TextViews, all required. inflate builds the view tree and calls bind. bind resolves each
 * child in the order the fields are declared and passes them to the private constructor. A missing
 * child ends binding with a NullPointerException naming that id.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NewReceiptHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The inner layout is exposed as a field alongside its siblings; nesting in the XML is not
   * reflected in this class.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView jaggiesImageView;

  @NonNull
  public final TextView orderTransactionIdTextView;

  @NonNull
  public final ImageView orderTypeImageView;

  @NonNull
  public final TextView orderTypeTextView;

  /**
   * Private, so every instance comes from bind with all five children found; the argument order
   * must match bind's call.
   */
  private NewReceiptHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView jaggiesImageView,
      @NonNull TextView orderTransactionIdTextView, @NonNull ImageView orderTypeImageView,
      @NonNull TextView orderTypeTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.jaggiesImageView = jaggiesImageView;
    this.orderTransactionIdTextView = orderTransactionIdTextView;
    this.orderTypeImageView = orderTypeImageView;
    this.orderTypeTextView = orderTypeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from inflation without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params without attaching. Attachment happens below only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.new_receipt_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptHeaderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The first two ids come from com.talsabex.R and the last three from talsabex.cookies.R. Lookups
      // stop at the first view not found, and only that id is reported.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.jaggiesImageView;
      ImageView jaggiesImageView = ViewBindings.findChildViewById(rootView, id);
      if (jaggiesImageView == null) {
        break missingId;
      }

      // From here the ids come from the other R class. findChildViewById matches on the int value,
      // so the field name alone does not decide which view is found.
      id = talsabex.cookies.R.id.orderTransactionIdTextView;
      TextView orderTransactionIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTransactionIdTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.orderTypeImageView;
      ImageView orderTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeImageView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.orderTypeTextView;
      TextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      // All five lookups succeeded. The root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new NewReceiptHeaderItemBinding((FrameLayout) rootView, constraintLayout,
          jaggiesImageView, orderTransactionIdTextView, orderTypeImageView, orderTypeTextView);
    }
    // The id left by the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
