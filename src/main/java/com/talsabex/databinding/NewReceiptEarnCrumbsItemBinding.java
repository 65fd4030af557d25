/*
 * Binds the new_receipt_earn_crumbs_item layout: a FrameLayout root with a ConstraintLayout, a
 * CardView and an ImageView, all required. inflate creates the tree and calls bind. bind looks up
 * the three children in declaration order, builds the binding when all exist, and otherwise throws
 * a NullPointerException naming the first absent id.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NewReceiptEarnCrumbsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout earnCrumbsWrapper;

  /**
   * Typed as CardView; bind's assignment casts the found view to that type.
   */
  @NonNull
  public final CardView frameLayout2;

  @NonNull
  public final ImageView imageView4;

  private NewReceiptEarnCrumbsItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout earnCrumbsWrapper, @NonNull CardView frameLayout2,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.earnCrumbsWrapper = earnCrumbsWrapper;
    this.frameLayout2 = frameLayout2;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptEarnCrumbsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptEarnCrumbsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; parent, when given, shapes its layout params.
    // Attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.new_receipt_earn_crumbs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptEarnCrumbsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This id is taken from talsabex.cookies.R and the next two from com.talsabex.R. The lookup
      // matches on the int value alone.
      id = talsabex.cookies.R.id.earnCrumbsWrapper;
      ConstraintLayout earnCrumbsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (earnCrumbsWrapper == null) {
        break missingId;
      }

      // Reached only after earnCrumbsWrapper was found; a miss here reports this id instead.
      id = R.id.frameLayout2;
      CardView frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root type throws ClassCastException rather
      // than the missing-view error.
      return new NewReceiptEarnCrumbsItemBinding((FrameLayout) rootView, earnCrumbsWrapper,
          frameLayout2, imageView4);
    }
    // getResourceName needs id to exist in the app's resources to produce the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
