/*
 * Binds store_item, a LinearLayout row with a divider and three TextViews for a store's name,
 * address and distance. bind looks up four children, settingsDivider and then the three text
 * views, and throws naming the first missing id. The storeItem field is not looked up: it is the
 * root itself, so storeItem and getRoot return the same object.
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

public final class StoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View settingsDivider;

  @NonNull
  public final TextView storeAddressTextView;

  @NonNull
  public final TextView storeDistanceTextView;

  /**
   * Same object as rootView, exposed under this name.
   */
  @NonNull
  public final LinearLayout storeItem;

  @NonNull
  public final TextView storeNameTextView;

  private StoreItemBinding(@NonNull LinearLayout rootView, @NonNull View settingsDivider,
      @NonNull TextView storeAddressTextView, @NonNull TextView storeDistanceTextView,
      @NonNull LinearLayout storeItem, @NonNull TextView storeNameTextView) {
    this.rootView = rootView;
    this.settingsDivider = settingsDivider;
    this.storeAddressTextView = storeAddressTextView;
    this.storeDistanceTextView = storeDistanceTextView;
    this.storeItem = storeItem;
    this.storeNameTextView = storeNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.talsabex.R, while the others in this method use talsabex.cookies.R.
      id = R.id.settingsDivider;
      View settingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsDivider == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.storeAddressTextView;
      TextView storeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.storeDistanceTextView;
      TextView storeDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeDistanceTextView == null) {
        break missingId;
      }

      // The root is cast here, before storeNameTextView is searched, so a non-LinearLayout root
      // throws ClassCastException even if storeNameTextView is also missing. id is not updated for
      // this step because no lookup happens.
      LinearLayout storeItem = (LinearLayout) rootView;

      id = talsabex.cookies.R.id.storeNameTextView;
      TextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      return new StoreItemBinding((LinearLayout) rootView, settingsDivider, storeAddressTextView,
          storeDistanceTextView, storeItem, storeNameTextView);
    }
    // id here is always one of the four looked-up ids, never one for storeItem, which cannot be
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
