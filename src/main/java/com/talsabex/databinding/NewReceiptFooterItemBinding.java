/*
 * Binds the new_receipt_footer_item layout, exposing its root FrameLayout, a nested FrameLayout
 * and an ImageView. Inflation delegates to bind, which requires both children to exist before it
 * builds the instance.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NewReceiptFooterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a separate FrameLayout found by ID under the root. It is not the same view as
   * rootView, even though both have the same type.
   */
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ImageView jaggiesImageView;

  private NewReceiptFooterItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emptyView, @NonNull ImageView jaggiesImageView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.jaggiesImageView = jaggiesImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is done by addView so that bind gets
    // the inflated root; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.new_receipt_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptFooterItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // emptyView is checked first, so when both children are missing the exception names emptyView.
    missingId: {
      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.jaggiesImageView;
      ImageView jaggiesImageView = ViewBindings.findChildViewById(rootView, id);
      if (jaggiesImageView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new NewReceiptFooterItemBinding((FrameLayout) rootView, emptyView, jaggiesImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
