/*
 * Binds the gift_card_video_fragment layout: a ConstraintLayout root with a close button, a play
 * button, a player view and a card wrapping the video message. bind resolves the four children by
 * id and throws, naming the first one missing. The inflate overloads build the tree and hand its
 * root to bind.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class GiftCardVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView playPlayerButton;

  /**
   * Only a reference to the player view; this binding neither creates nor releases a player.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final CardView videoMessageWrapper;

  /**
   * closeButton and playPlayerButton share the ImageView type, so swapping them here or in bind's
   * call would compile but wire each to the other's view.
   */
  private GiftCardVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView playPlayerButton,
      @NonNull PlayerView playerView, @NonNull CardView videoMessageWrapper) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.playPlayerButton = playPlayerButton;
    this.playerView = playerView;
    this.videoMessageWrapper = videoMessageWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If asked, addView attaches afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.gift_card_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardVideoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.playPlayerButton;
      ImageView playPlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (playPlayerButton == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.videoMessageWrapper;
      CardView videoMessageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoMessageWrapper == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a ConstraintLayout.
      return new GiftCardVideoFragmentBinding((ConstraintLayout) rootView, closeButton,
          playPlayerButton, playerView, videoMessageWrapper);
    }
    // For example, if playerView is missing, two lookups succeed, the third breaks with id set to
    // R.id.playerView, and videoMessageWrapper is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
