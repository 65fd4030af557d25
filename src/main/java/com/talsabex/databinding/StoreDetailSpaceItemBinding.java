/*
 * Binds store_detail_space_item and exposes only its root View, since no child views are
 * referenced. bind checks the root for null and wraps it.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsabex.R;

public final class StoreDetailSpaceItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private StoreDetailSpaceItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDetailSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root may be any View type; no cast is made anywhere in this class.
    View root = inflater.inflate(R.layout.store_detail_space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDetailSpaceItemBinding bind(@NonNull View rootView) {
    // This is the only check, since there are no children to look up; a null root fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StoreDetailSpaceItemBinding(rootView);
  }
}
