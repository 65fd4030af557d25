/*
 * Holds typed references to the views of the pickup_info_fragment layout under a ConstraintLayout
 * root. These are two EditText fields, a continue button with its CardView wrapper, a back
 * ImageView, title and subtitle text views and a plain View. The inflate overloads inflate the
 * layout and pass the result to bind. bind finds each of the eight children by id and only then
 * calls the private constructor, so every public field is non-null once an instance exists.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class PickupInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final CardView continueButtonWrapper;

  @NonNull
  public final EditText pickupDescriptionEditText;

  @NonNull
  public final ImageView pickupInfoBackButton;

  @NonNull
  public final EditText pickupNameEditText;

  @NonNull
  public final TextView pickupSubtitleTextView;

  @NonNull
  public final TextView pickupTitleTextView;

  /**
   * Bound as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View titleDashView;

  private PickupInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull CardView continueButtonWrapper,
      @NonNull EditText pickupDescriptionEditText, @NonNull ImageView pickupInfoBackButton,
      @NonNull EditText pickupNameEditText, @NonNull TextView pickupSubtitleTextView,
      @NonNull TextView pickupTitleTextView, @NonNull View titleDashView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueButtonWrapper = continueButtonWrapper;
    this.pickupDescriptionEditText = pickupDescriptionEditText;
    this.pickupInfoBackButton = pickupInfoBackButton;
    this.pickupNameEditText = pickupNameEditText;
    this.pickupSubtitleTextView = pickupSubtitleTextView;
    this.pickupTitleTextView = pickupTitleTextView;
    this.titleDashView = titleDashView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, so the returned root has
    // no parent and no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It is honoured by the addView call below,
    // which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.pickup_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example of the failure path: if pickupNameEditText is absent, the four earlier lookups
    // succeed and id is set to R.id.pickupNameEditText. The null check then breaks out, and the
    // later lookups are never tried.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continueButtonWrapper;
      CardView continueButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonWrapper == null) {
        break missingId;
      }

      id = R.id.pickupDescriptionEditText;
      EditText pickupDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (pickupDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.pickupInfoBackButton;
      ImageView pickupInfoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupInfoBackButton == null) {
        break missingId;
      }

      id = R.id.pickupNameEditText;
      EditText pickupNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (pickupNameEditText == null) {
        break missingId;
      }

      id = R.id.pickupSubtitleTextView;
      TextView pickupSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.pickupTitleTextView;
      TextView pickupTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleDashView;
      View titleDashView = ViewBindings.findChildViewById(rootView, id);
      if (titleDashView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the bound view is some
      // other type, even when all eight children were found.
      return new PickupInfoFragmentBinding((ConstraintLayout) rootView, continueButton,
          continueButtonWrapper, pickupDescriptionEditText, pickupInfoBackButton, pickupNameEditText,
          pickupSubtitleTextView, pickupTitleTextView, titleDashView);
    }
    // Only reached through a break, so id always names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
