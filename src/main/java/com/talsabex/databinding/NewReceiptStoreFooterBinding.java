/*
 * Binds new_receipt_store_footer, a LinearLayout root holding a call button and a CardView
 * wrapper. The inflate overloads build the tree and pass the root to bind. bind looks up the
 * button first, then the wrapper, and creates the binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first id not found.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NewReceiptStoreFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callStoreButton;

  @NonNull
  public final CardView callStoreWrapper;

  private NewReceiptStoreFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button callStoreButton, @NonNull CardView callStoreWrapper) {
    this.rootView = rootView;
    this.callStoreButton = callStoreButton;
    this.callStoreWrapper = callStoreWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptStoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptStoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies LayoutParams for the root; the addView below attaches it, and
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_receipt_store_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the root was attached and bind then throws, the root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static NewReceiptStoreFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = talsabex.cookies.R.id.callStoreButton;
      Button callStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (callStoreButton == null) {
        break missingId;
      }

      id = R.id.callStoreWrapper;
      CardView callStoreWrapper = ViewBindings.findChildViewById(rootView, id);
      if (callStoreWrapper == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a mismatch throws ClassCastException.
      return new NewReceiptStoreFooterBinding((LinearLayout) rootView, callStoreButton,
          callStoreWrapper);
    }
    // getResourceName yields the full resource name for the message, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
