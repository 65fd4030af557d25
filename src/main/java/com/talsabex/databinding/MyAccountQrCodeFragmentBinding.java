/*
 * Gives typed, final references to the root and seventeen child views of the
 * my_account_qr_code_fragment layout, so callers reach each child through a field instead of
 * repeated id lookups. Both inflate overloads build the layout and hand its root to bind. bind can
 * also be called on a view inflated elsewhere. It looks up every child in field order and passes
 * them all to the private constructor. If any required child is absent, bind throws a
 * NullPointerException naming that id and returns no partial binding.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class MyAccountQrCodeFragmentBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageButton, unlike cardActionButton and the other image fields, which are
   * ImageView; a view with this id of another type fails the cast in bind.
   */
  @NonNull
  public final ImageButton accountInfoButton;

  @NonNull
  public final TextView accountTitleView;

  @NonNull
  public final ConstraintLayout accountTotalWrapper;

  @NonNull
  public final FrameLayout actionWrapper;

  @NonNull
  public final ImageView cardActionButton;

  @NonNull
  public final TextView cardActionTextView;

  @NonNull
  public final TextView cardAmountActionTextView;

  @NonNull
  public final TextView cardAmountTextView;

  @NonNull
  public final FrameLayout cardBackgroundWhiteContainer;

  @NonNull
  public final FrameLayout cardDetailsWrapper;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final LinearLayout cardSummaryWrapper;

  @NonNull
  public final FrameLayout talsabexCardWrapper;

  @NonNull
  public final FrameLayout crumbsHighLevelWrapper;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final TextView qrScanPromptTextView;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field can be null. The argument
   * order must match bind's call exactly, because several neighbouring parameters share a type and
   * a swap would still compile.
   */
  private MyAccountQrCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton accountInfoButton, @NonNull TextView accountTitleView,
      @NonNull ConstraintLayout accountTotalWrapper, @NonNull FrameLayout actionWrapper,
      @NonNull ImageView cardActionButton, @NonNull TextView cardActionTextView,
      @NonNull TextView cardAmountActionTextView, @NonNull TextView cardAmountTextView,
      @NonNull FrameLayout cardBackgroundWhiteContainer,
      @NonNull FrameLayout cardDetailsWrapper, @NonNull ImageView cardImageView,
      @NonNull LinearLayout cardSummaryWrapper, @NonNull FrameLayout talsabexCardWrapper,
      @NonNull FrameLayout crumbsHighLevelWrapper, @NonNull FrameLayout header,
      @NonNull ImageView qrCodeImageView, @NonNull TextView qrScanPromptTextView) {
    this.rootView = rootView;
    this.accountInfoButton = accountInfoButton;
    this.accountTitleView = accountTitleView;
    this.accountTotalWrapper = accountTotalWrapper;
    this.actionWrapper = actionWrapper;
    this.cardActionButton = cardActionButton;
    this.cardActionTextView = cardActionTextView;
    this.cardAmountActionTextView = cardAmountActionTextView;
    this.cardAmountTextView = cardAmountTextView;
    this.cardBackgroundWhiteContainer = cardBackgroundWhiteContainer;
    this.cardDetailsWrapper = cardDetailsWrapper;
    this.cardImageView = cardImageView;
    this.cardSummaryWrapper = cardSummaryWrapper;
    this.talsabexCardWrapper = talsabexCardWrapper;
    this.crumbsHighLevelWrapper = crumbsHighLevelWrapper;
    this.header = header;
    this.qrCodeImageView = qrCodeImageView;
    this.qrScanPromptTextView = qrScanPromptTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container. The call is the same as
    // passing null and false to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while attachment waits for the check below. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.my_account_qr_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path: both overloads and direct callers end in bind.
    return bind(root);
  }

  @NonNull
  public static MyAccountQrCodeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Ids come from both talsabex.cookies.R and com.talsabex.R. findChildViewById matches on the int
      // value alone, so each lookup uses whatever that qualifier's class holds.
      id = talsabex.cookies.R.id.accountInfoButton;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. Its
      // generic result is cast to the declared type on assignment.
      ImageButton accountInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoButton == null) {
        break missingId;
      }

      id = R.id.accountTitleView;
      TextView accountTitleView = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleView == null) {
        break missingId;
      }

      id = R.id.accountTotalWrapper;
      ConstraintLayout accountTotalWrapper = ViewBindings.findChildViewById(rootView, id);
      if (accountTotalWrapper == null) {
        break missingId;
      }

      id = R.id.actionWrapper;
      FrameLayout actionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (actionWrapper == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.cardActionButton;
      ImageView cardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (cardActionButton == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.cardActionTextView;
      TextView cardActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardActionTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.cardAmountActionTextView;
      TextView cardAmountActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountActionTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.cardAmountTextView;
      TextView cardAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.cardBackgroundWhiteContainer;
      FrameLayout cardBackgroundWhiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundWhiteContainer == null) {
        break missingId;
      }

      id = R.id.cardDetailsWrapper;
      FrameLayout cardDetailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsWrapper == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardSummaryWrapper;
      LinearLayout cardSummaryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardSummaryWrapper == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.talsabexCardWrapper;
      FrameLayout talsabexCardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (talsabexCardWrapper == null) {
        break missingId;
      }

      id = R.id.crumbsHighLevelWrapper;
      FrameLayout crumbsHighLevelWrapper = ViewBindings.findChildViewById(rootView, id);
      if (crumbsHighLevelWrapper == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.qrScanPromptTextView;
      TextView qrScanPromptTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrScanPromptTextView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new MyAccountQrCodeFragmentBinding((ConstraintLayout) rootView, accountInfoButton,
          accountTitleView, accountTotalWrapper, actionWrapper, cardActionButton, cardActionTextView,
          cardAmountActionTextView, cardAmountTextView, cardBackgroundWhiteContainer,
          cardDetailsWrapper, cardImageView, cardSummaryWrapper, talsabexCardWrapper,
          crumbsHighLevelWrapper, header, qrCodeImageView, qrScanPromptTextView);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into the
    // package:type/entry form, so a missing header yields a name ending in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
