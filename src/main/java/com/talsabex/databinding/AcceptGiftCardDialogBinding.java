/*
 * Inflates or wraps the accept-gift-card dialog layout and hands out its four child views as typed
 * fields. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order and builds the binding only when all four are found; if one is missing, it throws instead.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talsabex.R;

/**
 * A view binding for {@link com.talsabex.R.layout#accept_gift_card_dialog}: who sent the card, the card and its
 * image, and the gift-opening animation.
 */
public final class AcceptGiftCardDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView giftCardImageView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView whoSentTextView;

  private AcceptGiftCardDialogBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView giftCardImageView, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView whoSentTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.giftCardImageView = giftCardImageView;
    this.lottieAnimationView = lottieAnimationView;
    this.whoSentTextView = whoSentTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptGiftCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptGiftCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below instead, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.accept_gift_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptGiftCardDialogBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the message below.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so the return inside it is
    // reached only when every view was found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.giftCardImageView;
      ImageView giftCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardImageView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.whoSentTextView;
      TextView whoSentTextView = ViewBindings.findChildViewById(rootView, id);
      if (whoSentTextView == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // a ClassCastException.
      return new AcceptGiftCardDialogBinding((FrameLayout) rootView, cardView, giftCardImageView,
          lottieAnimationView, whoSentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource entry of the first id not found: with the card present but
    // the image missing, it names giftCardImageView's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
