/*
 * Binds the views of the catering order fragment layout to typed fields. These include a
 * RecyclerView, a ComposeView, a CardView and a group of image, text and frame views. inflate
 * creates the layout and passes its root to bind. bind casts the root, fills cateringOrderRoot
 * with it, then looks up nine children by id in a fixed order. It throws a NullPointerException
 * naming the first child missing, so a returned binding always has all ten public fields set.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CateringOrderFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in cateringOrderRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it by cast because findChildViewById never returns the
   * view it starts from.
   */
  @NonNull
  public final ConstraintLayout cateringOrderRoot;

  @NonNull
  public final FrameLayout checkoutButton;

  @NonNull
  public final CardView checkoutWrapper;

  /**
   * Typed as ComposeView, so the view found under this id must be a ComposeView for the generic
   * lookup's cast to succeed.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final TextView totalBagCountTextView;

  @NonNull
  public final ImageView totalBagImageView;

  @NonNull
  public final TextView totalBagSideText;

  @NonNull
  public final FrameLayout totalBagWrapper;

  @NonNull
  public final ImageView totalBagWrapperImageView;

  /**
   * Private; bind is the only caller, and it passes the root view twice, as rootView and as
   * cateringOrderRoot.
   */
  private CateringOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cateringOrderRoot, @NonNull FrameLayout checkoutButton,
      @NonNull CardView checkoutWrapper, @NonNull ComposeView composeView,
      @NonNull RecyclerView orderRecyclerView, @NonNull TextView totalBagCountTextView,
      @NonNull ImageView totalBagImageView, @NonNull TextView totalBagSideText,
      @NonNull FrameLayout totalBagWrapper, @NonNull ImageView totalBagWrapperImageView) {
    this.rootView = rootView;
    this.cateringOrderRoot = cateringOrderRoot;
    this.checkoutButton = checkoutButton;
    this.checkoutWrapper = checkoutWrapper;
    this.composeView = composeView;
    this.orderRecyclerView = orderRecyclerView;
    this.totalBagCountTextView = totalBagCountTextView;
    this.totalBagImageView = totalBagImageView;
    this.totalBagSideText = totalBagSideText;
    this.totalBagWrapper = totalBagWrapper;
    this.totalBagWrapperImageView = totalBagWrapperImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters; attachment happens below.
    View root = inflater.inflate(R.layout.catering_order_fragment, parent, false);
    // Attaching calls parent.addView, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringOrderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, with no id assigned yet; a root that is not a ConstraintLayout
      // throws ClassCastException here, before any child is checked.
      ConstraintLayout cateringOrderRoot = (ConstraintLayout) rootView;

      // Every break below follows an assignment to id, which is what lets id be read after the
      // block under Java's definite-assignment rule.
      id = R.id.checkoutButton;
      FrameLayout checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkoutWrapper;
      CardView checkoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWrapper == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.orderRecyclerView;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.totalBagCountTextView;
      TextView totalBagCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBagCountTextView == null) {
        break missingId;
      }

      id = R.id.totalBagImageView;
      ImageView totalBagImageView = ViewBindings.findChildViewById(rootView, id);
      if (totalBagImageView == null) {
        break missingId;
      }

      id = R.id.totalBagSideText;
      TextView totalBagSideText = ViewBindings.findChildViewById(rootView, id);
      if (totalBagSideText == null) {
        break missingId;
      }

      id = R.id.totalBagWrapper;
      FrameLayout totalBagWrapper = ViewBindings.findChildViewById(rootView, id);
      if (totalBagWrapper == null) {
        break missingId;
      }

      id = R.id.totalBagWrapperImageView;
      ImageView totalBagWrapperImageView = ViewBindings.findChildViewById(rootView, id);
      if (totalBagWrapperImageView == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null views.
      return new CateringOrderFragmentBinding((ConstraintLayout) rootView, cateringOrderRoot,
          checkoutButton, checkoutWrapper, composeView, orderRecyclerView, totalBagCountTextView,
          totalBagImageView, totalBagSideText, totalBagWrapper, totalBagWrapperImageView);
    }
    // id holds the first lookup that returned null; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
