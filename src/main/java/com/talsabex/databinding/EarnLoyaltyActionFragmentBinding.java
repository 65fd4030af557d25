/*
 * Binds the earn_loyalty_action_fragment layout, giving typed access to thirteen views under a
 * LinearLayout root. These include text views, two edit texts, two cards, a Material checkbox and
 * images. inflate builds the tree and hands it to bind. bind looks up each view by id in
 * alphabetical order and stops at the first that is missing, throwing with that view's resource
 * name. When every lookup succeeds, the private constructor stores the views in public final
 * fields that are never reassigned.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class EarnLoyaltyActionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final MaterialCheckBox chkEmailOptIn;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout containerEmailOptIn;

  @NonNull
  public final TextView earnActionTextView;

  @NonNull
  public final CardView earnActionWrapper;

  @NonNull
  public final TextView earnAmountTextView;

  @NonNull
  public final EditText earnBirthdayEditText;

  @NonNull
  public final TextView earnDescriptionTextView;

  @NonNull
  public final EditText earnEmailEditText;

  @NonNull
  public final ImageView earnIllustrationImageView;

  @NonNull
  public final TextView earnTitleTextView;

  /**
   * A child found by id, separate from rootView even though both are LinearLayouts; do not assume
   * it is the root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Only bind calls this, after every lookup has returned non-null. Several parameters share a
   * type (TextView, EditText, ImageView, CardView), so a swapped argument would still compile.
   */
  private EarnLoyaltyActionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView2, @NonNull MaterialCheckBox chkEmailOptIn,
      @NonNull ImageView closeImage, @NonNull LinearLayout containerEmailOptIn,
      @NonNull TextView earnActionTextView, @NonNull CardView earnActionWrapper,
      @NonNull TextView earnAmountTextView, @NonNull EditText earnBirthdayEditText,
      @NonNull TextView earnDescriptionTextView, @NonNull EditText earnEmailEditText,
      @NonNull ImageView earnIllustrationImageView, @NonNull TextView earnTitleTextView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.chkEmailOptIn = chkEmailOptIn;
    this.closeImage = closeImage;
    this.containerEmailOptIn = containerEmailOptIn;
    this.earnActionTextView = earnActionTextView;
    this.earnActionWrapper = earnActionWrapper;
    this.earnAmountTextView = earnAmountTextView;
    this.earnBirthdayEditText = earnBirthdayEditText;
    this.earnDescriptionTextView = earnDescriptionTextView;
    this.earnEmailEditText = earnEmailEditText;
    this.earnIllustrationImageView = earnIllustrationImageView;
    this.earnTitleTextView = earnTitleTextView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnLoyaltyActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnLoyaltyActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent manually, so the returned root is this LinearLayout.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.earn_loyalty_action_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnLoyaltyActionFragmentBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, leaving it on the id that failed when a break jumps
    // out.
    int id;
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.chkEmailOptIn;
      // The lookup result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException here rather than reaching the null check.
      MaterialCheckBox chkEmailOptIn = ViewBindings.findChildViewById(rootView, id);
      if (chkEmailOptIn == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.containerEmailOptIn;
      LinearLayout containerEmailOptIn = ViewBindings.findChildViewById(rootView, id);
      if (containerEmailOptIn == null) {
        break missingId;
      }

      id = R.id.earnActionTextView;
      TextView earnActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (earnActionTextView == null) {
        break missingId;
      }

      id = R.id.earnActionWrapper;
      CardView earnActionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (earnActionWrapper == null) {
        break missingId;
      }

      id = R.id.earnAmountTextView;
      TextView earnAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (earnAmountTextView == null) {
        break missingId;
      }

      id = R.id.earnBirthdayEditText;
      // Both edit texts must be present for bind to succeed, even when the screen leaves one
      // unused or hidden.
      EditText earnBirthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (earnBirthdayEditText == null) {
        break missingId;
      }

      id = R.id.earnDescriptionTextView;
      TextView earnDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (earnDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.earnEmailEditText;
      EditText earnEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (earnEmailEditText == null) {
        break missingId;
      }

      id = R.id.earnIllustrationImageView;
      ImageView earnIllustrationImageView = ViewBindings.findChildViewById(rootView, id);
      if (earnIllustrationImageView == null) {
        break missingId;
      }

      id = R.id.earnTitleTextView;
      TextView earnTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (earnTitleTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The last lookup in the sequence: if this and an earlier view are both missing, the earlier
      // one is reported.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new EarnLoyaltyActionFragmentBinding((LinearLayout) rootView, cardView2,
          chkEmailOptIn, closeImage, containerEmailOptIn, earnActionTextView, earnActionWrapper,
          earnAmountTextView, earnBirthdayEditText, earnDescriptionTextView, earnEmailEditText,
          earnIllustrationImageView, earnTitleTextView, linearLayout);
    }
    // Only reached through a break. The message names a single id, the first in lookup order that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
