/*
 * Binds giftcard_catalog_featured_item, whose only bound view is its ConstraintLayout root, so
 * there are no child lookups. inflate builds the tree, and bind wraps the root after a null check.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsabex.R;

public final class GiftcardCatalogFeaturedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GiftcardCatalogFeaturedItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardCatalogFeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardCatalogFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.giftcard_catalog_featured_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardCatalogFeaturedItemBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only error bind can report; it
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new GiftcardCatalogFeaturedItemBinding((ConstraintLayout) rootView);
  }
}
