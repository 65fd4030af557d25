/*
 * Binds the views of the shipping_rates_fragment layout to typed final fields, so callers reach
 * them without their own lookups. Callers get an instance from inflate, which builds the view tree
 * and hands its root to bind, or from bind directly when a tree already exists. bind looks up each
 * required child by id in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find. All fields are final, so a binding
 * never changes after construction.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.refresh.TalsabexSwipeRefreshLayout;

public final class ShippingRatesFragmentBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot. bind requires it to be a ConstraintLayout and
   * fails with a ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomTotalsDashView;

  @NonNull
  public final View cardDashView;

  /**
   * Not looked up by id. bind assigns it the root view itself, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout paymentRootView;

  @NonNull
  public final LinearLayout paymentWrapper;

  @NonNull
  public final ImageView shippingBackButton;

  @NonNull
  public final Button shippingButton;

  @NonNull
  public final CardView shippingButtonWrapper;

  @NonNull
  public final TextView shippingPriceTextView;

  @NonNull
  public final RecyclerView shippingRatesRecyclerView;

  @NonNull
  public final TextView shippingSubtitleTextView;

  @NonNull
  public final TextView shippingTitleTextView;

  @NonNull
  public final TalsabexSwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final TextView tipTitleTextView;

  @NonNull
  public final View titleDashView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView totalTitleTextView;

  /**
   * Private, so instances come only from bind, after every view has been found. Each argument is
   * stored in the field of the same name.
   */
  private ShippingRatesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomTotalsDashView, @NonNull View cardDashView,
      @NonNull ConstraintLayout paymentRootView, @NonNull LinearLayout paymentWrapper,
      @NonNull ImageView shippingBackButton, @NonNull Button shippingButton,
      @NonNull CardView shippingButtonWrapper, @NonNull TextView shippingPriceTextView,
      @NonNull RecyclerView shippingRatesRecyclerView, @NonNull TextView shippingSubtitleTextView,
      @NonNull TextView shippingTitleTextView, @NonNull TalsabexSwipeRefreshLayout swipeToRefreshLayout,
      @NonNull TextView tipTitleTextView, @NonNull View titleDashView,
      @NonNull TextView totalTextView, @NonNull TextView totalTitleTextView) {
    this.rootView = rootView;
    this.bottomTotalsDashView = bottomTotalsDashView;
    this.cardDashView = cardDashView;
    this.paymentRootView = paymentRootView;
    this.paymentWrapper = paymentWrapper;
    this.shippingBackButton = shippingBackButton;
    this.shippingButton = shippingButton;
    this.shippingButtonWrapper = shippingButtonWrapper;
    this.shippingPriceTextView = shippingPriceTextView;
    this.shippingRatesRecyclerView = shippingRatesRecyclerView;
    this.shippingSubtitleTextView = shippingSubtitleTextView;
    this.shippingTitleTextView = shippingTitleTextView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.tipTitleTextView = tipTitleTextView;
    this.titleDashView = titleDashView;
    this.totalTextView = totalTextView;
    this.totalTitleTextView = totalTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form. The root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ShippingRatesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static ShippingRatesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attaching is
    // still left to the next step: with true here the inflater would return the parent instead of
    // the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.shipping_rates_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree with these ids, not only one built by inflate. Each found view must
   * match its field's type, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public static ShippingRatesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. For
    // example, if both cardDashView and totalTextView are absent, the block breaks at cardDashView
    // and the message names it, because lookups run in field order.
    missingId: {
      id = R.id.bottomTotalsDashView;
      View bottomTotalsDashView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTotalsDashView == null) {
        break missingId;
      }

      id = R.id.cardDashView;
      View cardDashView = ViewBindings.findChildViewById(rootView, id);
      if (cardDashView == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups. A root of the wrong type therefore throws
      // ClassCastException even when later ids are also missing.
      ConstraintLayout paymentRootView = (ConstraintLayout) rootView;

      id = R.id.paymentWrapper;
      LinearLayout paymentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (paymentWrapper == null) {
        break missingId;
      }

      id = R.id.shippingBackButton;
      ImageView shippingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingBackButton == null) {
        break missingId;
      }

      id = R.id.shippingButton;
      Button shippingButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingButton == null) {
        break missingId;
      }

      id = R.id.shippingButtonWrapper;
      CardView shippingButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (shippingButtonWrapper == null) {
        break missingId;
      }

      id = R.id.shippingPriceTextView;
      TextView shippingPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingPriceTextView == null) {
        break missingId;
      }

      id = R.id.shippingRatesRecyclerView;
      RecyclerView shippingRatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shippingRatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.shippingSubtitleTextView;
      TextView shippingSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.shippingTitleTextView;
      TextView shippingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingTitleTextView == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      TalsabexSwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tipTitleTextView;
      TextView tipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleDashView;
      View titleDashView = ViewBindings.findChildViewById(rootView, id);
      if (titleDashView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.totalTitleTextView;
      TextView totalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTextView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ShippingRatesFragmentBinding((ConstraintLayout) rootView, bottomTotalsDashView,
          cardDashView, paymentRootView, paymentWrapper, shippingBackButton, shippingButton,
          shippingButtonWrapper, shippingPriceTextView, shippingRatesRecyclerView,
          shippingSubtitleTextView, shippingTitleTextView, swipeToRefreshLayout, tipTitleTextView,
          titleDashView, totalTextView, totalTitleTextView);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure: the caller gets this exception instead of a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
