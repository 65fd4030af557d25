/*
 * Binds the cookie_party_box_view layout: a text view plus twelve image views under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves the children
 * one at a time, stops at the first that is missing and throws with its resource name. Otherwise
 * it passes all thirteen views to the private constructor. Fields, constructor parameters and
 * lookups all follow the same string-sorted name order, not numeric order.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CookiePartyBoxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cookiesLeftPartyBoxTextView;

  @NonNull
  public final ImageView partyBoxItem1;

  /**
   * Declared after partyBoxItem1 and before partyBoxItem2 because of string ordering; index 10 is
   * still the tenth image.
   */
  @NonNull
  public final ImageView partyBoxItem10;

  @NonNull
  public final ImageView partyBoxItem11;

  @NonNull
  public final ImageView partyBoxItem12;

  @NonNull
  public final ImageView partyBoxItem2;

  @NonNull
  public final ImageView partyBoxItem3;

  @NonNull
  public final ImageView partyBoxItem4;

  @NonNull
  public final ImageView partyBoxItem5;

  @NonNull
  public final ImageView partyBoxItem6;

  @NonNull
  public final ImageView partyBoxItem7;

  @NonNull
  public final ImageView partyBoxItem8;

  @NonNull
  public final ImageView partyBoxItem9;

  /**
   * Parameters run 1, 10, 11, 12, 2 through 9. Any call must follow exactly this order, since all
   * twelve image parameters share one type and a swap would still compile.
   */
  private CookiePartyBoxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cookiesLeftPartyBoxTextView, @NonNull ImageView partyBoxItem1,
      @NonNull ImageView partyBoxItem10, @NonNull ImageView partyBoxItem11,
      @NonNull ImageView partyBoxItem12, @NonNull ImageView partyBoxItem2,
      @NonNull ImageView partyBoxItem3, @NonNull ImageView partyBoxItem4,
      @NonNull ImageView partyBoxItem5, @NonNull ImageView partyBoxItem6,
      @NonNull ImageView partyBoxItem7, @NonNull ImageView partyBoxItem8,
      @NonNull ImageView partyBoxItem9) {
    this.rootView = rootView;
    this.cookiesLeftPartyBoxTextView = cookiesLeftPartyBoxTextView;
    this.partyBoxItem1 = partyBoxItem1;
    this.partyBoxItem10 = partyBoxItem10;
    this.partyBoxItem11 = partyBoxItem11;
    this.partyBoxItem12 = partyBoxItem12;
    this.partyBoxItem2 = partyBoxItem2;
    this.partyBoxItem3 = partyBoxItem3;
    this.partyBoxItem4 = partyBoxItem4;
    this.partyBoxItem5 = partyBoxItem5;
    this.partyBoxItem6 = partyBoxItem6;
    this.partyBoxItem7 = partyBoxItem7;
    this.partyBoxItem8 = partyBoxItem8;
    this.partyBoxItem9 = partyBoxItem9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookiePartyBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookiePartyBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards, so the binding's root is this layout, not
    // parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cookie_party_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookiePartyBoxViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.cookiesLeftPartyBoxTextView;
      TextView cookiesLeftPartyBoxTextView = ViewBindings.findChildViewById(rootView, id);
      if (cookiesLeftPartyBoxTextView == null) {
        break missingId;
      }

      id = R.id.partyBoxItem1;
      ImageView partyBoxItem1 = ViewBindings.findChildViewById(rootView, id);
      if (partyBoxItem1 == null) {
        break missingId;
      }

      // Lookups also follow string order. If both partyBoxItem2 and partyBoxItem10 are absent, the
      // search breaks at partyBoxItem10 first, so the error names it.
      id = R.id.partyBoxItem10;
      ImageView partyBoxItem10 = ViewBindings.findChildViewById(rootView, id);
      if (partyBoxItem10 == null) {
        break missingId;
      }

      id = R.id.partyBoxItem11;
      ImageView partyBoxItem11 = ViewBindings.findChildViewById(rootView, id);
      if (partyBoxItem11 == null) {
        break missingId;
      }

      id = R.id.partyBoxItem12;
      ImageView partyBoxItem12 = ViewBindings.findChildViewById(rootView, id);
      if (partyBoxItem12 == null) {
        break missingId;
      }

      id = R.id.partyBoxItem2;
      ImageView partyBoxItem2 = ViewBindings.findChildViewById(rootView, id);
      if (partyBoxItem2 == null) {
        break missingId;
      }

      id = R.id.partyBoxItem3;
      ImageView partyBoxItem3 = ViewBindings.findChildViewById(rootView, id);
      if (partyBoxItem3 == null) {
        break missingId;
      }

      id = R.id.partyBoxItem4;
      ImageView partyBoxItem4 = ViewBindings.findChildViewById(rootView, id);
      if (partyBoxItem4 == null) {
        break missingId;
      }

      id = R.id.partyBoxItem5;
      ImageView partyBoxItem5 = ViewBindings.findChildViewById(rootView, id);
      if (partyBoxItem5 == null) {
        break missingId;
      }

      id = R.id.partyBoxItem6;
      ImageView partyBoxItem6 = ViewBindings.findChildViewById(rootView, id);
      if (partyBoxItem6 == null) {
        break missingId;
      }

      id = R.id.partyBoxItem7;
      ImageView partyBoxItem7 = ViewBindings.findChildViewById(rootView, id);
      if (partyBoxItem7 == null) {
        break missingId;
      }

      id = R.id.partyBoxItem8;
      ImageView partyBoxItem8 = ViewBindings.findChildViewById(rootView, id);
      if (partyBoxItem8 == null) {
        break missingId;
      }

      id = R.id.partyBoxItem9;
      ImageView partyBoxItem9 = ViewBindings.findChildViewById(rootView, id);
      if (partyBoxItem9 == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's string-ordered parameters. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CookiePartyBoxViewBinding((ConstraintLayout) rootView,
          cookiesLeftPartyBoxTextView, partyBoxItem1, partyBoxItem10, partyBoxItem11,
          partyBoxItem12, partyBoxItem2, partyBoxItem3, partyBoxItem4, partyBoxItem5,
          partyBoxItem6, partyBoxItem7, partyBoxItem8, partyBoxItem9);
    }
    // Only reached by a break. It reports exactly one missing id even when several are absent,
    // because the search stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
