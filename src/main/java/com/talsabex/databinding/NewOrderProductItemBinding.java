/*
 * Binds a product row from R.layout.new_order_product_item to eight typed descendant views under a
 * FrameLayout root. The two inflate overloads create the tree and delegate to bind. bind resolves
 * each child id in turn inside a labeled block and leaves the block at the first lookup that
 * returns null. On success the private constructor receives all eight views; on failure id is left
 * set so the thrown message can name that one view.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NewOrderProductItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView productItemCardView;

  @NonNull
  public final TextView productItemDescriptionTextView;

  @NonNull
  public final TextView productItemDiscountPriceDollarsTextView;

  @NonNull
  public final ImageView productItemImageView;

  @NonNull
  public final TextView productItemPriceDollarsTextView;

  @NonNull
  public final TextView productItemTitleTextView;

  @NonNull
  public final CardView productSoldOut;

  @NonNull
  public final TextView soldOutTextView;

  /**
   * Argument order matches field order; several arguments share the type TextView, so swapping two
   * of them at the call in bind would still compile and bind the wrong views.
   */
  private NewOrderProductItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView productItemCardView, @NonNull TextView productItemDescriptionTextView,
      @NonNull TextView productItemDiscountPriceDollarsTextView,
      @NonNull ImageView productItemImageView, @NonNull TextView productItemPriceDollarsTextView,
      @NonNull TextView productItemTitleTextView, @NonNull CardView productSoldOut,
      @NonNull TextView soldOutTextView) {
    this.rootView = rootView;
    this.productItemCardView = productItemCardView;
    this.productItemDescriptionTextView = productItemDescriptionTextView;
    this.productItemDiscountPriceDollarsTextView = productItemDiscountPriceDollarsTextView;
    this.productItemImageView = productItemImageView;
    this.productItemPriceDollarsTextView = productItemPriceDollarsTextView;
    this.productItemTitleTextView = productItemTitleTextView;
    this.productSoldOut = productSoldOut;
    this.soldOutTextView = soldOutTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOrderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so nothing is attached and no parent is used to size
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent governs only the explicit addView below; the inflater itself never attaches.
    View root = inflater.inflate(R.layout.new_order_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrderProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Eight lookups in fixed order, and the first null among them is the one reported: a layout
      // missing both productItemImageView and soldOutTextView yields a message naming
      // productItemImageView.
      id = R.id.productItemCardView;
      CardView productItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (productItemCardView == null) {
        break missingId;
      }

      id = R.id.productItemDescriptionTextView;
      TextView productItemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productItemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.productItemDiscountPriceDollarsTextView;
      // Each lookup's result type comes from the variable it is assigned to, so a view with this
      // id that is not a TextView raises ClassCastException instead of the missing-view error.
      TextView productItemDiscountPriceDollarsTextView = ViewBindings.findChildViewById(rootView, id);
      if (productItemDiscountPriceDollarsTextView == null) {
        break missingId;
      }

      id = R.id.productItemImageView;
      ImageView productItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (productItemImageView == null) {
        break missingId;
      }

      id = R.id.productItemPriceDollarsTextView;
      TextView productItemPriceDollarsTextView = ViewBindings.findChildViewById(rootView, id);
      if (productItemPriceDollarsTextView == null) {
        break missingId;
      }

      id = R.id.productItemTitleTextView;
      TextView productItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.productSoldOut;
      CardView productSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (productSoldOut == null) {
        break missingId;
      }

      id = R.id.soldOutTextView;
      TextView soldOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (soldOutTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast requires a FrameLayout.
      return new NewOrderProductItemBinding((FrameLayout) rootView, productItemCardView,
          productItemDescriptionTextView, productItemDiscountPriceDollarsTextView,
          productItemImageView, productItemPriceDollarsTextView, productItemTitleTextView,
          productSoldOut, soldOutTextView);
    }
    // id still holds the value set just before the failing lookup, since every break directly
    // follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
