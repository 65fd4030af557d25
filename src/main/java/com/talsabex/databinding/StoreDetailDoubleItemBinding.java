/*
 * Holds typed references to the LinearLayout root of store_detail_double_item and its two
 * TextViews, title and item. inflate builds the layout and delegates to bind. bind finds
 * itemTextView, then titleTextView, under the root and throws naming the first missing id, so a
 * returned binding always has both fields set.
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

public final class StoreDetailDoubleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final TextView titleTextView;

  private StoreDetailDoubleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailDoubleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDetailDoubleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it; the optional add happens next.
    View root = inflater.inflate(R.layout.store_detail_double_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDetailDoubleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = talsabex.cookies.R.id.itemTextView;
      // findChildViewById searches below rootView and skips rootView itself, so the root can never
      // stand in for a missing child.
      TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new StoreDetailDoubleItemBinding((LinearLayout) rootView, itemTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
