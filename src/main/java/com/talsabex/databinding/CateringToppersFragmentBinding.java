/*
 * Binds the catering toppers layout to typed view fields. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up seven child views by id, stops with an exception at the
 * first one absent, and otherwise builds the object. One field, cateringToppersRoot, is not looked
 * up at all: it is the root view itself, so it and getRoot return the same object.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CateringToppersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Same object as rootView. It is a named field but is never found by id.
   */
  @NonNull
  public final ConstraintLayout cateringToppersRoot;

  @NonNull
  public final TextView noThanksButton;

  @NonNull
  public final CardView noThanksWrapper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View titleDashView;

  @NonNull
  public final TextView titleTextView;

  private CateringToppersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout cateringToppersRoot,
      @NonNull TextView noThanksButton, @NonNull CardView noThanksWrapper,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitleTextView,
      @NonNull View titleDashView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cateringToppersRoot = cateringToppersRoot;
    this.noThanksButton = noThanksButton;
    this.noThanksWrapper = noThanksWrapper;
    this.recyclerView = recyclerView;
    this.subtitleTextView = subtitleTextView;
    this.titleDashView = titleDashView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringToppersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringToppersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.catering_toppers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven child ids in order and reports only the first missing one. For instance, with
   * recyclerView and titleTextView both absent, the message names recyclerView.
   */
  @NonNull
  public static CateringToppersFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by lookup, so it can never be reported missing.
      // This cast runs after the backButton check, so a wrong root type throws ClassCastException
      // here only once backButton has been found.
      ConstraintLayout cateringToppersRoot = (ConstraintLayout) rootView;

      id = R.id.noThanksButton;
      TextView noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.noThanksWrapper;
      CardView noThanksWrapper = ViewBindings.findChildViewById(rootView, id);
      if (noThanksWrapper == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleDashView;
      View titleDashView = ViewBindings.findChildViewById(rootView, id);
      if (titleDashView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Passes rootView twice: once as the private root and once as cateringToppersRoot.
      return new CateringToppersFragmentBinding((ConstraintLayout) rootView, backButton,
          cateringToppersRoot, noThanksButton, noThanksWrapper, recyclerView, subtitleTextView,
          titleDashView, titleTextView);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
