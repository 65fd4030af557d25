/*
 * Binds one product_picker_item row: an image, title, subtitle and sold-out label inside a
 * ConstraintLayout root. inflate builds the row and passes it to bind, which looks up four
 * children by id, takes the root itself as productItemView, and throws on the first child it
 * cannot find.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class ProductPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImageView;

  /**
   * Same object as rootView: bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout productItemView;

  @NonNull
  public final TextView productSubtitleTextView;

  @NonNull
  public final TextView productTitleTextView;

  @NonNull
  public final TextView soldOutTextView;

  private ProductPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImageView, @NonNull ConstraintLayout productItemView,
      @NonNull TextView productSubtitleTextView, @NonNull TextView productTitleTextView,
      @NonNull TextView soldOutTextView) {
    this.rootView = rootView;
    this.productImageView = productImageView;
    this.productItemView = productItemView;
    this.productSubtitleTextView = productSubtitleTextView;
    this.productTitleTextView = productTitleTextView;
    this.soldOutTextView = soldOutTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks productImageView, productSubtitleTextView, productTitleTextView and soldOutTextView in
   * that order. Example: with the image present but the subtitle absent, the break leaves id at
   * the subtitle's id and the title is never searched.
   */
  @NonNull
  public static ProductPickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = talsabex.cookies.R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the image
      // lookup has already run.
      ConstraintLayout productItemView = (ConstraintLayout) rootView;

      id = talsabex.cookies.R.id.productSubtitleTextView;
      TextView productSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productSubtitleTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.productTitleTextView;
      TextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.soldOutTextView;
      TextView soldOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (soldOutTextView == null) {
        break missingId;
      }

      return new ProductPickerItemBinding((ConstraintLayout) rootView, productImageView,
          productItemView, productSubtitleTextView, productTitleTextView, soldOutTextView);
    }
    // Names the first absent view in the exception message, using the id stored just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
