/*
 * Wraps a view tree inflated from R.layout.new_gift_wrap_fragment, whose root is a
 * ConstraintLayout, and exposes four of its descendants as typed final fields. The inflate
 * overloads create the tree and hand it to bind. bind looks up each child by id in a fixed order,
 * and it either builds the binding or throws naming the first id it could not find. Instances come
 * only from these static methods, because the constructor is private.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NewGiftWrapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button noThanksButton;

  @NonNull
  public final CardView noThanksWrapper;

  @NonNull
  public final RecyclerView stickerRecyclerView;

  @NonNull
  public final LinearLayout topWrapper;

  /**
   * Stores views exactly as bind passes them, with no checks of its own, so the fields are
   * non-null only because bind refuses to continue past a missing view.
   */
  private NewGiftWrapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button noThanksButton, @NonNull CardView noThanksWrapper,
      @NonNull RecyclerView stickerRecyclerView, @NonNull LinearLayout topWrapper) {
    this.rootView = rootView;
    this.noThanksButton = noThanksButton;
    this.noThanksWrapper = noThanksWrapper;
    this.stickerRecyclerView = stickerRecyclerView;
    this.topWrapper = topWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGiftWrapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGiftWrapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can size the root for it, but attach is always false here
    // and is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_gift_wrap_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGiftWrapFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: a layout lacking both
      // noThanksButton and topWrapper reports noThanksButton.
      id = R.id.noThanksButton;
      Button noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.noThanksWrapper;
      CardView noThanksWrapper = ViewBindings.findChildViewById(rootView, id);
      if (noThanksWrapper == null) {
        break missingId;
      }

      id = R.id.stickerRecyclerView;
      RecyclerView stickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.topWrapper;
      LinearLayout topWrapper = ViewBindings.findChildViewById(rootView, id);
      if (topWrapper == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new NewGiftWrapFragmentBinding((ConstraintLayout) rootView, noThanksButton,
          noThanksWrapper, stickerRecyclerView, topWrapper);
    }
    // getResourceName yields the full form for the message, such as "com.talsabex:id/topWrapper".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
