/*
 * Binds new_receipt_order_total_item: a FrameLayout root with two required TextViews. inflate
 * produces the tree and calls bind. bind looks up the value view and then the title view. It
 * returns a binding only when both exist, otherwise it throws a NullPointerException naming the
 * missing id.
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

public final class NewReceiptOrderTotalItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView totalTitleTextView;

  private NewReceiptOrderTotalItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView totalTextView, @NonNull TextView totalTitleTextView) {
    this.rootView = rootView;
    this.totalTextView = totalTextView;
    this.totalTitleTextView = totalTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptOrderTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptOrderTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the root's layout params. A true attachToParent then needs it
    // non-null for addView.
    View root = inflater.inflate(R.layout.new_receipt_order_total_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptOrderTotalItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Both ids in this method come from com.talsabex.R. If totalTextView is missing, the title
      // lookup never runs.
      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.totalTitleTextView;
      TextView totalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or it throws ClassCastException.
      return new NewReceiptOrderTotalItemBinding((FrameLayout) rootView, totalTextView,
          totalTitleTextView);
    }
    // id holds whichever of the two lookups failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
