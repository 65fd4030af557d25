/*
 * Binds the my_account_summary_cell layout to nineteen typed child fields plus its root: text
 * views, image views, frame and linear layouts, a nested ConstraintLayout and a ProgressBar.
 * Callers get an instance through inflate, which creates the view tree and hands it to bind, or
 * through bind on a tree that already exists. bind looks up every child by id in declaration order
 * and throws a NullPointerException naming the first one absent, so the object is built only when
 * all nineteen are present. The root must be a ConstraintLayout. Nothing here sets text, images,
 * listeners or progress values; the class only collects references.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

/**
 * Account summary item with card
 */
public final class MyAccountSummaryCellBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id under the root rather than taken from the root itself, so it is a child view
   * and not rootView.
   */
  @NonNull
  public final ConstraintLayout accountTotalWrapper;

  @NonNull
  public final FrameLayout actionWrapper;

  /**
   * An ImageView, not a Button; no click listener is attached in this class.
   */
  @NonNull
  public final ImageView cardActionButton;

  @NonNull
  public final TextView cardActionTextView;

  @NonNull
  public final TextView cardAmountActionTextView;

  @NonNull
  public final TextView cardAmountAdditionTextView;

  @NonNull
  public final TextView cardAmountTextView;

  @NonNull
  public final FrameLayout cardBackgroundWhiteContainer;

  @NonNull
  public final FrameLayout cardDetailsWrapper;

  @NonNull
  public final ImageView cardImageView;

  /**
   * Card summary section
   */
  @NonNull
  public final LinearLayout cardSummaryWrapper;

  @NonNull
  public final FrameLayout talsabexCardWrapper;

  @NonNull
  public final FrameLayout crumbsDetailsWrapper;

  @NonNull
  public final LinearLayout crumbsHighLevelWrapper;

  @NonNull
  public final ImageView crumbsImageView;

  /**
   * The only ProgressBar in this binding; its range and current value are not touched here.
   */
  @NonNull
  public final ProgressBar crumbsProgress;

  @NonNull
  public final TextView crumbsReviewTextView;

  @NonNull
  public final TextView crumbsTotalTextView;

  @NonNull
  public final LinearLayout crumbsWrapper;

  /**
   * Takes every view already resolved and does no lookups, which is why it stays private and is
   * reached only from bind.
   */
  private MyAccountSummaryCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountTotalWrapper, @NonNull FrameLayout actionWrapper,
      @NonNull ImageView cardActionButton, @NonNull TextView cardActionTextView,
      @NonNull TextView cardAmountActionTextView, @NonNull TextView cardAmountAdditionTextView,
      @NonNull TextView cardAmountTextView, @NonNull FrameLayout cardBackgroundWhiteContainer,
      @NonNull FrameLayout cardDetailsWrapper, @NonNull ImageView cardImageView,
      @NonNull LinearLayout cardSummaryWrapper, @NonNull FrameLayout talsabexCardWrapper,
      @NonNull FrameLayout crumbsDetailsWrapper, @NonNull LinearLayout crumbsHighLevelWrapper,
      @NonNull ImageView crumbsImageView, @NonNull ProgressBar crumbsProgress,
      @NonNull TextView crumbsReviewTextView, @NonNull TextView crumbsTotalTextView,
      @NonNull LinearLayout crumbsWrapper) {
    // Plain assignments into final fields, so a binding always refers to the views it was built
    // with.
    this.rootView = rootView;
    this.accountTotalWrapper = accountTotalWrapper;
    this.actionWrapper = actionWrapper;
    this.cardActionButton = cardActionButton;
    this.cardActionTextView = cardActionTextView;
    this.cardAmountActionTextView = cardAmountActionTextView;
    this.cardAmountAdditionTextView = cardAmountAdditionTextView;
    this.cardAmountTextView = cardAmountTextView;
    this.cardBackgroundWhiteContainer = cardBackgroundWhiteContainer;
    this.cardDetailsWrapper = cardDetailsWrapper;
    this.cardImageView = cardImageView;
    this.cardSummaryWrapper = cardSummaryWrapper;
    this.talsabexCardWrapper = talsabexCardWrapper;
    this.crumbsDetailsWrapper = crumbsDetailsWrapper;
    this.crumbsHighLevelWrapper = crumbsHighLevelWrapper;
    this.crumbsImageView = crumbsImageView;
    this.crumbsProgress = crumbsProgress;
    this.crumbsReviewTextView = crumbsReviewTextView;
    this.crumbsTotalTextView = crumbsTotalTextView;
    this.crumbsWrapper = crumbsWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountSummaryCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is created detached, with no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountSummaryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so a requested attach goes through addView below; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_account_summary_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountSummaryCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are tried from top to bottom, so if both cardImageView and crumbsWrapper are absent,
    // only cardImageView is reported and every lookup after it is skipped.
    missingId: {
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

      id = R.id.cardActionButton;
      ImageView cardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (cardActionButton == null) {
        break missingId;
      }

      id = R.id.cardActionTextView;
      TextView cardActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardActionTextView == null) {
        break missingId;
      }

      id = R.id.cardAmountActionTextView;
      TextView cardAmountActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountActionTextView == null) {
        break missingId;
      }

      id = R.id.cardAmountAdditionTextView;
      TextView cardAmountAdditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountAdditionTextView == null) {
        break missingId;
      }

      id = R.id.cardAmountTextView;
      TextView cardAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountTextView == null) {
        break missingId;
      }

      id = R.id.cardBackgroundWhiteContainer;
      FrameLayout cardBackgroundWhiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundWhiteContainer == null) {
        break missingId;
      }

      id = R.id.cardDetailsWrapper;
      FrameLayout cardDetailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsWrapper == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardSummaryWrapper;
      LinearLayout cardSummaryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardSummaryWrapper == null) {
        break missingId;
      }

      // The lookup order here matches the order in which the fields are declared, which decides
      // which missing view gets reported first.
      id = R.id.talsabexCardWrapper;
      FrameLayout talsabexCardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (talsabexCardWrapper == null) {
        break missingId;
      }

      id = R.id.crumbsDetailsWrapper;
      FrameLayout crumbsDetailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (crumbsDetailsWrapper == null) {
        break missingId;
      }

      id = R.id.crumbsHighLevelWrapper;
      LinearLayout crumbsHighLevelWrapper = ViewBindings.findChildViewById(rootView, id);
      if (crumbsHighLevelWrapper == null) {
        break missingId;
      }

      id = R.id.crumbsImageView;
      ImageView crumbsImageView = ViewBindings.findChildViewById(rootView, id);
      if (crumbsImageView == null) {
        break missingId;
      }

      // The generic lookup returns the type of the receiving variable, so a view with this id that
      // is not a ProgressBar would fail with ClassCastException instead of the missing-view
      // message.
      id = R.id.crumbsProgress;
      ProgressBar crumbsProgress = ViewBindings.findChildViewById(rootView, id);
      if (crumbsProgress == null) {
        break missingId;
      }

      id = R.id.crumbsReviewTextView;
      TextView crumbsReviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (crumbsReviewTextView == null) {
        break missingId;
      }

      id = R.id.crumbsTotalTextView;
      TextView crumbsTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (crumbsTotalTextView == null) {
        break missingId;
      }

      id = R.id.crumbsWrapper;
      LinearLayout crumbsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (crumbsWrapper == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // above and then fails with ClassCastException.
      return new MyAccountSummaryCellBinding((ConstraintLayout) rootView, accountTotalWrapper,
          actionWrapper, cardActionButton, cardActionTextView, cardAmountActionTextView,
          cardAmountAdditionTextView, cardAmountTextView, cardBackgroundWhiteContainer,
          cardDetailsWrapper, cardImageView, cardSummaryWrapper, talsabexCardWrapper,
          crumbsDetailsWrapper, crumbsHighLevelWrapper, crumbsImageView, crumbsProgress,
          crumbsReviewTextView, crumbsTotalTextView, crumbsWrapper);
    }
    // id still names the lookup that failed, so the message carries a resource name, for example
    // one ending in id/crumbsProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
