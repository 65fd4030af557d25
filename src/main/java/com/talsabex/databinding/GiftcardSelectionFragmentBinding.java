/*
 * Binds the giftcard_selection_fragment layout to typed view references, so callers can reach its
 * 28 child views without repeating id lookups. Either inflate overload builds the view tree and
 * then hands its root to bind. bind looks up each required id once, in a fixed order, and passes
 * all the results to the private constructor. If any lookup comes back null, bind stops and throws
 * with the resource name of that id, so a binding object only exists when every field is filled.
 * An instance holds nothing beyond these final references, and getRoot returns the view that bind
 * received.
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
import com.google.android.material.chip.ChipGroup;

public final class GiftcardSelectionFragmentBinding implements ViewBinding {
  /**
   * This is the same object bind was given, cast to FrameLayout there; it is kept private and
   * exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, from a lookup in bind, so it
   * keeps pointing at the view found then even if the tree changes afterwards.
   */
  @NonNull
  public final TextView addToBagTextView;

  @NonNull
  public final CardView addToBagWrapper;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final CardView customAmountButton;

  @NonNull
  public final TextView customAmountText;

  @NonNull
  public final CardView decreaseButton;

  @NonNull
  public final ImageView fromEditImage;

  @NonNull
  public final TextView fromTitleTextView;

  @NonNull
  public final TextView fromValueTextView;

  @NonNull
  public final CardView fromWrapper;

  @NonNull
  public final ImageView giftCardImageView;

  @NonNull
  public final TextView giftingTitleView;

  /**
   * Declared as FrameLayout, so the view with id header must be a FrameLayout or a subclass of it,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final CardView increaseButton;

  @NonNull
  public final ImageView messageEditImage;

  @NonNull
  public final TextView messageTitleTextView;

  @NonNull
  public final TextView messageValueTextView;

  @NonNull
  public final CardView messageWrapper;

  @NonNull
  public final ImageView toEditImage;

  @NonNull
  public final TextView toTitleTextView;

  @NonNull
  public final CardView toWrapper;

  @NonNull
  public final ImageView videoThumbnailImage;

  @NonNull
  public final ImageView whenEditImage;

  @NonNull
  public final TextView whenTitleTextView;

  @NonNull
  public final TextView whenValueTextView;

  @NonNull
  public final CardView whenWrapper;

  /**
   * Only bind calls this, and only after all 28 lookups returned non-null views. Many neighbouring
   * parameters share a type, so a swapped argument would still compile; the order here must match
   * the call in bind.
   */
  private GiftcardSelectionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addToBagTextView, @NonNull CardView addToBagWrapper,
      @NonNull TextView amountTextView, @NonNull CardView cardView, @NonNull ChipGroup chipGroup,
      @NonNull CardView customAmountButton, @NonNull TextView customAmountText,
      @NonNull CardView decreaseButton, @NonNull ImageView fromEditImage,
      @NonNull TextView fromTitleTextView, @NonNull TextView fromValueTextView,
      @NonNull CardView fromWrapper, @NonNull ImageView giftCardImageView,
      @NonNull TextView giftingTitleView, @NonNull FrameLayout header,
      @NonNull CardView increaseButton, @NonNull ImageView messageEditImage,
      @NonNull TextView messageTitleTextView, @NonNull TextView messageValueTextView,
      @NonNull CardView messageWrapper, @NonNull ImageView toEditImage,
      @NonNull TextView toTitleTextView, @NonNull CardView toWrapper,
      @NonNull ImageView videoThumbnailImage, @NonNull ImageView whenEditImage,
      @NonNull TextView whenTitleTextView, @NonNull TextView whenValueTextView,
      @NonNull CardView whenWrapper) {
    this.rootView = rootView;
    this.addToBagTextView = addToBagTextView;
    this.addToBagWrapper = addToBagWrapper;
    this.amountTextView = amountTextView;
    this.cardView = cardView;
    this.chipGroup = chipGroup;
    this.customAmountButton = customAmountButton;
    this.customAmountText = customAmountText;
    this.decreaseButton = decreaseButton;
    this.fromEditImage = fromEditImage;
    this.fromTitleTextView = fromTitleTextView;
    this.fromValueTextView = fromValueTextView;
    this.fromWrapper = fromWrapper;
    this.giftCardImageView = giftCardImageView;
    this.giftingTitleView = giftingTitleView;
    this.header = header;
    this.increaseButton = increaseButton;
    this.messageEditImage = messageEditImage;
    this.messageTitleTextView = messageTitleTextView;
    this.messageValueTextView = messageValueTextView;
    this.messageWrapper = messageWrapper;
    this.toEditImage = toEditImage;
    this.toTitleTextView = toTitleTextView;
    this.toWrapper = toWrapper;
    this.videoThumbnailImage = videoThumbnailImage;
    this.whenEditImage = whenEditImage;
    this.whenTitleTextView = whenTitleTextView;
    this.whenValueTextView = whenValueTextView;
    this.whenWrapper = whenWrapper;
  }

  /**
   * Returns the FrameLayout that bind cast from its argument; after either inflate overload, this
   * is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so LayoutInflater has no parent to resolve the root
   * element's layout_ attributes against and drops them; to show the view, add getRoot() to a
   * container.
   */
  @NonNull
  public static GiftcardSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced to add the
   * inflated root.
   */
  @NonNull
  public static GiftcardSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind needs the layout root; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.giftcard_selection_fragment, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same tree as attaching during inflate, while
      // root still refers to the layout's own top view.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with root already
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree matches this layout. rootView must be a
   * FrameLayout; otherwise the cast at the end throws ClassCastException, but only after every
   * child lookup has succeeded.
   */
  @NonNull
  public static GiftcardSelectionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is declared outside the labeled block, so it still holds the last id tried when a break
    // jumps to the error path below.
    missingId: {
      // Lookups run in field order. If chipGroup and header are both absent, the check at
      // chipGroup breaks first, so the message names chipGroup, never header.
      id = R.id.addToBagTextView;
      // findChildViewById searches the views beneath rootView, and its generic result is cast to
      // TextView at this assignment. A view with this id but another class therefore raises
      // ClassCastException rather than taking the null break.
      TextView addToBagTextView = ViewBindings.findChildViewById(rootView, id);
      if (addToBagTextView == null) {
        break missingId;
      }

      id = R.id.addToBagWrapper;
      CardView addToBagWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addToBagWrapper == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.customAmountButton;
      CardView customAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (customAmountButton == null) {
        break missingId;
      }

      id = R.id.customAmountText;
      TextView customAmountText = ViewBindings.findChildViewById(rootView, id);
      if (customAmountText == null) {
        break missingId;
      }

      id = R.id.decreaseButton;
      CardView decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.fromEditImage;
      ImageView fromEditImage = ViewBindings.findChildViewById(rootView, id);
      if (fromEditImage == null) {
        break missingId;
      }

      id = R.id.fromTitleTextView;
      TextView fromTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTitleTextView == null) {
        break missingId;
      }

      id = R.id.fromValueTextView;
      TextView fromValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromValueTextView == null) {
        break missingId;
      }

      id = R.id.fromWrapper;
      CardView fromWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fromWrapper == null) {
        break missingId;
      }

      id = R.id.giftCardImageView;
      ImageView giftCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardImageView == null) {
        break missingId;
      }

      id = R.id.giftingTitleView;
      TextView giftingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (giftingTitleView == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.increaseButton;
      CardView increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      id = R.id.messageEditImage;
      ImageView messageEditImage = ViewBindings.findChildViewById(rootView, id);
      if (messageEditImage == null) {
        break missingId;
      }

      id = R.id.messageTitleTextView;
      TextView messageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTextView == null) {
        break missingId;
      }

      id = R.id.messageValueTextView;
      TextView messageValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageValueTextView == null) {
        break missingId;
      }

      id = R.id.messageWrapper;
      CardView messageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (messageWrapper == null) {
        break missingId;
      }

      id = R.id.toEditImage;
      ImageView toEditImage = ViewBindings.findChildViewById(rootView, id);
      if (toEditImage == null) {
        break missingId;
      }

      id = R.id.toTitleTextView;
      TextView toTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTitleTextView == null) {
        break missingId;
      }

      id = R.id.toWrapper;
      CardView toWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toWrapper == null) {
        break missingId;
      }

      id = R.id.videoThumbnailImage;
      ImageView videoThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImage == null) {
        break missingId;
      }

      id = R.id.whenEditImage;
      ImageView whenEditImage = ViewBindings.findChildViewById(rootView, id);
      if (whenEditImage == null) {
        break missingId;
      }

      id = R.id.whenTitleTextView;
      TextView whenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (whenTitleTextView == null) {
        break missingId;
      }

      id = R.id.whenValueTextView;
      TextView whenValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (whenValueTextView == null) {
        break missingId;
      }

      // This is the last lookup; only when it passes is the constructor reached, so the return
      // below sees all 28 views as non-null.
      id = R.id.whenWrapper;
      CardView whenWrapper = ViewBindings.findChildViewById(rootView, id);
      if (whenWrapper == null) {
        break missingId;
      }

      return new GiftcardSelectionFragmentBinding((FrameLayout) rootView, addToBagTextView,
          addToBagWrapper, amountTextView, cardView, chipGroup, customAmountButton,
          customAmountText, decreaseButton, fromEditImage, fromTitleTextView, fromValueTextView,
          fromWrapper, giftCardImageView, giftingTitleView, header, increaseButton,
          messageEditImage, messageTitleTextView, messageValueTextView, messageWrapper,
          toEditImage, toTitleTextView, toWrapper, videoThumbnailImage, whenEditImage,
          whenTitleTextView, whenValueTextView, whenWrapper);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, for
    // example a name ending in id/chipGroup when that check broke.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with that name appended; nothing is returned, so no caller ever
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
