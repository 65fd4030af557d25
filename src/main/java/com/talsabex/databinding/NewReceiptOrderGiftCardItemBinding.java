/*
 * Binds the new_receipt_order_gift_card_item layout and exposes its root FrameLayout plus fifteen
 * child views as typed final fields. Both inflate overloads end in bind, which looks up the
 * fifteen IDs in declaration order and constructs the binding only when every one resolves. One
 * missing child aborts with a NullPointerException naming the first failed ID, so later children
 * are never looked up. The private constructor assigns every field exactly once.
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
import com.google.android.material.chip.ChipGroup;

public final class NewReceiptOrderGiftCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is typed as plain View, so any view class with this ID satisfies the lookup. The
   * typed fields instead fail with ClassCastException in bind if the layout uses an incompatible
   * class for their ID.
   */
  @NonNull
  public final View bottomDashGiftView;

  @NonNull
  public final LinearLayout detailsGiftWrapper;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final ImageView giftCardImageView;

  @NonNull
  public final TextView giftCardNameTextView;

  @NonNull
  public final TextView giftCardQuantityTextView;

  /**
   * The ID is spelled giftcard with a lowercase c, unlike the giftCard fields.
   * R.id.giftcardImageWrapper must match that exact spelling in the layout.
   */
  @NonNull
  public final CardView giftcardImageWrapper;

  @NonNull
  public final TextView messageTitleTextView;

  @NonNull
  public final TextView textMessageTextView;

  @NonNull
  public final LinearLayout textMessageWrapper;

  /**
   * Like bottomDashGiftView, this is a plain View, so only the presence of the ID is checked.
   */
  @NonNull
  public final View titleDashView;

  /**
   * This ChipGroup comes from the Material components library. This class only holds the reference
   * and adds no chips to it.
   */
  @NonNull
  public final ChipGroup toChipGroup;

  @NonNull
  public final TextView videoMessageDurationTextView;

  @NonNull
  public final LinearLayout videoMessageWrapper;

  @NonNull
  public final TextView whenTextView;

  private NewReceiptOrderGiftCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomDashGiftView, @NonNull LinearLayout detailsGiftWrapper,
      @NonNull TextView fromTextView, @NonNull ImageView giftCardImageView,
      @NonNull TextView giftCardNameTextView, @NonNull TextView giftCardQuantityTextView,
      @NonNull CardView giftcardImageWrapper, @NonNull TextView messageTitleTextView,
      @NonNull TextView textMessageTextView, @NonNull LinearLayout textMessageWrapper,
      @NonNull View titleDashView, @NonNull ChipGroup toChipGroup,
      @NonNull TextView videoMessageDurationTextView, @NonNull LinearLayout videoMessageWrapper,
      @NonNull TextView whenTextView) {
    this.rootView = rootView;
    this.bottomDashGiftView = bottomDashGiftView;
    this.detailsGiftWrapper = detailsGiftWrapper;
    this.fromTextView = fromTextView;
    this.giftCardImageView = giftCardImageView;
    this.giftCardNameTextView = giftCardNameTextView;
    this.giftCardQuantityTextView = giftCardQuantityTextView;
    this.giftcardImageWrapper = giftcardImageWrapper;
    this.messageTitleTextView = messageTitleTextView;
    this.textMessageTextView = textMessageTextView;
    this.textMessageWrapper = textMessageWrapper;
    this.titleDashView = titleDashView;
    this.toChipGroup = toChipGroup;
    this.videoMessageDurationTextView = videoMessageDurationTextView;
    this.videoMessageWrapper = videoMessageWrapper;
    this.whenTextView = whenTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptOrderGiftCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptOrderGiftCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind, while the
    // parent still provides layout parameters. attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.new_receipt_order_gift_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptOrderGiftCardItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in a fixed order. For example, if toChipGroup and whenTextView are both absent,
    // the exception names toChipGroup and whenTextView is never searched.
    missingId: {
      id = R.id.bottomDashGiftView;
      View bottomDashGiftView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDashGiftView == null) {
        break missingId;
      }

      id = R.id.detailsGiftWrapper;
      LinearLayout detailsGiftWrapper = ViewBindings.findChildViewById(rootView, id);
      if (detailsGiftWrapper == null) {
        break missingId;
      }

      id = R.id.fromTextView;
      TextView fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.giftCardImageView;
      ImageView giftCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardImageView == null) {
        break missingId;
      }

      id = R.id.giftCardNameTextView;
      TextView giftCardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardNameTextView == null) {
        break missingId;
      }

      id = R.id.giftCardQuantityTextView;
      TextView giftCardQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardQuantityTextView == null) {
        break missingId;
      }

      id = R.id.giftcardImageWrapper;
      CardView giftcardImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (giftcardImageWrapper == null) {
        break missingId;
      }

      id = R.id.messageTitleTextView;
      TextView messageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTextView == null) {
        break missingId;
      }

      id = R.id.textMessageTextView;
      TextView textMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTextView == null) {
        break missingId;
      }

      id = R.id.textMessageWrapper;
      LinearLayout textMessageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textMessageWrapper == null) {
        break missingId;
      }

      id = R.id.titleDashView;
      View titleDashView = ViewBindings.findChildViewById(rootView, id);
      if (titleDashView == null) {
        break missingId;
      }

      id = R.id.toChipGroup;
      ChipGroup toChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (toChipGroup == null) {
        break missingId;
      }

      id = R.id.videoMessageDurationTextView;
      TextView videoMessageDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoMessageDurationTextView == null) {
        break missingId;
      }

      id = R.id.videoMessageWrapper;
      LinearLayout videoMessageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoMessageWrapper == null) {
        break missingId;
      }

      id = R.id.whenTextView;
      TextView whenTextView = ViewBindings.findChildViewById(rootView, id);
      if (whenTextView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Many arguments share a type
      // (eight TextViews, three LinearLayouts, two plain Views), so a swap would still compile but
      // would bind the wrong view to a field.
      return new NewReceiptOrderGiftCardItemBinding((FrameLayout) rootView, bottomDashGiftView,
          detailsGiftWrapper, fromTextView, giftCardImageView, giftCardNameTextView,
          giftCardQuantityTextView, giftcardImageWrapper, messageTitleTextView, textMessageTextView,
          textMessageWrapper, titleDashView, toChipGroup, videoMessageDurationTextView,
          videoMessageWrapper, whenTextView);
    }
    // The resource name of the failing id is appended to the message, so the error shows the
    // layout ID that is missing and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
