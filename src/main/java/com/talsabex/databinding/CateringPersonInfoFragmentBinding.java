/*
 * Binds the catering person info layout to typed views: the back image, name and phone text and
 * edit fields, title texts, dash view, and continue button with its card. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks up each view by id and only
 * then calls the private constructor. A missing view ends binding with an exception naming its id,
 * so a returned binding has every field set.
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

public final class CateringPersonInfoFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree and the object getRoot returns. Unlike the other fields, it comes from
   * no id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final CardView continueButtonWrapper;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final ImageView pickupInfoBackButton;

  @NonNull
  public final EditText pickupNameEditText;

  @NonNull
  public final EditText pickupPhoneEditText;

  @NonNull
  public final TextView pickupTitleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final View titleDashView;

  private CateringPersonInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull CardView continueButtonWrapper,
      @NonNull TextView nameTextView, @NonNull TextView phoneTextView,
      @NonNull ImageView pickupInfoBackButton, @NonNull EditText pickupNameEditText,
      @NonNull EditText pickupPhoneEditText, @NonNull TextView pickupTitleTextView,
      @NonNull TextView subtitleTextView, @NonNull View titleDashView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueButtonWrapper = continueButtonWrapper;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
    this.pickupInfoBackButton = pickupInfoBackButton;
    this.pickupNameEditText = pickupNameEditText;
    this.pickupPhoneEditText = pickupPhoneEditText;
    this.pickupTitleTextView = pickupTitleTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleDashView = titleDashView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringPersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringPersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.catering_person_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringPersonInfoFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    // Lookups go in a fixed order, and the first null jumps out of this block to the error path
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.continueButton;
      // The generic lookup result is cast to Button on assignment, so a view with this id but of
      // another class throws ClassCastException rather than breaking out.
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continueButtonWrapper;
      CardView continueButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonWrapper == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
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

      id = R.id.pickupPhoneEditText;
      EditText pickupPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (pickupPhoneEditText == null) {
        break missingId;
      }

      id = R.id.pickupTitleTextView;
      TextView pickupTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupTitleTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleDashView;
      // Typed as plain View, so any view class with this id passes.
      View titleDashView = ViewBindings.findChildViewById(rootView, id);
      if (titleDashView == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all ten lookups succeed. A missing
      // view is therefore reported before a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new CateringPersonInfoFragmentBinding((ConstraintLayout) rootView, continueButton,
          continueButtonWrapper, nameTextView, phoneTextView, pickupInfoBackButton,
          pickupNameEditText, pickupPhoneEditText, pickupTitleTextView, subtitleTextView,
          titleDashView);
    }
    // Turns the failed id into its resource name for the message. If pickupPhoneEditText is
    // absent, the six lookups before it have passed and the three after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
