/*
 * Binds store_detail_header_item, a FrameLayout root with a single headerTextView. bind looks up
 * that one child and throws NullPointerException with its resource name if it is absent. inflate
 * creates the view and hands it to bind.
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

public final class StoreDetailHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerTextView;

  private StoreDetailHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the header root, which bind needs, instead
    // of parent.
    View root = inflater.inflate(R.layout.store_detail_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDetailHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = talsabex.cookies.R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      // With a single child there is only one id that can be reported, so the failure message
      // always names headerTextView.
      if (headerTextView == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; findChildViewById never inspects it, so only this
      // cast checks its type.
      return new StoreDetailHeaderItemBinding((FrameLayout) rootView, headerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
