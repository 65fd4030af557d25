/*
 * Inflates or binds the new_receipt_feedback_item layout and exposes its root FrameLayout plus six
 * child views as typed final fields. Both inflate overloads end in bind, which looks up each child
 * by resource ID in a fixed order. The binding is built only after all six are found; otherwise
 * bind throws a NullPointerException naming the first ID that failed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NewReceiptFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView feedbackCheckImageView;

  @NonNull
  public final ImageView feedbackCookieImage;

  @NonNull
  public final TextView feedbackCrumbsTextView;

  @NonNull
  public final TextView feedbackTitleTextView;

  @NonNull
  public final ConstraintLayout feedbackWrapper;

  @NonNull
  public final CardView frameLayout2;

  private NewReceiptFeedbackItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView feedbackCheckImageView, @NonNull ImageView feedbackCookieImage,
      @NonNull TextView feedbackCrumbsTextView, @NonNull TextView feedbackTitleTextView,
      @NonNull ConstraintLayout feedbackWrapper, @NonNull CardView frameLayout2) {
    this.rootView = rootView;
    this.feedbackCheckImageView = feedbackCheckImageView;
    this.feedbackCookieImage = feedbackCookieImage;
    this.feedbackCrumbsTextView = feedbackCrumbsTextView;
    this.feedbackTitleTextView = feedbackTitleTextView;
    this.feedbackWrapper = feedbackWrapper;
    this.frameLayout2 = frameLayout2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to generate layout parameters from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent instead of this layout's
    // root. Passing false and calling addView below keeps the real root for bind.
    View root = inflater.inflate(R.layout.new_receipt_feedback_item, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptFeedbackItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break leaves the block with id still holding the lookup that failed. For example, if
    // feedbackCookieImage and frameLayout2 are both absent, the search stops at
    // feedbackCookieImage, because it is checked second, and frameLayout2 is never looked up.
    missingId: {
      id = R.id.feedbackCheckImageView;
      ImageView feedbackCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCheckImageView == null) {
        break missingId;
      }

      id = R.id.feedbackCookieImage;
      ImageView feedbackCookieImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCookieImage == null) {
        break missingId;
      }

      id = R.id.feedbackCrumbsTextView;
      TextView feedbackCrumbsTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCrumbsTextView == null) {
        break missingId;
      }

      id = R.id.feedbackTitleTextView;
      TextView feedbackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleTextView == null) {
        break missingId;
      }

      id = R.id.feedbackWrapper;
      ConstraintLayout feedbackWrapper = ViewBindings.findChildViewById(rootView, id);
      if (feedbackWrapper == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      CardView frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type fails here with
      // ClassCastException instead of the missing-ID error.
      return new NewReceiptFeedbackItemBinding((FrameLayout) rootView, feedbackCheckImageView,
          feedbackCookieImage, feedbackCrumbsTextView, feedbackTitleTextView, feedbackWrapper,
          frameLayout2);
    }
    // getResourceName gives the package:type/entry form of the failing ID, which becomes the tail
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
