/*
 * Binds the three views of the gifting_to_contact_item layout, whose root is a ConstraintLayout,
 * so code can set them without id lookups. inflate builds the item from the layout. bind then
 * fetches checkedImageView, contactPhoneTextView and contactTextView in that order, and throws
 * with the resource name of the first absent id.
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

public final class GiftingToContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedImageView;

  @NonNull
  public final TextView contactPhoneTextView;

  @NonNull
  public final TextView contactTextView;

  private GiftingToContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedImageView, @NonNull TextView contactPhoneTextView,
      @NonNull TextView contactTextView) {
    this.rootView = rootView;
    this.checkedImageView = checkedImageView;
    this.contactPhoneTextView = contactPhoneTextView;
    this.contactTextView = contactTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftingToContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so root is the item's own ConstraintLayout. A given parent
   * only shapes the layout params unless attachToParent adds root to it, which then requires a
   * non-null parent.
   */
  @NonNull
  public static GiftingToContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gifting_to_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftingToContactItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A missing checkedImageView is reported even if the two text views are also absent, since the
    // checks stop at the first null.
    missingId: {
      id = R.id.checkedImageView;
      ImageView checkedImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkedImageView == null) {
        break missingId;
      }

      id = R.id.contactPhoneTextView;
      TextView contactPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTextView == null) {
        break missingId;
      }

      id = R.id.contactTextView;
      TextView contactTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups pass, so a root of another
      // type throws ClassCastException here.
      return new GiftingToContactItemBinding((ConstraintLayout) rootView, checkedImageView,
          contactPhoneTextView, contactTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
