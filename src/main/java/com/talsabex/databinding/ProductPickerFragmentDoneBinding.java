/*
 * Holds typed references to the views of the product_picker_fragment_done layout. It follows the
 * same inflate-then-bind path as ProductPickerFragmentBinding and exposes the same views except
 * specialtyBox, which it has no field for. bind checks twelve children by id, takes the root
 * itself by a cast, and throws on the first child it cannot find. Callers get either a binding
 * with every field set or an exception.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.main.order.products.views.CookieFourBox;
import com.talsabex.ui.main.order.products.views.CookiePartyBox;
import com.talsabex.ui.main.order.products.views.CookieSingleBox;
import com.talsabex.ui.main.order.products.views.IceCreamFour;
import com.talsabex.ui.main.order.products.views.IceCreamSingle;

public final class ProductPickerFragmentDoneBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. It is the same object as productPickerConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addToBagButton;

  @NonNull
  public final CardView addToBagWrapper;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final IceCreamFour creamFour;

  @NonNull
  public final IceCreamSingle creamSingle;

  @NonNull
  public final CookieFourBox fourBox;

  @NonNull
  public final CookiePartyBox partyBox;

  @NonNull
  public final TextView pickerInstructionsTextView;

  @NonNull
  public final TextView pickerTitleTextView;

  /**
   * Filled from the root by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout productPickerConstraintLayout;

  @NonNull
  public final RecyclerView productPickerRecyclerView;

  @NonNull
  public final CookieSingleBox singleBox;

  @NonNull
  public final FrameLayout stuffWrapper;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ProductPickerFragmentDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addToBagButton, @NonNull CardView addToBagWrapper,
      @NonNull FrameLayout bottomContainer, @NonNull IceCreamFour creamFour,
      @NonNull IceCreamSingle creamSingle, @NonNull CookieFourBox fourBox,
      @NonNull CookiePartyBox partyBox, @NonNull TextView pickerInstructionsTextView,
      @NonNull TextView pickerTitleTextView,
      @NonNull ConstraintLayout productPickerConstraintLayout,
      @NonNull RecyclerView productPickerRecyclerView, @NonNull CookieSingleBox singleBox,
      @NonNull FrameLayout stuffWrapper) {
    this.rootView = rootView;
    this.addToBagButton = addToBagButton;
    this.addToBagWrapper = addToBagWrapper;
    this.bottomContainer = bottomContainer;
    this.creamFour = creamFour;
    this.creamSingle = creamSingle;
    this.fourBox = fourBox;
    this.partyBox = partyBox;
    this.pickerInstructionsTextView = pickerInstructionsTextView;
    this.pickerTitleTextView = pickerTitleTextView;
    this.productPickerConstraintLayout = productPickerConstraintLayout;
    this.productPickerRecyclerView = productPickerRecyclerView;
    this.singleBox = singleBox;
    this.stuffWrapper = stuffWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ProductPickerFragmentDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPickerFragmentDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately below,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_picker_fragment_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent if bind throws.
    return bind(root);
  }

  /**
   * Lookups run in field order: id is set before each search, so a break leaves it holding the
   * first absent view. Example: if only singleBox is absent, ten lookups succeed, the eleventh
   * breaks, and stuffWrapper is never searched.
   */
  @NonNull
  public static ProductPickerFragmentDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = talsabex.cookies.R.id.addToBagButton;
      Button addToBagButton = ViewBindings.findChildViewById(rootView, id);
      if (addToBagButton == null) {
        break missingId;
      }

      id = R.id.addToBagWrapper;
      CardView addToBagWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addToBagWrapper == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.creamFour;
      IceCreamFour creamFour = ViewBindings.findChildViewById(rootView, id);
      if (creamFour == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.creamSingle;
      IceCreamSingle creamSingle = ViewBindings.findChildViewById(rootView, id);
      if (creamSingle == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.fourBox;
      CookieFourBox fourBox = ViewBindings.findChildViewById(rootView, id);
      if (fourBox == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.partyBox;
      CookiePartyBox partyBox = ViewBindings.findChildViewById(rootView, id);
      if (partyBox == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.pickerInstructionsTextView;
      TextView pickerInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickerInstructionsTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.pickerTitleTextView;
      TextView pickerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitleTextView == null) {
        break missingId;
      }

      // Casting here means a root that is not a ConstraintLayout fails with ClassCastException
      // before any later lookup runs.
      ConstraintLayout productPickerConstraintLayout = (ConstraintLayout) rootView;

      id = talsabex.cookies.R.id.productPickerRecyclerView;
      RecyclerView productPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productPickerRecyclerView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.singleBox;
      CookieSingleBox singleBox = ViewBindings.findChildViewById(rootView, id);
      if (singleBox == null) {
        break missingId;
      }

      // stuffWrapper's id comes from com.talsabex.R, unlike most ids here, which come from
      // talsabex.cookies.R.
      id = R.id.stuffWrapper;
      FrameLayout stuffWrapper = ViewBindings.findChildViewById(rootView, id);
      if (stuffWrapper == null) {
        break missingId;
      }

      return new ProductPickerFragmentDoneBinding((ConstraintLayout) rootView, addToBagButton,
          addToBagWrapper, bottomContainer, creamFour, creamSingle, fourBox, partyBox,
          pickerInstructionsTextView, pickerTitleTextView, productPickerConstraintLayout,
          productPickerRecyclerView, singleBox, stuffWrapper);
    }
    // Converts the failing id into its resource name for the message. An id with no name throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
