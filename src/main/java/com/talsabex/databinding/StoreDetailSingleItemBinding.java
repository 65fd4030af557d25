/*
 * Binds store_detail_single_item, whose FrameLayout root wraps one singleItemTextView. The inflate
 * overloads produce the view and call bind. bind returns a binding only if that child exists;
 * otherwise it throws a NullPointerException naming its id.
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

public final class StoreDetailSingleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is non-null whenever a binding exists, since bind throws before construction if the
   * lookup fails.
   */
  @NonNull
  public final TextView singleItemTextView;

  private StoreDetailSingleItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView singleItemTextView) {
    this.rootView = rootView;
    this.singleItemTextView = singleItemTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDetailSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_detail_single_item, parent, false);
    if (attachToParent) {
      // Attachment is manual so the returned view is the item root; a true flag with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDetailSingleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = talsabex.cookies.R.id.singleItemTextView;
      TextView singleItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleItemTextView == null) {
        break missingId;
      }

      return new StoreDetailSingleItemBinding((FrameLayout) rootView, singleItemTextView);
    }
    // Reachable only through the break above, so id still holds singleItemTextView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
