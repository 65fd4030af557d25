/*
 * Binds pickup_here_fragment, a ConstraintLayout root with a shipping title, a dash view, two
 * EditTexts, and a call-out Button with a CardView wrapper. The inflate overloads produce the root
 * and pass it to bind. bind looks up six children in a fixed order and reuses the root itself as
 * paymentRootView. It creates the binding only when all six children are found. The first one
 * missing is named in a NullPointerException.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class PickupHereFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView callOutButtonWrapper;

  @NonNull
  public final Button callOutNameButton;

  /**
   * These two fields are typed EditText, so they accept input; because EditText extends TextView,
   * the usual text methods also work on them.
   */
  @NonNull
  public final EditText descriptionTextView;

  @NonNull
  public final EditText nameTextView;

  /**
   * Holds the same object that getRoot returns, because bind assigns the root view to it rather
   * than looking up a separate child.
   */
  @NonNull
  public final ConstraintLayout paymentRootView;

  @NonNull
  public final TextView shippingTitleTextView;

  @NonNull
  public final View titleDashView;

  private PickupHereFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView callOutButtonWrapper, @NonNull Button callOutNameButton,
      @NonNull EditText descriptionTextView, @NonNull EditText nameTextView,
      @NonNull ConstraintLayout paymentRootView, @NonNull TextView shippingTitleTextView,
      @NonNull View titleDashView) {
    this.rootView = rootView;
    this.callOutButtonWrapper = callOutButtonWrapper;
    this.callOutNameButton = callOutNameButton;
    this.descriptionTextView = descriptionTextView;
    this.nameTextView = nameTextView;
    this.paymentRootView = paymentRootView;
    this.shippingTitleTextView = shippingTitleTextView;
    this.titleDashView = titleDashView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupHereFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupHereFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; attaching is done by addView below,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.pickup_here_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupHereFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and reaching the error
    // code with id still set.
    missingId: {
      id = R.id.callOutButtonWrapper;
      CardView callOutButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (callOutButtonWrapper == null) {
        break missingId;
      }

      id = R.id.callOutNameButton;
      Button callOutNameButton = ViewBindings.findChildViewById(rootView, id);
      if (callOutNameButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      EditText descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.nameTextView;
      EditText nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out. A root that is not a
      // ConstraintLayout throws ClassCastException before the last two lookups run.
      ConstraintLayout paymentRootView = (ConstraintLayout) rootView;

      id = R.id.shippingTitleTextView;
      TextView shippingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleDashView;
      View titleDashView = ViewBindings.findChildViewById(rootView, id);
      if (titleDashView == null) {
        break missingId;
      }

      // This cast is on the same object already cast for paymentRootView, so it cannot fail at
      // this point.
      return new PickupHereFragmentBinding((ConstraintLayout) rootView, callOutButtonWrapper,
          callOutNameButton, descriptionTextView, nameTextView, paymentRootView, shippingTitleTextView,
          titleDashView);
    }
    // getResourceName gives the full name for the message, or throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
