/*
 * Binds the price_breakdown_fragment layout, whose root is a ConstraintLayout, to ten typed child
 * references. The inflate methods build the tree and pass its root to bind. bind finds each child
 * by id in a fixed order and hands them to the private constructor. The first missing id stops the
 * process with an exception naming that view, so callers either get every reference or nothing.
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

public final class PriceBreakdownFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout when it builds the
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both dash views are typed as plain View, so any widget class declared in the layout under
   * these ids satisfies the binding.
   */
  @NonNull
  public final View bottomTotalsDashView;

  @NonNull
  public final ImageView closeBreakdownButton;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final TextView priceBreakdownTitleTextView;

  /**
   * Only the reference is bound here. Any adapter or layout manager must be attached by the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final FrameLayout titleWrapper;

  @NonNull
  public final View topTotalsDashView;

  @NonNull
  public final TextView totalsTitleTextView;

  @NonNull
  public final TextView totalsValueTextView;

  @NonNull
  public final FrameLayout totalsWrapper;

  /**
   * Reached only from bind, after every argument has passed its null check, so this constructor
   * does no checking of its own.
   */
  private PriceBreakdownFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomTotalsDashView, @NonNull ImageView closeBreakdownButton,
      @NonNull CardView layoutCard, @NonNull TextView priceBreakdownTitleTextView,
      @NonNull RecyclerView priceRecyclerView, @NonNull FrameLayout titleWrapper,
      @NonNull View topTotalsDashView, @NonNull TextView totalsTitleTextView,
      @NonNull TextView totalsValueTextView, @NonNull FrameLayout totalsWrapper) {
    this.rootView = rootView;
    this.bottomTotalsDashView = bottomTotalsDashView;
    this.closeBreakdownButton = closeBreakdownButton;
    this.layoutCard = layoutCard;
    this.priceBreakdownTitleTextView = priceBreakdownTitleTextView;
    this.priceRecyclerView = priceRecyclerView;
    this.titleWrapper = titleWrapper;
    this.topTotalsDashView = topTotalsDashView;
    this.totalsTitleTextView = totalsTitleTextView;
    this.totalsValueTextView = totalsValueTextView;
    this.totalsWrapper = totalsWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBreakdownFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds a tree with no parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView runs without a null check.
   */
  @NonNull
  public static PriceBreakdownFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, because attachToRoot true would make the inflater return
    // the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.price_breakdown_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all ten ids below it. The cast runs only after
   * every lookup succeeds, so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static PriceBreakdownFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each lookup first records its id, so a null result leaves the failing id in place for the
      // exception message.
      id = R.id.bottomTotalsDashView;
      View bottomTotalsDashView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTotalsDashView == null) {
        break missingId;
      }

      // Example: if bottomTotalsDashView is found but closeBreakdownButton is missing, the block
      // exits here and the message names closeBreakdownButton's resource, even if later views are
      // missing too.
      id = R.id.closeBreakdownButton;
      ImageView closeBreakdownButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBreakdownButton == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.priceBreakdownTitleTextView;
      TextView priceBreakdownTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakdownTitleTextView == null) {
        break missingId;
      }

      id = R.id.priceRecyclerView;
      RecyclerView priceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleWrapper;
      FrameLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      id = R.id.topTotalsDashView;
      View topTotalsDashView = ViewBindings.findChildViewById(rootView, id);
      if (topTotalsDashView == null) {
        break missingId;
      }

      id = R.id.totalsTitleTextView;
      TextView totalsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalsTitleTextView == null) {
        break missingId;
      }

      id = R.id.totalsValueTextView;
      TextView totalsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalsValueTextView == null) {
        break missingId;
      }

      id = R.id.totalsWrapper;
      FrameLayout totalsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (totalsWrapper == null) {
        break missingId;
      }

      return new PriceBreakdownFragmentBinding((ConstraintLayout) rootView, bottomTotalsDashView,
          closeBreakdownButton, layoutCard, priceBreakdownTitleTextView, priceRecyclerView,
          titleWrapper, topTotalsDashView, totalsTitleTextView, totalsValueTextView, totalsWrapper);
    }
    // The numeric id is converted to its full resource name so the error identifies the absent
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
