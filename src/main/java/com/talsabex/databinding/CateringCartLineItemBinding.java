/*
 * Gives typed access to the fourteen child views of the catering_cart_line_item layout: two
 * wrapper LinearLayouts, four numbered ImageViews, edit and remove ImageViews, and six TextViews
 * for title, price, options, special options and discount. Either inflate overload inflates the
 * layout and ends in bind, and bind can also wrap an already-inflated view. bind resolves all
 * fourteen children in a fixed order and builds the binding only when none is missing; otherwise
 * it throws with the missing view's resource name. Every field is final and set once in the
 * private constructor.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CateringCartLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cateringDetailsWrapper;

  @NonNull
  public final LinearLayout cateringDiscountsWrapper;

  /**
   * The four image fields share a type and differ only by number. bind checks presence and type,
   * not position, so swapping ids between them in the layout goes unnoticed.
   */
  @NonNull
  public final ImageView cateringImage1;

  @NonNull
  public final ImageView cateringImage2;

  @NonNull
  public final ImageView cateringImage3;

  @NonNull
  public final ImageView cateringImage4;

  @NonNull
  public final TextView cateringLineItemDiscountPriceTextView;

  @NonNull
  public final TextView cateringLineItemDiscountTitleTextView;

  @NonNull
  public final ImageView cateringLineItemEdit;

  @NonNull
  public final TextView cateringLineItemOptionsTextView;

  @NonNull
  public final TextView cateringLineItemPriceTextView;

  @NonNull
  public final ImageView cateringLineItemRemove;

  @NonNull
  public final TextView cateringLineItemSpecialOptionsTextView;

  @NonNull
  public final TextView cateringLineItemTitleTextView;

  /**
   * Parameter order must match the argument order in bind. Several neighbours share a type, such
   * as the four ImageViews, so a swapped pair would still compile and bind the wrong views.
   */
  private CateringCartLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cateringDetailsWrapper,
      @NonNull LinearLayout cateringDiscountsWrapper, @NonNull ImageView cateringImage1,
      @NonNull ImageView cateringImage2, @NonNull ImageView cateringImage3,
      @NonNull ImageView cateringImage4,
      @NonNull TextView cateringLineItemDiscountPriceTextView,
      @NonNull TextView cateringLineItemDiscountTitleTextView,
      @NonNull ImageView cateringLineItemEdit, @NonNull TextView cateringLineItemOptionsTextView,
      @NonNull TextView cateringLineItemPriceTextView, @NonNull ImageView cateringLineItemRemove,
      @NonNull TextView cateringLineItemSpecialOptionsTextView,
      @NonNull TextView cateringLineItemTitleTextView) {
    this.rootView = rootView;
    this.cateringDetailsWrapper = cateringDetailsWrapper;
    this.cateringDiscountsWrapper = cateringDiscountsWrapper;
    this.cateringImage1 = cateringImage1;
    this.cateringImage2 = cateringImage2;
    this.cateringImage3 = cateringImage3;
    this.cateringImage4 = cateringImage4;
    this.cateringLineItemDiscountPriceTextView = cateringLineItemDiscountPriceTextView;
    this.cateringLineItemDiscountTitleTextView = cateringLineItemDiscountTitleTextView;
    this.cateringLineItemEdit = cateringLineItemEdit;
    this.cateringLineItemOptionsTextView = cateringLineItemOptionsTextView;
    this.cateringLineItemPriceTextView = cateringLineItemPriceTextView;
    this.cateringLineItemRemove = cateringLineItemRemove;
    this.cateringLineItemSpecialOptionsTextView = cateringLineItemSpecialOptionsTextView;
    this.cateringLineItemTitleTextView = cateringLineItemTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringCartLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringCartLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create LayoutParams for parent
    // while returning the layout root. Inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.catering_cart_line_item, parent, false);
    // Adding the view by hand keeps the returned root the line item itself; parent must be
    // non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringCartLineItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Every lookup first stores its id in id, so breaking out leaves id naming the child that was
    // not found. The order is fixed: if cateringImage2 and cateringLineItemEdit were both absent,
    // the check on cateringImage2 runs first and its name appears in the error.
    missingId: {
      id = R.id.cateringDetailsWrapper;
      LinearLayout cateringDetailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cateringDetailsWrapper == null) {
        break missingId;
      }

      id = R.id.cateringDiscountsWrapper;
      LinearLayout cateringDiscountsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cateringDiscountsWrapper == null) {
        break missingId;
      }

      // Each of the four images is required. The layout must contain all four ids, since any
      // absent one aborts the bind.
      id = R.id.cateringImage1;
      ImageView cateringImage1 = ViewBindings.findChildViewById(rootView, id);
      if (cateringImage1 == null) {
        break missingId;
      }

      id = R.id.cateringImage2;
      ImageView cateringImage2 = ViewBindings.findChildViewById(rootView, id);
      if (cateringImage2 == null) {
        break missingId;
      }

      id = R.id.cateringImage3;
      ImageView cateringImage3 = ViewBindings.findChildViewById(rootView, id);
      if (cateringImage3 == null) {
        break missingId;
      }

      id = R.id.cateringImage4;
      ImageView cateringImage4 = ViewBindings.findChildViewById(rootView, id);
      if (cateringImage4 == null) {
        break missingId;
      }

      id = R.id.cateringLineItemDiscountPriceTextView;
      TextView cateringLineItemDiscountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cateringLineItemDiscountPriceTextView == null) {
        break missingId;
      }

      id = R.id.cateringLineItemDiscountTitleTextView;
      TextView cateringLineItemDiscountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cateringLineItemDiscountTitleTextView == null) {
        break missingId;
      }

      id = R.id.cateringLineItemEdit;
      ImageView cateringLineItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (cateringLineItemEdit == null) {
        break missingId;
      }

      id = R.id.cateringLineItemOptionsTextView;
      TextView cateringLineItemOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (cateringLineItemOptionsTextView == null) {
        break missingId;
      }

      id = R.id.cateringLineItemPriceTextView;
      TextView cateringLineItemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cateringLineItemPriceTextView == null) {
        break missingId;
      }

      id = R.id.cateringLineItemRemove;
      ImageView cateringLineItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (cateringLineItemRemove == null) {
        break missingId;
      }

      id = R.id.cateringLineItemSpecialOptionsTextView;
      TextView cateringLineItemSpecialOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (cateringLineItemSpecialOptionsTextView == null) {
        break missingId;
      }

      id = R.id.cateringLineItemTitleTextView;
      TextView cateringLineItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cateringLineItemTitleTextView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the layout root itself
      // to be a LinearLayout; otherwise ClassCastException is thrown here instead of the
      // NullPointerException below.
      return new CateringCartLineItemBinding((LinearLayout) rootView, cateringDetailsWrapper,
          cateringDiscountsWrapper, cateringImage1, cateringImage2, cateringImage3, cateringImage4,
          cateringLineItemDiscountPriceTextView, cateringLineItemDiscountTitleTextView,
          cateringLineItemEdit, cateringLineItemOptionsTextView, cateringLineItemPriceTextView,
          cateringLineItemRemove, cateringLineItemSpecialOptionsTextView,
          cateringLineItemTitleTextView);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // names the child, for example cateringImage3, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
