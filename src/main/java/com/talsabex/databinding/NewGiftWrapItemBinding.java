/*
 * Binds the row layout R.layout.new_gift_wrap_item, exposing three looked-up descendants plus the
 * root itself under a second field name. inflate builds the tree and passes it to bind, which
 * resolves the children by id in order and throws with the resource name of the first one missing.
 * stickerWrapper and rootView end up as the same ConstraintLayout object.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NewGiftWrapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout circleWrapper;

  @NonNull
  public final TextView stickerNameTextView;

  @NonNull
  public final TextView stickerPriceTextView;

  /**
   * The same object as the root, not a separate child, so getRoot and this field refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout stickerWrapper;

  private NewGiftWrapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout circleWrapper, @NonNull TextView stickerNameTextView,
      @NonNull TextView stickerPriceTextView, @NonNull ConstraintLayout stickerWrapper) {
    this.rootView = rootView;
    this.circleWrapper = circleWrapper;
    this.stickerNameTextView = stickerNameTextView;
    this.stickerPriceTextView = stickerPriceTextView;
    this.stickerWrapper = stickerWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGiftWrapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGiftWrapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.new_gift_wrap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGiftWrapItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The three children are resolved in this order; if circleWrapper and stickerPriceTextView
      // are both absent, the message names circleWrapper.
      id = R.id.circleWrapper;
      FrameLayout circleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (circleWrapper == null) {
        break missingId;
      }

      id = R.id.stickerNameTextView;
      TextView stickerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (stickerNameTextView == null) {
        break missingId;
      }

      id = R.id.stickerPriceTextView;
      TextView stickerPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (stickerPriceTextView == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so this field can never be the missing
      // one, and the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout stickerWrapper = (ConstraintLayout) rootView;

      return new NewGiftWrapItemBinding((ConstraintLayout) rootView, circleWrapper,
          stickerNameTextView, stickerPriceTextView, stickerWrapper);
    }
    // Reached only through a break, so id holds the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
