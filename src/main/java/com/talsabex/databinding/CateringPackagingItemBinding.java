/*
 * Binds the catering packaging item layout to typed views. inflate creates the tree from the
 * layout resource and hands its root to bind. bind looks up the cards, gift hint text, image,
 * selection border and check, and the title and subtitle texts by id, then passes them with the
 * root to the private constructor. Any missing view aborts binding with an exception naming its
 * id, so each field of a returned binding is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CateringPackagingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardWrapper;

  @NonNull
  public final TextView giftHintTextView;

  @NonNull
  public final CardView giftHintWrapper;

  @NonNull
  public final ImageView packagingImageView;

  /**
   * The root view itself, assigned by cast in bind, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout packagingItemRoot;

  @NonNull
  public final FrameLayout packagingSelectedBorder;

  @NonNull
  public final ImageView packagingSelectedCheck;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private CateringPackagingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardWrapper, @NonNull TextView giftHintTextView,
      @NonNull CardView giftHintWrapper, @NonNull ImageView packagingImageView,
      @NonNull ConstraintLayout packagingItemRoot, @NonNull FrameLayout packagingSelectedBorder,
      @NonNull ImageView packagingSelectedCheck, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardWrapper = cardWrapper;
    this.giftHintTextView = giftHintTextView;
    this.giftHintWrapper = giftHintWrapper;
    this.packagingImageView = packagingImageView;
    this.packagingItemRoot = packagingItemRoot;
    this.packagingSelectedBorder = packagingSelectedBorder;
    this.packagingSelectedCheck = packagingSelectedCheck;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringPackagingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringPackagingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params without attaching.
    // Attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.catering_packaging_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringPackagingItemBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of the block with id still set to it. The
    // block cannot end normally because it returns.
    missingId: {
      id = R.id.cardWrapper;
      // A view found under this id but of another class fails the implicit cast with
      // ClassCastException instead of breaking out.
      CardView cardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardWrapper == null) {
        break missingId;
      }

      id = R.id.giftHintTextView;
      TextView giftHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftHintTextView == null) {
        break missingId;
      }

      id = R.id.giftHintWrapper;
      CardView giftHintWrapper = ViewBindings.findChildViewById(rootView, id);
      if (giftHintWrapper == null) {
        break missingId;
      }

      id = R.id.packagingImageView;
      ImageView packagingImageView = ViewBindings.findChildViewById(rootView, id);
      if (packagingImageView == null) {
        break missingId;
      }

      // The root is cast only after four lookups succeed. With a root that is not a
      // ConstraintLayout, a missing cardWrapper still reports the missing id, but a layout that
      // has the first four views throws ClassCastException here.
      ConstraintLayout packagingItemRoot = (ConstraintLayout) rootView;

      id = R.id.packagingSelectedBorder;
      FrameLayout packagingSelectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (packagingSelectedBorder == null) {
        break missingId;
      }

      id = R.id.packagingSelectedCheck;
      ImageView packagingSelectedCheck = ViewBindings.findChildViewById(rootView, id);
      if (packagingSelectedCheck == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CateringPackagingItemBinding((ConstraintLayout) rootView, cardWrapper,
          giftHintTextView, giftHintWrapper, packagingImageView, packagingItemRoot,
          packagingSelectedBorder, packagingSelectedCheck, subtitleTextView, titleTextView);
    }
    // Resolves the failed id to its resource name for the message. For example, if
    // packagingSelectedCheck is absent, the lookups before it have passed and subtitleTextView and
    // titleTextView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
