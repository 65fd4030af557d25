/*
 * Binds the earn_loyalty_referral_item layout: a FrameLayout root with four child views for an
 * amount, an image, a wrapper card and a title. Both inflate overloads finish in bind. bind
 * resolves the children by id in a fixed order and either returns a binding or throws, naming the
 * first id it could not find.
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

public final class EarnLoyaltyReferralItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView earnedAmountTextView;

  @NonNull
  public final ImageView earnedImageView;

  @NonNull
  public final CardView earnedItemWrapper;

  @NonNull
  public final TextView earnedTitleTextView;

  /**
   * Private, so every instance comes from bind, which has already checked each child for null.
   */
  private EarnLoyaltyReferralItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView earnedAmountTextView, @NonNull ImageView earnedImageView,
      @NonNull CardView earnedItemWrapper, @NonNull TextView earnedTitleTextView) {
    this.rootView = rootView;
    this.earnedAmountTextView = earnedAmountTextView;
    this.earnedImageView = earnedImageView;
    this.earnedItemWrapper = earnedItemWrapper;
    this.earnedTitleTextView = earnedTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnLoyaltyReferralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnLoyaltyReferralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and uses the parent only for layout parameters. If
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.earn_loyalty_referral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnLoyaltyReferralItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.earnedAmountTextView;
      // Unlike the earn item binding, there is no cardPoints or check-mark lookup here, so this
      // layout needs only these four ids.
      TextView earnedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (earnedAmountTextView == null) {
        break missingId;
      }

      id = R.id.earnedImageView;
      ImageView earnedImageView = ViewBindings.findChildViewById(rootView, id);
      if (earnedImageView == null) {
        break missingId;
      }

      id = R.id.earnedItemWrapper;
      CardView earnedItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (earnedItemWrapper == null) {
        break missingId;
      }

      id = R.id.earnedTitleTextView;
      TextView earnedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (earnedTitleTextView == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a FrameLayout.
      return new EarnLoyaltyReferralItemBinding((FrameLayout) rootView, earnedAmountTextView,
          earnedImageView, earnedItemWrapper, earnedTitleTextView);
    }
    // For example, if earnedItemWrapper is missing, the block exits after the third lookup, the
    // message names earnedItemWrapper, and earnedTitleTextView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
