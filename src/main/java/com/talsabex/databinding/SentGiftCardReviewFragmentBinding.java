/*
 * Gives typed access to the sent gift card review screen, whose layout has a FrameLayout root and
 * twenty-two child views with ids, including an ExoPlayer PlayerView. Both inflate methods build
 * the view tree from sent_gift_card_review_fragment and pass its root to bind. bind can also wrap
 * a tree that was inflated elsewhere. bind looks up every required child by id in a fixed order.
 * Only when all of them are found does it call the private constructor, which stores each view in
 * a final field; the first missing id ends the lookup with an exception.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Each public view field is final and set once in the constructor, so it keeps pointing at the
 * same view in the tree returned by getRoot for the life of the binding.
 */
public final class SentGiftCardReviewFragmentBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the layout's root must stay a FrameLayout
   * or binding fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below holds the child view with the same id in the layout; none can be null
   * once construction has succeeded.
   */
  @NonNull
  public final ImageView businessImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView doneTextView;

  @NonNull
  public final CardView doneWrapper;

  @NonNull
  public final TextView giftCardAmountTextView;

  @NonNull
  public final ImageView giftCardImageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final FrameLayout infoWrapper;

  @NonNull
  public final ImageView playPlayerButton;

  /**
   * An ExoPlayer view from the layout; this class only finds it and attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView saveVideoExpireTextView;

  @NonNull
  public final TextView saveVideoTextView;

  @NonNull
  public final LinearLayout saveVideoWrapper;

  @NonNull
  public final TextView sendGiftTextView;

  @NonNull
  public final CardView sendGiftWrapper;

  @NonNull
  public final TextView sendReplyTextView;

  @NonNull
  public final CardView sendReplyWrapper;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView textMessageTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CardView videoMessageWrapper;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself checks nothing.
   */
  private SentGiftCardReviewFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView businessImageView, @NonNull CardView cardView,
      @NonNull TextView doneTextView, @NonNull CardView doneWrapper,
      @NonNull TextView giftCardAmountTextView, @NonNull ImageView giftCardImageView,
      @NonNull TextView infoTextView, @NonNull FrameLayout infoWrapper,
      @NonNull ImageView playPlayerButton, @NonNull PlayerView playerView,
      @NonNull TextView saveVideoExpireTextView, @NonNull TextView saveVideoTextView,
      @NonNull LinearLayout saveVideoWrapper, @NonNull TextView sendGiftTextView,
      @NonNull CardView sendGiftWrapper, @NonNull TextView sendReplyTextView,
      @NonNull CardView sendReplyWrapper, @NonNull View spacer, @NonNull TextView subtitleTextView,
      @NonNull TextView textMessageTextView, @NonNull TextView titleTextView,
      @NonNull CardView videoMessageWrapper) {
    // The arguments are assigned in parameter order, which must match the call in bind. Many
    // adjacent parameters share a type, such as the TextViews, so a swapped argument would still
    // compile.
    this.rootView = rootView;
    this.businessImageView = businessImageView;
    this.cardView = cardView;
    this.doneTextView = doneTextView;
    this.doneWrapper = doneWrapper;
    this.giftCardAmountTextView = giftCardAmountTextView;
    this.giftCardImageView = giftCardImageView;
    this.infoTextView = infoTextView;
    this.infoWrapper = infoWrapper;
    this.playPlayerButton = playPlayerButton;
    this.playerView = playerView;
    this.saveVideoExpireTextView = saveVideoExpireTextView;
    this.saveVideoTextView = saveVideoTextView;
    this.saveVideoWrapper = saveVideoWrapper;
    this.sendGiftTextView = sendGiftTextView;
    this.sendGiftWrapper = sendGiftWrapper;
    this.sendReplyTextView = sendReplyTextView;
    this.sendReplyWrapper = sendReplyWrapper;
    this.spacer = spacer;
    this.subtitleTextView = subtitleTextView;
    this.textMessageTextView = textMessageTextView;
    this.titleTextView = titleTextView;
    this.videoMessageWrapper = videoMessageWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root belongs to no
   * container.
   */
  @NonNull
  public static SentGiftCardReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentGiftCardReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // attachToRoot stays false so that inflate returns this layout's root and not the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.sent_gift_card_review_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentGiftCardReviewFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // The labeled block gives all the lookups a single exit: any failed lookup breaks to the code
    // after the block, where id still holds the id just tried.
    missingId: {
      // id is set before each lookup so that a null result reports that exact view. For example,
      // if businessImageView is found but cardView is not, the break leaves id equal to
      // R.id.cardView.
      id = R.id.businessImageView;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. A view with this id but of another class fails with a ClassCastException at the
      // assignment.
      ImageView businessImageView = ViewBindings.findChildViewById(rootView, id);
      if (businessImageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.doneTextView;
      TextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      id = R.id.doneWrapper;
      CardView doneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (doneWrapper == null) {
        break missingId;
      }

      id = R.id.giftCardAmountTextView;
      TextView giftCardAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardAmountTextView == null) {
        break missingId;
      }

      id = R.id.giftCardImageView;
      ImageView giftCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.infoWrapper;
      FrameLayout infoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (infoWrapper == null) {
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

      id = R.id.saveVideoExpireTextView;
      TextView saveVideoExpireTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoExpireTextView == null) {
        break missingId;
      }

      id = R.id.saveVideoTextView;
      TextView saveVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoTextView == null) {
        break missingId;
      }

      id = R.id.saveVideoWrapper;
      LinearLayout saveVideoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoWrapper == null) {
        break missingId;
      }

      id = R.id.sendGiftTextView;
      TextView sendGiftTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftTextView == null) {
        break missingId;
      }

      id = R.id.sendGiftWrapper;
      CardView sendGiftWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftWrapper == null) {
        break missingId;
      }

      id = R.id.sendReplyTextView;
      TextView sendReplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendReplyTextView == null) {
        break missingId;
      }

      id = R.id.sendReplyWrapper;
      CardView sendReplyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sendReplyWrapper == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.textMessageTextView;
      TextView textMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.videoMessageWrapper;
      CardView videoMessageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoMessageWrapper == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups have succeeded.
      return new SentGiftCardReviewFragmentBinding((FrameLayout) rootView, businessImageView,
          cardView, doneTextView, doneWrapper, giftCardAmountTextView, giftCardImageView,
          infoTextView, infoWrapper, playPlayerButton, playerView, saveVideoExpireTextView,
          saveVideoTextView, saveVideoWrapper, sendGiftTextView, sendGiftWrapper, sendReplyTextView,
          sendReplyWrapper, spacer, subtitleTextView, textMessageTextView, titleTextView,
          videoMessageWrapper);
    }
    // Gives the "package:type/entry" form, e.g. "com.talsabex:id/playerView" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the first missing id, so a layout that lacks one
    // of these views fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
