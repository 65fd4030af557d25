/*
 * Binds the review order screen: a ConstraintLayout root with twelve required descendants,
 * including a RecyclerView, a CardView, a FrameLayout, an ImageView, a TalsabexProgressBar and
 * several TextViews. bind resolves the twelve ids in field order and stops at the first one that
 * is missing, reporting it by resource name. It builds the binding only when all twelve are found.
 * Both inflate overloads lead into bind, so a layout that drops or renames one of these ids makes
 * every inflate call throw.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.refresh.TalsabexProgressBar;

public final class ReviewOrderFragmentBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; each public field holds a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final CardView continueWrapper;

  @NonNull
  public final View gradientAnchor;

  @NonNull
  public final TalsabexProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView subtotalTextView;

  @NonNull
  public final TextView subtotalTitleTextView;

  @NonNull
  public final FrameLayout subtotalWrapper;

  @NonNull
  public final View titleDashView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters follow the field declaration order and the argument list at the end of bind.
   * Several share a type, so a reordering still compiles but wires the wrong view; adding a view
   * means updating the field, this signature and that call together.
   */
  private ReviewOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView continueText,
      @NonNull CardView continueWrapper, @NonNull View gradientAnchor,
      @NonNull TalsabexProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitleTextView, @NonNull TextView subtotalTextView,
      @NonNull TextView subtotalTitleTextView, @NonNull FrameLayout subtotalWrapper,
      @NonNull View titleDashView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueText = continueText;
    this.continueWrapper = continueWrapper;
    this.gradientAnchor = gradientAnchor;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.subtitleTextView = subtitleTextView;
    this.subtotalTextView = subtotalTextView;
    this.subtotalTitleTextView = subtotalTitleTextView;
    this.subtotalWrapper = subtotalWrapper;
    this.titleDashView = titleDashView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied; the three-argument form avoids
    // that when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root instead of parent, which
    // bind needs. Attaching is done by hand below, and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.review_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewOrderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several ids are missing the exception names the
    // earliest. For example, with both recyclerView and titleTextView absent, the break happens at
    // recyclerView, the six later lookups never run, and titleTextView goes unreported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continueText;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.continueWrapper;
      CardView continueWrapper = ViewBindings.findChildViewById(rootView, id);
      if (continueWrapper == null) {
        break missingId;
      }

      id = R.id.gradientAnchor;
      // gradientAnchor and titleDashView are typed as plain View, so their XML widget class may
      // change freely as long as the ids remain.
      View gradientAnchor = ViewBindings.findChildViewById(rootView, id);
      if (gradientAnchor == null) {
        break missingId;
      }

      // The view under this id must be a TalsabexProgressBar or a subclass. Any other class fails
      // with ClassCastException, not the missing-view message.
      id = R.id.progress;
      TalsabexProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.subtotalTextView;
      TextView subtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTextView == null) {
        break missingId;
      }

      id = R.id.subtotalTitleTextView;
      TextView subtotalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTitleTextView == null) {
        break missingId;
      }

      id = R.id.subtotalWrapper;
      // The generic lookup casts on assignment, so this id must hold a FrameLayout or a subclass.
      FrameLayout subtotalWrapper = ViewBindings.findChildViewById(rootView, id);
      if (subtotalWrapper == null) {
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

      // The root is cast to ConstraintLayout only after every child lookup, so a wrong root type
      // surfaces as ClassCastException and only when all children were present.
      return new ReviewOrderFragmentBinding((ConstraintLayout) rootView, backButton, continueText,
          continueWrapper, gradientAnchor, progress, recyclerView, subtitleTextView, subtotalTextView,
          subtotalTitleTextView, subtotalWrapper, titleDashView, titleTextView);
    }
    // getResourceName gives the package:type/entry form of id, so the message identifies the
    // missing view without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
