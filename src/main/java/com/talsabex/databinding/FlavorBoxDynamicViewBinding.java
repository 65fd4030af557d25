/*
 * Binds the flavor_box_dynamic_view layout: a ConstraintLayout holding one product image and six
 * box views of custom types, four for cookie boxes and two for ice cream. All seven child views
 * are required. bind looks them up by id and throws on the first absent one, so the layout must
 * declare every box variant at once. Callers reach bind directly or through either inflate
 * overload, and then read the views through the final public fields.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.main.order.products.views.CookieFourBox;
import com.talsabex.ui.main.order.products.views.CookiePartyBox;
import com.talsabex.ui.main.order.products.views.CookieSingleBox;
import com.talsabex.ui.main.order.products.views.CookieSpecialtyBox;
import com.talsabex.ui.main.order.products.views.IceCreamFour;
import com.talsabex.ui.main.order.products.views.IceCreamSingle;

public final class FlavorBoxDynamicViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IceCreamFour creamFour;

  @NonNull
  public final IceCreamSingle creamSingle;

  @NonNull
  public final CookieFourBox fourBox;

  @NonNull
  public final CookiePartyBox partyBox;

  @NonNull
  public final ImageView productItemImageView;

  @NonNull
  public final CookieSingleBox singleBox;

  @NonNull
  public final CookieSpecialtyBox specialtyBox;

  /**
   * Only bind calls this, once all seven children have been found.
   */
  private FlavorBoxDynamicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IceCreamFour creamFour, @NonNull IceCreamSingle creamSingle,
      @NonNull CookieFourBox fourBox, @NonNull CookiePartyBox partyBox,
      @NonNull ImageView productItemImageView, @NonNull CookieSingleBox singleBox,
      @NonNull CookieSpecialtyBox specialtyBox) {
    this.rootView = rootView;
    this.creamFour = creamFour;
    this.creamSingle = creamSingle;
    this.fourBox = fourBox;
    this.partyBox = partyBox;
    this.productItemImageView = productItemImageView;
    this.singleBox = singleBox;
    this.specialtyBox = specialtyBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlavorBoxDynamicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlavorBoxDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. If requested, it is attached afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.flavor_box_dynamic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlavorBoxDynamicViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.creamFour;
      // findChildViewById is generic, so this assignment casts to IceCreamFour. A view with this
      // id but another class throws ClassCastException here rather than taking the missing-id
      // path.
      IceCreamFour creamFour = ViewBindings.findChildViewById(rootView, id);
      if (creamFour == null) {
        break missingId;
      }

      id = R.id.creamSingle;
      IceCreamSingle creamSingle = ViewBindings.findChildViewById(rootView, id);
      if (creamSingle == null) {
        break missingId;
      }

      id = R.id.fourBox;
      CookieFourBox fourBox = ViewBindings.findChildViewById(rootView, id);
      if (fourBox == null) {
        break missingId;
      }

      id = R.id.partyBox;
      CookiePartyBox partyBox = ViewBindings.findChildViewById(rootView, id);
      if (partyBox == null) {
        break missingId;
      }

      id = R.id.productItemImageView;
      // The only plain framework view in this layout, but it is still required like the custom
      // boxes.
      ImageView productItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (productItemImageView == null) {
        break missingId;
      }

      id = R.id.singleBox;
      CookieSingleBox singleBox = ViewBindings.findChildViewById(rootView, id);
      if (singleBox == null) {
        break missingId;
      }

      id = R.id.specialtyBox;
      CookieSpecialtyBox specialtyBox = ViewBindings.findChildViewById(rootView, id);
      if (specialtyBox == null) {
        break missingId;
      }

      // The root cast is unchecked; a root other than a ConstraintLayout throws
      // ClassCastException.
      return new FlavorBoxDynamicViewBinding((ConstraintLayout) rootView, creamFour, creamSingle,
          fourBox, partyBox, productItemImageView, singleBox, specialtyBox);
    }
    // For example, if only partyBox is absent, three lookups succeed, the fourth breaks with id
    // set to R.id.partyBox, and productItemImageView, singleBox and specialtyBox are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
