/*
 * Binds review_order_gifting_item: a FrameLayout root with eighteen required descendants, namely
 * seven TextViews, two Buttons, two ImageViews, three LinearLayouts, two plain Views, a CardView
 * and a Material ChipGroup. Both inflate overloads build the view tree and hand it to bind. bind
 * searches for the eighteen ids one after another and throws on the first one that is absent, so a
 * binding object exists only when the full set was found. Every field is final and set once in the
 * private constructor, so the binding keeps referring to the views found at bind time.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ReviewOrderGiftingItemBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; the public fields are descendants found beneath it, not
   * the root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomDashView;

  @NonNull
  public final LinearLayout detailsWrapper;

  @NonNull
  public final Button editItemButton;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final ImageView giftCardImageView;

  @NonNull
  public final TextView giftCardNameTextView;

  @NonNull
  public final TextView giftCardQuantityTextView;

  @NonNull
  public final CardView giftcardImageWrapper;

  @NonNull
  public final TextView messageTitleTextView;

  @NonNull
  public final Button removeItemButton;

  @NonNull
  public final TextView textMessageTextView;

  @NonNull
  public final LinearLayout textMessageWrapper;

  @NonNull
  public final View titleDashView;

  @NonNull
  public final ChipGroup toChipGroup;

  @NonNull
  public final TextView videoMessageDurationTextView;

  @NonNull
  public final LinearLayout videoMessageWrapper;

  @NonNull
  public final ImageView videoThumbnailImage;

  @NonNull
  public final TextView whenTextView;

  /**
   * Parameter order matches field declaration order and the argument list at the end of bind.
   * Seven parameters are TextViews and two are Buttons, so swapping two of the same type compiles
   * but points a field at the wrong view; keep the three in step.
   */
  private ReviewOrderGiftingItemBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomDashView, @NonNull LinearLayout detailsWrapper,
      @NonNull Button editItemButton, @NonNull TextView fromTextView,
      @NonNull ImageView giftCardImageView, @NonNull TextView giftCardNameTextView,
      @NonNull TextView giftCardQuantityTextView, @NonNull CardView giftcardImageWrapper,
      @NonNull TextView messageTitleTextView, @NonNull Button removeItemButton,
      @NonNull TextView textMessageTextView, @NonNull LinearLayout textMessageWrapper,
      @NonNull View titleDashView, @NonNull ChipGroup toChipGroup,
      @NonNull TextView videoMessageDurationTextView, @NonNull LinearLayout videoMessageWrapper,
      @NonNull ImageView videoThumbnailImage, @NonNull TextView whenTextView) {
    this.rootView = rootView;
    this.bottomDashView = bottomDashView;
    this.detailsWrapper = detailsWrapper;
    this.editItemButton = editItemButton;
    this.fromTextView = fromTextView;
    this.giftCardImageView = giftCardImageView;
    this.giftCardNameTextView = giftCardNameTextView;
    this.giftCardQuantityTextView = giftCardQuantityTextView;
    this.giftcardImageWrapper = giftcardImageWrapper;
    this.messageTitleTextView = messageTitleTextView;
    this.removeItemButton = removeItemButton;
    this.textMessageTextView = textMessageTextView;
    this.textMessageWrapper = textMessageWrapper;
    this.titleDashView = titleDashView;
    this.toChipGroup = toChipGroup;
    this.videoMessageDurationTextView = videoMessageDurationTextView;
    this.videoMessageWrapper = videoMessageWrapper;
    this.videoThumbnailImage = videoThumbnailImage;
    this.whenTextView = whenTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewOrderGiftingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, so its XML width and height
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewOrderGiftingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent. bind
    // must receive the root, or the FrameLayout cast and the lookups would run against the wrong
    // view.
    View root = inflater.inflate(R.layout.review_order_gifting_item, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewOrderGiftingItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit, and id is reassigned before each lookup so a
    // break leaves it naming the failed one. Example: if only videoMessageWrapper is absent,
    // sixteen lookups succeed, the break fires with id set to R.id.videoMessageWrapper, and
    // videoThumbnailImage and whenTextView are never searched.
    missingId: {
      id = R.id.bottomDashView;
      View bottomDashView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDashView == null) {
        break missingId;
      }

      id = R.id.detailsWrapper;
      LinearLayout detailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (detailsWrapper == null) {
        break missingId;
      }

      id = R.id.editItemButton;
      // The lookup result is cast to Button on assignment, so a different widget under this id
      // throws ClassCastException rather than the missing-view exception. The same holds for every
      // typed lookup below.
      Button editItemButton = ViewBindings.findChildViewById(rootView, id);
      if (editItemButton == null) {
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

      id = R.id.removeItemButton;
      Button removeItemButton = ViewBindings.findChildViewById(rootView, id);
      if (removeItemButton == null) {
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
      // ChipGroup is the Material Components class, so the layout must declare that class or a
      // subclass for this id.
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

      id = R.id.videoThumbnailImage;
      ImageView videoThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImage == null) {
        break missingId;
      }

      id = R.id.whenTextView;
      TextView whenTextView = ViewBindings.findChildViewById(rootView, id);
      if (whenTextView == null) {
        break missingId;
      }

      // The FrameLayout cast on the root runs only after all eighteen children were found, so a
      // wrong root type shows up as ClassCastException, not as a missing view.
      return new ReviewOrderGiftingItemBinding((FrameLayout) rootView, bottomDashView, detailsWrapper,
          editItemButton, fromTextView, giftCardImageView, giftCardNameTextView, giftCardQuantityTextView,
          giftcardImageWrapper, messageTitleTextView, removeItemButton, textMessageTextView,
          textMessageWrapper, titleDashView, toChipGroup, videoMessageDurationTextView,
          videoMessageWrapper, videoThumbnailImage, whenTextView);
    }
    // Reached only through a break; getResourceName converts the failed id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
