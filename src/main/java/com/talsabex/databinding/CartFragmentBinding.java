/*
 * Gives the cart screen typed access to the cart_fragment views: the header, the item list, the
 * subtotal dashes, the continue controls, the compose hosts and the progress bar. Either inflate
 * overload produces a root and hands it to bind, and bind can also be called on a root inflated
 * elsewhere. bind fetches each child by ID in a fixed order and stops at the first absence, so a
 * layout that only partly matches produces an exception, not a binding.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.refresh.TalsabexProgressBar;

/**
 * Binds cart_fragment: a root LinearLayout with fourteen required children. They include a
 * RecyclerView, a NestedScrollView, two ComposeView hosts, a TalsabexProgressBar and two dash views.
 * All fields are set once and are never null.
 */
public final class CartFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView addToBagWrapper;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed only as View, so a view of any class under this ID binds without a cast failure;
   * topSubtotalDashView works the same way.
   */
  @NonNull
  public final View bottomSubtotalDashView;

  @NonNull
  public final RecyclerView cartItemsRecyclerView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ConstraintLayout continueButtonWrapper;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pickerTitleTextView;

  @NonNull
  public final TalsabexProgressBar progress;

  /**
   * ComposeView is an ordinary Android View here, so it is looked up like any other child. The
   * binding only holds the reference and sets no content on it.
   */
  @NonNull
  public final ComposeView purchaseOptionsComposeView;

  @NonNull
  public final ComposeView reviewScreen;

  @NonNull
  public final FrameLayout reviewScreenContainer;

  @NonNull
  public final View topSubtotalDashView;

  /**
   * Parameters follow the same alphabetical-by-ID order as the lookups in bind. Swapping two
   * arguments of the same type, such as the two ComposeViews or the two ConstraintLayouts, would
   * still compile but would bind the wrong views.
   */
  private CartFragmentBinding(@NonNull LinearLayout rootView, @NonNull CardView addToBagWrapper,
      @NonNull ImageView backButton, @NonNull View bottomSubtotalDashView,
      @NonNull RecyclerView cartItemsRecyclerView, @NonNull Button continueButton,
      @NonNull ConstraintLayout continueButtonWrapper, @NonNull ConstraintLayout headerContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView pickerTitleTextView,
      @NonNull TalsabexProgressBar progress, @NonNull ComposeView purchaseOptionsComposeView,
      @NonNull ComposeView reviewScreen, @NonNull FrameLayout reviewScreenContainer,
      @NonNull View topSubtotalDashView) {
    this.rootView = rootView;
    this.addToBagWrapper = addToBagWrapper;
    this.backButton = backButton;
    this.bottomSubtotalDashView = bottomSubtotalDashView;
    this.cartItemsRecyclerView = cartItemsRecyclerView;
    this.continueButton = continueButton;
    this.continueButtonWrapper = continueButtonWrapper;
    this.headerContainer = headerContainer;
    this.nestedScrollView = nestedScrollView;
    this.pickerTitleTextView = pickerTitleTextView;
    this.progress = progress;
    this.purchaseOptionsComposeView = purchaseOptionsComposeView;
    this.reviewScreen = reviewScreen;
    this.reviewScreenContainer = reviewScreenContainer;
    this.topSubtotalDashView = topSubtotalDashView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not turned into LayoutParams,
    // so the container the caller later adds it to decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root, not parent, because the inflater never attaches. addView
    // runs only on request and before bind, and it needs a non-null parent when attachToParent is
    // true.
    @NonNull View root = inflater.inflate(R.layout.cart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.addToBagWrapper;
      CardView addToBagWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addToBagWrapper == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomSubtotalDashView;
      // Because the requested type is View, this check fails only when the ID is absent, never
      // because of the view's class.
      View bottomSubtotalDashView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubtotalDashView == null) {
        break missingId;
      }

      id = R.id.cartItemsRecyclerView;
      RecyclerView cartItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continueButtonWrapper;
      ConstraintLayout continueButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonWrapper == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // bind only checks that both nestedScrollView and cartItemsRecyclerView exist under the
      // root, not how they are nested relative to each other.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pickerTitleTextView;
      TextView pickerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitleTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      // The layout must use TalsabexProgressBar, or a subclass of it, for this ID; any other class
      // throws ClassCastException.
      TalsabexProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.purchaseOptionsComposeView;
      ComposeView purchaseOptionsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOptionsComposeView == null) {
        break missingId;
      }

      id = R.id.reviewScreen;
      ComposeView reviewScreen = ViewBindings.findChildViewById(rootView, id);
      if (reviewScreen == null) {
        break missingId;
      }

      id = R.id.reviewScreenContainer;
      FrameLayout reviewScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewScreenContainer == null) {
        break missingId;
      }

      id = R.id.topSubtotalDashView;
      View topSubtotalDashView = ViewBindings.findChildViewById(rootView, id);
      if (topSubtotalDashView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen lookups succeed. A layout with
      // every ID but a different root class therefore fails here with ClassCastException, not with
      // the missing-view message.
      return new CartFragmentBinding((LinearLayout) rootView, addToBagWrapper, backButton,
          bottomSubtotalDashView, cartItemsRecyclerView, continueButton, continueButtonWrapper,
          headerContainer, nestedScrollView, pickerTitleTextView, progress,
          purchaseOptionsComposeView, reviewScreen, reviewScreenContainer, topSubtotalDashView);
    }
    // getResourceName maps id to its package:type/entry name. For example, a layout lacking only
    // reviewScreenContainer produces a message ending in id/reviewScreenContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
