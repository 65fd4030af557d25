/*
 * Binds the views of the catering gifting options fragment layout to typed fields, among them a
 * RecyclerView, a CardView and several text views. inflate creates the layout and passes its root
 * to bind. bind looks up each required child by id in a fixed order, stopping at the first one
 * missing. The ConstraintLayout root fills both rootView and cateringPackagingRoot. Once built,
 * the binding only holds references and does no further lookups.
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

public final class CateringGiftingOptionsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; also passed in as cateringPackagingRoot, so the two fields are one
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Same object as the root; bind takes it by cast, since the child lookup never returns the view
   * it starts from.
   */
  @NonNull
  public final ConstraintLayout cateringPackagingRoot;

  @NonNull
  public final TextView noThanksButton;

  @NonNull
  public final CardView noThanksGiftWrapper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final View titleDashView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the only caller, and it passes the root view twice, as rootView and as
   * cateringPackagingRoot.
   */
  private CateringGiftingOptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout cateringPackagingRoot,
      @NonNull TextView noThanksButton, @NonNull CardView noThanksGiftWrapper,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitleTextView,
      @NonNull View titleDashView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cateringPackagingRoot = cateringPackagingRoot;
    this.noThanksButton = noThanksButton;
    this.noThanksGiftWrapper = noThanksGiftWrapper;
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
  public static CateringGiftingOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringGiftingOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the added view can be attached below with addView; parent still
    // supplies layout parameters when given.
    View root = inflater.inflate(R.layout.catering_gifting_options_fragment, parent, false);
    // Attaching dereferences parent, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringGiftingOptionsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Seven children are looked up in order; a break skips the remaining lookups and the return,
    // leaving id on the view that was not found.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // No lookup or null check: this is the root itself, cast, which throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout cateringPackagingRoot = (ConstraintLayout) rootView;

      id = R.id.noThanksButton;
      TextView noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.noThanksGiftWrapper;
      CardView noThanksGiftWrapper = ViewBindings.findChildViewById(rootView, id);
      if (noThanksGiftWrapper == null) {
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

      return new CateringGiftingOptionsFragmentBinding((ConstraintLayout) rootView, backButton,
          cateringPackagingRoot, noThanksButton, noThanksGiftWrapper, recyclerView,
          subtitleTextView, titleDashView, titleTextView);
    }
    // Reached only through a break; id names the missing view in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
