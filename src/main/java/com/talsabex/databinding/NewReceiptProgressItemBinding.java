/*
 * Binds the new_receipt_progress_item layout: a FrameLayout root with a ConstraintLayout, two
 * guidelines, two dash views, a title wrapper with welcome texts, and three steps. Each step has a
 * container, an icon, a title and a subtitle. The inflate overloads produce a root view and hand
 * it to bind, which resolves 21 child views in a fixed order and builds the binding only when
 * every one is found. The first failed lookup stops the sequence, so the error names that view
 * alone even if later ones are also missing. Every field is final and set once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NewReceiptProgressItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomDashView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * bind assigns the found view straight to this FrameLayout type, so a view of another class
   * carrying this id throws ClassCastException there.
   */
  @NonNull
  public final FrameLayout progressInnerView;

  @NonNull
  public final ConstraintLayout progressOuter;

  /**
   * Each stepN LinearLayout has three matching fields for its icon, subtitle and title. The three
   * groups share one shape and differ only in the number.
   */
  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final ImageView step1IconImageView;

  @NonNull
  public final TextView step1SubtitleView;

  @NonNull
  public final TextView step1TitleView;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final ImageView step2IconImageView;

  @NonNull
  public final TextView step2SubtitleView;

  @NonNull
  public final TextView step2TitleView;

  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final ImageView step3IconImageView;

  @NonNull
  public final TextView step3SubtitleView;

  @NonNull
  public final TextView step3TitleView;

  @NonNull
  public final LinearLayout titleWrapper;

  @NonNull
  public final View topDashView;

  @NonNull
  public final TextView welcomeMessageTextView;

  @NonNull
  public final TextView welcomeNameTextView;

  /**
   * Private: instances come only from bind, which passes each view after its lookup succeeded, so
   * none of these fields is null.
   */
  private NewReceiptProgressItemBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomDashView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull FrameLayout progressInnerView,
      @NonNull ConstraintLayout progressOuter, @NonNull LinearLayout step1,
      @NonNull ImageView step1IconImageView, @NonNull TextView step1SubtitleView,
      @NonNull TextView step1TitleView, @NonNull LinearLayout step2,
      @NonNull ImageView step2IconImageView, @NonNull TextView step2SubtitleView,
      @NonNull TextView step2TitleView, @NonNull LinearLayout step3,
      @NonNull ImageView step3IconImageView, @NonNull TextView step3SubtitleView,
      @NonNull TextView step3TitleView, @NonNull LinearLayout titleWrapper,
      @NonNull View topDashView, @NonNull TextView welcomeMessageTextView,
      @NonNull TextView welcomeNameTextView) {
    this.rootView = rootView;
    this.bottomDashView = bottomDashView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.progressInnerView = progressInnerView;
    this.progressOuter = progressOuter;
    this.step1 = step1;
    this.step1IconImageView = step1IconImageView;
    this.step1SubtitleView = step1SubtitleView;
    this.step1TitleView = step1TitleView;
    this.step2 = step2;
    this.step2IconImageView = step2IconImageView;
    this.step2SubtitleView = step2SubtitleView;
    this.step2TitleView = step2TitleView;
    this.step3 = step3;
    this.step3IconImageView = step3IconImageView;
    this.step3SubtitleView = step3SubtitleView;
    this.step3TitleView = step3TitleView;
    this.titleWrapper = titleWrapper;
    this.topDashView = topDashView;
    this.welcomeMessageTextView = welcomeMessageTextView;
    this.welcomeNameTextView = welcomeNameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes in the XML have no parent to turn
    // them into LayoutParams, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. The flag given to the inflater
    // is always false, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.new_receipt_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception comes after the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static NewReceiptProgressItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error code. id is
    // declared outside the block so its last value is still visible there.
    missingId: {
      id = talsabex.cookies.R.id.bottomDashView;
      View bottomDashView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDashView == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      // Guidelines are looked up like any other view, so a layout without them fails bind even
      // though they show no content.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // Ids are read from both talsabex.cookies.R and com.talsabex.R. Either way, the value must match
      // the id in the inflated layout, or the lookup returns null and bind fails.
      id = talsabex.cookies.R.id.progressInnerView;
      FrameLayout progressInnerView = ViewBindings.findChildViewById(rootView, id);
      if (progressInnerView == null) {
        break missingId;
      }

      id = R.id.progressOuter;
      ConstraintLayout progressOuter = ViewBindings.findChildViewById(rootView, id);
      if (progressOuter == null) {
        break missingId;
      }

      // Steps are resolved in order 1, 2, 3, each container before its icon, subtitle and title.
      // Example: if step2TitleView and step3 are both missing, the break happens with id holding
      // step2TitleView's id, and only that name is reported.
      id = R.id.step1;
      LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.step1IconImageView;
      ImageView step1IconImageView = ViewBindings.findChildViewById(rootView, id);
      if (step1IconImageView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.step1SubtitleView;
      TextView step1SubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (step1SubtitleView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.step1TitleView;
      TextView step1TitleView = ViewBindings.findChildViewById(rootView, id);
      if (step1TitleView == null) {
        break missingId;
      }

      id = R.id.step2;
      LinearLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.step2IconImageView;
      ImageView step2IconImageView = ViewBindings.findChildViewById(rootView, id);
      if (step2IconImageView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.step2SubtitleView;
      TextView step2SubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (step2SubtitleView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.step2TitleView;
      TextView step2TitleView = ViewBindings.findChildViewById(rootView, id);
      if (step2TitleView == null) {
        break missingId;
      }

      id = R.id.step3;
      LinearLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.step3IconImageView;
      ImageView step3IconImageView = ViewBindings.findChildViewById(rootView, id);
      if (step3IconImageView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.step3SubtitleView;
      TextView step3SubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (step3SubtitleView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.step3TitleView;
      TextView step3TitleView = ViewBindings.findChildViewById(rootView, id);
      if (step3TitleView == null) {
        break missingId;
      }

      id = R.id.titleWrapper;
      LinearLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      id = R.id.topDashView;
      View topDashView = ViewBindings.findChildViewById(rootView, id);
      if (topDashView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.welcomeMessageTextView;
      TextView welcomeMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessageTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.welcomeNameTextView;
      TextView welcomeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeNameTextView == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The FrameLayout cast throws ClassCastException
      // if the layout root is another type.
      return new NewReceiptProgressItemBinding((FrameLayout) rootView, bottomDashView, guidelineEnd,
          guidelineStart, progressInnerView, progressOuter, step1, step1IconImageView,
          step1SubtitleView, step1TitleView, step2, step2IconImageView, step2SubtitleView,
          step2TitleView, step3, step3IconImageView, step3SubtitleView, step3TitleView, titleWrapper,
          topDashView, welcomeMessageTextView, welcomeNameTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // the id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
