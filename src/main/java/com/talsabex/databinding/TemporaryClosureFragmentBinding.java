/*
 * Binds temporary_closure_fragment, a ConstraintLayout root holding two ImageViews, five
 * TextViews, two CardViews and a nested ConstraintLayout. bind performs ten lookups in field order
 * and returns a binding only when every one resolves. The first failure ends the search, and that
 * id's resource name goes into the NullPointerException message. inflate creates the view tree and
 * forwards its root to bind, so both paths share the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class TemporaryClosureFragmentBinding implements ViewBinding {
  /**
   * The inflated root; it is a separate object from the frameLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closedSignImageView;

  @NonNull
  public final TextView closedSignTextView;

  /**
   * A ConstraintLayout found below the root by id; because findChildViewById skips the root, this
   * is never the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final TextView mainTitleTextView;

  @NonNull
  public final CardView okWrapper;

  @NonNull
  public final TextView subDescriptionTextView;

  @NonNull
  public final TextView subSubDescriptionTextView;

  @NonNull
  public final TextView subtitleTextView;

  private TemporaryClosureFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closedSignImageView, @NonNull TextView closedSignTextView,
      @NonNull ConstraintLayout frameLayout, @NonNull CardView layoutCard,
      @NonNull ImageView mainImageView, @NonNull TextView mainTitleTextView,
      @NonNull CardView okWrapper, @NonNull TextView subDescriptionTextView,
      @NonNull TextView subSubDescriptionTextView, @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.closedSignImageView = closedSignImageView;
    this.closedSignTextView = closedSignTextView;
    this.frameLayout = frameLayout;
    this.layoutCard = layoutCard;
    this.mainImageView = mainImageView;
    this.mainTitleTextView = mainTitleTextView;
    this.okWrapper = okWrapper;
    this.subDescriptionTextView = subDescriptionTextView;
    this.subSubDescriptionTextView = subSubDescriptionTextView;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemporaryClosureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemporaryClosureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. When attachToParent is true,
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.temporary_closure_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemporaryClosureFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups sets id first. For example, if layoutCard and okWrapper are both
    // absent, the block breaks at layoutCard, the fourth lookup, and the message names only that
    // id.
    missingId: {
      // closedSignImageView, frameLayout and layoutCard use com.talsabex.R ids; the other seven use
      // talsabex.cookies.R.
      id = R.id.closedSignImageView;
      ImageView closedSignImageView = ViewBindings.findChildViewById(rootView, id);
      if (closedSignImageView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.closedSignTextView;
      TextView closedSignTextView = ViewBindings.findChildViewById(rootView, id);
      if (closedSignTextView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // The declared type is ConstraintLayout, so if the view with this id is another class, the
      // implicit cast throws ClassCastException here instead of reporting a missing view.
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.mainTitleTextView;
      TextView mainTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.okWrapper;
      CardView okWrapper = ViewBindings.findChildViewById(rootView, id);
      if (okWrapper == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.subDescriptionTextView;
      TextView subDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subDescriptionTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.subSubDescriptionTextView;
      TextView subSubDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subSubDescriptionTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.subtitleTextView;
      // This is the final lookup; past this check every field is known to be non-null.
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is only detected after all ten children are
      // found.
      return new TemporaryClosureFragmentBinding((ConstraintLayout) rootView, closedSignImageView,
          closedSignTextView, frameLayout, layoutCard, mainImageView, mainTitleTextView, okWrapper,
          subDescriptionTextView, subSubDescriptionTextView, subtitleTextView);
    }
    // getResourceName turns the int into package:type/entry form; an id absent from the resources
    // would itself throw Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
