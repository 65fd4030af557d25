/*
 * Binds cart_fulfillment_item, whose FrameLayout root holds seven required children: four
 * when-prefixed views (one of them a LinearLayout) and three where-prefixed TextViews. The inflate
 * overloads inflate the layout and optionally attach it before bind resolves all seven children by
 * ID. Calling bind alone suits a root that already exists. The resulting fields are final, so
 * binding a different root needs a new binding.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CartFulfillmentItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout, so callers can add it to or remove it from a
   * container without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView whenDayTextView;

  @NonNull
  public final TextView whenTimeTextView;

  @NonNull
  public final TextView whenTitleTextView;

  @NonNull
  public final LinearLayout whenWrapper;

  @NonNull
  public final TextView whereAddressTextView;

  @NonNull
  public final TextView whereSubtitleTextView;

  @NonNull
  public final TextView whereTitleTextView;

  private CartFulfillmentItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView whenDayTextView, @NonNull TextView whenTimeTextView,
      @NonNull TextView whenTitleTextView, @NonNull LinearLayout whenWrapper,
      @NonNull TextView whereAddressTextView, @NonNull TextView whereSubtitleTextView,
      @NonNull TextView whereTitleTextView) {
    this.rootView = rootView;
    this.whenDayTextView = whenDayTextView;
    this.whenTimeTextView = whenTimeTextView;
    this.whenTitleTextView = whenTitleTextView;
    this.whenWrapper = whenWrapper;
    this.whereAddressTextView = whereAddressTextView;
    this.whereSubtitleTextView = whereSubtitleTextView;
    this.whereTitleTextView = whereTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFulfillmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFulfillmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root itself. addView then attaches it on
    // request, which throws NullPointerException if parent is null.
    @NonNull View root = inflater.inflate(R.layout.cart_fulfillment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFulfillmentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.whenDayTextView;
      // Lookups search the descendants of rootView, and if two of them share this ID, the first
      // one ViewBindings reaches is the one bound.
      TextView whenDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (whenDayTextView == null) {
        break missingId;
      }

      id = R.id.whenTimeTextView;
      TextView whenTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (whenTimeTextView == null) {
        break missingId;
      }

      id = R.id.whenTitleTextView;
      TextView whenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (whenTitleTextView == null) {
        break missingId;
      }

      id = R.id.whenWrapper;
      // whenWrapper must be a LinearLayout, while the other six children only need to be TextViews
      // or subclasses of TextView.
      LinearLayout whenWrapper = ViewBindings.findChildViewById(rootView, id);
      if (whenWrapper == null) {
        break missingId;
      }

      id = R.id.whereAddressTextView;
      TextView whereAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (whereAddressTextView == null) {
        break missingId;
      }

      id = R.id.whereSubtitleTextView;
      TextView whereSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (whereSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.whereTitleTextView;
      TextView whereTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (whereTitleTextView == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point, but the root cast still requires a
      // FrameLayout and throws ClassCastException otherwise.
      return new CartFulfillmentItemBinding((FrameLayout) rootView, whenDayTextView,
          whenTimeTextView, whenTitleTextView, whenWrapper, whereAddressTextView,
          whereSubtitleTextView, whereTitleTextView);
    }
    // id holds the last ID tried, so a layout lacking only whereTitleTextView reports a name
    // ending in id/whereTitleTextView after the first six lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
