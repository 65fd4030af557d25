/*
 * Holds typed references to the six named views of the earn_loyalty_item layout under a
 * FrameLayout root. Both inflate overloads feed into bind. bind looks each view up by id, stops at
 * the first absent one and throws, or else builds the binding through the private constructor. The
 * public fields are final and fixed when bind runs, so each inflated view tree needs its own
 * binding.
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

public final class EarnLoyaltyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardPoints;

  @NonNull
  public final TextView earnedAmountTextView;

  @NonNull
  public final ImageView earnedCheckMark;

  @NonNull
  public final ImageView earnedImageView;

  @NonNull
  public final CardView earnedItemWrapper;

  @NonNull
  public final TextView earnedTitleTextView;

  /**
   * Called only from bind, after every argument has been found non-null.
   */
  private EarnLoyaltyItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardPoints,
      @NonNull TextView earnedAmountTextView, @NonNull ImageView earnedCheckMark,
      @NonNull ImageView earnedImageView, @NonNull CardView earnedItemWrapper,
      @NonNull TextView earnedTitleTextView) {
    this.rootView = rootView;
    this.cardPoints = cardPoints;
    this.earnedAmountTextView = earnedAmountTextView;
    this.earnedCheckMark = earnedCheckMark;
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
  public static EarnLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With a non-null parent, the root gets layout parameters from it,
    // and addView attaches it afterwards when asked. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.earn_loyalty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnLoyaltyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cardPoints;
      // Lookups run in a fixed order, so when several views are absent only the first in this
      // order is reported.
      CardView cardPoints = ViewBindings.findChildViewById(rootView, id);
      if (cardPoints == null) {
        break missingId;
      }

      id = R.id.earnedAmountTextView;
      TextView earnedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (earnedAmountTextView == null) {
        break missingId;
      }

      id = R.id.earnedCheckMark;
      ImageView earnedCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (earnedCheckMark == null) {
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

      // The root is cast without a check. A root that is not a FrameLayout throws
      // ClassCastException even when all six children were found.
      return new EarnLoyaltyItemBinding((FrameLayout) rootView, cardPoints, earnedAmountTextView,
          earnedCheckMark, earnedImageView, earnedItemWrapper, earnedTitleTextView);
    }
    // Reached only through a break. For example, if earnedCheckMark is absent, id still holds
    // R.id.earnedCheckMark, the three later lookups never run, and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
